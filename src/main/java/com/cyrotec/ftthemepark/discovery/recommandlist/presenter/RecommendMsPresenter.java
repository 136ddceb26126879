/*
 * Loads one page of RecommendMsBean items for a park from DiscoveryService and passes them to the
 * view. The constructor stores the view and the service; the injected bindView then registers this
 * presenter on the view. loadRecommendMs wraps the request in showLoading and hideLoading and
 * delivers either the list or an ErrorBean. Each request's Subscription is handed to HttpDelegate,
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
import com.cyrotec.ftthemepark.discovery.mvp.RecommendMsBean;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class RecommendMsPresenter extends HttpDelegate implements RecommendMsContract.Presenter {

    private RecommendMsContract.View view;

    private DiscoveryService apiService;

    @Inject
    public RecommendMsPresenter(@NonNull RecommendMsContract.View view, DiscoveryService apiService) {
        // The view is required, so a null view fails at construction and never reaches bindView.
        // The service is stored without a check.
        this.view = Preconditions.checkNotNull(view);
        this.apiService = apiService;
    }

    @Inject
    void bindView(){
        view.setPresenter(this);
    }

    @Override
    public void loadRecommendMs(String parkId, int pageNo, int pageSize) {
        // An empty id or the literal "0" sends no request and returns before showLoading, so the
        // view's loading state is left untouched.
        if(TextUtils.isEmpty(parkId) || "0".equals(parkId)){
            return ;
        }
        // Because subscribeOn(mainThread) comes after doOnSubscribe, showLoading runs on the main
        // thread when the subscription starts. doOnTerminate hides the loading state after both
        // success and error.
        Subscription subscription = apiService.getDiningStores(parkId, pageNo, pageSize)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(() -> {
                    view.showLoading();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {
                    view.hideLoading();
                }).subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object o) {
                        // This is an unchecked cast of the untyped payload. A response of any
                        // other shape throws ClassCastException here instead of reaching
                        // showMsList.
                        ResultPageBean<List<RecommendMsBean>> recommendMsBean = (ResultPageBean<List<RecommendMsBean>>)o;
                        List<RecommendMsBean> list = recommendMsBean.getData();
                        view.showMsList(list);
                    }

                    @Override
                    public void onError(ErrorBean message) {
                        view.onLoadFail(message);
                    }
                });
        // The subscription is registered with HttpDelegate so that the onUnSubscribe call in
        // unBindPresent covers this request too.
        addSubscription(subscription);
    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }
}
