/*
 * Fetches one order's photo detail from AlbumApi and hands it to the view, with a loading tip
 * shown while the request runs. The subscription goes to addSubscription, and unBindPresent passes
 * teardown to onUnSubscribe. The view's empty-state methods are not called from here.
 */
package com.cyrotec.ftthemepark.album.downmyphotoalbum.mvp;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.album.printalbum.mvp.PhotoDetailBean;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.photoalbum.api.AlbumApi;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class PhotoDetailPresenterImpl extends HttpDelegate implements PhotoDetailContract.PhotoDetailPresenter {

    private PhotoDetailContract.PhotoDetailView view;

    private AlbumApi albumApi;

    @Inject
    public PhotoDetailPresenterImpl(PhotoDetailContract.PhotoDetailView view, AlbumApi albumApi) {
        //绑定view
        this.view = Preconditions.checkNotNull(view);
        // The view receives the presenter here and again in bindView after member injection.
        this.view.setPresenter(this);
        this.albumApi = albumApi;
    }

    @Inject
    public void bindView() {
        view.setPresenter(this);
    }

    @Override
    public void requestPhotoDetail(String orderDetailId) {
        // The subscribeOn on the main thread, placed below doOnSubscribe, makes showLoading run on
        // the main thread. hideLoading fires on success or error.
        Subscription subscription = albumApi.getOrderDetail(orderDetailId)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(() -> view.showLoading(ThemeParkApplication.getInstance().getString(R.string.wait_str)))
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> view.hideLoading())
                .subscribe(new ResultSubscriber<Object>() {

                    @Override
                    public void onData(Object o) {
                        // Assumes the payload is a PhotoDetailBean; any other type throws
                        // ClassCastException.
                        PhotoDetailBean photoDetailBean = (PhotoDetailBean) o;
                        view.showPhotoDetail(photoDetailBean);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        // Failures reach the view as an ErrorBean.
                        view.onLoadFail(errorBean);
                    }
                });

        addSubscription(subscription);

    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }
}
