/*
 * Drives the month parking card detail screen by turning view requests into StopCarApi calls and
 * routing the results back to the view. Each chain shows a loading message on subscribe and hides
 * it on termination. It reports success to a dedicated callback, or failure to onLoadFail.
 * Subscriptions are collected with addSubscription so unBindPresent can release them. After
 * construction, attachView must run so the view holds this presenter.
 */
package com.cyrotec.ftthemepark.stopcar.detail.mvp;

import android.support.annotation.NonNull;

import com.google.gson.JsonObject;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.stopcar.api.StopCarApi;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * @file MonthParkingPresenter.java
 * @brief 月卡详情
 */
public class MonthParkingPresenter extends HttpDelegate implements MonthParkingContract.Presenter {

    private final MonthParkingContract.View view;

    private final StopCarApi service;

    @Inject
    public MonthParkingPresenter(@NonNull MonthParkingContract.View view , StopCarApi service) {
        // The view passes through Preconditions.checkNotNull before it is stored, because every
        // chain calls back into it. The service is stored without that check.
        this.view = Preconditions.checkNotNull(view);
        this.service = service;
    }

    @Inject
    void attachView(){
        this.view.setPresenter(this);
    }

    @Override
    public void cancelOrder(String orderId, int cate) {
        // Builds the request body from orderId and orderCategory. For example, orderId "A1" with
        // cate 2 gives {"orderId":"A1","orderCategory":2}.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("orderId", orderId);
        jsonObject.addProperty("orderCategory", cate);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        // The loading message is shown on subscribe and hidden on completion or error. In RxJava
        // 1, doOnTerminate does not fire if the subscription is unsubscribed first.
        Subscription subscription = service.deleteOrder(requestBody)
                .compose(SchedulersCompat.<Object>applyIoSchedulers())
                .doOnSubscribe(() -> view.showLoading(ThemeParkApplication.getInstance().getString(R.string.app_wait_moment)))
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> view.hideLoading())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object jsonObject) {
                        view.onCancelSuccess();
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.onLoadFail(errorBean);
                    }
                });
        // Registering the subscription lets unBindPresent drop this request when the screen is
        // unbound.
        addSubscription(subscription);
    }

    @Override
    public void deleteOrder(String id, int cate) {
        JsonObject jsonObject = new JsonObject();
        // Unlike cancelOrder, this body keys the identifier as "id". For example, id "M7" with
        // cate 3 gives {"id":"M7","orderCategory":3}.
        jsonObject.addProperty("id", id);
        jsonObject.addProperty("orderCategory", cate);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        // On success only onDeleteSuccess is called. Failures go to the same onLoadFail as the
        // other requests.
        Subscription subscription = service.cancelMonthOrder(requestBody)
                .compose(SchedulersCompat.<Object>applyIoSchedulers())
                .doOnSubscribe(() -> view.showLoading(ThemeParkApplication.getInstance().getString(R.string.app_wait_moment)))
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> view.hideLoading())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object jsonObject) {
                        view.onDeleteSuccess();
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.onLoadFail(errorBean);
                    }
                });
        addSubscription(subscription);
    }

    @Override
    public void unBindPresent() {
        // Hands every subscription gathered by addSubscription to HttpDelegate's onUnSubscribe.
        onUnSubscribe();
    }

    @Override
    public void loadMonthParkingDetail(String id) {
        // This call sends only the id, with no JSON body and no carNo, and the loading text is
        // wait_str.
        Subscription subscription = service.getMonthParkingDetail(id)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(() -> view.showLoading(ThemeParkApplication.getInstance().getString(R.string.wait_str)))
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> view.hideLoading())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object monthParkingDetailBean) {
                        // The result arrives typed as Object. If it is not a
                        // MonthParkingDetailBean, this cast throws ClassCastException.
                        view.showMonthParkingDetail((MonthParkingDetailBean) monthParkingDetailBean);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.onLoadFail(errorBean);
                    }
                });
        addSubscription(subscription);
    }
}
