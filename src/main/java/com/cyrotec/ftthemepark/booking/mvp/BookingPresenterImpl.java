/*
 * Turns the booking screen's requests into HTTP calls on BookingApi and sends each result back to
 * the view. Most requests build a Gson JsonObject and wrap it as an application/json RequestBody.
 * Each then runs the API observable through SchedulersCompat.applyIoSchedulers and registers the
 * subscription with HttpDelegate via addSubscription. Order submission and cancellation show
 * progress while in flight; discount, rule-tip and customer-info loads do not. Dagger constructs
 * the presenter and then calls attachToView, which hands it to the view.
 */
package com.cyrotec.ftthemepark.booking.mvp;

import com.google.gson.JsonObject;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.bean.ResultPageBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.booking.bookingorder.mvp.BookingOrderBean;
import com.cyrotec.ftthemepark.booking.api.BookingApi;
import com.cyrotec.ftthemepark.pay.mvp.PayOrderDiscountBean;
import com.cyrotec.ftthemepark.pay.mvp.RuleTipBean;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;

public class BookingPresenterImpl extends HttpDelegate implements BookingContract.BookingPresenter{

    /**
     * Unlike view, this is stored without a null check.
     */
    private BookingApi api;
    private BookingContract.BookingView view;
    /**
     * Passed as the second argument of every getRuleTip call from this instance.
     */
    private String tag = "BookingTips";
    @Inject
    public BookingPresenterImpl(BookingContract.BookingView view,
                         BookingApi api){
        // Only the view goes through Preconditions.checkNotNull.
        this.view = Preconditions.checkNotNull(view);
        this.api = api;
    }


    /**
     * Dagger's members injector calls this right after construction, so the view learns its
     * presenter. An instance built with plain new skips this unless it is called by hand.
     */
    @Inject
    public void attachToView(){
        view.setPresenter(this);
    }

    /**
     * Shared by both submit paths so their bodies use identical keys. Ints stay JSON numbers and
     * Strings stay JSON strings, so persons 3 becomes "persons":3. Gson adds a null String
     * argument as JSON null rather than dropping the key.
     */
    private JsonObject buildOrderJson(int parkItemId,int itemBookingProjectId,int timeId,
                                      String customerName,String phoneAreaCode,String phoneNumber,
                                      int idCardType,String idCardNo,int persons,String couponGuid){
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("parkItemId",parkItemId);
        jsonObject.addProperty("itemBookingProjectId",itemBookingProjectId);
        jsonObject.addProperty("timeId",timeId);
        jsonObject.addProperty("customerName",customerName);
        jsonObject.addProperty("phoneAreaCode",phoneAreaCode);
        jsonObject.addProperty("phoneNumber",phoneNumber);
        jsonObject.addProperty("idCardType",idCardType);
        jsonObject.addProperty("idCardNo",idCardNo);
        jsonObject.addProperty("persons",persons);
        jsonObject.addProperty("couponGuid",couponGuid);
        return jsonObject;
    }

    @Override
    public void loadDiscounts(int parkId, int usePoint, double amount) {
        JsonObject jsonBody = new JsonObject();
        // parkId and amount are sent as strings while usageScenarios stays a number. For example,
        // parkId 12, usePoint 1 and amount 150.0 give
        // {"parkId":"12","usageScenarios":1,"amount":"150.0"}.
        jsonBody.addProperty("parkId",String.valueOf(parkId));
        jsonBody.addProperty("usageScenarios",usePoint);
        jsonBody.addProperty("amount",String.valueOf(amount));

        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(mediaType, jsonBody.toString());

        // No progress is shown for this load.
        addSubscription(this.api.queryAppCouponListForCommonOrder(requestBody)
                        .compose(SchedulersCompat.applyIoSchedulers())
                        .subscribe(new ResultSubscriber<ResultPageBean<List<PayOrderDiscountBean>>>() {

                            @Override
                            public void onData(ResultPageBean<List<PayOrderDiscountBean>> listResultPageBean) {
                                // The data list is forwarded to showDiscounts as is, with no
                                // filtering.
                                List<PayOrderDiscountBean> data = listResultPageBean.getData();
                                view.showDiscounts(data);
                            }

                            @Override
                            public void onError(ErrorBean errorBean) {
                                view.showError(errorBean);
                            }
                        })
        );
    }


