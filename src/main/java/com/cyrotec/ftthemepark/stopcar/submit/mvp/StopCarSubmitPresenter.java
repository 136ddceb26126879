/*
 * Sends parking order and parking card requests through StopCarApi and routes each response to the
 * View passed in at construction. Every method builds an Rx chain, runs it with
 * SchedulersCompat's IO scheduling, and registers the resulting Subscription with addSubscription,
 * so unBindPresent can cancel them all through onUnSubscribe. The two order methods and
 * loadDiscounts show a loading message on subscribe and hide it on terminate, while the card list
 * and rule tip loads run without one and drop errors. After construction, injection calls
 * attachView so the view holds this presenter.
 */
package com.cyrotec.ftthemepark.stopcar.submit.mvp;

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
import com.cyrotec.ftthemepark.pay.mvp.PayOrderDiscountBean;
import com.cyrotec.ftthemepark.pay.mvp.RuleTipBean;
import com.cyrotec.ftthemepark.stopcar.api.StopCarApi;
import com.cyrotec.ftthemepark.stopcar.mvp.PersonalBean;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class StopCarSubmitPresenter extends HttpDelegate implements StopCarSubmitContract.Presenter {
    private final StopCarSubmitContract.View view;
    private final StopCarApi api;

    @Inject
    public StopCarSubmitPresenter(@NonNull StopCarSubmitContract.View view
            , StopCarApi api) {
        // The view is checked right away because every callback dereferences it; api is stored
        // without a check.
        this.view = Preconditions.checkNotNull(view);
        this.api = api;
    }

    @Override
    public void loadCardList(String parkId) {
        // The doOnSubscribe and doOnTerminate hooks are empty, so no loading indicator appears for
        // this request.
        Subscription subscription = api.getParkingCardList(parkId)
                .compose(SchedulersCompat.<ResultPageBean<List<CardListBean>>>applyIoSchedulers())
                .doOnSubscribe(() -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {

                })
                .subscribe(new ResultSubscriber<ResultPageBean<List<CardListBean>>>() {
                    @Override
                    public void onData(ResultPageBean<List<CardListBean>> listResultPageBean) {
                        // getData is passed on as is, so showCardList has to handle a null or
                        // empty list itself.
                        List<CardListBean> cardListBeanList = listResultPageBean.getData();

                        view.showCardList(cardListBeanList);
                    }

                    // Failures are ignored: the view gets no call and the card list stays as it
                    // was.
                    @Override
                    public void onError(ErrorBean errorBean) {

                    }
                });
        // Registering the subscription lets unBindPresent cancel a request still in flight when
        // the screen goes away.
        addSubscription(subscription);
    }

    @Override
    public void submitOrder(String carNo, String parkingId, String parkId, String couponGuid,String payType) {
        // Gson's addProperty stores a null argument as JSON null, so missing values still appear
        // as keys in the body.
        JsonObject body = new JsonObject();
        //车牌号
        body.addProperty("carNo", carNo);
        //停车场guID
        body.addProperty("parkingId", parkingId);

        body.addProperty("parkId", parkId);

        body.addProperty("couponGuid", couponGuid);

        // clientEnum is always sent as the string "1", whatever the arguments are.
        body.addProperty("clientEnum","1");
        body.addProperty("payType",payType);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString());

        Subscription subscription = api.buildParkingOrder(requestBody)
                .compose(SchedulersCompat.<PersonalBean>applyIoSchedulers())
                .doOnSubscribe(() -> {
                    // Because subscribeOn(mainThread) sits below this hook, showLoading runs on
                    // the main thread, where view updates have to happen.
                    view.showLoading(ThemeParkApplication.getInstance().getString(R.string.wait_str));
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {
                    // doOnTerminate runs on both completion and error, so the loading message is
                    // hidden whichever way the request ends.
                    view.hideLoading();
                })
                .subscribe(new ResultSubscriber<PersonalBean>() {
                    @Override
                    public void onData(PersonalBean personalBean) {

                        view.showOrderResult(personalBean);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        // Unlike the silent loaders, order failures go to the view's onLoadFail so
                        // the user sees the error.
                        view.onLoadFail(errorBean);
                    }
                });

        addSubscription(subscription);
    }

    @Inject
    void attachView(){
        view.setPresenter(this);
    }

    @Override
    public void loadDiscounts(String parkId, int usageScenario, double amount) {
        JsonObject body= new JsonObject();
        body.addProperty("parkId",parkId);
        // The key is the plural usageScenarios, and the int is sent as a JSON number.
        body.addProperty("usageScenarios",usageScenario);
        // The amount is sent as text through Java's double to String conversion, e.g. 12.5 becomes
        // "12.5" and 10 becomes "10.0".
        body.addProperty("amount",amount+"");
        RequestBody bodyRequest = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString());
        // The discount list comes from queryCouponList with this body, and the result list goes
        // to showDiscounts unchanged.
        Subscription subscription = api.queryCouponList(bodyRequest)
                .compose(SchedulersCompat.<ResultPageBean<List<PayOrderDiscountBean>>>applyIoSchedulers())
                .doOnSubscribe(() -> {
                    view.showLoading(ThemeParkApplication.getInstance().getString(R.string.wait_str));
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {
                    view.hideLoading();
                })
                .subscribe(new ResultSubscriber<ResultPageBean<List<PayOrderDiscountBean>>>() {
                    @Override
                    public void onData(ResultPageBean<List<PayOrderDiscountBean>> listResultPageBean) {
                        view.showDiscounts(listResultPageBean.getData());
                    }

                    // Discount errors are dropped; doOnTerminate still hides the loading message.
                    @Override
                    public void onError(ErrorBean errorBean) {

                    }
                });
        addSubscription(subscription);

    }

    @Override
    public void loadRuleTip(String parkId, String carNo) {
        // Rule tips are queried with park id and car number as plain arguments instead of a JSON
        // body, and no loading message is shown.
        Subscription subscription = api.queryAllTips(parkId,carNo)
                .compose(SchedulersCompat.<RuleTipBean>applyIoSchedulers())
                .doOnSubscribe(() -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {
                })
                .subscribe(new ResultSubscriber<RuleTipBean>() {
                    @Override
                    public void onData(RuleTipBean ruleTip) {
                        view.showRuleTip(ruleTip);
                    }

                    // Errors are dropped, so showRuleTip is never called when the query fails.
                    @Override
                    public void onError(ErrorBean errorBean) {

                    }
                });
        addSubscription(subscription);
    }

    @Override
    public void unBindPresent() {
        // Cancels every subscription added above; call it when the view goes away so late
        // responses no longer reach it.
        onUnSubscribe();
    }

    @Override
    public void useParkingCard(String carNo, String parkId, String couponId, String parkingId, String parkingCardId) {
        // Same body pattern as submitOrder, but without clientEnum or payType and with
        // parkingCardId added; the request goes to buildMonthOrder instead of buildParkingOrder.
        JsonObject body = new JsonObject();
        //车牌号
        body.addProperty("carNo", carNo);
        body.addProperty("parkId", parkId);

        body.addProperty("parkingId", parkingId);
        body.addProperty("parkingCardId", parkingCardId);
        body.addProperty("couponId", couponId);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString());

        Subscription subscription = api.buildMonthOrder(requestBody)
                .compose(SchedulersCompat.<PersonalBean>applyIoSchedulers())
                .doOnSubscribe(() -> {
                    view.showLoading(ThemeParkApplication.getInstance().getString(R.string.wait_str));
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {
                    view.hideLoading();
                })
                .subscribe(new ResultSubscriber<PersonalBean>() {
                    @Override
                    public void onData(PersonalBean personalBean) {

                        // Results share submitOrder's handling, so showOrderResult alone does not
                        // tell the view which of the two requests finished.
                        view.showOrderResult(personalBean);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.onLoadFail(errorBean);
                    }
                });

        addSubscription(subscription);
    }
}
