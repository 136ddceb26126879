/*
 * Drives the year-card renewal screen. Each PresenterContract call starts one RenewalCardApi
 * request, shows its loader when the subscription starts and hides it when the stream ends. The
 * result or ErrorBean is then routed to the view. Every Subscription is passed to addSubscription
 * from HttpDelegate, and unBindPresent hands them all to onUnSubscribe together. The constructor
 * receives the view and API, and attachToView has to run after it so that the view can call back
 * into this presenter.
 */
package com.cyrotec.ftthemepark.yearcard.renewalcard.mvp;

import android.support.annotation.NonNull;

import com.google.gson.JsonObject;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.yearcard.renewalcard.api.RenewalCardApi;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

public class RenewalCardPresenter extends HttpDelegate implements RenewalCardContract.PresenterContract {

    private final RenewalCardContract.ViewContract view;
    private final RenewalCardApi api;

    @Inject
    public RenewalCardPresenter(@NonNull RenewalCardContract.ViewContract view,
                                RenewalCardApi api){
        // Only the view is checked for null; a null api would fail later, on the first load call.
        this.view = Preconditions.checkNotNull(view);
        this.api = api;
    }

    /**
     * This is method injection: Dagger calls it right after construction through
     * RenewalCardPresenterMembersInjector, which passes this presenter to the view.
     */
    @Inject
    void attachToView(){
        view.setPresenter(this);
    }


    @Override
    public void loadRenewList(String barcode) {
        // The subscribeOn(mainThread) comes after doOnSubscribe, so showListLoading is invoked on
        // the main thread. The scheduler chosen inside applyIoSchedulers sits closer to the
        // source, so it still governs the request itself.
        Subscription subscribe = api.queryRenewDetailDelay(barcode)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        view.showListLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        view.hideListLoading();
                    }
                })
                .subscribe(new ResultSubscriber<List<RenewalCardListBean>>(){

                    @Override
                    public void onData(List<RenewalCardListBean> renewalCardListBeen) {
                        view.showRenewList(renewalCardListBeen);
                    }

                    // List failures have their own view callback, separate from the detail and
                    // order errors.
                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.showListError(errorBean);
                    }
                });

        addSubscription(subscribe);
    }

    @Override
    public void loadRenewDetail(String barcode, long pwsCustomerId) {
        // This follows the same chain shape as loadRenewList, but it uses the detail loader
        // callbacks and sends both the card number and the customer id.
        Subscription subscribe = api.queryRenewDetail(barcode,pwsCustomerId)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(()->{
                    view.showDetailLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(()->{
                    view.hideDetailLoading();
                })
                .subscribe(new ResultSubscriber<RenewalCardResultBean>(){

                    @Override
                    public void onData(RenewalCardResultBean renewalCardResultBean) {
                        view.showRenewDetail(renewalCardResultBean);
                    }

                    // Detail failures use BaseView's generic onLoadFail rather than a method
                    // specific to this screen.
                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.onLoadFail(errorBean);
                    }
                });

        addSubscription(subscribe);
    }

    @Override
    public void buildRenewOrder(String barcode, String priceItemKey){

        // With barcode "A1" and priceItemKey "K9", the body becomes
        // {"barcode":"A1","priceItemKey":"K9"}, using the key names from RenewalCardApi.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty(RenewalCardApi.BARCODE_KEY, barcode);
        jsonObject.addProperty(RenewalCardApi.PRICE_ITEM_KEY_KEY, priceItemKey);

        // Serialised as JSON text with a UTF-8 content type, since buildRenewOrder takes a raw
        // RequestBody rather than a bean.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        Subscription subscribe = api.buildRenewOrder(requestBody)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        view.showOrderBuilding();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        view.hideOrderBuilding();
                    }
                })
                .subscribe(new ResultSubscriber<RenewalBuildOrderResultBean>(){

                    @Override
                    public void onData(RenewalBuildOrderResultBean renewalBuildOrderResultBean) {
                        view.showBuildOrderResult(renewalBuildOrderResultBean);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.showBuildOrderError(errorBean);
                    }
                });

        addSubscription(subscribe);

    }

    /**
     * The view needs to call this when it is torn down, so that subscriptions still pending are
     * handed to onUnSubscribe.
     */
    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }
}
