/*
 * Fetches recommended routes for a park from DiscoveryService and shows the result on the view as
 * one RecommendRoutBean. The constructor stores the view and the service, and the injected
 * bindView then registers this presenter on the view. loadRecommendRout wraps the request in
 * showLoading and hideLoading and delivers either the bean or an ErrorBean. The Subscription goes
 * to HttpDelegate, and unBindPresent calls its onUnSubscribe.
 */
package com.cyrotec.ftthemepark.discovery.recommandlist.presenter;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.discovery.api.DiscoveryService;
import com.cyrotec.ftthemepark.discovery.mvp.RecommendRoutBean;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class RecommendRoutPresenter extends HttpDelegate implements RecommendRoutContract.Presenter {

    private RecommendRoutContract.View view;

    private DiscoveryService apiService;

    @Inject
    public RecommendRoutPresenter(@NonNull RecommendRoutContract.View view, DiscoveryService apiService) {
        // The view is required, so a null view fails here before bindView can call setPresenter on
        // it.
        this.view = Preconditions.checkNotNull(view);
        this.apiService = apiService;
    }

    /**
     *获取公园推荐路线
     */
    @Override
    public void loadRecommendRout(String parkId, int pageNo, int pageSize) {
        // An empty id or the literal "0" sends no request and returns before showLoading, so no
        // loading state appears.
        if(TextUtils.isEmpty(parkId) || "0".equals(parkId)){
            return ;
        }
        // Because subscribeOn(mainThread) follows doOnSubscribe, showLoading runs on the main
        // thread at subscription. doOnTerminate hides the loading state after both success and
        // error.
        Subscription subscription = apiService.getRecommendRoutes(parkId,pageNo,pageSize)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(() -> {
                    view.showLoading();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {
                    view.hideLoading();
                }).subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object o) {
                        // The payload is cast straight to RecommendRoutBean, not to ResultPageBean
                        // as in the other lists. Any other shape throws ClassCastException here.
                        RecommendRoutBean routBean = (RecommendRoutBean)o;
                        view.showRout(routBean);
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

    /**
     * 绑定view
     */
    @Inject
    void bindView(){
        view.setPresenter(this);
    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }
}
