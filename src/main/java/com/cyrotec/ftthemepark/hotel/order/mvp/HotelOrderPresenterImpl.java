/*
 * Runs the hotel order requests for its view: each call builds an RxJava pipeline over HotelApi,
 * shows a progress indicator while it runs, and routes the result or the error back to the view.
 * Every subscription, including the countdown, is registered through addSubscription from
 * HttpDelegate, and unBindPresent releases them through onUnSubscribe. After the constructor
 * stores the view and the API, attachPresenter must run so the view holds this presenter; the
 * members injector does this right after construction.
 */
package com.cyrotec.ftthemepark.hotel.order.mvp;

import android.content.Context;

import com.google.gson.JsonObject;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.hotel.api.HotelApi;
import com.cyrotec.ftthemepark.hotel.mvp.HotelRoomDetailBean;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;

public class HotelOrderPresenterImpl extends HttpDelegate implements HotelOrderContract.HotelOrderPresenter{

    private HotelOrderContract.HotelOrderView view;
    private HotelApi repository;
    private Context context;

    @Inject
    public HotelOrderPresenterImpl(HotelOrderContract.HotelOrderView view, HotelApi repository) {
        this.view = Preconditions.checkNotNull(view);
        this.repository = repository;
        // Taken from the application singleton and used only to read the wait message string for
        // the dialogs.
        context = ThemeParkApplication.getInstance();
    }

    @Inject
    public void attachPresenter() {
        view.setPresenter(this);
    }

    @Override
    public void loadRoomDetail(int roomInfoId, String priceCode) {

        // The wait dialog is shown in doOnSubscribe, which the subscribeOn(mainThread) below it
        // places on the main thread; doOnTerminate dismisses the dialog on both success and error.
        addSubscription(repository.getRoomDetail(roomInfoId,priceCode).compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(() -> view.showWaitDialog(context.getString(R.string.app_wait_moment)))
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> view.dismissWaitDialog())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object obj) {
                        // The result arrives as Object and is cast; a result of any other type
                        // raises ClassCastException here.
                        HotelRoomDetailBean hotelRoomDetailBean = (HotelRoomDetailBean) obj;
                        view.showRoomDetail(hotelRoomDetailBean,roomInfoId,priceCode);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {

                        view.showError(errorBean);

                    }
                }));

    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }

    @Override
    public void cancelOrder(String orderId) {
        // The body is a JSON object with the single property orderId, for example
        // {"orderId":"123"}, sent as UTF-8 application/json.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("orderId", orderId);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        // cancelOrder calls the API's deleteOrder, while refundOrder below calls its cancelOrder.
        addSubscription(repository.deleteOrder(requestBody).compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(() -> view.showWaitDialog(context.getString(R.string.app_wait_moment)))
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> view.dismissWaitDialog())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object obj) {
                        view.showCancelSuccess();
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.showError(errorBean);
                    }
                }));
    }

    @Override
    public void startCountDown(int second) {
        // Emits the remaining seconds once per second, from second down to 0
        addSubscription(Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(second + 1).map(aLong -> second - aLong)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onCompleted() {
                        view.onCountDownFinished();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors only print a stack trace; the view gets neither a count nor the
                        // finished callback.
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Long aLong) {
                        view.showCountDown(aLong);
                    }
                }));
    }

    @Override
    public void refundOrder(String orderId) {

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("orderId", orderId);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        addSubscription(repository.cancelOrder(requestBody).compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(() -> view.showWaitDialog(context.getString(R.string.app_wait_moment)))
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> view.dismissWaitDialog())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object obj) {
                        view.showRefundSuccess();
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.showError(errorBean);
                    }
                }));
    }

    @Override
    public void loadHotelDetail(String orderId) {
        // Unlike the other requests, this one uses showLoading and hideLoading instead of the wait
        // dialog, and it reports failure through onLoadFail inherited from BaseView rather than
        // showError.
        addSubscription(repository.getOrderDetail(orderId).compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(() -> view.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> view.hideLoading())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object obj) {
                        HotelDetailBean hotelDetailBean = (HotelDetailBean) obj;
                        view.showHotelDetail(hotelDetailBean);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.onLoadFail(errorBean);
                    }
                }));
    }
}
