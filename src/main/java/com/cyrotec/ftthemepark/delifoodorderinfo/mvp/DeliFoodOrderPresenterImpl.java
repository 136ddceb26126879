/*
 * Implements the food-order presenter by turning each request into an RxJava call on the injected
 * API and routing the outcome to the view. Each call builds a JSON body where it needs one and
 * runs through the shared scheduler transform. Its Subscription is handed to the HttpDelegate base
 * through addSubscription, and unBindPresent is the single exit that cancels them. Order
 * submission and discount loading show a loading indicator while in flight, while rule tips load
 * silently. The view must be non-null at construction, and the presenter registers itself on the
 * view only once member injection runs.
 */
package com.cyrotec.ftthemepark.delifoodorderinfo.mvp;

import android.support.annotation.NonNull;

import com.google.gson.JsonObject;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.bean.ResultPageBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.delifoodorderinfo.api.DeliFoodOrderApi;
import com.cyrotec.ftthemepark.order.orderdetail.mvp.FoodDetailBean;
import com.cyrotec.ftthemepark.pay.mvp.PayOrderDiscountBean;
import com.cyrotec.ftthemepark.pay.mvp.RuleTipBean;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

public class DeliFoodOrderPresenterImpl extends HttpDelegate implements DeliFoodOrderContract.DeliFoodOrderPresenter {

    private final DeliFoodOrderContract.DeliFoodOrderView view;

    private final DeliFoodOrderApi repository;

    @Inject
    public DeliFoodOrderPresenterImpl(@NonNull DeliFoodOrderContract.DeliFoodOrderView view, DeliFoodOrderApi repository) {
        // The view goes through Preconditions.checkNotNull because every callback below
        // dereferences it; the repository gets no such check.
        this.view = Preconditions.checkNotNull(view);
        this.repository = repository;
    }

    /**
     * Runs through member injection after the constructor, so the view receives a fully built
     * presenter; creating this class with plain new skips the call and leaves the view without a
     * presenter.
     */
    @Inject
    void injectPresenterIntoView() {
        view.setPresenter(this);
    }

    /**
     * Sent with the platform to select which stored tips to fetch.
     */
    private String tipsKey="DinnerOrderTips";
    @Override
    public void loadRuleTip(int platform) {
        // Unlike the two requests below, this one never touches the loading indicator.
        Subscription subscription = repository.queryAllTips(platform,tipsKey).compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(new ResultSubscriber<RuleTipBean>(){

                    @Override
                    public void onData(RuleTipBean ruleTipBean) {
                        view.showRuleTip(ruleTipBean);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {

                    }
                });
        addSubscription(subscription);
    }

    @Override
    public void submitOrder(String custPhone, String phoneAreaCode, String mealDetailInfo, String parkId, String custGuid, String couponGuid) {
        JsonObject jsonParams = new JsonObject();
        jsonParams.addProperty("remark", "");
        jsonParams.addProperty("mealTime", "");
        jsonParams.addProperty("getMealType", 0);
        jsonParams.addProperty("custPhone", custPhone);
        jsonParams.addProperty("phoneAreaCode", phoneAreaCode);
        jsonParams.addProperty("mealDetailInfo", mealDetailInfo);
        jsonParams.addProperty("parkId", parkId);
        jsonParams.addProperty("custId", custGuid);
        jsonParams.addProperty("couponGuid", couponGuid);
        // Sent as a raw JSON request body rather than as form fields.
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonParams.toString());
        Subscription subscription = repository.buildOrder(requestBody)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        view.showLoading();
                    }
                })

                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        view.hideLoading();
                    }
                })
                .subscribe(new ResultSubscriber<FoodDetailBean>() {

                    @Override
                    public void onData(FoodDetailBean foodDetailBean) {
                        view.showOrderDetail(foodDetailBean);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        // onLoadFail is not declared in DeliFoodOrderView, so it comes from
                        // BaseView; order failures use that generic path.
                        view.onLoadFail(errorBean);
                    }
                });

        addSubscription(subscription);
    }

    @Override
    public void loadDiscounts(String parkId, int usageScenarios, double amount) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("parkId", parkId);
        jsonObject.addProperty("usageScenarios", usageScenarios);
        // String.valueOf gives Java's double text, so 25 is sent as "25.0" and 10000000 as
        // "1.0E7".
        jsonObject.addProperty("amount", String.valueOf(amount));

        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json; " +
                                "charset=utf-8"),
                        jsonObject.toString());

        Subscription subscription = repository.queryCouponList(requestBody)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        view.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        view.hideLoading();
                    }
                })
                .subscribe(new ResultSubscriber<ResultPageBean>(){

                    @Override
                    public void onData(ResultPageBean data) {
                        List<PayOrderDiscountBean> ticketList = (List<PayOrderDiscountBean>) data.getData();
                        view.showDiscounts(ticketList);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        // Discount failures have their own view method, so the screen can tell
                        // them apart from order failures reported through onLoadFail.
                        view.showDiscountError(errorBean);
                    }
                });
        addSubscription(subscription);
    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }

}
