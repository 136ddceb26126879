/*
 * Presenter for the invite screen: it runs three RxJava pipelines and reports each result to the
 * injected view, loading share info from InviteApi, sending a bitmap through
 * BitmapUtils.saveToPictures, and downloading an image by URL to decode a QR code. Downloaded
 * bitmaps are cached per URL as soft references, and unBindPresent empties that cache and calls
 * onUnSubscribe for the subscriptions registered via addSubscription.
 */
package com.cyrotec.ftthemepark.invite.mvp;

import android.graphics.Bitmap;

import com.google.zxing.Result;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.invite.api.InviteApi;
import com.cyrotec.ftthemepark.utils.BitmapUtils;

import java.lang.ref.SoftReference;
import java.util.HashMap;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InvitePresenterImpl extends HttpDelegate implements InviteContract.InvitePresenter {

    private InviteApi inviteApi;
    private InviteContract.InviteView view;

    /**
     * Soft references let the collector clear a cached bitmap under memory pressure while its URL
     * key stays in the map.
     */
    private HashMap<String, SoftReference<Bitmap>> bitmapCache;

    @Inject
    public InvitePresenterImpl(InviteApi api, InviteContract.InviteView inviteView){
        inviteApi = api;
        view = Preconditions.checkNotNull(inviteView);
        bitmapCache = new HashMap<>();
    }

    private synchronized void cacheBitmap(String key, Bitmap bitmap) {
        SoftReference<Bitmap> bitmapSoftReference = new SoftReference<>(bitmap);
        bitmapCache.put(key, bitmapSoftReference);
    }

    /**
     * Null means either never cached or already cleared; callers treat both as a miss and download
     * again.
     */
    private synchronized Bitmap getCachedBitmap(String key) {
        SoftReference<Bitmap> bitmapSoftReference = bitmapCache.get(key);
        if (bitmapSoftReference == null) {
            return null;
        }
        return bitmapSoftReference.get();
    }

    @Override
    public void loadInviteShare() {

        Subscription subscription = inviteApi.getInviteShareInfo()
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> view.hideLoading())
                .doOnTerminate(() -> view.showLoading())
                .subscribe(new ResultSubscriber<Object>(){

                    @Override
                    public void onError(ErrorBean error) {
                        view.onLoadFail(error);
                    }

                    @Override
                    public void onData(Object o) {
                        // The subscriber is typed Object, so a payload of another type would throw
                        // ClassCastException on this cast.
                        InviteShareBean bean = (InviteShareBean) o;
                        view.showInviteShare(bean);
                    }
                });

        addSubscription(subscription);
    }

    @Override
    public void decodeQrCode(Bitmap bitmap) {

        // Saves through BitmapUtils.saveToPictures on an io thread and delivers the returned
        // String to showDecodedText on the main thread; errors go to showDecodeError.
        Subscription subscription = Observable
                .just(bitmap)
                .subscribeOn(Schedulers.io())
                .map(image -> BitmapUtils.saveToPictures(image, "code"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new ResultSubscriber<String>() {
                            @Override
                            public void onError(ErrorBean bean) {
                                view.showDecodeError();
                            }

                            @Override
                            public void onData(String decodeStr) {

                                view.showDecodedText(decodeStr);
                            }
                        }
                );
        addSubscription(subscription);
    }

    @Override
    public void generateQrCode(String imgUrl) {

        // The filter drops any QRCodeBean whose Result is null, so showQrCode fires only when a
        // code was decoded; an image without one gets no callback.
        Subscription subscription = Observable
                .just(imgUrl)
                .subscribeOn(Schedulers.io())
                .map(s -> {
                    // The first call for a URL downloads and caches; a repeat call reuses the
                    // bitmap unless the collector cleared it, in which case it downloads again.
                    Bitmap bitmap = getCachedBitmap(imgUrl);
                    if (bitmap == null) {
                        bitmap = BitmapUtils.downloadBitmap(s);
                        cacheBitmap(imgUrl, bitmap);
                    }
                    Result result = BitmapUtils.decodeQrCode(bitmap);
                    return new QRCodeBean(bitmap, result);
                })
                .filter(qrCodeBean -> qrCodeBean.getResult() != null)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new ResultSubscriber<QRCodeBean>() {
                            @Override
                            public void onError(ErrorBean bean) {}

                            @Override
                            public void onData(QRCodeBean bean) {
                                view.showQrCode(bean);
                            }
                        }
                );

        addSubscription(subscription);
    }

    /**
     * Runs after the constructor through InvitePresenterMembersInjector, so the view gets this
     * presenter only once it is fully built.
     */
    @Inject
    void attachPresenter()
    {
        view.setPresenter(this);
    }

    @Override
    public void unBindPresent() {
        if (bitmapCache != null) {
            synchronized (this) {
                bitmapCache.clear();
            }
        }
        onUnSubscribe();
    }
}
