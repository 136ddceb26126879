/*
 * Implements the submit-order presenter on top of HttpDelegate: each method sends one PhotoApi
 * request, registers it with addSubscription and routes the result to the view. Discount queries
 * and order submission build a JSON body and show and hide a loading indicator around the request.
 * The other three loads call the API with plain arguments and do so quietly. Construction stores
 * the view and API; attachPresenter must then run, through injection, so the view holds this
 * presenter before it calls any load method.
 */
package com.cyrotec.ftthemepark.album.combo.submitorder.presenter;

import com.google.gson.JsonObject;
import com.cyrotec.ftthemepark.album.buyallday.activation.mvp.PhotoCountBean;
import com.cyrotec.ftthemepark.album.combo.mvp.AlbumPhotoBean;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.bean.ResultPageBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.photo.api.PhotoApi;
import com.cyrotec.ftthemepark.pay.mvp.PayOrderBean;
import com.cyrotec.ftthemepark.pay.mvp.PayOrderDiscountBean;
import com.cyrotec.ftthemepark.pay.mvp.RuleTipBean;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;

public class SubmitOrderPresenterImpl extends HttpDelegate implements SubmitOrderContract.SubmitOrderPresenter{

    private SubmitOrderContract.SubmitOrderView view;

    private PhotoApi service;

    @Inject
    public SubmitOrderPresenterImpl(SubmitOrderContract.SubmitOrderView view,
                                    PhotoApi photoApi) {
        // A null view fails here at construction rather than later inside a response callback.
        this.view = Preconditions.checkNotNull(view);
        this.service = photoApi;
    }

    /**
     * An injected method, run after the constructor, so the view is only linked once this object
     * is fully built.
     */
    @Inject
    public void attachPresenter() {
        view.setPresenter(this);
    }

    @Override
    public void unBindPresent() {
        // Tears down through HttpDelegate's onUnSubscribe, the counterpart of the addSubscription
        // call every request below makes.
        onUnSubscribe();
    }

    @Override
    public void loadPhotoCounts(String park) {
        addSubscription(service.getPhotoCountByParkId(park)
            .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(new ResultSubscriber<List<PhotoCountBean>>() {
                    @Override
                    public void onData(List<PhotoCountBean> list) {
                        view.showPhotoCounts(list);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        // Failures use the BaseView onLoadFail hook, not a contract-specific
                        // callback.
                        view.onLoadFail(errorBean);
                    }
                }));
    }

    /**
     * 加载照片数据
     */
    @Override
    public void loadAlbumPhotos(int parkId) {
        addSubscription(service.getChoosePhotoList(parkId)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(new ResultSubscriber<ResultPageBean>() {
                    @Override
                    public void onData(ResultPageBean page) {
                        // The cast is unchecked because of erasure, so a page holding other
                        // element types only fails later, when the view reads the list.
                        view.showAlbumPhotos((List<AlbumPhotoBean>) page.getData());
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.onLoadFail(errorBean);
                    }
                }));
    }

    @Override
    public void loadDiscounts(int parkId, int packageId, double amount) {

        // The package id is sent under the key usageScenarios, and the amount as text: 12.5
        // becomes "12.5" and 10 becomes "10.0".
        JsonObject json = new JsonObject();
        json.addProperty("parkId", parkId);
        json.addProperty("usageScenarios", packageId);
        json.addProperty("amount", String.valueOf(amount));

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                json.toString());

        // subscribeOn(mainThread) after doOnSubscribe makes showLoading run on the main thread at
        // subscription; doOnTerminate calls hideLoading after both success and error.
        addSubscription(service.queryCouponList(body)
            .compose(SchedulersCompat.applyIoSchedulers())
            .doOnSubscribe(() -> view.showLoading())
            .subscribeOn(AndroidSchedulers.mainThread())
            .doOnTerminate(() -> view.hideLoading())
            .subscribe(new ResultSubscriber<ResultPageBean>() {
                @Override
                public void onData(ResultPageBean page) {
                    view.showDiscounts((List<PayOrderDiscountBean>) page.getData());
                }

                @Override
                public void onError(ErrorBean errorBean) {
                    // Discount failures go to showDiscountError so the screen can react apart from
                    // general load failures.
                    view.showDiscountError(errorBean);
                }
            })
        );
    }

    /**
     * 生成快照订单
     */
    @Override
    public void submitOrder(int parkId, int packageId, String activateDate,
                            String photoIds, String couponGuids,
                            String phones, String areaCodes) {
        JsonObject json = new JsonObject();
        json.addProperty("parkId", parkId);
        json.addProperty("packageId", packageId);
        json.addProperty("activateDate", activateDate);
        // photoIds is stored as one JSON string under photoIdList, not as a JSON array.
        json.addProperty("photoIdList", photoIds);
        json.addProperty("couponGuid", couponGuids);
        json.addProperty("phoneNumber", phones);
        json.addProperty("phoneAreaCode", areaCodes);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                json.toString());

        addSubscription(service.buildSnapshotOrder(body)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(() -> view.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> view.hideLoading())
                .subscribe(new ResultSubscriber<PayOrderBean>() {
                    @Override
                    public void onData(PayOrderBean s) {
                        view.showPayOrder(s);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.onLoadFail(errorBean);
                    }
                }));

    }


    /**
     * 获取规则说明
     */
    @Override
    public void loadRuleTip(int parkId, String key) {
        // Rule tips load without the loading indicator.
        addSubscription(service.getRuleTips(parkId, key)
            .compose(SchedulersCompat.applyIoSchedulers())
            .subscribe(new ResultSubscriber<RuleTipBean>() {
                @Override
                public void onData(RuleTipBean ruleTipBean) {
                    // Stamps the requested key onto the result so the view can match the tip to
                    // the key it asked for.
                    ruleTipBean.setKey(key);
                    view.showRuleTip(ruleTipBean);
                }

                @Override
                public void onError(ErrorBean errorBean) {

                }
            }));

    }
}
