/*
 * Turns view requests into OrderDetailApi calls, runs each call through SchedulersCompat's io
 * schedulers, and reports the outcome back to View. Every Subscription, including the countdown
 * timer, goes to HttpDelegate's addSubscription, and unBindPresent releases them all. Dagger
 * builds the presenter with the constructor and then calls attachPresenter, which hands the
 * presenter to its view.
 */
package com.cyrotec.ftthemepark.order.orderdetail.orderdining.dining;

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
import com.cyrotec.ftthemepark.order.orderdetail.mvp.FoodDetailBean;
import com.cyrotec.ftthemepark.order.orderdetail.mvp.MealBean;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class DiningPresenter extends HttpDelegate implements DiningContract.Presenter{

    private DiningContract.View view;
    private OrderDetailApi orderService;
    /**
     * Holds the application instance; it is used here only to read the wait-moment progress text.
     */
    private Context context;

    @Inject
    public DiningPresenter(DiningContract.View view, OrderDetailApi orderService){
        this.view = Preconditions.checkNotNull(view);
        this.orderService = orderService;

        context = ThemeParkApplication.getInstance();
    }

    /**
     * Method injection: the members injector calls this after the constructor, so the view gets a
     * fully built presenter.
     */
    @Inject
    public void attachPresenter() {
        view.setPresenter(this);
    }

    @Override
    public void loadMealDetail(String customerId, String orderId) {
        // The meal request is a JSON body with custId and orderId, posted as UTF-8 JSON.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("custId", customerId);
        jsonObject.addProperty("orderId", orderId);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        // No progress indicator is shown for this call; failures go to showMealLoadError.
        Subscription subscription = orderService.confirmTakeMeals(body)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe( new ResultSubscriber<MealBean>() {
            @Override
            public void onData(MealBean mealBean) {
                view.showMealDetail(mealBean);
            }

            @Override
            public void onError(ErrorBean errorBean) {
                view.showMealLoadError(errorBean);
            }
        });

        addSubscription(subscription);

    }

    @Override
    public void loadFoodDetail(String orderId, String customerId) {
        // doOnSubscribe shows the loader, and the subscribeOn(mainThread) placed after it makes
        // that action run on the main thread. doOnTerminate hides the loader after both success
        // and error.
        Subscription subscription = orderService.queryDiningOrderDetail(orderId, customerId)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(() -> view.showFoodLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> view.hideFoodLoading())
                .subscribe(new ResultSubscriber<FoodDetailBean>() {
                    @Override
                    public void onData(FoodDetailBean foodDetailBeanBaseResult) {
                        view.showFoodDetail(foodDetailBeanBaseResult);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        // Food-detail failures go to the view's onLoadFail, not to
                        // showMealLoadError.
                        view.onLoadFail(errorBean);
                    }
                });

        addSubscription(subscription);
    }

    @Override
    public void startCountdown(int timeLong) {
        // interval emits 0, 1, 2… once a second, starting at once. take(timeLong + 1) keeps that
        // many ticks, and map turns each into the seconds left. For timeLong 3 the view sees 3, 2,
        // 1, 0, then onCompleted calls onCountdownFinished. A timeLong of -1 completes at once
        // without any tick. Each call starts a separate timer.
        Subscription subscription = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(timeLong + 1)
                .map(aLong -> timeLong - aLong)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onNext(Long aLong) {
                        view.showCountdown(aLong);
                    }

                    @Override
                    public void onCompleted() {
                        view.onCountdownFinished();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }
                });

        addSubscription(subscription);
    }

    @Override
    public void cancelOrder(String orderNo, int bookingType) {
        // The cancel request carries the order id and the order category as orderId and
        // orderCategory.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("orderId", orderNo);
        jsonObject.addProperty("orderCategory", bookingType);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        // Posts to customerDeleteGoodsOrder. The progress text shows on subscribe and is hidden
        // when the call ends either way; the response payload is ignored.
        Subscription subscription = orderService.customerDeleteGoodsOrder(body)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(() -> view.showProgress(context.getString(R.string.app_wait_moment)))
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> view.hideProgress() )
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object o) {
                        view.onCancelOrderSuccess();
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.onOrderOperationError(errorBean);
                    }
                });

        addSubscription(subscription);
    }

    @Override
    public void deleteOrder(String orderNo, int bookingType) {
        // Builds the same body as cancelOrder, but posts to cancelGoodsOrder and reports
        // onDeleteOrderSuccess.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("orderId", orderNo);
        jsonObject.addProperty("orderCategory", bookingType);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        Subscription subscription = orderService.cancelGoodsOrder(body)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(() -> view.showProgress(context.getString(R.string.app_wait_moment)))
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> view.hideProgress() )
                .subscribe( new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object o) {
                        view.onDeleteOrderSuccess();
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.onOrderOperationError(errorBean);
                    }
                });

        addSubscription(subscription);
    }

    /**
     * Unsubscribes every pending request and any running countdown, so no view callback fires
     * after unbinding.
     */
    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }
}
