/*
 * Sends single-field member updates for the change-message screen. Each method builds a small JSON
 * body, posts it through CheckIdApi, shows progress while the request runs and reports success or
 * failure to the view. The presenter attaches itself to the view through bindPresenterToView,
 * which Dagger calls after the constructor. Each request's Subscription is passed to the inherited
 * addSubscription, and unBindPresent calls the inherited onUnSubscribe.
 */
package com.cyrotec.ftthemepark.idcheck.mvp;

import android.support.annotation.NonNull;

import com.google.gson.JsonObject;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.idcheck.api.CheckIdApi;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class ChangeMessagePresenter extends HttpDelegate implements ChangeMessageContract.Presenter{

    private final ChangeMessageContract.View view;
    private final CheckIdApi api;

    @Inject
    public ChangeMessagePresenter(@NonNull ChangeMessageContract.View view, CheckIdApi api) {
        // The view must be non-null, and checkNotNull fails here instead of at the first callback;
        // the api is stored unchecked.
        this.view = Preconditions.checkNotNull(view);
        this.api = api;
    }

    /**
     * Method injection runs after the constructor, so the view receives a presenter whose fields
     * are already set.
     */
    @Inject
    void bindPresenterToView(){
        view.setPresenter(this);
    }

    @Override
    public void updateIdCardNo(ThemeParkApplication application, String idCardNo, int idType) {
        JsonObject json = new JsonObject();
        json.addProperty(CheckIdApi.ID_CARD_NO, idCardNo);
        json.addProperty(CheckIdApi.ID_CARD_TYPE, idType);
        // The body is JSON text with an explicit UTF-8 content type and properties in insertion
        // order, e.g. {"idCardNo":"X","idCardType":1}.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());

        // doOnSubscribe sits before subscribeOn(mainThread), so showProgress runs on the main
        // thread; doOnTerminate calls hideProgress on both success and error.
        Subscription subscription = api.updateMemberIdCardNo(body)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(() -> view.showProgress())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> view.hideProgress())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object result) {
                        // Echoes the submitted values, not anything from the response, whose
                        // payload is not read.
                        view.onIdCardNoUpdated(idCardNo, idType);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.onLoadFail(errorBean);
                    }
                });
        addSubscription(subscription);
    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }

    @Override
    public void updateTrueName(String trueName) {
        JsonObject json = new JsonObject();
        json.addProperty(CheckIdApi.TRUE_NAME, trueName);
        // Same request shape as updateIdCardNo, with a single trueName property.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());

        Subscription subscription = api.updateMemberTrueName(body)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(() -> view.showProgress())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> view.hideProgress())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object result) {
                        // As with the ID card update, the view gets back the name that was sent.
                        view.onTrueNameUpdated(trueName);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.onLoadFail(errorBean);
                    }
                });
        addSubscription(subscription);
    }
}
