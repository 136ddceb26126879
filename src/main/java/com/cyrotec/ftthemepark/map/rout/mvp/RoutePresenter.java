/*
 * Presenter for the route map screen: it turns view requests into RouteApi calls or local work,
 * moves that work off the main thread, and sends results or errors back through
 * RouteContract.View. Every chain is registered with addSubscription from HttpDelegate, and
 * unBindPresent cancels them through the same class. Loading the base info starts a second request
 * for the map's level labels, using the mapId from the first response. The presenter hands itself
 * to the view in attachToView, which runs as member injection after the constructor.
 */
package com.cyrotec.ftthemepark.map.rout.mvp;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.baidu.mapapi.model.LatLng;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.bean.ResultPageBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.map.parkmapnew.mvp.ParkAllLevelLabelBean;
import com.cyrotec.ftthemepark.map.parkmapnew.mvp.ParkMapBaseInfoBean;
import com.cyrotec.ftthemepark.map.rout.api.RouteApi;
import com.cyrotec.ftthemepark.utils.BitmapUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RoutePresenter extends HttpDelegate implements RouteContract.Presenter {
    private final RouteContract.View view;
    private final RouteApi api;

    @Inject
    public RoutePresenter(@NonNull RouteContract.View view, RouteApi api) {
        this.view = Preconditions.checkNotNull(view);
        this.api = api;
    }

    @Override
    public void requestNavigationLine(int parkId,LatLng startLatLng, LatLng endLatLng, boolean isCar) {
        // The LatLng fields are passed longitude first to match the API's order; for example, a
        // start at latitude 30.1 and longitude 120.2 sends startPointLon=120.2 and
        // startPointLat=30.1.
        Observable<ResultPageBean<List<NavigationPointBean>>> observable = isCar ?
                api.getNavigationLineForCar(parkId,startLatLng.longitude, startLatLng.latitude, endLatLng.longitude, endLatLng.latitude)
                : api.getNavigationLineOnFoot(parkId,startLatLng.longitude, startLatLng.latitude, endLatLng.longitude, endLatLng.latitude);

        // This chain never calls showLoading, but doOnTerminate still runs hideLoading after both
        // completion and error.
        addSubscription(observable
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnTerminate(view::hideLoading)
                .subscribe(new ResultSubscriber<ResultPageBean<List<NavigationPointBean>>>() {
                    @Override
                    public void onData(ResultPageBean<List<NavigationPointBean>> listResultPageBean) {
                        view.showNavigationLines(listResultPageBean.getData());
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.showError(errorBean);
                    }
                }));
    }

    @Override
    public void loadParkMapBaseInfo(int parkId) {
        // Because subscribeOn(mainThread) is placed after doOnSubscribe, showLoading runs on the
        // main thread when the request is subscribed.
        addSubscription(api.getParkMapBaseInfo(parkId)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(view::showLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(view::hideLoading)
                .subscribe(new ResultSubscriber<ParkMapBaseInfoBean>() {
                    @Override
                    public void onData(ParkMapBaseInfoBean parkMapBaseInfoBean) {

                        // The label request is started before the base info reaches the view, and
                        // its result arrives later through showAllLevelLabels.
                        loadAllLevelLabel(parkMapBaseInfoBean.getMapId());

                        view.showParkMapBaseInfo(parkMapBaseInfoBean);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.onLoadFail(errorBean);
                    }
                }));
    }

    @Override
    public void loadAllLevelLabel(int mapId) {
        addSubscription(api.getAllMapLevelAndLabel(mapId)
                .compose(SchedulersCompat.applyIoSchedulers())
                .delay(200, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<ParkAllLevelLabelBean>() {
                    @Override
                    public void onData(ParkAllLevelLabelBean parkAllLevelLabelBeen) {
                        view.showAllLevelLabels(parkAllLevelLabelBeen);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {

                    }
                }));
    }

    @Override
    public void saveMapImage(Bitmap bitmap) {
        // Compressing the bitmap and writing the file run on an io thread, and the resulting path
        // is delivered on the main thread.
        addSubscription(Observable.just(bitmap)
                .subscribeOn(Schedulers.io())
                .map(image -> BitmapUtils.saveAsJpeg(image, ThemeParkApplication.getInstance().getCacheDir(),"navi_map"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<String>() {
                    @Override
                    public void onData(String imagePath) {
                        view.showMapImage(imagePath);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        // A failure goes through the same showMapImage call with an empty path
                        // rather than through a separate error callback.
                        view.showMapImage("");
                    }
                }));
    }

    /**
     * Called through member injection once the constructor has finished, so the view only ever
     * receives a presenter whose fields are set.
     */
    @Inject
    void attachToView() {
        view.setPresenter(this);
    }

    @Override
    public void unBindPresent() {
        // HttpDelegate's onUnSubscribe is the counterpart of the addSubscription calls made by
        // every request in this class.
        this.onUnSubscribe();
    }
}
