/*
 * Reads the not-bought photo list from the application cache and sends photo deletion requests,
 * reporting both outcomes to the view. The presenter is handed to the view in bindPresenter, which
 * the members injector calls after construction. Every Rx chain is registered through
 * addSubscription, so unBindPresent can cancel all pending work at once.
 */
package com.cyrotec.ftthemepark.album.viewalbum.mvp;

import com.google.gson.JsonObject;
import com.cyrotec.ftthemepark.album.bean.PhotoMapBean;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.photoalbum.api.AlbumApi;
import com.cyrotec.ftthemepark.utils.LogUtils;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PhotoNotBuyPresenterImpl extends HttpDelegate implements PhotoNotBuyContract.PhotoNotBuyPresenter{

    private PhotoNotBuyContract.PhotoNotBuyView view;
    private AlbumApi api;

    @Inject
    public PhotoNotBuyPresenterImpl(PhotoNotBuyContract.PhotoNotBuyView view, AlbumApi api) {
        // The view must be non-null; api is stored without a check.
        this.view = Preconditions.checkNotNull(view);
        this.api = api;
    }

    /**
     * Runs during member injection after the constructor, so the view holds its presenter only
     * once injection has finished.
     */
    @Inject
    public void bindPresenter() {
        view.setPresenter(this);
    }

    @Override
    public void loadCachedPhotos() {

        // The cache read under the key "not_buy_album" runs on an io thread and its result reaches
        // the view on the main thread; a failure is only logged, so the view is never told and
        // shows no photos.
        addSubscription(Observable.create(new Observable.OnSubscribe<List<PhotoMapBean.PhotoEntity>>() {
            @Override
            public void call(Subscriber<? super List<PhotoMapBean.PhotoEntity>> subscriber) {
                List<PhotoMapBean.PhotoEntity> photoEntities = ThemeParkApplication.getInstance().getCacheTListData("not_buy_album", PhotoMapBean.PhotoEntity.class);
                subscriber.onNext(photoEntities);
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<List<PhotoMapBean.PhotoEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogUtils.error("本地缓存数据解析错误"+e.getMessage());
            }

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onNext(List<PhotoMapBean.PhotoEntity> photoEntities) {
                view.showPhotos(photoEntities);

            }
        }));

    }

    @Override
    public void submitPhotoId(int photoId) {

        JsonObject jsonObject = new JsonObject();
        // The request body is JSON of the form {"id":42} for photoId 42.
        jsonObject.addProperty("id", photoId);

        RequestBody body =RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                jsonObject.toString());

        // The subscribeOn(mainThread) placed after doOnSubscribe makes the subscribe step, and so
        // showLoading, run on the main thread; doOnTerminate hides the loading state after both
        // success and error.
        addSubscription(api.deletePhoto(body)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(() -> {
                    view.showLoading();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {
                    view.hideLoading();
                })
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object data) {
                        // The response payload is ignored; only the fact of success is reported.
                        view.onSubmitSuccess();
                    }

                    @Override
                    public void onError(ErrorBean error) {
                        view.onLoadFail(error);
                    }
                }));

    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }
}
