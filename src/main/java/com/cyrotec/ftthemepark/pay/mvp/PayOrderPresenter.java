/*
 * Drives the payment screen. It fetches an order's pay details, asks the server whether the order
 * may be paid, pays from the wallet with a pay password, checks a pay password on its own, and
 * runs a per-second countdown. Each network method picks a repository call from categoryId: 9 and
 * 10 each go to their own endpoint and every other value to a shared one. All three then run the
 * same pipeline: a message on subscribe, pay options restored on termination, and the result cast
 * and handed to the view. Requests and the countdown all go through addSubscription.
 */
package com.cyrotec.ftthemepark.pay.mvp;

import android.content.Context;
import android.support.annotation.NonNull;

import com.google.gson.JsonObject;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.album.myphotoalbum.eventbus.AlbumBuyRefreshEventBean;
import com.cyrotec.ftthemepark.album.myphotoalbum.eventbus.AlbumNotBuyRefreshEventBean;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.pay.api.PayApi;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;

public class PayOrderPresenter extends HttpDelegate implements PayContract.PayPresenter {

    /**
     * Receives every result, error, loading message and countdown tick this presenter produces.
     */
    private PayContract.PayView view;
    private PayApi repository;

    /**
     * Application instance, used only to resolve string resources, so it does not hold on to any
     * screen.
     */
    private Context context;

    @Inject
    public PayOrderPresenter(@NonNull PayContract.PayView view, PayApi repository) {
        // The view is passed through Preconditions.checkNotNull before it is stored, while the
        // repository is stored without a check.
        this.view = Preconditions.checkNotNull(view);
        this.repository = repository;
        context = ThemeParkApplication.getInstance();
    }

    /**
     * Method injection: the members injector calls this after construction, so the view receives
     * the presenter only once its fields are set.
     */
    @Inject
    public void bindView(){
        view.setPresenter(this);
    }

