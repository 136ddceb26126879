/*
 * Sends a scanned barcode to the ticket API and sends the reply back to the scan-result view. Each
 * request wraps the barcode in a one-field JSON body and shows a loading message while the request
 * runs. It hides that message once the stream ends, then calls showBindResult or showCheckResult
 * on success or onLoadFail on failure. Every subscription is registered with the inherited
 * HttpDelegate, so unBindPresent can cancel whatever is still in flight. Dagger builds the
 * presenter and then calls attachToView, which gives the presenter to the view.
 */
package com.cyrotec.ftthemepark.ticket.myticketlist.scanresult.mvp;

import android.support.annotation.NonNull;

import com.google.gson.JsonObject;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.ticket.api.TicketApi;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Subscription bookkeeping comes from HttpDelegate, and the presenter methods come from the
 * contract.
 */
public class MyTicketScanResultPresenter extends HttpDelegate implements BarCodeContract.BarCodePresenter {

    private BarCodeContract.MyTicketScanResultContractView view;
    private TicketApi api;

    /**
     * The view is required and fails fast through Preconditions.checkNotNull. The api is stored
     * without a check, so a null api only fails at the first request.
     */
    @Inject
    public MyTicketScanResultPresenter(@NonNull BarCodeContract.MyTicketScanResultContractView view,TicketApi api) {
        this.view = Preconditions.checkNotNull(view);
        this.api = api;
    }

    /**
     * @param barCode 条形码
     */
    @Override
    public void bindBarCode(String barCode) {
        // For a barcode of "123", the body sent is {"barCode":"123"}.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("barCode",barCode);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        // Registering the subscription lets onUnSubscribe cancel it if the screen goes away before
        // the reply arrives.
        addSubscription(
                api.bindTicketCheck(requestBody)
                        .compose(SchedulersCompat.applyIoSchedulers())
                        .doOnSubscribe(() -> view.showLoading(ThemeParkApplication.getInstance().getString(R.string.wait_str)))
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .doOnTerminate(() -> view.hideLoading())
                        .subscribe(new ResultSubscriber<Object>() {
                            @Override
                            public void onData(Object data) {
                                // The reply is cast directly, so this code only works if the
                                // subscriber's data is a BarCodeBean.
                                BarCodeBean barCodeBean = (BarCodeBean) data;
                                view.showBindResult(barCodeBean);
                            }

                            @Override
                            public void onError(ErrorBean error) {
                                // Failures go to the view's inherited onLoadFail. showBindResult
                                // is not called.
                                view.onLoadFail(error);
                            }
                        })
        );
    }

    @Inject
    void attachToView() {
        view.setPresenter(this);
    }

    /**
     * @param barCode 条形码
     */
    @Override
    public void checkBarCode(String barCode) {
        // Builds the same {"barCode": ...} body as bindBarCode, but sends it to api.bindTicket and
        // sends the reply to showCheckResult.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("barCode",barCode);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        addSubscription(
                api.bindTicket(requestBody)
                        .compose(SchedulersCompat.applyIoSchedulers())
                        .doOnSubscribe(() -> view.showLoading(ThemeParkApplication.getInstance().getString(R.string.wait_str)))
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .doOnTerminate(() -> view.hideLoading())
                        .subscribe(new ResultSubscriber<Object>() {
                            @Override
                            public void onData(Object data) {
                                BarCodeBean barCodeBean = (BarCodeBean) data;
                                view.showCheckResult(barCodeBean);
                            }

                            @Override
                            public void onError(ErrorBean error) {
                                view.onLoadFail(error);
                            }
                        })
        );
    }

    /**
     * Cancels every subscription that the two request methods added.
     */
    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }
}
