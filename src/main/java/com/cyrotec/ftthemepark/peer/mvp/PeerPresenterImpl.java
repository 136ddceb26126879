/*
 * Loads a customer's peer information and passes it to the bound view. queryPeerInfo wraps the
 * customer id in a JSON body and sends it through PeerApi. It shows the view's loading indicator
 * while the request runs, then routes the result to showPeerInfo or onLoadFail. The view receives
 * this presenter through bindPresenterToView, which the members injector calls right after
 * construction.
 */
package com.cyrotec.ftthemepark.peer.mvp;

import android.support.annotation.NonNull;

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

import rx.android.schedulers.AndroidSchedulers;

public class PeerPresenterImpl extends HttpDelegate implements PeerContract.PeerPresenter {

    private PeerContract.PeerView view;

    private PeerApi peerApi;

    @Inject
    public PeerPresenterImpl(@NonNull PeerContract.PeerView view,PeerApi api) {
        // A null view fails here, at construction, instead of later inside a network callback.
        this.view = Preconditions.checkNotNull(view);
        peerApi = api;
    }

    @Override
    public void queryPeerInfo(String custId) {

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("custId",custId);

        addSubscription(peerApi.queryPeersList(RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),jsonObject.toString()))
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(() -> view.showPeerLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> view.hidePeerLoading())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object o) {
                        // The response is expected to be a PeerInfoBean; the cast relies on that.
                        PeerInfoBean bean = (PeerInfoBean) o;
                        view.showPeerInfo(bean);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.onLoadFail(errorBean);
                    }
                }));
    }

    @Inject
    public void bindPresenterToView() {
        view.setPresenter(this);
    }

    @Override
    public void unBindPresent() {
        // Tear-down goes through the inherited HttpDelegate, the same object that took the request
        // in addSubscription.
        onUnSubscribe();
    }
}