    @Override
    public void loadRuleTip(int usePoint) {

        // Sends usePoint together with the fixed tag. Failures are swallowed, so on error the view
        // simply gets no tip.
        addSubscription(this.api.queryAllTipsV5110(usePoint,tag)
                        .compose(SchedulersCompat.applyIoSchedulers())
                        .subscribe(new ResultSubscriber<RuleTipBean>() {
                            @Override
                            public void onData(RuleTipBean data) {
                                view.showRuleTip(data);
                            }

                            @Override
                            public void onError(ErrorBean errorBean) {
                                // 加载失败时不做处理
                            }
                        })
        );

    }

    @Override
    public void submitOrder(int parkItemId, int itemBookingProjectId, int timeId, String customerName, String phoneAreaCode, String phoneNumber,
                            int idCardType, String idCardNo, int persons,String couponGuid) {
        // couponGuid is passed through as given and is not checked here.
        JsonObject orderRequestBody = buildOrderJson(parkItemId,itemBookingProjectId,timeId,customerName
        ,phoneAreaCode,phoneNumber,idCardType,idCardNo,persons,couponGuid);

        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(mediaType, orderRequestBody.toString());

        this.addSubscription(this.api.buildOrderForItemBookingV538(requestBody)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(() -> this.view.showProgress())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> this.view.hideProgress())
                .subscribe(new ResultSubscriber<BookingOrderBean>() {
                               @Override
                               public void onData(BookingOrderBean data) {
                                   view.showOrderResult(data);
                               }

                               @Override
                               public void onError(ErrorBean errorBean) {
                                   // Submission failures go to the view's onLoadFail, not
                                   // showError.
                                   view.onLoadFail(errorBean);
                               }
                           }
                )
        );
    }

    @Override
    public void submitOrderNoCoupon(int parkItemId, int itemBookingProjectId, int timeId, String customerName, String phoneAreaCode, String phoneNumber,
                                    int idCardType, String idCardNo, int persons) {
        // The body still carries a couponGuid key, set to an empty string, and is posted to the
        // separate createBookingOrderNoCoupon endpoint.
        String couponGuid = "";
        JsonObject orderRequestBody = buildOrderJson(parkItemId,itemBookingProjectId,timeId,customerName
                ,phoneAreaCode,phoneNumber,idCardType,idCardNo,persons,couponGuid);

        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(mediaType, orderRequestBody.toString());

        this.addSubscription(this.api.buildOrderForItemBookingFreeV538(requestBody)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(() -> this.view.showProgress())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> this.view.hideProgress())
                .subscribe(new ResultSubscriber<BookingOrderBean>() {
                               @Override
                               public void onData(BookingOrderBean data) {
                                   // Reports through the no-coupon callback so the view can tell
                                   // the two submit paths apart.
                                   view.showNoCouponOrderResult(data);
                               }

                               @Override
                               public void onError(ErrorBean errorBean) {
                                   view.onLoadFail(errorBean);
                               }
                           }
                )
        );
    }

    @Override
    public void loadCustomerInfo() {

        // Takes no arguments. The empty doOnSubscribe and doOnTerminate actions mean no progress
        // is shown, and failures are ignored.
        this.addSubscription(this.api.getCustomerBaseInfo()
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(() -> {})
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {})
                .subscribe(new ResultSubscriber<CustomerBaseInfoBean>() {

                               @Override
                               public void onData(CustomerBaseInfoBean data) {
                                   view.showCustomerInfo(data);
                               }

                               @Override
                               public void onError(ErrorBean errorBean) {
                                   // 加载失败时不做处理
                               }
                           }
                )
        );

    }


    @Override
    public void unBindPresent() {
        // Hands teardown to HttpDelegate's onUnSubscribe, the counterpart of the addSubscription
        // calls every request here makes.
        onUnSubscribe();
    }

    @Override
    public void cancelOrder(String orderId,int reasonType) {
        // The body carries only orderId.
        JsonObject cancelBookingOrderBody = new JsonObject();
        cancelBookingOrderBody.addProperty("orderId",orderId);

        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(mediaType, cancelBookingOrderBody.toString());

        this.addSubscription(this.api.cancelUnpaidOrder(requestBody)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(() -> this.view.showProgress())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> this.view.hideProgress())
                .subscribe(new ResultSubscriber<Object>() {
                               @Override
                               public void onData(Object result) {

                                   // The response content is not read. Any successful result
                                   // counts as a completed cancellation.
                                   view.onCancelSuccess();
                               }

                               @Override
                               public void onError(ErrorBean errorBean) {
                                   view.onLoadFail(errorBean);
                               }
                           }
                )
        );
    }
}
