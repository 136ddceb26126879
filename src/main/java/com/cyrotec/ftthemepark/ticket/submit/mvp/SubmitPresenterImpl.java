/*
 * Presenter for the ticket submission screen. Each method starts one TicketApi request or RxJava
 * timer, registers its subscription with the HttpDelegate base, and passes results or ErrorBean
 * failures back to the SubmitView. The view must be non-null at construction and receives this
 * presenter through attachPresenter once injection runs. Most request chains show a loading dialog
 * on subscribe and hide it when they finish. submitTicket and loadPayDiscounts keep their latest
 * subscription in a field and cancel it before starting another, so only the newest response
 * reaches the view.
 */
package com.cyrotec.ftthemepark.ticket.submit.mvp;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.bean.ResultPageBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.booking.mvp.CustomerBaseInfoBean;
import com.cyrotec.ftthemepark.calendar.bean.DateBean;
import com.cyrotec.ftthemepark.calendar.dates.DateUtils;
import com.cyrotec.ftthemepark.pay.mvp.PayOrderDiscountBean;
import com.cyrotec.ftthemepark.pay.mvp.RuleTipBean;
import com.cyrotec.ftthemepark.person.login.mvp.LoginBean;
import com.cyrotec.ftthemepark.person.verification.mvp.ValidBean;
import com.cyrotec.ftthemepark.ticket.api.TicketApi;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class SubmitPresenterImpl extends HttpDelegate implements TicketSubmitContract.SubmitPresenter {

    /**
     * Application instance from ThemeParkApplication, used here only to read loading-message
     * strings.
     */
    private Context context;

    private TicketSubmitContract.SubmitView view;
    private TicketApi api;

    /**
     * Latest submitTicket request, unsubscribed before a replacement starts.
     */
    private Subscription submitSubscription;
    /**
     * Latest loadPayDiscounts request, cancelled the same way.
     */
    private Subscription priceSubscription;
    private Subscription loginSubscription;

    /**
     * Fails fast on a null view through Preconditions.checkNotNull. The api is stored without a
     * check.
     */
    @Inject
    public SubmitPresenterImpl(@NonNull TicketSubmitContract.SubmitView view, TicketApi api) {
        this.view = Preconditions.checkNotNull(view);
        this.api = api;
        context = ThemeParkApplication.getInstance();
    }

    /**
     * Called by the members injector after construction rather than from the constructor, so the
     * view receives a fully built presenter.
     */
    @Inject
    void attachPresenter() {
        view.setPresenter(this);
    }

    /**
     * Teardown goes through HttpDelegate.onUnSubscribe, the base class that every addSubscription
     * call below registers with.
     */
    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }

    @Override
    public void createOrder(String phoneAreaCode, String phoneNumber) {
        // buildNewOrder always gets empty strings as its second, fourth and fifth arguments.
        // doOnSubscribe comes before subscribeOn(mainThread), so the loading call runs on the main
        // thread. doOnTerminate hides the dialog after both success and error.
        addSubscription(api.buildNewOrder(
                phoneAreaCode,
                "",
                phoneNumber,
                "",
                ""
        ).compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(() -> {
                    view.showLoading(context.getString(R.string.app_wait_moment));
                }).subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {
                    view.hideLoading();
                }).subscribe(new ResultSubscriber<OrderTicketResultBean>() {

                    @Override
                    public void onData(OrderTicketResultBean orderTicketResultBean) {
                        view.showOrderResult(orderTicketResultBean);
                    }

                    @Override
                    public void onError(ErrorBean err) {
                        view.onLoadFail(err);
                    }
                })
        );
    }

    @Override
    public void loadCalendarDates(int businessType, String businessCode) {
        addSubscription(api.getTicketPriceCalendar(businessType, businessCode).compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(() -> {
                    view.showLoading(context.getString(R.string.app_wait_moment));
                }).subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<ResultPageBean<List<DateBean>>>() {
                    @Override
                    public void onData(ResultPageBean<List<DateBean>> listResultPageBean) {
                        view.hideLoading();
                        // The page's list goes through DateUtils.buildPriceDates together with the
                        // context, and the resulting ArrayList is what showDates receives.
                        ArrayList<DateBean> dates = DateUtils.buildPriceDates(context, listResultPageBean.getData());
                        view.showDates(dates);
                    }

                    @Override
                    public void onError(ErrorBean err) {
                        // This chain has no doOnTerminate. The loading dialog is hidden here on
                        // error, and in onData on success.
                        view.hideLoading();
                        view.showDateError(err);
                    }
                })
        );
    }

    @Override
    public void submitTicket(int businessType, String businessCode, String planInParkDate) {
        // The previous request is cancelled first, so a slow earlier response can no longer reach
        // showSubmitResult after a newer one, for example when the park date changes twice in
        // quick succession. In RxJava 1, doOnTerminate does not run on unsubscribe, so the
        // cancelled chain also skips hideLoading and showContent.
        if (submitSubscription != null) {
            submitSubscription.unsubscribe();
        }
        submitSubscription = api.getTicketTypeListForSubmitTicket(businessType, businessCode, planInParkDate)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(() -> {
                    // The loading dialog appears only when planInParkDate is null or "". A request
                    // for a chosen date updates without it.
                    if (TextUtils.isEmpty(planInParkDate)) {
                        view.showLoading(context.getString(R.string.app_wait_moment));
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {
                    view.hideLoading();
                    view.showContent();
                }).subscribe(new ResultSubscriber<TicketSubmitBean>() {
                    @Override
                    public void onData(TicketSubmitBean ticketSubmitBean) {
                        view.showSubmitResult(ticketSubmitBean);
                    }

                    @Override
                    public void onError(ErrorBean err) {
                        view.showSubmitError(err);
                    }
                });
        addSubscription(submitSubscription);
    }

    @Override
    public void loadPayDiscounts(String ticketTypeListJson, String planInParkDate,String amount) {
        if(priceSubscription != null){
            priceSubscription.unsubscribe();
        }

        // The body is a flat JSON object with three string fields. ticketTypeListJson is added as
        // a string, so an array is sent escaped inside quotes rather than nested:
        // {"ticketTypeListJson":"[...]","planInParkDate":"...","amount":"..."}. Gson writes a null
        // argument as JSON null.
        JsonObject payDiscountObj = new JsonObject();
        payDiscountObj.addProperty("ticketTypeListJson", ticketTypeListJson);
        payDiscountObj.addProperty("planInParkDate",planInParkDate);
        payDiscountObj.addProperty("amount",amount);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), payDiscountObj.toString());

        // This chain shows no loading dialog and has no subscribeOn. It applies only the shared IO
        // scheduler transform.
        priceSubscription = api.queryAppCouponListForTicketOrder(requestBody)
                .compose(SchedulersCompat.applyIoSchedulers()).subscribe(new ResultSubscriber<ResultPageBean<List<PayOrderDiscountBean>>>() {
                    @Override
                    public void onData(ResultPageBean<List<PayOrderDiscountBean>> listResultPageBean) {
                        List<PayOrderDiscountBean> data = listResultPageBean.getData();
                        view.showPriceList(data);
                    }

                    @Override
                    public void onError(ErrorBean err) {
                        view.showPayDiscountError(err);
                    }
                });
        addSubscription(priceSubscription);

    }

    @Override
    public void loadRuleTip(int planType, String itemCode) {
        addSubscription(api.queryAllTips(planType, itemCode)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(new ResultSubscriber<RuleTipBean>() {
                    @Override
                    public void onData(RuleTipBean ruleTipBean) {
                        // The tip is tagged with the itemCode it was requested for, so the view
                        // receives that code along with it.
                        ruleTipBean.setKey(itemCode);
                        view.showRuleTip(ruleTipBean);
                    }

                    // A failure calls no view method.
                    @Override
                    public void onError(ErrorBean err) {
                    }
                }));

    }

    @Override
    public void validateCode(String phoneAreaCode, String phoneNumber, String smsCode) {
        // The smsCode entered by the user goes to sendMessage together with the phone number.
        // Success arrives as a ValidBean; failure goes through the shared onLoadFail.
        addSubscription(api.sendMessage(phoneAreaCode, phoneNumber, smsCode)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(() -> {
                    view.showLoading(context.getString(R.string.app_wait_moment));
                }).subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> view.hideLoading())
                .subscribe(new ResultSubscriber<ValidBean>() {
                    @Override
                    public void onData(ValidBean validBean) {
                        view.showValidResult(validBean);
                    }

                    @Override
                    public void onError(ErrorBean err) {
                        view.onLoadFail(err);
                    }
                }));
    }

    @Override
    public void loginByPhone(String phoneAreaCode, String phoneNumberEnc,
                             String validateCodeEnc, String validateType,
                             String validateID, String deviceName,
                             String clientType, String countryCode) {

        // The body holds four fields: phoneNumberEnc under the key PhoneNumber (capital P),
        // phoneAreaCode, validateCodeEnc under validateCode, and clientType written as the JSON
        // number 1.
        JsonObject loginObj = new JsonObject();
        loginObj.addProperty("PhoneNumber", phoneNumberEnc);
        loginObj.addProperty("phoneAreaCode", phoneAreaCode);
        loginObj.addProperty("clientType", 1);
        loginObj.addProperty("validateCode",validateCodeEnc);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), loginObj.toString());
        addSubscription(api.memberQuickLogin(requestBody)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(() -> {
                    // Uses the login wait message instead of the generic one.
                    view.showLoading(context.getString(R.string.logining_str));
                }).subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> view.hideLoading())
                .subscribe(new ResultSubscriber<LoginBean>() {

                    @Override
                    public void onData(LoginBean loginBean) {
                        view.showLoginResult(loginBean);
                    }

                    @Override
                    public void onError(ErrorBean err) {
                        view.onLoadFail(err);
                    }
                }));
    }

    @Override
    public void startCountdown(int time) {
        // interval(0, 1s) emits 0, 1, 2, ... starting at once. take(time + 1) together with time -
        // tick turns this into a countdown that includes zero. For time = 3, the view gets 3, 2,
        // 1, 0 over about three seconds, then onCountdownFinished. For time = 0, it shows only 0
        // and then finishes.
        addSubscription(Observable.interval(0, 1, TimeUnit.SECONDS).take(time + 1)
                .map(aLong -> time - aLong).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onCompleted() {
                        view.onCountdownFinished();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error is only printed. onCountdownFinished is not called in that
                        // case.
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Long aLong) {
                        view.showCountdown(aLong);
                    }
                }));
    }

    @Override
    public void loadCustomerInfo() {
        // The doOnSubscribe and doOnTerminate actions are empty, so this request shows no loading
        // UI, and a failure calls nothing on the view.
        addSubscription(api.getCustomerBaseInfo().compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(() -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {
                }).subscribe(new ResultSubscriber<CustomerBaseInfoBean>() {
                    @Override
                    public void onData(CustomerBaseInfoBean customerBaseInfoBean) {
                        view.showCustomerInfo(customerBaseInfoBean);
                    }

                    @Override
                    public void onError(ErrorBean err) {
                    }
                }));
    }

}
