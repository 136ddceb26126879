/*
 * Drives the rent order detail screen. It takes a view and a RentOrderApi, turns each request into
 * an Rx subscription whose results and errors go back to the view as callbacks, and passes every
 * subscription to the inherited addSubscription; unBindPresent later calls onUnSubscribe on the
 * same delegate. Cancel and finish post a JSON body holding only the order id and wrap the call in
 * the showLoading dialog, the detail load uses its own loading callbacks, and the refund tip load
 * shows nothing while it runs. startCountdown runs a local one-second timer and makes no network
 * call.
 */
package com.cyrotec.ftthemepark.onlinerent.rentorder.mvp;

import android.support.annotation.NonNull;

import com.google.gson.JsonObject;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.onlinerent.rentorder.api.RentOrderApi;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 订单详情
 */
public class RentOrderDetailPresenter extends HttpDelegate implements RentOrderDetailContract.Presenter{

    private RentOrderDetailContract.View view;

    private RentOrderApi api;

    /**
     * A null view is rejected at once, while api is stored without a check; the view learns of
     * this presenter only later, in attachPresenter.
     */
    @Inject
    public RentOrderDetailPresenter(@NonNull RentOrderDetailContract.View view, RentOrderApi api) {
        this.view = Preconditions.checkNotNull(view);
        this.api =api;
    }
    /**
     * 取消订单
     * @param orderId
     */
    @Override
    public void cancelOrder(String orderId) {

        // The body is the JSON object {"orderId": orderId}; a null orderId becomes a JSON null
        // value.
        JsonObject jsonObject=new JsonObject();
        jsonObject.addProperty("orderId", orderId);

        RequestBody body=RequestBody.create(MediaType.parse("application/json; charset=utf-8"),jsonObject.toString());

        // Posts through api.deleteOrder. Because subscribeOn(mainThread) sits below doOnSubscribe,
        // showLoading runs on the main thread. doOnTerminate hides the dialog after either success
        // or error, but not when the subscription is cancelled first.
        Subscription subscription=api.deleteOrder(body)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(()-> view.showLoading(ThemeParkApplication.getInstance().getString(R.string.app_wait_moment)))
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(()-> view.hideLoading())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object data) {
                        view.onCancelSuccess();
                    }

                    @Override
                    public void onError(ErrorBean error) {
                        view.showError(error);
                    }
                });

        addSubscription(subscription);

    }

    @Override
    public void loadRefundTip(String orderId) {

        Subscription subscription=api.getOrderRefundTip(orderId)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object data) {

                        // The cast expects the tip request to deliver a RentOrderRefundTipBean;
                        // any other payload type throws ClassCastException here.
                        RentOrderRefundTipBean bean= (RentOrderRefundTipBean) data;

                        view.showRefundTip(bean);
                    }

                    @Override
                    public void onError(ErrorBean error) {

                        // A failure is reported as showRefundTip(null) rather than showError, so
                        // the view must accept null.
                        view.showRefundTip(null);
                    }
                });

        addSubscription(subscription);

    }

    /**
     * 加载数据
     *
     * @param orderId
     */
    @Override
    public void loadOrderDetail(String orderId) {

        Subscription subscription=api.getRentOrderDetail(orderId)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(()-> view.showDetailLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(()-> view.hideDetailLoading())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object data) {

                        RentOrderDetailBean bean= (RentOrderDetailBean) data;

                        view.showOrderDetail(bean);
                    }

                    @Override
                    public void onError(ErrorBean error) {
                        // Failures go to onLoadFail, which comes from BaseView, not to showError
                        // as they do in cancel and finish.
                        view.onLoadFail(error);
                    }
                });


        addSubscription(subscription);
    }

    @Override
    public void startCountdown(int seconds,int countDownType) {
        // Emits seconds, seconds-1, down to 0, one per second starting at once, then completes.
        // Example: seconds = 3 gives updates 3, 2, 1, 0 over about three seconds and then
        // showCountdownEnd(countDownType). With seconds = -1, take(0) completes at once with no
        // updates. Each call starts its own timer, and an earlier one keeps running.
        Subscription subscription=Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(seconds + 1)
                .map(aLong -> seconds - aLong)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onCompleted() {
                        view.showCountdownEnd(countDownType);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors only print a stack trace, and showCountdownEnd is not called on
                        // this path.
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Long aLong) {
                        view.updateCountdown(aLong);
                    }
                });
        addSubscription(subscription);

    }

    /**
     * Runs through member injection after the constructor has returned, so setPresenter receives a
     * fully built presenter.
     */
    @Inject
    void attachPresenter()
    {
        view.setPresenter(this);
    }

    @Override
    public void unBindPresent() {

        onUnSubscribe();
    }

    /**
     * 结束租单
     *
     * @param orderId
     */
    @Override
    public void finishOrder(String orderId) {

        JsonObject jsonObject=new JsonObject();
        jsonObject.addProperty("orderId", orderId);

        RequestBody body=RequestBody.create(MediaType.parse("application/json; charset=utf-8"),jsonObject.toString());

        // Same flow as cancelOrder, but posts through api.cancelOrder and reports success with
        // onFinishSuccess.
        Subscription subscription=api.cancelOrder(body)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(()-> view.showLoading(ThemeParkApplication.getInstance().getString(R.string.app_wait_moment)))
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(()-> view.hideLoading())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object data) {
                        view.onFinishSuccess();
                    }

                    @Override
                    public void onError(ErrorBean error) {
                        view.showError(error);
                    }
                });

        addSubscription(subscription);

    }
}
