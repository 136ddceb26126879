/*
 * Drives the parking order detail screen by turning view requests into StopCarApi calls and
 * routing the results back to the view. Each method builds an RxJava chain that shows a loading
 * message on subscribe and hides it when the stream terminates. It then reports success to a
 * dedicated view callback, or failure to onLoadFail. Every Subscription is registered through
 * addSubscription, so unBindPresent can release them together. The presenter is built with its
 * view and service, and attachView must run afterwards so the view holds this presenter.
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
 * @file ParkingDetailPresenter.java
 * @brief 车位详情
 */
public class ParkingDetailPresenter extends HttpDelegate implements ParkingDetailContract.Presenter {

    private final ParkingDetailContract.View view;

    private final StopCarApi service;

    @Inject
    public ParkingDetailPresenter(@NonNull ParkingDetailContract.View view , StopCarApi service) {
        // The view passes through Preconditions.checkNotNull before it is stored, because every
        // chain below calls back into it. The service is stored without that check.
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
        // The loading message appears when the chain is subscribed and is hidden on completion or
        // error. In RxJava 1, doOnTerminate does not fire if the subscription is unsubscribed
        // first.
        Subscription subscription = service.cancelOrder(requestBody)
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
                        // Failures reuse the view's general onLoadFail rather than a
                        // cancel-specific callback.
                        view.onLoadFail(errorBean);
                    }
                });
        // Registering the subscription lets unBindPresent drop this request when the screen is
        // unbound.
        addSubscription(subscription);
    }

    @Override
    public void deleteOrder(String orderId, int cate) {
        // The body has the same orderId/orderCategory shape as cancelOrder. Only the service call
        // and the success callback differ.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("orderId", orderId);
        jsonObject.addProperty("orderCategory", cate);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        Subscription subscription = service.deleteOrder(requestBody)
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
    public void loadParkingDetail(String orderId, String carNo) {
        // This call sends no JSON body: orderId and carNo go straight to the service, and the
        // loading text is wait_str instead of app_wait_moment.
        Subscription subscription = service.getParkingOrderDetail(orderId, carNo)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(() -> view.showLoading(ThemeParkApplication.getInstance().getString(R.string.wait_str)))
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> view.hideLoading())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object parkingDetailBean) {
                        // The result arrives typed as Object. If it is not a ParkingDetailBean,
                        // this cast throws ClassCastException.
                        view.showParkingDetail((ParkingDetailBean) parkingDetailBean);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.onLoadFail(errorBean);
                    }
                });
        addSubscription(subscription);
    }
}
