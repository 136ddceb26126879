/*
 * Presenter that sends the rent order screen's network requests and routes the results back to the
 * view. Each public method builds a JSON body (or none), calls SubmitRentOrderApiService, passes
 * the call through the shared IO scheduler transform, and delivers onData or onError to the
 * matching view callback. Every Subscription is registered with HttpDelegate through
 * addSubscription, so unBindPresent can cancel all pending calls at once. The view learns of this
 * presenter only through injectPresenter, which runs after construction.
 */
package com.cyrotec.ftthemepark.onlinerent.submitorder.mvp;

import android.support.annotation.NonNull;

import com.google.gson.JsonObject;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.bean.ResultPageBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.booking.mvp.CustomerBaseInfoBean;
import com.cyrotec.ftthemepark.onlinerent.submitorder.api.SubmitRentOrderApiService;
import com.cyrotec.ftthemepark.pay.mvp.PayOrderDiscountBean;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class SubmitOrderPresenter extends HttpDelegate implements OrderSubmitContract.PresenterContract {

    private OrderSubmitContract.ViewContract view;
    private SubmitRentOrderApiService api;

    @Inject
    public SubmitOrderPresenter(@NonNull OrderSubmitContract.ViewContract view, SubmitRentOrderApiService api) {
        // The view is required because every callback and injectPresenter dereference it. The api
        // is stored without a check.
        this.view = Preconditions.checkNotNull(view);
        this.api = api;
    }

    @Override
    public void loadDiscounts(String parkId, int usageScenarios) {
        JsonObject object = new JsonObject();
        object.addProperty("parkId", parkId);
        object.addProperty("usageScenarios", usageScenarios);

        // Both JSON requests use this UTF-8 JSON media type. The body is the object's compact
        // string form, for example {"parkId":"1","usageScenarios":2}, where usageScenarios stays a
        // JSON number.
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(mediaType,object.toString());

        Subscription subscription = api.getPayOrderDiscounts(requestBody)
                .compose(SchedulersCompat.<ResultPageBean<List<PayOrderDiscountBean>>>applyIoSchedulers())
                .subscribe(new ResultSubscriber<ResultPageBean<List<PayOrderDiscountBean>>>() {

                    @Override
                    public void onData(ResultPageBean<List<PayOrderDiscountBean>> result) {
                        List<PayOrderDiscountBean> data = result.getData();
                        view.showDiscounts(data);
                    }

                    @Override
                    public void onError(ErrorBean error) {
                        view.showError(error);
                    }
                });

        addSubscription(subscription);
    }

    @Override
    public void submitOrder(long itemId, long storeId, boolean isHour,
                            String renterName, String phoneAreaCode, String phoneNumber, String couponId) {
        JsonObject object = new JsonObject();
        object.addProperty("itemId", itemId);
        object.addProperty("storeId", storeId);
        // isHour is sent as the string "true" or "false", not as a JSON boolean, while itemId and
        // storeId stay numeric.
        object.addProperty("isHour", String.valueOf(isHour));
        object.addProperty("renterName", renterName);
        object.addProperty("phoneAreaCode", phoneAreaCode);
        object.addProperty("phoneNumber", phoneNumber);
        object.addProperty("couponId", couponId);

        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(mediaType,object.toString());

        // Loading is shown when the subscription starts and hidden when the call completes or
        // errors. The subscribeOn(mainThread) below doOnSubscribe decides the thread that
        // showLoading runs on.
        Subscription subscription = api.buildRentOrder(requestBody)
                .compose(SchedulersCompat.<RentBuildOrderResultBean>applyIoSchedulers())
                .doOnSubscribe(() -> view.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> view.hideLoading())
                .subscribe(new ResultSubscriber<RentBuildOrderResultBean>() {
                    @Override
                    public void onData(RentBuildOrderResultBean data) {
                        view.showOrderResult(data);
                    }

                    @Override
                    public void onError(ErrorBean error) {
                        // Submission failures go to onLoadFail, not to showError as in
                        // loadDiscounts.
                        view.onLoadFail(error);
                    }
                });
        addSubscription(subscription);
    }

    @Override
    public void loadCustomerInfo() {
        // Fetches the contact details with no request body. The empty hooks mean no loading
        // indicator is shown for this call.
        Subscription subscription = api.getCustomerBaseInfo()
                .compose(SchedulersCompat.<CustomerBaseInfoBean>applyIoSchedulers())
                .doOnSubscribe(() -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {
                })
                .subscribe(new ResultSubscriber<CustomerBaseInfoBean>() {
                    @Override
                    public void onData(CustomerBaseInfoBean bean) {
                        view.showCustomerInfo(bean);
                    }

                    @Override
                    public void onError(ErrorBean error) {
                    }
                });
        addSubscription(subscription);
    }


    /**
     * Runs after the constructor, through the members injector, and hands the view its presenter.
     * A presenter built with plain new is never attached to the view.
     */
    @Inject
    void injectPresenter(){
        view.setPresenter(this);
    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }
}
