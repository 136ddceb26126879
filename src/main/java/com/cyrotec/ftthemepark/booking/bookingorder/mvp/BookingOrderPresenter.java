/*
 * Serves the booking-order view by calling BookingApi and pushing results back through the view
 * interface. The view arrives through the constructor and is told of this presenter in attachView,
 * which runs after construction. Every request is handed to addSubscription from HttpDelegate,
 * whose onUnSubscribe is what unBindPresent calls. Rule tips go straight to showRuleTip, while
 * discount loads are wrapped with a loading indicator and report failures through showError.
 */
package com.cyrotec.ftthemepark.booking.bookingorder.mvp;

import android.content.Context;

import com.google.gson.JsonObject;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.bean.ResultPageBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.booking.api.BookingApi;
import com.cyrotec.ftthemepark.pay.mvp.PayOrderDiscountBean;
import com.cyrotec.ftthemepark.pay.mvp.RuleTipBean;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;

public class BookingOrderPresenter extends HttpDelegate implements BookingOrderContract.BookingOrderPresenterContract {

    /**
     * Passed as the second argument of every rule-tip query.
     */
    private String tag = "BookingTips";
    private BookingOrderContract.BookingOrderViewContract view;
    private BookingApi bookingApi;
    private Context context;

    @Inject
    public BookingOrderPresenter(BookingOrderContract.BookingOrderViewContract view,
                                 BookingApi bookingApi){
        this.view = Preconditions.checkNotNull(view);
        this.bookingApi = bookingApi;
        // The application object, not the view, supplies string resources for the loading text.
        context = ThemeParkApplication.getInstance();
    }

    /**
     * Method injection: called once after the constructor, so the view receives its presenter only
     * after view and bookingApi are set.
     */
    @Inject
    public void attachView(){
        this.view.setPresenter(this);
    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }

    @Override
    public void loadRuleTip(int orderCategory) {
        addSubscription(bookingApi.queryAllTipsV5110(orderCategory, tag)
                .compose(SchedulersCompat.<RuleTipBean>applyIoSchedulers())
                .subscribe(new ResultSubscriber<RuleTipBean>() {
                    @Override
                    public void onData(RuleTipBean ruleTipBean) {
                        view.showRuleTip(ruleTipBean);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {

                    }
                }));
    }

    @Override
    public void submitBooking(int parkId, int orderCategory, int person, String bookingTime, String couponGuid) {

    }

    @Override
    public void loadDiscounts(String parkId, int usageScenarios, double amount) {
        // The amount is added as its String.valueOf text, so 12.5 goes out as "12.5" and 10 as
        // "10.0".
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("parkId", parkId);
        jsonObject.addProperty("usageScenarios", usageScenarios);
        jsonObject.addProperty("amount", String.valueOf(amount));

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),jsonObject.toString());
        addSubscription(bookingApi.queryAppCouponListForCommonOrder(body)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(() -> view.showLoading(context.getString(R.string.wait_str)))
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> view.hideLoading())
                .subscribe(new ResultSubscriber<ResultPageBean<List<PayOrderDiscountBean>>>() {
                    @Override
                    public void onData(ResultPageBean<List<PayOrderDiscountBean>> listResultPageBean) {
                        // Only getData() is passed on, and the view receives the list exactly as
                        // returned, with no null check.
                        List<PayOrderDiscountBean> data = listResultPageBean.getData();
                        view.showDiscounts(data);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.showError(errorBean);
                    }
                }));
    }
}
