/*
 * Drives the deli food order screen by turning view requests into DeliFoodOrderApi calls and
 * sending the results back to the view. Each request is registered through addSubscription from
 * HttpDelegate, and unBindPresent releases them through onUnSubscribe. Order submission and the
 * coupon query show and hide a loading indicator around the request, while the tip query runs
 * silently and ignores errors. Dagger constructs the presenter with the view and api, then calls
 * bindView so the view holds this presenter.
 */
package com.cyrotec.ftthemepark.delifoodorderinfo.f;

import android.support.annotation.NonNull;

import com.google.gson.JsonObject;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.bean.ResultPageBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.delifoodorderinfo.d.DeliFoodOrderApi;
import com.cyrotec.ftthemepark.order.orderdetail.mvp.FoodDetailBean;
import com.cyrotec.ftthemepark.pay.mvp.PayOrderDiscountBean;
import com.cyrotec.ftthemepark.pay.mvp.RuleTipBean;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;

public class DeliFoodOrderPresenter extends HttpDelegate implements DeliFoodOrderContract.Presenter {

    private final DeliFoodOrderContract.View view;
    private final DeliFoodOrderApi api;
    /**
     * Lookup key sent with queryTips and written back onto the returned RuleTipBean, so the view
     * can tell which tip text it received.
     */
    private String tipKey = "DinnerOrderTips";

    @Inject
    public DeliFoodOrderPresenter(@NonNull DeliFoodOrderContract.View view, DeliFoodOrderApi api) {
        this.view = Preconditions.checkNotNull(view);
        this.api = api;
    }

    /**
     * Dagger calls this through the members injector after construction, so the view is handed a
     * presenter that is already fully built.
     */
    @Inject
    void bindView(){
        view.setPresenter(this);
    }


    @Override
    public void queryTips(int parkId) {
        // The request runs under the SchedulersCompat transformer, and its error callback is
        // empty, so a failure leaves the screen with no tip.
        addSubscription(api.queryTips(parkId, tipKey)
            .compose(SchedulersCompat.applyIoSchedulers())
            .subscribe(new ResultSubscriber<Object>() {
                @Override
                public void onData(Object o) {
                    // The cast assumes the value handed to onData is the tip bean itself; any
                    // other type throws ClassCastException.
                    RuleTipBean result = (RuleTipBean) o;
                    result.setKey(tipKey);
                    view.showTips(result);
                }

                @Override
                public void onError(ErrorBean error) {
                }
            }));
    }

    @Override
    public void unBindPresent() {
        // Delegates to HttpDelegate.onUnSubscribe to release the requests this presenter
        // registered.
        onUnSubscribe();
    }

    @Override
    public void submitOrder(String custPhone, String phoneAreaCode, String mealDetailInfo, String parkId, String custId, String couponGuid) {
        // Remark and meal time are fixed to empty strings and meal type to 0, so only the caller's
        // contact, detail, park, customer and coupon values vary.
        addSubscription(api.buildOrder("", "", 0, custPhone, phoneAreaCode, mealDetailInfo, parkId, custId,couponGuid)
            .compose(SchedulersCompat.applyIoSchedulers())
            .doOnSubscribe(() -> view.showLoading())
            .subscribeOn(AndroidSchedulers.mainThread())
            .doOnTerminate(() -> view.hideLoading())
            .subscribe(new ResultSubscriber<Object>() {
                @Override
                public void onData(Object o) {
                    // Unlike the coupon query, the payload here is cast directly to the bean.
                    FoodDetailBean result = (FoodDetailBean) o;
                    view.showOrder(result);
                }

                @Override
                public void onError(ErrorBean error) {
                    // Order failures go to the shared BaseView error path, not to a
                    // screen-specific method.
                    view.onLoadFail(error);
                }
            })
        );

    }

    @Override
    public void queryCouponList(String parkId, int usageScenarios,double payAmount) {
        // The coupon endpoint takes JSON rather than form fields, so the body is assembled by
        // hand. The park id and usage scenario keys reuse the api constants, but the amount key is
        // a literal.
        JsonObject requestMap = new JsonObject();
        requestMap.addProperty(DeliFoodOrderApi.PARK_ID, parkId);
        requestMap.addProperty(DeliFoodOrderApi.USAGE_SCENARIOS, usageScenarios);

        // The amount is sent as a string built by String.valueOf: 25.5 becomes "25.5" and 30
        // becomes "30.0".
        requestMap.addProperty("amount", String.valueOf(payAmount));

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestMap.toString());

        addSubscription(api.queryCouponList(requestBody)
            .compose(SchedulersCompat.applyIoSchedulers())
            .doOnSubscribe(() -> view.showLoading())
            .subscribeOn(AndroidSchedulers.mainThread())
            .doOnTerminate(() -> view.hideLoading())
            .subscribe(new ResultSubscriber<Object>() {
                @Override
                @SuppressWarnings("unchecked")
                public void onData(Object o) {
                    // The payload is the page wrapper itself, so the list is read through getData,
                    // and whatever that returns, null included, is passed to the view.
                    ResultPageBean<List<PayOrderDiscountBean>> result = (ResultPageBean<List<PayOrderDiscountBean>>) o;
                    List<PayOrderDiscountBean> couponList = result.getData();

                    view.showCoupons(couponList);

                }

                @Override
                public void onError(ErrorBean error) {
                    view.showCouponError(error);
                }
            })
        );

    }
}
