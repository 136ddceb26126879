/*
 * Presenter for the year-card purchase screen. Each public method turns its arguments into a
 * TicketApi request, runs it through SchedulersCompat.applyIoSchedulers, and passes the result to
 * the view. The order, activation, login and SMS requests post a waiting message on subscribe,
 * call view.showSubmitLoading when they terminate and send errors to view.onLoadFail; the lookup
 * requests skip those hooks. Every subscription goes to HttpDelegate.addSubscription, and
 * unBindPresent calls onUnSubscribe from the same base class. The view learns of this presenter
 * only through attachPresenter, which the members injector runs after construction.
 */
package com.cyrotec.ftthemepark.yearcard.buy.mvp;

import android.content.Context;
import android.support.annotation.NonNull;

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
import com.cyrotec.ftthemepark.pay.mvp.RuleTipBean;
import com.cyrotec.ftthemepark.person.login.mvp.LoginBean;
import com.cyrotec.ftthemepark.person.verification.mvp.ValidBean;
import com.cyrotec.ftthemepark.ticket.api.TicketApi;
import com.cyrotec.ftthemepark.ticket.submit.mvp.OrderTicketResultBean;
import com.cyrotec.ftthemepark.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

public class YearCardBuyPresenter extends HttpDelegate implements YearCardContract.Presenter {

    /**
     * Set once in the constructor through Preconditions.checkNotNull, and every callback below
     * writes to it.
     */
    private YearCardContract.SubmitYearCardContractView view;
    private TicketApi api;
    /**
     * Application context rather than the view's; only loadTicketInfo uses it, to build the price
     * calendar.
     */
    private Context context;

    @Inject
    public YearCardBuyPresenter(@NonNull YearCardContract.SubmitYearCardContractView view,
                                TicketApi api) {
        this.view = Preconditions.checkNotNull(view);
        this.api = api;

        context = ThemeParkApplication.getInstance();
    }

    @Override
    public void submitYearCardOrder(OrderYearCardPostBean orderYearCardPostBean) {
        // The whole bean is serialized with JsonUtils.toJson2 and sent as a UTF-8 JSON body; the
        // other two order methods build their bodies the same way.
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                JsonUtils.toJson2(orderYearCardPostBean));

