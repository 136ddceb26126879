/*
 * Feeds the photo view from two sources: AlbumApi, for an order's photo detail and for submitting
 * an order detail id, and the application cache, for the stored photo list. Each request is an Rx
 * chain. It shows a loading tip when subscribed, hides it on success or error, and passes either
 * the result or an ErrorBean to the view. Every chain is handed to addSubscription, and
 * unBindPresent passes teardown to onUnSubscribe.
 */
package com.cyrotec.ftthemepark.album.downmyphotoalbum.mvp;

import com.google.gson.JsonObject;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.album.bean.PhotoMapBean;
import com.cyrotec.ftthemepark.album.printalbum.mvp.PhotoDetailBean;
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
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DownMyPhotoPresenterImpl extends HttpDelegate implements DownMyPhotoContract.DownMyPhotoPresenter {

    private DownMyPhotoContract.DownMyPhotoView view;

    private AlbumApi albumApi;

    @Inject
    public DownMyPhotoPresenterImpl(DownMyPhotoContract.DownMyPhotoView view, AlbumApi albumApi) {
        //绑定view
        this.view = Preconditions.checkNotNull(view);
        // The view gets this presenter right away, and member injection later calls bindView,
        // which sets the same object on it a second time.
        this.view.setPresenter(this);
        this.albumApi = albumApi;
    }

    /**
     * 描    述：加载缓存数据
     */
    private void loadCachedPhotos(final boolean show) {
        // Emits exactly one list, the cached entries, and then completes. The read runs on the io
        // scheduler and the result is delivered on the main thread, where the view can be updated.
        addSubscription(Observable.create((Observable.OnSubscribe<List<PhotoMapBean.PhotoEntity>>) subscriber -> {
            List<PhotoMapBean.PhotoEntity> todayPhotosList = ThemeParkApplication.getInstance().getCacheTListData("is_buy_album", PhotoMapBean.PhotoEntity.class);
            subscriber.onNext(todayPhotosList);
            subscriber.onCompleted();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<List<PhotoMapBean.PhotoEntity>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure while reading or parsing the cache is only logged, so the view
                        // receives neither a list nor an error.
                        LogUtils.logError("本地缓存数据解析错误" + e.getMessage());
                    }

                    @Override
                    public void onNext(List<PhotoMapBean.PhotoEntity> localPhotoMapList) {
                        view.showLocalPhotos(localPhotoMapList);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                    }
                }));
    }

    @Override
    public void loadPhotoDetail(String orderDetailId) {
        // The subscribeOn on the main thread sits below doOnSubscribe, so showLoading runs on the
        // main thread. doOnTerminate hides the tip after success or error, but not if the
        // subscription is cancelled before either one.
        Subscription subscription = albumApi.getOrderDetail(orderDetailId)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(() -> view.showLoading(ThemeParkApplication.getInstance().getString(R.string.wait_str)))
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> view.hideLoading())
                .subscribe(new ResultSubscriber<Object>() {

                    @Override
                    public void onData(Object o) {
                        // Expects the payload to be a PhotoDetailBean; any other type throws
                        // ClassCastException here.
                        PhotoDetailBean photoDetailBean = (PhotoDetailBean) o;
                        view.showPhotoDetail(photoDetailBean);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        // Server and network failures reach the view as an ErrorBean through its
                        // onLoadFail.
                        view.onLoadFail(errorBean);
                    }
                });

        addSubscription(subscription);
    }

    @Override
    public void loadLocalPhotos() {
        loadCachedPhotos(true);
    }

    @Inject
    public void bindView() {
        view.setPresenter(this);
    }

    @Override
    public void sendOrderDetail(String orderDetailId) {
        // Wraps the id in a one-field JSON object, for example {"orderDetailId":"123"}, which is
        // sent as a UTF-8 JSON request body.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("orderDetailId", orderDetailId);

        RequestBody body = RequestBody.create
                (MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        // Uses the same loading and threading pattern as loadPhotoDetail. The call goes to
        // deleteOrderDetail, and any successful response, whatever its payload, triggers
        // showPrintSuccess.
        addSubscription(
                albumApi.deleteOrderDetail(body)
                        .compose(SchedulersCompat.applyIoSchedulers())
                        .doOnSubscribe(() -> view.showLoading(ThemeParkApplication.getInstance().getString(R.string.wait_str)))
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .doOnTerminate(() -> view.hideLoading())
                        .subscribe(new ResultSubscriber<Object>() {
                            @Override
                            public void onData(Object o) {
                                view.showPrintSuccess();
                            }

                            @Override
                            public void onError(ErrorBean errorBean) {
                                view.onLoadFail(errorBean);
                            }
                        })
        );
    }

    @Override
    public void unBindPresent() {
        // Passes teardown to HttpDelegate.onUnSubscribe, the counterpart of the addSubscription
        // calls above.
        onUnSubscribe();
    }
}
