/*
 * Runs the three ticket requests for the view. Each method builds a small JSON object, wraps it as
 * an application/json body, calls the matching TicketApi endpoint and passes the payload to one
 * View callback. Subscriptions are registered through addSubscription from HttpDelegate, and
 * unBindPresent calls onUnSubscribe from the same base. After construction, the @Inject method
 * attachToView gives the view this presenter, so each holds the other. Analyse and check show a
 * loading message and send errors to onLoadFail; print sends errors to showError.
 */
package com.cyrotec.ftthemepark.scanticket.mvp;

import com.google.gson.JsonObject;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.scanticket.api.TicketApi;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;

public class TicketPresenter extends HttpDelegate implements TicketContract.Presenter {
    private TicketApi api;
    private TicketContract.View view;

    @Inject
    public TicketPresenter(TicketContract.View view, TicketApi api) {
        this.view = view;
        this.api = api;
    }


    @Override
    public void analyzeQrcode(String qrcode) {
        // Builds the body {"qrcode": qrcode}; for example, input "A1" gives {"qrcode":"A1"}.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty(TicketApi.QRCODE_KEY,qrcode);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                ,jsonObject.toString());
        // Because subscribeOn(mainThread) comes after doOnSubscribe, the loading message is shown
        // on the Android main thread. doOnTerminate hides it on both completion and error, but not
        // when the subscription is cancelled first.
        addSubscription(api.analyzeQrcode(requestBody)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(() -> view.showLoading(ThemeParkApplication.getInstance().getString(R.string.wait_str)))
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> view.hideLoading())
                .subscribe(new ResultSubscriber<ScanTicketBean>() {
                    @Override
                    public void onData(ScanTicketBean scanTicketBean) {
                        view.showScanResult(scanTicketBean);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        // Failures go to BaseView's onLoadFail, not to showError.
                        view.onLoadFail(errorBean);
                    }
                }));
    }

    /**
     * Run by member injection right after the constructor, so the view receives a fully built
     * presenter.
     */
    @Inject
    public void attachToView(){
        view.setPresenter(this);
    }

    @Override
    public void unBindPresent() {
        // Calls HttpDelegate's onUnSubscribe; the request methods add their subscriptions through
        // addSubscription of the same base.
        onUnSubscribe();
    }

    @Override
    public void checkCanPrint(String orderQrcode, String printerGuid) {
        JsonObject jsonObject = new JsonObject();
        // Example: orderQrcode "A1" and printerGuid "P1" give
        // {"orderQrcode":"A1","printerGuid":"P1"}; printTicket builds the same body.
        jsonObject.addProperty(TicketApi.ORDER_QRCODE_KEY,orderQrcode);
        jsonObject.addProperty(TicketApi.PRINTER_GUID_KEY,printerGuid);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                ,jsonObject.toString());
        addSubscription(api.checkTicketOrderCanPrint(requestBody)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(() -> view.showLoading(ThemeParkApplication.getInstance().getString(R.string.wait_str)))
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> view.hideLoading())
                .subscribe(new ResultSubscriber<CheckTicketBean>() {
                    @Override
                    public void onData(CheckTicketBean checkTicketBean) {
                        view.showCanPrintResult(checkTicketBean);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.onLoadFail(errorBean);
                    }
                }));
    }

    @Override
    public void printTicket(String orderQrcode, String printerGuid) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty(TicketApi.ORDER_QRCODE_KEY,orderQrcode);
        jsonObject.addProperty(TicketApi.PRINTER_GUID_KEY,printerGuid);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                jsonObject.toString());
        addSubscription(api.printTicketOrder(requestBody)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(() -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {
                })
                .subscribe(new ResultSubscriber<CheckTicketBean>() {
                    @Override
                    public void onData(CheckTicketBean resultBean) {
                        view.showPrintResult(resultBean);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        // Errors here go to showError, while the scan and check calls use
                        // onLoadFail, so the view can tell a print failure apart.
                        view.showError(errorBean);
                    }
                }));
    }
}
