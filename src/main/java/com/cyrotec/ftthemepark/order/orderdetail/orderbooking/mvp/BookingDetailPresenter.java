/*
 * Drives the booking order detail screen with Rx chains that report to the View. Every request and
 * the countdown are registered with addSubscription, so unBindPresent is the single teardown
 * point. The network chains share one shape: the View shows a loading or wait indicator on
 * subscribe, hides it on terminate, then gets either the result or an ErrorBean. The View must not
 * be null, and attachToView has to run after construction so the View gets this presenter.
 */
package com.cyrotec.ftthemepark.order.orderdetail.orderbooking.mvp;

import android.content.Context;

import com.google.gson.JsonObject;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.order.detail.api.OrderDetailApi;
import com.cyrotec.ftthemepark.order.orderdetail.mvp.BookingDetailBean;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;

public class BookingDetailPresenter extends HttpDelegate implements BookingDetailContract.Presenter {

    private BookingDetailContract.View view;

    private OrderDetailApi orderApi;

    private Context context;

    @Inject
    public BookingDetailPresenter(BookingDetailContract.View view, OrderDetailApi orderApi){
        this.view = Preconditions.checkNotNull(view);
        this.orderApi = orderApi;
        // Application-wide context, used only to resolve the wait-dialog string, so it does not
        // depend on the View's lifetime.
        this.context = ThemeParkApplication.getInstance();
    }

    @Override
    public void loadBookingDetail(String custId, String orderId) {
        addSubscription(orderApi.queryMyBookingItemDetail(custId, orderId)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(() -> view.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> view.hideLoading())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object bean) {
                        // The subscriber is typed Object, so the payload is cast, and a response
                        // of another type would throw ClassCastException here.
                        BookingDetailBean bookingDetailBean = (BookingDetailBean) bean;
                        view.showBookingDetail(bookingDetailBean);
                    }

                    @Override
                    public void onError(ErrorBean bean) {
                        view.onLoadFail(bean);
                    }
                }));
    }

    @Override
    public void startCountdown(int countdown) {
        // interval starts at once and ticks 0, 1, 2 each second. take keeps countdown + 1 ticks
        // and map turns them into remaining time, so a countdown of 3 emits 3, 2, 1, 0 over three
        // seconds and then completes. A countdown of 0 emits only 0, and -1 emits nothing and
        // finishes at once.
        addSubscription(Observable.interval(0, 1, TimeUnit.SECONDS).take(countdown + 1).map(time -> countdown - time)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onCompleted() {
                        view.onCountdownFinished();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only printed: the View is told nothing and
                        // onCountdownFinished is not called.
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Long remaining) {
                        view.updateCountdown(remaining);
                    }
                }));
    }

    @Override
    public void cancelOrder(String orderId, int position) {
        // The request body is a JSON object holding only orderId; position is not sent.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("orderId", orderId);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        addSubscription(orderApi.customerDeleteBookingOrder(requestBody)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(() -> view.showWaitDialog(context.getString(R.string.app_wait_moment)))
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> view.hideWaitDialog())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object bean) {
                        view.onCancelSuccess();
                    }

                    @Override
                    public void onError(ErrorBean bean) {
                        view.showError(bean);
                    }
                }));
    }

    @Inject
    public void attachToView() {
        view.setPresenter(this);
    }

    @Override
    public void deleteOrder(String orderId, int position) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("orderId", orderId);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        // Same shape as cancelOrder with a different endpoint; success is reported as
        // onDeleteSuccess.
        addSubscription(orderApi.cancelUnpaidBookingOrder(requestBody)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(() -> view.showWaitDialog(context.getString(R.string.app_wait_moment)))
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> view.hideWaitDialog())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object bean) {
                        view.onDeleteSuccess();
                    }

                    @Override
                    public void onError(ErrorBean bean) {
                        view.showError(bean);
                    }
                }));
    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }
}
