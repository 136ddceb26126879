/*
 * Drives the pass-activation screen by calling AlbumApi and reporting results to the view. Each
 * request runs through SchedulersCompat's IO schedulers, and its Subscription is handed to
 * addSubscription from HttpDelegate, so unBindPresent, which calls onUnSubscribe from the same
 * base, can release them together. Package detail and activation wrap the call with the view's
 * loading indicator, while photo counts load silently.
 */
package com.cyrotec.ftthemepark.album.buyallday.activation.mvp;

import com.google.gson.JsonObject;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.photoalbum.api.AlbumApi;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class ActivationPresenter extends HttpDelegate implements
        ActivationContract.ActivationPresenterContract{
    ActivationContract.ActivationView view;

    private AlbumApi api;

    @Inject
    public ActivationPresenter(ActivationContract.ActivationView view, AlbumApi api) {
        this.view = Preconditions.checkNotNull(view);
        this.view.setPresenter(this);

        this.api = api;
    }

    @Inject
    public void bindView() {
        this.view.setPresenter(this);
    }

    @Override
    public void loadPackageDetail(String packageId) {
        // The package id is sent as the order id. Because subscribeOn(mainThread) comes after
        // doOnSubscribe, the showLoading action runs on the Android main thread, and doOnTerminate
        // hides loading after both success and error.
        Subscription subscription = api.getPackageDetailByOrderId(packageId)
                .compose(SchedulersCompat.<PackageDetailBean>applyIoSchedulers())
                .doOnSubscribe(() -> view.showLoading(ThemeParkApplication.getInstance().getString(R.string.wait_str)))
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> view.hideLoading())
                .subscribe(new ResultSubscriber<PackageDetailBean>() {
                    @Override
                    public void onData(PackageDetailBean packageDetailBean) {
                        String message = "onData() called with: object = [" + packageDetailBean + "]";
                        view.showPackageDetail(packageDetailBean);
                    }

                    @Override
                    public void onError(ErrorBean bean) {
                        String message = "onError() called with: bean = [" + bean + "]";
                        view.onLoadFail(bean);
                    }
                });
        addSubscription(subscription);
    }

    /**
     * 切断Presenter和Activity/Fragment之间的联系
     */
    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }

    @Override
    public void loadPhotoCounts(String parkId) {
        // No loading indicator here; on success the list goes to showPhotoCounts as returned.
        Subscription subscription = api.getPhotoCountByPark(parkId)
                .compose(SchedulersCompat.<List<PhotoCountBean>>applyIoSchedulers())
                .subscribe(new ResultSubscriber<List<PhotoCountBean>>() {
                    @Override
                    public void onData(List<PhotoCountBean> photoCountBeanList) {
                        String message = "onData() called with: object = [" + photoCountBeanList + "]";
                        view.showPhotoCounts(photoCountBeanList);

                    }

                    @Override
                    public void onError(ErrorBean bean) {
                        String message = "onError() called with: bean = [" + bean + "]";
                        view.onLoadFail(bean);
                    }
                });

        addSubscription(subscription);
    }

    @Override
    public void activatePass(String packageId, String activateDate) {

        // The body is JSON with two string properties, orderId carrying packageId and
        // activateDate, sent as UTF-8 application/json.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("orderId", packageId);
        jsonObject.addProperty("activateDate", activateDate);

        RequestBody body =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"),jsonObject.toString());
        Subscription subscription = api.activatePackage(body)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> view.showLoading(ThemeParkApplication.getInstance().getString(R.string.wait_str)))
                .doOnTerminate(() -> view.hideLoading())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object object) {
                        String message = "onData() called with: object = [" + object + "]";
                        view.showActivateSuccess();
                    }

                    @Override
                    public void onError(ErrorBean bean) {
                        String message = "onError() called with: bean = [" + bean + "]";
                        // On failure the view gets the generic onLoadFail first and then
                        // onActivateFailed, so both the error display and the activation-specific
                        // handling run.
                        view.onLoadFail(bean);
                        view.onActivateFailed();
                    }
                });

        addSubscription(subscription);
    }
}
