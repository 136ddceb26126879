/*
 * Loads one page of RecommendPerformBean items for a park from DiscoveryService and shows them on
 * the view. The constructor stores the view and the service, and the injected bindView then
 * registers this presenter on the view. loadRecommendPerform wraps the request in showLoading and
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
import com.cyrotec.ftthemepark.discovery.mvp.RecommendPerformBean;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class RecommendPerformPresenter extends HttpDelegate implements RecommendPerformContract.Presenter {

    private RecommendPerformContract.View view;

    private DiscoveryService apiService;

    @Inject
    public RecommendPerformPresenter(@NonNull RecommendPerformContract.View view, DiscoveryService apiService) {
        // The view is required, so a null view fails here before bindView can call setPresenter on
        // it.
        this.view = Preconditions.checkNotNull(view);
        this.apiService = apiService;
    }

    @Override
    public void loadRecommendPerform(String parkId, int pageNo, int pageSize) {
        // An empty id or the literal "0" sends no request and returns before showLoading, so no
        // loading state is shown for it.
        if(TextUtils.isEmpty(parkId) || "0".equals(parkId)){
            return ;
        }
        // Because subscribeOn(mainThread) follows doOnSubscribe, showLoading runs on the main
        // thread when the subscription starts. doOnTerminate hides the loading state on both
        // success and error.
        Subscription subscription =
                apiService.getPerformances(parkId,pageNo,pageSize)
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
                        // shape throws ClassCastException here and never reaches showPerformList.
                        ResultPageBean<List<RecommendPerformBean>> performList = (ResultPageBean<List<RecommendPerformBean>>)o;
                        List<RecommendPerformBean> list = performList.getData();
                        view.showPerformList(list);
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
