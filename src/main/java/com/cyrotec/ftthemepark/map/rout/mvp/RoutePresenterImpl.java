/*
 * Drives the route screen: it fetches navigation info from RoutMapApi and writes map bitmaps to
 * the app cache, pushing each outcome to the RouteView. Both operations register their Rx
 * subscription through addSubscription from HttpDelegate, so unBindPresent cancels whatever is
 * still running when the view goes away. The presenter is wired to its view only after
 * construction, when attachPresenter runs and hands this instance to the view.
 */
package com.cyrotec.ftthemepark.map.rout.mvp;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.map.parkmapnew.mvp.NavigationBean;
import com.cyrotec.ftthemepark.map.rout.api.RoutMapApi;
import com.cyrotec.ftthemepark.utils.BitmapUtils;

import java.io.File;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class RoutePresenterImpl extends HttpDelegate implements RouteContract.RoutePresenter{

    private final RouteContract.RouteView view;
    private final RoutMapApi model;

    /**
     * The view is null-checked and fails fast, while the model is stored as given.
     */
    @Inject
    public RoutePresenterImpl(@NonNull RouteContract.RouteView view,
                              RoutMapApi model) {
        this.view = Preconditions.checkNotNull(view);
        this.model = model;
    }

    /**
     * Loading is shown on subscribe and hidden on terminate, so it is dismissed after both success
     * and error. Each result is cast to NavigationBean, so any other payload type fails the cast.
     */
    @Override
    public void requestNavigation(String type) {
        addSubscription(model.queryParkMapBaseInfo(type)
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

                        NavigationBean navigationBean = (NavigationBean) o;
                        view.showNavigation(navigationBean);

                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.onLoadFail(errorBean);
                    }
                })
        );

    }

    /**
     * Invoked through injection right after the constructor, so the view holds this presenter only
     * once both steps have run.
     */
    @Inject
    void attachPresenter(){

        view.setPresenter(this);

    }

    @Override
    public void saveMapSnapshot(Bitmap bitmap) {

        addSubscription(Observable.just(bitmap)
                .subscribeOn(Schedulers.io())
                .map(new Func1<Bitmap, String>() {
                    @Override
                    public String call(Bitmap bitmap) {
                        String dir = "navi_map";
                        File cacheDir = ThemeParkApplication.getInstance()
                                .getCacheDir();
                        return BitmapUtils.saveAsJpeg(bitmap, cacheDir, dir);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<String>() {
                    @Override
                    public void onData(String s) {

                        // 显示快照存储地址
                        view.showSnapshotPath(s);

                    }

                    @Override
                    public void onError(ErrorBean errorBean) {

                        view.showSnapshotPath("");

                    }
                })

        );

    }

    @Override
    public void unBindPresent() {

        onUnSubscribe();

    }
}
