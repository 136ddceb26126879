/*
 * Loads, updates and deletes one peer for the edit screen. Each public call builds a JSON body
 * from custId, contactsId and any edited fields. It then subscribes to the matching PeerApi call
 * with loading shown while it runs, and passes either the result or the ErrorBean to the view. All
 * subscriptions go through addSubscription, so unBindPresent can end them together.
 * attachPresenter must run after construction for the view to reach this presenter.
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
 * 修改删除同行人
 */

public class PeerEditPresenter extends HttpDelegate implements PeerEditContract.Presenter {
    private PeerEditContract.View view;
    private PeerApi api;

    @Inject
    public PeerEditPresenter(PeerEditContract.View view, PeerApi api) {
        this.view = Preconditions.checkNotNull(view);
        this.api = api;
    }

    /**
     * Only the two ids are sent; the detail payload comes back through showPeerDetail.
     */
    @Override
    public void loadPeerDetail(String custId, int contactsId) {
        JsonObject param = new JsonObject();
        param.addProperty(PeerApi.KEY_CUST_ID, custId);
        param.addProperty(PeerApi.KEY_CONTACTS_ID, contactsId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), param.toString());
        // showLoading runs on the main thread because subscribeOn(mainThread) follows
        // doOnSubscribe. doOnTerminate hides the loading on both success and failure.
        addSubscription(api.queryPeerDetail(body)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(() -> view.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> view.hideLoading())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object data) {
                        // The payload is cast to PeerDetailBean, the type queryPeerDetail is
                        // declared to return.
                        view.showPeerDetail((PeerDetailBean) data);
                    }

                    @Override
                    public void onError(ErrorBean error) {
                        view.onLoadFail(error);
                    }
                }));
    }

    /**
     * Sends all seven values under the PeerApi keys. A null String is written as JSON null by
     * Gson's addProperty.
     */
    @Override
    public void editPeer(String custId, int contactsId, String name, int idCardType, String idCard, String phoneAreaCode, String phone) {
        JsonObject param = new JsonObject();
        param.addProperty(PeerApi.KEY_CUST_ID, custId);
        param.addProperty(PeerApi.KEY_CONTACTS_ID, contactsId);
        param.addProperty(PeerApi.KEY_NAME, name);
        param.addProperty(PeerApi.KEY_ID_CARD_TYPE, idCardType);
        param.addProperty(PeerApi.KEY_ID_CARD, idCard);
        param.addProperty(PeerApi.KEY_PHONE_AREA_CODE, phoneAreaCode);
        param.addProperty(PeerApi.KEY_PHONE, phone);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), param.toString());
        Subscription subscription = api.editPeers(body)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(() -> view.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> view.hideLoading())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object data) {
                        // onData ignores the Boolean payload and always reports the edit to the
                        // view.
                        view.editSucceeded();
                    }

                    @Override
                    public void onError(ErrorBean error) {
                        view.onLoadFail(error);
                    }
                });
        addSubscription(subscription);
    }

    /**
     * Method injection runs this after construction so that the view gets its presenter.
     */
    @Inject
    public void attachPresenter() {
        view.setPresenter(this);
    }

    /**
     * Ends the calls stored through addSubscription by way of HttpDelegate's onUnSubscribe.
     */
    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }

    /**
     * Builds the same ids-only body as loadPeerDetail, but sends it to the delete endpoint.
     */
    @Override
    public void deletePeer(String custId, int contactsId) {
        JsonObject param = new JsonObject();
        param.addProperty(PeerApi.KEY_CUST_ID, custId);
        param.addProperty(PeerApi.KEY_CONTACTS_ID, contactsId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), param.toString());
        Subscription subscription = api.deletePeers(body)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(() -> view.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> view.hideLoading())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object data) {
                        // onData reports deleteSucceeded without reading the Boolean payload.
                        view.deleteSucceeded();
                    }

                    @Override
                    public void onError(ErrorBean error) {
                        view.onLoadFail(error);
                    }
                });
        // Stored like the other calls, so unBindPresent can also end a pending delete.
        addSubscription(subscription);
    }
}
