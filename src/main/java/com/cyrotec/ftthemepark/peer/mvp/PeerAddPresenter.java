/*
 * Sends a new peer to the server and reports the outcome to the add-peer view. addPeer builds a
 * JSON body and subscribes to PeerApi.addPeers, showing loading while the call runs. It then hands
 * the new id or the error to the view. unBindPresent drops pending calls.
 */
package com.cyrotec.ftthemepark.peer.mvp;

import com.google.gson.JsonObject;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.peer.api.PeerApi;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 添加同行人
 */

public class PeerAddPresenter extends HttpDelegate implements PeerAddContract.Presenter {

    private PeerAddContract.View view;
    private PeerApi api;


    @Inject
    public PeerAddPresenter(PeerAddContract.View view, PeerApi api) {
        this.view = Preconditions.checkNotNull(view);
        this.api = api;
    }

    @Override
    public void addPeer(String custId, String name, int idCardType, String idCard, String phoneAreaCode, String phone) {
        JsonObject param = new JsonObject();
        param.addProperty(PeerApi.KEY_CUST_ID, custId);
        param.addProperty(PeerApi.KEY_NAME, name);
        param.addProperty(PeerApi.KEY_ID_CARD_TYPE, idCardType);
        param.addProperty(PeerApi.KEY_ID_CARD, idCard);
        param.addProperty(PeerApi.KEY_PHONE_AREA_CODE, phoneAreaCode);
        param.addProperty(PeerApi.KEY_PHONE, phone);

        // Every value goes into one JSON object keyed by the PeerApi constants, and the object is
        // sent as UTF-8 JSON.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), param.toString());
        // Placing subscribeOn(mainThread) after doOnSubscribe makes showLoading run on the main
        // thread. doOnTerminate hides the loading on both success and error.
        Subscription subscription = api.addPeers(body)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(() -> view.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> view.hideLoading())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object data) {
                        // The payload is the Integer id of the added peer.
                        view.addSucceeded((Integer) data);
                    }

                    @Override
                    public void onError(ErrorBean error) {
                        view.onLoadFail(error);
                    }
                });
        // Kept through addSubscription, so that onUnSubscribe, called from unBindPresent, can
        // reach it.
        addSubscription(subscription);
    }

    /**
     * Runs by method injection right after construction, giving the view its presenter.
     */
    @Inject
    public void attachPresenter() {
        view.setPresenter(this);
    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }
}