    /**
     * 拉取支付信息
     * @param categoryId
     * @param orderNo
     */
    @Override
    public void loadPayInfo(int categoryId, String orderNo) {

        // Category 9 reads from getSnapshotOrderInfo, 10 from getRentalOrderInfo, and any other
        // value from getOrderInfo, which alone also receives the category.
        if (categoryId == 9){
            addSubscription(repository.getSnapshotOrderInfo(orderNo)
                    .compose(SchedulersCompat.applyIoSchedulers())
                    .doOnSubscribe(() -> {
                        // The subscribeOn(mainThread) below this step makes this view call run on
                        // the Android main thread, because doOnSubscribe runs on the thread picked
                        // by the nearest subscribeOn after it.
                        view.showPayMessage(context.getString(R.string.pay_loading));
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .doOnTerminate(() -> {
                        // doOnTerminate fires on both completion and error, so the pay options
                        // come back whether the request succeeds or fails.
                        view.showPayOptions();
                    })
                    .subscribe(new ResultSubscriber<Object>() {
                        @Override
                        public void onData(Object data) {
                            // The repository must emit a PayInfoBean here, or this cast throws
                            // ClassCastException.
                            PayInfoBean infoBean = (PayInfoBean) data;
                            view.showPayInfo(infoBean);
                        }

                        @Override
                        public void onError(ErrorBean error) {
                            // Failures reach the view as an ErrorBean, and no pay info is shown.
                            view.onLoadFail(error);
                        }
                    }));
        } else if (categoryId == 10){
            // Same pipeline as the category 9 branch; only the endpoint differs.
            addSubscription(repository.getRentalOrderInfo(orderNo)
                    .compose(SchedulersCompat.applyIoSchedulers())
                    .doOnSubscribe(() -> {
                        view.showPayMessage(context.getString(R.string.pay_loading));
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .doOnTerminate(() -> {
                        view.showPayOptions();
                    })
                    .subscribe(new ResultSubscriber<Object>() {
                        @Override
                        public void onData(Object data) {
                            PayInfoBean infoBean = (PayInfoBean) data;
                            view.showPayInfo(infoBean);
                        }

                        @Override
                        public void onError(ErrorBean error) {
                            view.onLoadFail(error);
                        }
                    }));
        } else {
            // Default branch for every category other than 9 and 10.
            addSubscription(repository.getOrderInfo(categoryId,orderNo)
                    .compose(SchedulersCompat.applyIoSchedulers())
                    .doOnSubscribe(() -> {
                        view.showPayMessage(context.getString(R.string.pay_loading));
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .doOnTerminate(() -> {
                        view.showPayOptions();
                    })
                    .subscribe(new ResultSubscriber<Object>() {
                        @Override
                        public void onData(Object data) {
                            PayInfoBean infoBean = (PayInfoBean) data;
                            view.showPayInfo(infoBean);
                        }

                        @Override
                        public void onError(ErrorBean error) {
                            view.onLoadFail(error);
                        }
                    }));
        }
    }

    @Override
    public void unBindPresent() {
        // Delegates to the inherited onUnSubscribe, the counterpart of the addSubscription calls
        // made by every request and by the countdown.
        onUnSubscribe();
    }

    /**
     * 余额支付
     * @param categoryId
     * @param orderNo
     * @param mobilePayPwd
     * @param payModeId
     */
    @Override
    public void canPay(int categoryId, String orderNo, String mobilePayPwd, int payModeId) {
        // Categories 9 and 10 post a JSON body, while every other category passes the same values
        // as separate arguments to walletPayV5110. Only the 9 and 10 branches post the album
        // refresh events.
        if (categoryId == 9){
            // For category 9, order A1 and pay mode 2, the body becomes orderCategory 9, orderId
            // "A1", the password, payMode 2 and a fixed clientEnum of 1.
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("orderCategory",categoryId);
            jsonObject.addProperty("orderId",orderNo);
            jsonObject.addProperty("payPassword",mobilePayPwd);
            jsonObject.addProperty("payMode",payModeId);
            jsonObject.addProperty("clientEnum",1);
            // The serialized JsonObject is wrapped as an application/json body in UTF-8 for the
            // repository call.
            RequestBody body =RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
            addSubscription(repository.snapshotWalletPay(body)
                    .compose(SchedulersCompat.applyIoSchedulers())
                    .doOnSubscribe(() -> {
                        // Shows the generic loading string, whereas fetching info and checking
                        // payability show pay_loading.
                        view.showPayMessage(ThemeParkApplication.getInstance().getString(R.string.loading));
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .doOnTerminate(() -> {
                        view.showPayOptions();
                    })
                    .subscribe(new ResultSubscriber<Object>() {
                        @Override
                        public void onData(Object data) {
                            // 购买成功后发送通知，让相关页面刷新数据
                            EventBus.getDefault().post(new AlbumBuyRefreshEventBean());
                            // Both events are posted on success only and before showPayResult; a
                            // failure goes to showPayError without any event.
                            EventBus.getDefault().post(new AlbumNotBuyRefreshEventBean());
                            // Expects a PayOrderBean; any other emitted type throws
                            // ClassCastException here.
                            PayOrderBean orderBean = (PayOrderBean) data;
                            view.showPayResult(orderBean);
                        }

                        @Override
                        public void onError(ErrorBean error) {
                            // Payment failures use showPayError, whereas info and payability
                            // failures use onLoadFail.
                            view.showPayError(error);
                        }
                    }));
        } else if (categoryId == 10){
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("orderCategory",categoryId);
            jsonObject.addProperty("orderId",orderNo);
            jsonObject.addProperty("payPassword",mobilePayPwd);
            jsonObject.addProperty("payMode",payModeId);
            jsonObject.addProperty("clientEnum",1);
            RequestBody body =RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
            // Same body and handling as category 9, sent to rentalWalletPay instead.
            addSubscription(repository.rentalWalletPay(body)
                    .compose(SchedulersCompat.applyIoSchedulers())
                    .doOnSubscribe(() -> {
                        view.showPayMessage(ThemeParkApplication.getInstance().getString(R.string.loading));
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .doOnTerminate(() -> {
                        view.showPayOptions();
                    })
                    .subscribe(new ResultSubscriber<Object>() {
                        @Override
                        public void onData(Object data) {
                            // 购买成功后发送通知，让相关页面刷新数据
                            EventBus.getDefault().post(new AlbumBuyRefreshEventBean());
                            EventBus.getDefault().post(new AlbumNotBuyRefreshEventBean());
                            PayOrderBean orderBean = (PayOrderBean) data;
                            view.showPayResult(orderBean);
                        }

                        @Override
                        public void onError(ErrorBean error) {
                            view.showPayError(error);
                        }
                    }));
        }else {
            // The trailing 1 matches the clientEnum value placed in the JSON bodies. This path
            // posts no refresh events.
            addSubscription(repository.walletPayV5110(categoryId,orderNo,mobilePayPwd,payModeId,1)
                    .compose(SchedulersCompat.applyIoSchedulers())
                    .doOnSubscribe(() -> {
                        view.showPayMessage(ThemeParkApplication.getInstance().getString(R.string.loading));
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .doOnTerminate(() -> {
                        view.showPayOptions();
                    })
                    .subscribe(new ResultSubscriber<Object>() {
                        @Override
                        public void onData(Object data) {
                            PayOrderBean orderBean = (PayOrderBean) data;
                            view.showPayResult(orderBean);
                        }

                        @Override
                        public void onError(ErrorBean error) {
                            view.showPayError(error);
                        }
                    }));
        }
    }

    @Override
    public void walletPay(int categoryId, String tokenId, String orderNo, int payModeId) {
        //验证--验证是否可以支付
        if (categoryId == 9){
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("orderCategory",categoryId);
            jsonObject.addProperty("orderId",orderNo);
            // The tokenId argument is sent under the key custId. The pay mode goes under
            // payModeEnum, not the payMode key that canPay uses.
            jsonObject.addProperty("custId",tokenId);
            jsonObject.addProperty("payModeEnum",payModeId);
            jsonObject.addProperty("clientEnum",1);
            RequestBody body =RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
            addSubscription(repository.orderCanPay(body)
                    .compose(SchedulersCompat.applyIoSchedulers())
                    .doOnSubscribe(() -> {
                        view.showPayMessage(ThemeParkApplication.getInstance().getString(R.string.pay_loading));
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .doOnTerminate(() -> {
                        view.showPayOptions();
                    })
                    .subscribe(new ResultSubscriber<Object>() {
                        @Override
                        public void onData(Object data) {
                            // The result must be a CanPayBean for this cast to succeed.
                            CanPayBean orderBean = (CanPayBean) data;
                            view.showCanPay(orderBean);
                        }

                        @Override
                        public void onError(ErrorBean error) {
                            // Errors go to onLoadFail, as in loadPayInfo, not to showPayError.
                            view.onLoadFail(error);
                        }
                    }));
        } else if (categoryId == 10){
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("orderCategory",categoryId);
            jsonObject.addProperty("orderId",orderNo);
            jsonObject.addProperty("custId",tokenId);
            jsonObject.addProperty("payModeEnum",payModeId);
            jsonObject.addProperty("clientEnum",1);
            RequestBody body =RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
            addSubscription(repository.rentalThirdPay(body)
                    .compose(SchedulersCompat.applyIoSchedulers())
                    .doOnSubscribe(() -> {
                        view.showPayMessage(ThemeParkApplication.getInstance().getString(R.string.pay_loading));
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .doOnTerminate(() -> {
                        view.showPayOptions();
                    })
                    .subscribe(new ResultSubscriber<Object>() {
                        @Override
                        public void onData(Object data) {
                            CanPayBean orderBean = (CanPayBean) data;
                            view.showCanPay(orderBean);
                        }

                        @Override
                        public void onError(ErrorBean error) {
                            view.onLoadFail(error);
                        }
                    }));
        }else {
            addSubscription(repository.canPayV5(categoryId,tokenId,orderNo,payModeId,1)
                    .compose(SchedulersCompat.applyIoSchedulers())
                    .doOnSubscribe(() -> {
                        view.showPayMessage(ThemeParkApplication.getInstance().getString(R.string.pay_loading));
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .doOnTerminate(() -> {
                        view.showPayOptions();
                    })
                    .subscribe(new ResultSubscriber<Object>() {
                        @Override
                        public void onData(Object data) {
                            CanPayBean orderBean = (CanPayBean) data;
                            view.showCanPay(orderBean);
                        }

                        @Override
                        public void onError(ErrorBean error) {
                            view.onLoadFail(error);
                        }
                    }));
        }
    }

    /**
     * 验证支付密码
     *
     * @param payPassword
     */
    @Override
    public void verifyPayPassword(String payPassword) {

        // Unlike the other requests, this chain has no doOnTerminate. The error callback restores
        // the pay options itself, and success calls only showPayFailed.
        addSubscription(repository.verifyPayPassword(payPassword)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(() -> {
                    view.showPayMessage(context.getString(R.string.loading));
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object data) {
                        view.showPayFailed();
                    }

                    @Override
                    public void onError(ErrorBean error) {
                        // Restores the pay options before reporting the error, the same order
                        // doOnTerminate gives the other requests.
                        view.showPayOptions();
                        view.onLoadFail(error);
                    }
                }));
    }

    /**
     * Counts down the seconds left, from pay_time to 0. interval fires at once and then every
     * second, take keeps pay_time + 1 ticks, and map turns tick n into pay_time - n. For pay_time
     * 3 the view sees 3, 2, 1, 0 over about three seconds, then onCompleted. For pay_time 0 it
     * sees only 0, then completion at once.
     */
    @Override
    public void loadPayOrder(int pay_time) {
        // interval ticks on the RxJava computation scheduler, so observeOn moves each value to the
        // main thread before the view is touched.
        addSubscription(Observable
                .interval(0, 1, TimeUnit.SECONDS)
                .take(pay_time + 1)
                .map(aLong -> (pay_time - aLong))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    // Runs once, after the final 0 has been shown.
                    @Override
                    public void onCompleted() {
                        //倒计时结束
                        view.showPayLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only printed; the countdown stops without telling the view.
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Long aLong) {
                        //用于展示
                        view.showRemainingTime(aLong);
                    }

                }));
    }
}
