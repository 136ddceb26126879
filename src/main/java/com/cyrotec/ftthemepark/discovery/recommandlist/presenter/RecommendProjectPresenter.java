/*
 * Loads one page of RecommendProjectBean items for a park from DiscoveryService and shows them on
 * the view. The constructor stores the view and the service, and the injected bindView then
 * registers this presenter on the view. loadRecommendProject wraps the request in showLoading and
 * hideLoading and delivers either the list or an ErrorBean. The Subscription goes to HttpDelegate,
 * and unBindPresent calls its onUnSubscribe.
 */
package com.cyrotec.ftthemepark.discovery.recommandlist.presenter;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.bean.ResultPageBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.discovery.api.DiscoveryService;
import com.cyrotec.ftthemepark.discovery.mvp.RecommendProjectBean;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class RecommendProjectPresenter extends HttpDelegate implements RecommendProjectContract.Presenter {

    private RecommendProjectContract.View view;

    private DiscoveryService apiService;

    @Inject
    public RecommendProjectPresenter(@NonNull RecommendProjectContract.View view, DiscoveryService apiService) {
        // The view is required, so a null view fails here before bindView can call setPresenter on
        // it.
        this.view = Preconditions.checkNotNull(view);
        this.apiService = apiService;
    }

    @Override
    public void loadRecommendProject(String parkId, int pageNo, int pageSize) {
        // An empty id or the literal "0" sends no request and returns before showLoading, so no
        // loading state appears.
        if(TextUtils.isEmpty(parkId) || "0".equals(parkId)){
            return ;
        }
        // Because subscribeOn(mainThread) comes after doOnSubscribe, showLoading runs on the main
        // thread at subscription. doOnTerminate hides the loading state after both success and
        // error.
        Subscription subscription = apiService.getProjectItems(parkId, pageNo, pageSize)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(() -> {
                    view.showLoading();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {
                    view.hideLoading();
                }).subscribe(new ResultSubscriber<Object>() {

                    @Override
                    public void onData(Object o) {
                        // This is an unchecked cast of the untyped payload. A response of another
                        // shape throws ClassCastException here and never reaches showProjectList.
                        ResultPageBean<List<RecommendProjectBean>> projectList = (ResultPageBean<List<RecommendProjectBean>>)o;
                        List<RecommendProjectBean> list = projectList.getData();
                        view.showProjectList(list);
                    }

                    @Override
                    public void onError(ErrorBean message) {
                        view.onLoadFail(message);
                    }
                });
        // The subscription is registered with HttpDelegate, so that the onUnSubscribe call in
        // unBindPresent also covers this request.
        addSubscription(subscription);
    }

    @Inject
    void bindView(){
        view.setPresenter(this);
    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }
}
