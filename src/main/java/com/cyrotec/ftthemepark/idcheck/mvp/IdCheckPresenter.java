/*
 * Runs the ID-check screen's network work: it fetches the member's remaining edit counts, updates
 * email and plate number, and binds name and ID card in one call. Each call posts through
 * CheckIdApi and hands the outcome to the view. Like ChangeMessagePresenter, it registers itself
 * with the view by method injection after construction. It keeps every Subscription through the
 * inherited addSubscription and calls onUnSubscribe from unBindPresent. Request bodies are JSON
 * text built with Gson's JsonObject, using the key constants from CheckIdApi.
 */
package com.cyrotec.ftthemepark.idcheck.mvp;

import android.support.annotation.NonNull;

import com.google.gson.JsonObject;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.idcheck.api.CheckIdApi;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

public class IdCheckPresenter extends HttpDelegate implements IdCheckContract.Presenter {

    private final IdCheckContract.View view;
    private final CheckIdApi api;

    @Inject
    public IdCheckPresenter(@NonNull IdCheckContract.View view, CheckIdApi api) {
        // A null view fails here at construction instead of inside a later callback.
        this.view = Preconditions.checkNotNull(view);
        this.api = api;
    }

    /**
     * Dagger calls this after the constructor, so the view receives a presenter whose fields are
     * already set.
     */
    @Inject
    void bindPresenterToView() {
        view.setPresenter(this);
    }

    @Override
    public void loadRemainNumber() {

        Subscription subscription = api.getMemberInfoRemainNumber()
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(() -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {

                })
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object result) {
                        // The Object payload is cast to the type this endpoint declares, so a
                        // payload of any other type would throw ClassCastException here.
                        MemeberRemainNumberBean bean = (MemeberRemainNumberBean) result;
                        view.showRemainNumber(bean);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {

                    }
                });
        addSubscription(subscription);
    }

    @Override
    public void updateEmailAndCarNum(String email, String carNum) {
        JsonObject json = new JsonObject();
        json.addProperty(CheckIdApi.EMAIL, email);
        json.addProperty(CheckIdApi.CAR_NUM, carNum);
        // The body carries two properties, email and then carNum, in insertion order.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());

        Subscription subscription = api.updateMemberEmailAndCarNum(body)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        view.showProgress();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        view.hideProgress();
                    }
                })
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object result) {
                        CheckIdResultBean bean = (CheckIdResultBean) result;
                        // The view is told the values that were sent, not anything read from the
                        // response.
                        view.onEmailAndCarNumUpdated(email, carNum);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.onLoadFail(errorBean);
                    }
                });
        addSubscription(subscription);
    }

    @Override
    public void updateAllInfo(String trueName, int idCardType, String idCardNo, String smallPic, String mainPic, String email, String carNum) {

        // Five properties go into the body; smallPic and mainPic are not sent and are only handed
        // back to showIdCheckResult.
        JsonObject json = new JsonObject();
        json.addProperty(CheckIdApi.TRUE_NAME, trueName);
        json.addProperty(CheckIdApi.ID_CARD_NO, idCardNo);
        json.addProperty(CheckIdApi.ID_CARD_TYPE, idCardType);
        json.addProperty(CheckIdApi.EMAIL, email);
        json.addProperty(CheckIdApi.CAR_NUM, carNum);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());

        Subscription subscription = api.bindMemberIdCard(body)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        view.showProgress();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        view.hideProgress();
                    }
                })
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object result) {
                        CheckIdResultBean bean = (CheckIdResultBean) result;
                        // The server's CheckIdResultBean is paired with the caller's inputs so the
                        // view can show both together.
                        view.showIdCheckResult(bean, trueName, idCardType, smallPic, mainPic, email, carNum);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        // Failures go to the view's onLoadFail with the ErrorBean that the
                        // subscriber supplies.
                        view.onLoadFail(errorBean);
                    }
                });
        addSubscription(subscription);
    }

    @Override
    public void unBindPresent() {
        // Delegates to the inherited onUnSubscribe.
        onUnSubscribe();
    }
}
