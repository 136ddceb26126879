/*
 * Drives the ticket-submit screen. Each presenter method builds a TicketApi request, usually a
 * UTF-8 JSON body made from a Gson JsonObject. It subscribes to the returned RxJava Observable and
 * forwards the result or error to the view. Calls that make the user wait wrap the request in
 * showLoading/hideLoading, while discount, rule-tip and customer lookups run without an indicator.
 * Every subscription goes through addSubscription from HttpDelegate, and the discount and submit
 * requests also keep their latest subscription in a field so a repeat call cancels the one still
 * running. The constructor and then injectPresenter must both run before the view can call in.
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
import com.cyrotec.ftthemepark.calendar.util.CalendarUtils;
import com.cyrotec.ftthemepark.pay.mvp.PayOrderDiscountBean;
import com.cyrotec.ftthemepark.pay.mvp.RuleTipBean;
import com.cyrotec.ftthemepark.person.login.mvp.LoginBean;
import com.cyrotec.ftthemepark.person.verification.mvp.ValidBean;
import com.cyrotec.ftthemepark.ticket.api.TicketApi;
import com.cyrotec.ftthemepark.ticket.mvp.PriceCalendarBean;
import com.cyrotec.ftthemepark.utils.JsonUtils;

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

public class TicketSubmitPresenterImpl extends HttpDelegate implements TicketSubmitContract.TicketSubmitPresenter{

    private TicketSubmitContract.TicketSubmitView view;
    private Context context;
    private TicketApi ticketApi;

    /**
     * Null until the first call. They are kept only so the next submitTicket or loadOrderDiscounts
     * call can unsubscribe a request still in flight.
     */
    private Subscription submitSubscription;
    private Subscription discountSubscription;
    private Subscription countdownSubscription;

    @Inject
    public TicketSubmitPresenterImpl(@NonNull TicketSubmitContract.TicketSubmitView view, TicketApi ticketApi) {
        // A null view is rejected here, at construction, so no callback below needs a null check.
        this.view = Preconditions.checkNotNull(view);
        this.ticketApi = ticketApi;
        // Loading-message strings are resolved through ThemeParkApplication.getInstance() rather
        // than through the view, so the lookup never depends on the view's context.
        context = ThemeParkApplication.getInstance();
    }

    @Override
    public void postOrderTicket(OrderTicketPostBean orderTicketPostBean) {
        // The whole bean is serialised by JsonUtils.toJson2, not built key by key as in the other
        // requests.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                JsonUtils.toJson2(orderTicketPostBean));

        addSubscription(ticketApi.buildTicketOrder(body)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(() -> view.showLoading(context.getString(R.string.app_wait_moment)))
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> view.hideLoading())
                .subscribe(new ResultSubscriber<OrderTicketResultBean>() {
                    @Override
                    public void onData(OrderTicketResultBean resultBean) {
                        view.showOrderResult(resultBean);
                    }
                    @Override
                    public void onError(ErrorBean errorBean) {
                        // Order failures go to the generic onLoadFail from BaseView instead of
                        // showSubmitError.
                        view.onLoadFail(errorBean);
                    }
                }));
    }

    @Override
    public void loadOrderDiscounts(String ticketTypeListJson, String planInParkDate, String amount) {
        // Cancelling the previous query means only the latest one can reach showDiscounts. For
        // example, if the amount changes twice in quick succession, the first response is dropped
        // instead of overwriting the second.
        if (discountSubscription != null){
            discountSubscription.unsubscribe();
        }
        // All three values are added as string properties. ticketTypeListJson is already JSON
        // text, so it is embedded as a quoted string, not as a nested object.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ticketTypeListJson",ticketTypeListJson);
        jsonObject.addProperty("planInParkDate",planInParkDate);
        jsonObject.addProperty("amount",amount);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                                        jsonObject.toString());
        discountSubscription = ticketApi.queryAppCouponListForTicketOrder(body)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(new ResultSubscriber<ResultPageBean<List<PayOrderDiscountBean>>>() {
                    @Override
                    public void onData(ResultPageBean<List<PayOrderDiscountBean>> listResultPageBean) {
                        // Only the data list of the paged result is passed on; no other field of
                        // ResultPageBean is read.
                        List<PayOrderDiscountBean> dataBeans = listResultPageBean.getData();

                        view.showDiscounts(dataBeans);
                    }
                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.showDiscountError(errorBean);
                    }

                });
        addSubscription(discountSubscription);

    }

    @Override
    public void submitTicket(int excerptId, String excerpt, String planInParkDate) {
        if (submitSubscription != null){
            submitSubscription.unsubscribe();
        }
        // Same cancel-then-replace pattern as loadOrderDiscounts, so only the response for the
        // most recent date reaches showSubmitResult.
        submitSubscription = ticketApi.getTicketTypeListForSubmitTicket(excerptId,excerpt,planInParkDate)
                .compose(SchedulersCompat.applyIoSchedulers())
                 // 仅在未指定入园日期时展示加载中
                .doOnSubscribe(() -> {
                    // TextUtils.isEmpty treats both null and "" as no date. A call that carries a
                    // date therefore refreshes quietly.
                    if (TextUtils.isEmpty(planInParkDate)){
                        view.showLoading(context.getString(R.string.app_wait_moment));
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() ->{
                    view.hideLoading();
                    view.showContent();
                })
                .subscribe(new ResultSubscriber<TicketSubmitBean>() {
                    @Override
                    public void onData(TicketSubmitBean submitBean) {
                        view.showSubmitResult(submitBean);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.showSubmitError(errorBean);
                    }
                });
        addSubscription(submitSubscription);

    }

    @Override
    public void loadRuleTip(int excerptId, String excerpt) {
        // Runs without an indicator or cancellation. onError is empty, so a failure just means
        // showRuleTip is never called.
        Subscription subscribe = ticketApi.queryAllTips(excerptId,excerpt)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(new ResultSubscriber<RuleTipBean>() {
                    @Override
                    public void onData(RuleTipBean tipBean) {
                        view.showRuleTip(tipBean);
                    }
                    @Override
                    public void onError(ErrorBean errorBean) {

                    }
                });
        addSubscription(subscribe);
    }

    @Override
    public void loadCustomerInfo() {
        // Silent lookup. On failure the view gets no showCustomerInfo call and no error callback.
        Subscription subscribe = ticketApi.getCustomerBaseInfo()
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(new ResultSubscriber<CustomerBaseInfoBean>() {
                    @Override
                    public void onData(CustomerBaseInfoBean baseInfoBean) {
                        view.showCustomerInfo(baseInfoBean);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {

                    }
                });
        addSubscription(subscribe);
    }

    @Override
    public void startCountdown(int totalCount){
        // interval(0, 1, SECONDS) emits 0, 1, 2, … starting at once, take keeps totalCount + 1
        // ticks, and map turns each tick into seconds left. For totalCount = 3 the view sees 3, 2,
        // 1, 0 at 0, 1, 2 and 3 s, then onCountdownFinished. observeOn moves these calls to the
        // main thread because interval ticks on a background scheduler. totalCount must be at
        // least -1, since take rejects a negative count. Each call starts a separate timer that
        // this method does not cancel.
        Subscription subscription = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(totalCount+1)
                .map(aLong -> totalCount-aLong )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onCompleted() {
                        view.onCountdownFinished();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only printed; onCountdownFinished is not called in that case.
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Long aLong) {
                        view.showCountdown(aLong);
                    }
                });

        addSubscription(subscription);
    }

    @Override
    public void login(String phoneAreaCode, String phoneNumber, String validateCode, String ticketTypeListJson, String validDate, String amount,String redeemCode,String couponCodes) {
        // The body carries only the phone number, area code and code, plus clientType as the
        // number 1. The keys are sent exactly as spelled, including the capitalised PhoneNumber.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("PhoneNumber",phoneNumber);
        jsonObject.addProperty("phoneAreaCode",phoneAreaCode);
        jsonObject.addProperty("clientType",1);
        jsonObject.addProperty("validateCode",validateCode);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                jsonObject.toString());
        addSubscription(ticketApi.memberQuickLogin(body)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(() -> view.showLoading(context.getString(R.string.logining_str)))
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> view.hideLoading())
                .subscribe(new ResultSubscriber<LoginBean>() {
                    @Override
                    public void onData(LoginBean data) {
                        view.showLoginSuccess(data);
                    }
                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.onLoadFail(errorBean);
                    }
                }));
    }

    @Inject
    void injectPresenter() {
        view.setPresenter(this);
    }

    @Override
    public void requestValidCode(String phoneAreaCode,String phoneNumber) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("phoneAreaCode",phoneAreaCode);
        jsonObject.addProperty("phoneNumber",phoneNumber);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                jsonObject.toString());

        // A successful reply goes to showValidCode and a failure to onLoadFail. The indicator is
        // hidden either way.
        addSubscription(ticketApi.sendRegisterMessage(body)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(() -> view.showLoading(context.getString(R.string.app_wait_moment)))
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> view.hideLoading())
                .subscribe(new ResultSubscriber<ValidBean>() {
                    @Override
                    public void onData(ValidBean data) {
                        view.showValidCode(data);
                    }
                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.onLoadFail(errorBean);
                    }
                }));
    }


    @Override
    public void loadAvailableDates(int excerptId, String excerpt) {
        // This chain has no doOnTerminate; hideLoading is called explicitly in onData and in
        // onError.
        addSubscription(ticketApi.getTicketPriceCalendar(excerptId,excerpt)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(() -> view.showLoading(context.getString(R.string.app_wait_moment)))
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<ResultPageBean<List<PriceCalendarBean>>>() {
                    @Override
                    public void onData(ResultPageBean<List<PriceCalendarBean>> listResultPageBean) {
                        view.hideLoading();
                        List<PriceCalendarBean> data = listResultPageBean.getData();
                        // CalendarUtils.buildPriceCalendar converts the returned date list, using
                        // the application context, into the ArrayList passed to
                        // showAvailableDates.
                        ArrayList<DateBean> dateBeens = CalendarUtils.buildPriceCalendar(context,data);
                        view.showAvailableDates(dateBeens);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.hideLoading();
                        view.showAvailableDatesError(errorBean);
                    }
                }));

    }

    @Override
    public void loadRuleTipById(int id) {
        // Same silent pattern as loadRuleTip, but the lookup is by a single id and feeds the same
        // showRuleTip callback.
        Subscription subscribe = ticketApi.getInParkTipsUrl(id)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(new ResultSubscriber<RuleTipBean>() {
                    @Override
                    public void onData(RuleTipBean tipBean) {
                        view.showRuleTip(tipBean);
                    }
                    @Override
                    public void onError(ErrorBean errorBean) {

                    }
                });
        addSubscription(subscribe);
    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }
}
