/*
 * Drives the order-booking screen by turning each request to OrderDetailApi into a view callback.
 * Every network call goes through the same chain: IO scheduling, a loading cue shown on subscribe
 * and hidden on terminate, then either the result or an ErrorBean handed to the view. Every
 * subscription, including the local countdown, is registered through addSubscription, so
 * unBindPresent can drop all of them at once through onUnSubscribe. The view is linked both ways:
 * the constructor stores it, and attachPresenter, run by injection after construction, hands this
 * presenter back to it.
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
import com.cyrotec.ftthemepark.booking.bookvoucher.mvp.BookingVoucherBean;
import com.cyrotec.ftthemepark.order.detail.api.OrderDetailApi;
import com.cyrotec.ftthemepark.order.orderdetail.mvp.BookingDetailBean;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;

public class BookingPresenter extends HttpDelegate implements OrderBookingContract.OrderBookingPresenter{

    private OrderBookingContract.OrderBookingView view;

    private OrderDetailApi api;

    private Context context;

    /**
     * The view must not be null, and checkNotNull enforces that. The api is stored as given. The
     * context is the application instance and is used only to look up the wait-message string.
     */
    @Inject
    public BookingPresenter(OrderBookingContract.OrderBookingView view, OrderDetailApi api) {
        this.view = Preconditions.checkNotNull(view);
        this.api = api;
        context = ThemeParkApplication.getInstance();
    }

    /**
     * Because this is an injected method, it runs after the constructor when the presenter is
     * built through injection. Only after that call does the view hold a reference to this
     * presenter.
     */
    @Inject
    public void attachPresenter(){
        view.setPresenter(this);
    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }

    @Override
    public void loadOrderDetail(String orderId, String serialId) {
        Observable<Object> observable = api.getBookingDetail(orderId, serialId);
        // The subscribeOn(mainThread) after doOnSubscribe makes the show-indicator side effect run
        // on the main thread. doOnTerminate hides the indicator on both success and error.
        addSubscription(observable.compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(() -> view.showLoadingIndicator())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> view.hideLoadingIndicator())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object o) {
                        // The cast assumes getBookingDetail delivers a BookingDetailBean as its
                        // data object.
                        BookingDetailBean bookingDetailBean = (BookingDetailBean) o;
                        view.showOrderDetail(bookingDetailBean);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.onLoadFail(errorBean);
                    }
                }));
    }

    @Override
    public void startCountdown(int timeLength) {
        // The interval starts with no delay, so the full time shows at once. For example,
        // timeLength 3 gives ticks 0,1,2,3 (take 4), which map to 3,2,1,0, and then the stream
        // completes. With timeLength 0, a single 0 is emitted.
        Observable<Long> observable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(timeLength + 1)
                .map(aLong -> timeLength - aLong);
        addSubscription(observable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onCompleted() {
                        // This runs once, right after the view has been shown 0.
                        view.onCountdownFinished();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Long seconds) {
                        view.showCountdown(seconds);
                    }
                }));
    }

    @Override
    public void confirmOrder(String orderId, int bookType) {
        addSubscription(api.confirmOrder(orderId, bookType)
                .compose(SchedulersCompat.<Object>applyIoSchedulers())
                .doOnSubscribe(() -> view.showLoadingMessage(context.getString(R.string.app_wait_moment)))
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> view.hideLoadingMessage())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object t) {
                        view.onConfirmSuccess();
                    }

                    @Override
                    public void onError(ErrorBean error) {
                        view.showError(error);
                    }
                }));
    }

    @Override
    public void cancelOrder(String orderId, int bookType) {
        // Cancellation sends a JSON body, unlike confirmOrder, which passes its arguments
        // directly. bookType is sent under the key orderCategory.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("orderId", orderId);
        jsonObject.addProperty("orderCategory", bookType);
        RequestBody requestBodyJson = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        addSubscription(api.cancelOrder(requestBodyJson)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(() -> view.showLoadingMessage(context.getString(R.string.app_wait_moment)))
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> view.hideLoadingMessage())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object t) {
                        view.onCancelSuccess();
                    }

                    @Override
                    public void onError(ErrorBean error) {
                        view.showError(error);
                    }
                }));
    }

    @Override
    public void loadVoucher(String orderId) {
        addSubscription(api.getBookingVoucher(orderId)
                .compose(SchedulersCompat.<Object>applyIoSchedulers())
                .doOnSubscribe(() -> view.showLoadingMessage(context.getString(R.string.app_wait_moment)))
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> view.hideLoadingMessage())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object t) {
                        // The cast assumes getBookingVoucher delivers a BookingVoucherBean.
                        BookingVoucherBean voucherBean = (BookingVoucherBean) t;
                        view.showVoucher(voucherBean);
                    }

                    @Override
                    public void onError(ErrorBean error) {
                        view.showError(error);
                    }
                }));
    }
}
