/*
 * Runs the card-detail network calls and routes their results to View. Every request follows the
 * same chain: build the Observable from CardDetailApi, apply the shared scheduler transform, wrap
 * the view's loading callbacks around it, and subscribe with a ResultSubscriber whose onData casts
 * the untyped payload. Each subscription goes through addSubscription from HttpDelegate, which
 * unBindPresent later hands off to. Dagger constructs the presenter, and then bindPresenter
 * registers it with the view.
 */
package com.cyrotec.ftthemepark.yearcard.carddetail.mvp;

import android.support.annotation.NonNull;

import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.utils.SharedPreferencesUtils;
import com.cyrotec.ftthemepark.yearcard.carddetail.api.CardDetailApi;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

/**
 * 卡详情
 */

public class CardDetailPresenter extends HttpDelegate implements CardDetailContract.Presenter {

    private final CardDetailApi api;
    private final CardDetailContract.View view;

    /**
     * Set by member injection after construction, so it is still null while the constructor runs.
     */
    @Inject
    SharedPreferencesUtils dataStore;


    /**
     * Rejects a null view immediately; api is stored without a check.
     */
    @Inject
    public CardDetailPresenter(@NonNull CardDetailContract.View view, CardDetailApi api) {
        this.view = Preconditions.checkNotNull(view);
        this.api = api;
    }

    /**
     * Wraps the file in a multipart part named photo, using the file's own name and a media type
     * always declared as image/png.
     */
    private MultipartBody.Part buildPhotoPart(File file) {

        RequestBody photoBody =
                RequestBody.create(MediaType.parse("image/png"), file);
        MultipartBody.Part photoPart =
                MultipartBody.Part.createFormData("photo", file.getName(), photoBody);

        return photoPart;
    }


    /**
     * Each text value becomes a part body with type application/x-www-form-urlencoded; the string
     * itself is the body and is not encoded further.
     */
    private RequestBody buildTextBody(String text) {
        return RequestBody.create(okhttp3.MediaType.parse("application/x-www-form-urlencoded"), text);
    }

    @Override
    public void unFreezeByPhoto(String parkId, String customerId, String barcode, File file) {
        // The map keys become the multipart part names, so the request carries parkId, customerId
        // and barcode fields next to the photo part.
        Map<String,RequestBody> params=new HashMap<>();
        params.put("parkId",buildTextBody(parkId));
        params.put("customerId",buildTextBody(customerId));
        params.put("barcode",buildTextBody(barcode));

        MultipartBody.Part part = this.buildPhotoPart(file);
        // subscribeOn(mainThread) sits below doOnSubscribe, so in RxJava 1 showLoading runs on the
        // Android main thread. doOnTerminate hides the loading indicator on both completion and
        // error.
        addSubscription(this.api.unFreezeByPhoto(params,part)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(() -> this.view.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> this.view.hideLoading())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object o) {
                        // This cast matches the ResultBean<String> declared for unFreezeByPhoto;
                        // any other payload type would throw ClassCastException here.
                        String uploadSuccess= (String) o;
                        CardDetailPresenter.this.view.showPhotoUploadSuccess(uploadSuccess);
                    }

                    @Override
                    public void onError(ErrorBean error) {
                        // Only the message text reaches the view, not the whole ErrorBean.
                        CardDetailPresenter.this.view.showPhotoUploadError(error.getErrMessage());
                    }
                }));



    }

    @Override
    public void queryCardDetailDelay(String barcode) {
        // Runs quietly: the subscribe and terminate actions are empty, so no loading indicator
        // appears, and a failure sends nothing to the view.
        addSubscription(this.api.queryCardDetailDelay(barcode)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object o) {
                        CardDetailDelayBean CardDetailDelayBean = (CardDetailDelayBean) o;
                        view.showCardDetailDelay(CardDetailDelayBean);
                    }

                    @Override
                    public void onError(ErrorBean error) {
                    }
                }));
    }

    @Override
    public void shareCard(SHARE_MEDIA shareMedia,String barcode, String pwsCustomerId) {
        // shareMedia is captured by the subscriber, so the URL comes back to the view together
        // with the channel the caller passed in.
        addSubscription(this.api.getShareUrl(barcode,pwsCustomerId)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        view.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        view.hideLoading();
                    }
                })
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object o) {
                        // This cast matches the ResultBean<String> declared for getShareUrl.
                        String shareUrl = (String) o;
                        view.showShareUrl(shareMedia, shareUrl);
                    }

                    @Override
                    public void onError(ErrorBean error) {
                        view.showError(error);
                    }
                }));
    }

    /**
     * Runs through method injection right after construction and after dataStore is set, giving
     * the view its reference back to this presenter.
     */
    @Inject
    void bindPresenter(){
        this.view.setPresenter(this);
    }


    @Override
    public void queryCardDetail(String barcode) {
        addSubscription(this.api.queryCardDetail(barcode)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        view.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        view.hideLoading();
                    }
                })
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object o) {
                        // This cast matches the ResultBean<CardDetailBean> declared for
                        // queryCardDetail.
                        CardDetailBean cardDetailBean = (CardDetailBean) o;
                        view.showCardDetail(cardDetailBean);
                    }

                    @Override
                    public void onError(ErrorBean error) {
                        // A failure here goes to onLoadFail, inherited from BaseView, rather than
                        // showError, unlike the share and delete calls.
                        view.onLoadFail(error);
                    }
                }));
    }

    /**
     * Calls onUnSubscribe from HttpDelegate, the base class that received every subscription
     * through addSubscription.
     */
    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }

    @Override
    public void deleteCard(String barcode) {
        // The payload is ignored, so any successful result counts as a completed deletion.
        addSubscription(this.api.deleteYearCard(barcode)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        view.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        view.hideLoading();
                    }
                })
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object o) {
                        view.showDeleteSuccess();
                    }

                    @Override
                    public void onError(ErrorBean error) {
                        view.showError(error);
                    }
                }));
    }

    @Override
    public void refreshCard(String barcode) {

    }
}
