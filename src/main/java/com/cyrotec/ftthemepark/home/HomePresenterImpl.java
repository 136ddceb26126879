/*
 * Sends the home-page query through HttpTaskDelegate and forwards the outcome to the bound
 * HomeView. The constructor registers this presenter with the view. Success and failure reach the
 * view only while isActive() is true, so responses that arrive after the view is gone are dropped.
 */
package com.cyrotec.ftthemepark.home;

import android.support.annotation.NonNull;

import com.cyrotec.ftthemepark.base.mvp.HttpTaskDelegate;
import com.cyrotec.ftthemepark.base.activity.Preconditions;

import java.util.HashMap;

import okhttp3.Call;

public class HomePresenterImpl extends HttpTaskDelegate implements HomeContract.HomePresenter {
  private HomeContract.HomeView view;

  public HomePresenterImpl(@NonNull HomeContract.HomeView homeView) {
    // A null view is rejected before setPresenter is called on it.
    this.view = Preconditions.<HomeContract.HomeView>requireNonNull(homeView);
    this.view.setPresenter(this);
  }

  @Override
  protected void onFail(Call call, Exception exception) {
    if (this.view.isActive())
      this.view.loadFail(call, exception);
  }

  @Override
  protected void onSuccess(String result) {
    if (this.view.isActive())
      this.view.loadSuccess(result);
  }

  @Override
  public void loadHomeInfo(String gaoDeCode, String parkId) {
    HashMap<String, String> hashMap = new HashMap<>();
    hashMap.put(HomeContract.GAO_DE_CODE_KEY, gaoDeCode);
    hashMap.put(HomeContract.PARK_ID_KEY, parkId);
    // Both values go into the map under HomeContract's keys and are sent to the server.
    onUpdateDataToGetServer("http://api.themepark.example/api/services/Assistant/parknavigation/QueryHomePageInfoForAPP", hashMap);
  }
}
