/*
 * Submits a refund for one order and reports the outcome to the refund view. Dagger builds it with
 * the view and RefundApi, then calls attachView so the view holds this presenter. submitRefund
 * posts the four arguments as a JSON body, shows a waiting message while the request runs, then
 * calls onRefundSuccess or onLoadFail. Subscriptions are handed to the HttpDelegate base, and
 * unBindPresent calls its onUnSubscribe.
 */
package com.cyrotec.ftthemepark.refund.mvp;

import android.content.Context;
import android.support.annotation.NonNull;

import com.google.gson.JsonObject;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.bean.ResultBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.refund.api.RefundApi;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

public class RefundPresenterImpl extends HttpDelegate implements RefundContract.RefundPresenter {

    @NonNull
    private RefundContract.RefundView view;

    private RefundApi api;

    private Context context;

    @Inject
    public RefundPresenterImpl(@NonNull RefundContract.RefundView view, RefundApi api) {
        this.view = Preconditions.checkNotNull(view);
        this.api = api;
        // The application context is used only to look up the waiting-message string, so no view
        // context is held here.
        this.context = ThemeParkApplication.getInstance();

    }

    @Inject
    public void attachView() {

        // Method injection runs this right after construction (see
        // RefundPresenterImplMembersInjector), linking the view back to this presenter.
        this.view.setPresenter(this);
    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }

    @Override
    public void submitRefund(String custId, String orderId, String refundReason, String remark) {

        // Keys come from RefundApi; Gson stores a null argument as a JSON null.
        JsonObject requestBody = new JsonObject();
        requestBody.addProperty(RefundApi.CUST_ID,custId);
        requestBody.addProperty(RefundApi.ORDER_ID,orderId);
        requestBody.addProperty(RefundApi.REFUND_REASON,refundReason);
        requestBody.addProperty(RefundApi.REMARK,remark);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                requestBody.toString());

        Observable<ResultBean<Object>> observable = api.refundOrder(body);

        // subscribeOn(main thread) placed after doOnSubscribe makes the showLoading callback run
        // on the main thread, where views may be touched.
        Subscription subscription = observable.compose(SchedulersCompat.<ResultBean<Object>>applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                        view.showLoading(context.getString(R.string.app_wait_moment));
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {

                        // Runs on completion and on error alike, so the waiting message is hidden
                        // whichever way the request ends.
                        view.hideLoading();
                    }
                })
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object data) {
                        view.onRefundSuccess();
                    }

                    @Override
                    public void onError(ErrorBean e) {
                        view.onLoadFail(e);
                    }
                });

        addSubscription(subscription);

    }

}
