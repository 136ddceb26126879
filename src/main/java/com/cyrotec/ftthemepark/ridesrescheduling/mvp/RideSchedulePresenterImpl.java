/*
 * Drives the rebooking screen by turning a submit into a JSON POST through RideScheduleApi and by
 * loading rule tips, then sending each result back to the view. Every request is registered with
 * addSubscription from HttpDelegate, so unBindPresent can end them all together.
 */
package com.cyrotec.ftthemepark.ridesrescheduling.mvp;

import com.google.gson.JsonObject;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.pay.mvp.RuleTipBean;
import com.cyrotec.ftthemepark.ridesrescheduling.api.RideScheduleApi;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;

public class RideSchedulePresenterImpl extends HttpDelegate
    implements RideScheduleContract.RideSchedulePresenter {

    private RideScheduleContract.RideScheduleView view;
    private RideScheduleApi api;

    @Inject
    public RideSchedulePresenterImpl(RideScheduleContract.RideScheduleView view, RideScheduleApi api) {
        this.view = view;
        this.api = api;
    }

    @Override
    public void submitChange(String orderId, String planInParkDate) {
        // Keys must match RideScheduleApi.ORDER_ID and PLAN_IN_PARK_DATE; both values are sent as
        // the JSON strings passed in.
        JsonObject object = new JsonObject();
        object.addProperty("orderId", orderId);
        object.addProperty("planInParkDate", planInParkDate);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        // doOnSubscribe sits above subscribeOn(mainThread), so showLoading runs on the main
        // thread. doOnTerminate hides the loading indicator on both success and error, before the
        // subscriber is called.
        addSubscription(api.changeOrder(body)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(() -> view.showLoading(ThemeParkApplication.getInstance().getString(R.string.wait_str)))
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> view.hideLoading())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object o) {
                        // The response payload is ignored, and only success is reported.
                        view.onChangeSuccess();
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        // Failures go to onLoadFail, which the view inherits from BaseView, after
                        // hideLoading has already run.
                        view.onLoadFail(errorBean);
                    }
                }));
    }

    /**
     * 查询退票改签规则说明
     * @param packId
     * @param key
     */
    @Override
    public void queryTips(int packId, String key) {
        // No loading indicator and no subscribeOn call here, and onError is empty, so the view
        // hears only about a successful result.
        addSubscription(api.queryAllTips(packId, key)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object o) {
                        RuleTipBean ruleTipBean = (RuleTipBean) o;
                        view.showTips(ruleTipBean);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {

                    }
                }));
    }

    @Inject
    public void bindPresenter() {
        view.setPresenter(this);
    }

    @Override
    public void unBindPresent() {
        // Delegates to HttpDelegate.onUnSubscribe for the subscriptions added through
        // addSubscription.
        onUnSubscribe();
    }
}