        // doOnSubscribe sits before subscribeOn(mainThread), so the waiting message is posted from
        // the Android main thread; doOnTerminate runs on success and on error alike.
        addSubscription(api.buildSendToOtherYearCardOrder(body)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(() -> view.showMessage(ThemeParkApplication.getInstance().getString(R.string.wait_str)))
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> view.showSubmitLoading())
                .subscribe(new ResultSubscriber<OrderTicketResultBean>() {
                    @Override
                    public void onData(OrderTicketResultBean data) {
                        String message = "onData: " + data;
                        // The order result goes to showOrderDetail, while submitActiveYearCard
                        // sends the same bean type to showOrderResult instead.
                        view.showOrderDetail(data);
                    }

                    @Override
                    public void onError(ErrorBean err) {
                        view.onLoadFail(err);
                    }

                }));
    }

    @Override
    public void submitAttachCardOrder(OrderAttachCardPostBean orderAttachCardPostBean) {
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                JsonUtils.toJson2(orderAttachCardPostBean));

        // Same chain as submitYearCardOrder, but against buildSubYearCardOrder, whose result type
        // is SubmitAttachCardResultBean and which is shown through showAttachCardResult.
        addSubscription(api.buildSubYearCardOrder(body)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(() -> view.showMessage(ThemeParkApplication.getInstance().getString(R.string.wait_str)))
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> view.showSubmitLoading())
                .subscribe(new ResultSubscriber<SubmitAttachCardResultBean>(){

                    @Override
                    public void onData(SubmitAttachCardResultBean data) {
                        view.showAttachCardResult(data);
                    }

                    @Override
                    public void onError(ErrorBean err) {
                        view.onLoadFail(err);
                    }

                }));
    }

    @Override
    public void submitActiveYearCard(OrderYearCardActivePostBean orderYearCardPostBean) {
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                JsonUtils.toJson2(orderYearCardPostBean));

        // Activation reuses OrderTicketResultBean and the same waiting and terminate hooks as the
        // other order submits.
        addSubscription(api.buildAutoActiveYearCardOrder(body)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(() -> view.showMessage(ThemeParkApplication.getInstance().getString(R.string.wait_str)))
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> view.showSubmitLoading())
                .subscribe(new ResultSubscriber<OrderTicketResultBean>() {
                    @Override
                    public void onData(OrderTicketResultBean data) {
                        view.showOrderResult(data);
                    }

                    @Override
                    public void onError(ErrorBean err) {
                        view.onLoadFail(err);
                    }
                }));
    }

    @Override
    public void requestVerification(String ticketTypeListJson, String planInParkDate, String amount) {
        // Fetches the coupon list for a ticket order. The three strings are sent unchanged under
        // these exact keys, and Gson turns a null argument into a JSON null.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ticketTypeListJson", ticketTypeListJson);
        jsonObject.addProperty("planInParkDate", planInParkDate);
        jsonObject.addProperty("amount", amount);

        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                jsonObject.toString());

        // There is no waiting message or terminate hook here, so this lookup leaves the view's
        // loading state untouched.
        addSubscription(api.queryAppCouponListForTicketOrder(body)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(new ResultSubscriber<ResultPageBean>() {
                    @Override
                    public void onData(ResultPageBean data) {
                        // getData is cast to a raw List without checking its element type;
                        // showDiscounts receives whatever the response parsed into.
                        List discountBeanList = (List) data.getData();
                        view.showDiscounts(discountBeanList);
                    }

                    @Override
                    public void onError(ErrorBean err) {
                        view.onLoadFail(err);
                    }
                }));
    }

    @Override
    public void loadTicketInfo(int parkId, String planDate) {
        // Requests the price calendar for parkId and planDate. CalendarUtils.buildPriceCalendar
        // then turns the raw list into DateBean entries using the application context.
        addSubscription(api.getTicketPriceCalendar(parkId, planDate)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(() -> view.showMessage(ThemeParkApplication.getInstance().getString(R.string.wait_str)))
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> view.showSubmitLoading())
                .subscribe(new ResultSubscriber<ResultPageBean>() {

                    @Override
                    public void onData(ResultPageBean data) {

                        List calendarSimpleBeans = (List) data.getData();
                        ArrayList<DateBean> dateList = CalendarUtils.buildPriceCalendar(context, calendarSimpleBeans);
                        view.showDateList(dateList);

                    }

                    @Override
                    public void onError(ErrorBean err) {
                    }
                }));
    }


    @Override
    public void loadYearCardDetail(int dataDicId, String typeCode) {
        // Fetches rule tips by dataDicId and typeCode and shows them through showRuleTip, the same
        // view method that loadDateList feeds.
        addSubscription(api.queryAllTips(dataDicId, typeCode)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(new ResultSubscriber<RuleTipBean>() {

                    @Override
                    public void onData(RuleTipBean data) {
                        view.showRuleTip(data);
                    }

                    @Override
                    public void onError(ErrorBean err) {
                    }
                }));
    }

    @Override
    public void loadParkList() {
        // Requests the customer's base info and passes it to showCustomerInfo.
        addSubscription(api.getCustomerBaseInfo()
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(new ResultSubscriber<CustomerBaseInfoBean>() {
                    @Override
                    public void onData(CustomerBaseInfoBean data) {
                        view.showCustomerInfo(data);
                    }

                    @Override
                    public void onError(ErrorBean err) {
                    }
                }));
    }

    /**
     * With stayTime 3, take(4) keeps ticks 0, 1, 2 and 3, which map to 3, 2, 1 and 0 one second
     * apart starting at once; onCompleted follows about three seconds after the call. A stayTime
     * of -1 gives take(0), which completes with no ticks.
     */
    @Override
    public void selectTicketType(int stayTime) {
        // counts down from stayTime to 0, one tick per second
        addSubscription(Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(stayTime + 1)
                .map(aLong -> stayTime - aLong)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    // These callbacks can touch the view because of the observeOn(mainThread)
                    // above, since interval emits on the computation scheduler. Completion calls
                    // hideSubmitLoading once the count has reached zero.
                    @Override
                    public void onCompleted() {
                        view.hideSubmitLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Long aLong) {
                        view.showActiveDayNum(aLong);
                    }
                }));
    }

    /**
     * YearCardBuyPresenterMembersInjector calls this right after construction, so the view's
     * setPresenter receives a fully built presenter.
     */
    @Inject
    void attachPresenter() {
        view.setPresenter(this);
    }

    @Override
    public void submitYearCardInfo(String phoneAreaCode, String mobile, String verifyCode, String requestorName, String requestorId, String requestorTicketCategoryCode
            , String identityCardType, String requestorMPIdCardType) {
        // Quick login by phone and SMS code. The request carries mobile, phoneAreaCode and
        // verifyCode plus a fixed clientType of 1.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("PhoneNumber", mobile);
        jsonObject.addProperty("phoneAreaCode", phoneAreaCode);
        jsonObject.addProperty("clientType", 1);
        jsonObject.addProperty("validateCode", verifyCode);

        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                jsonObject.toString());

        // Shows the logging-in string instead of the generic wait string; the other hooks match
        // the order submits.
        addSubscription(api.memberQuickLogin(body)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        view.showMessage(ThemeParkApplication.getInstance().getString(R.string.logining_str));
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        view.showSubmitLoading();
                    }
                })
                .subscribe(new ResultSubscriber<LoginBean>(){

                    @Override
                    public void onData(LoginBean data) {
                        view.showLoginResult(data);
                    }

                    @Override
                    public void onError(ErrorBean err) {
                        view.onLoadFail(err);
                    }
                }));
    }

    @Override
    public void sendSmsCode(String phoneAreaCode, String mobile) {
        // Requests an SMS code for the phone. The result reaches showValidResult and errors reach
        // onLoadFail.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("phoneAreaCode", phoneAreaCode);
        jsonObject.addProperty("phoneNumber", mobile);

        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                jsonObject.toString());

        addSubscription(api.sendRegisterMessage(body)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        view.showMessage(ThemeParkApplication.getInstance().getString(R.string.wait_str));
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        view.showSubmitLoading();
                    }
                })
                .subscribe(new ResultSubscriber<ValidBean>(){

                    @Override
                    public void onData(ValidBean data) {
                        view.showValidResult(data);
                    }

                    @Override
                    public void onError(ErrorBean err) {
                        view.onLoadFail(err);
                    }
                }));
    }

    @Override
    public void loadDateList(int parkId) {
        // Fetches park-entry tips for parkId and shows them with showRuleTip, a view method it
        // shares with loadYearCardDetail.
        addSubscription(api.getInParkTipsUrl(parkId)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(new ResultSubscriber<RuleTipBean>() {
                    @Override
                    public void onData(RuleTipBean data) {
                        view.showRuleTip(data);
                    }

                    @Override
                    public void onError(ErrorBean err) {

                    }
                }));
    }

    @Override
    public void unBindPresent() {
        // Cancels through HttpDelegate.onUnSubscribe, the base-class side of the addSubscription
        // calls above, which also registered any countdown started by selectTicketType.
        onUnSubscribe();
    }
}
