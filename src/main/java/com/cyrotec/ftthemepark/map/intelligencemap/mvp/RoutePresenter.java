/*
 * Presenter for the route screen that runs the map requests and a cached park-name lookup, and
 * delivers each result to the injected view. Every load wraps its Observable chain in
 * addSubscription, so unBindPresent can cancel all of them at once through onUnSubscribe. The
 * constructor takes the view and MapApi; Dagger then calls bindView, which registers this
 * presenter on the view, so the view has its presenter only after injection has finished.
 */
package com.cyrotec.ftthemepark.map.intelligencemap.mvp;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.bean.ResultPageBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.home.mvp.ParkConfigInfoBean;
import com.cyrotec.ftthemepark.map.intelligencemap.api.MapApi;
import com.cyrotec.ftthemepark.map.parkmapnew.mvp.NavigationBean;
import com.cyrotec.ftthemepark.park.mvp.CityParkBean;
import com.cyrotec.ftthemepark.utils.JsonUtils;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class RoutePresenter extends HttpDelegate implements MapContract.Presenter {

    private final MapContract.View view;
    private final MapApi api;

    @Inject
    public RoutePresenter(@NonNull MapContract.View view, MapApi api) {
        this.view = Preconditions.checkNotNull(view);
        this.api = api;
    }

    /**
     * Requests the park map base info. Success goes to showParkMap and failure to the general
     * onLoadFail rather than a map-specific callback, and no loading indicator is shown.
     */
    @Override
    public void loadParkMap(String parkId) {
        addSubscription(api.queryParkMapBaseInfo(parkId)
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
                .subscribe(new ResultSubscriber<NavigationBean>() {
                    @Override
                    public void onData(NavigationBean data) {
                        view.showParkMap(data);
                    }

                    @Override
                    public void onError(ErrorBean error) {
                        view.onLoadFail(error);
                    }
                }));
    }

    @Override
    public void loadParkConfig(String parkId) {
        // An empty id or the literal "0" skips the request entirely, so the view receives neither
        // showParkConfig nor showConfigError for that call.
        if (TextUtils.isEmpty(parkId) || "0".equals(parkId)){
            return;
        }
        addSubscription(api.getParkRelationFunction(parkId)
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
                .subscribe(new ResultSubscriber<ParkConfigInfoBean>() {
                    @Override
                    public void onData(ParkConfigInfoBean data) {
                        view.showParkConfig(data);
                    }

                    @Override
                    public void onError(ErrorBean error) {
                        view.showConfigError(error);
                    }
                }));
    }

    /**
     * Runs after construction as a Dagger-injected method; this is where the view is linked back
     * to this presenter.
     */
    @Inject
    void bindView(){
        this.view.setPresenter(this);
    }

    @Override
    public void loadRouteDetail(String routeId) {
        // The subscribeOn(mainThread) comes after doOnSubscribe, so showLoading runs on the
        // Android main thread when the request is subscribed. doOnTerminate then calls hideLoading
        // whether the request succeeds or fails.
        addSubscription(api.queryRecRouteDetail(routeId)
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
                .subscribe(new ResultSubscriber<ResultPageBean<List<RouteDetailBean>>>() {
                    @Override
                    public void onData(ResultPageBean<List<RouteDetailBean>> data) {
                        // Only getData() of the page wrapper reaches the view.
                        List<RouteDetailBean> recommendRouteBeanList = data.getData();
                        view.showRouteDetail(recommendRouteBeanList);
                    }

                    @Override
                    public void onError(ErrorBean error) {
                        view.showRouteError(error);
                    }
                }));
    }

    /**
     * Looks up the park's name in the cached city list instead of the network. It reads the JSON
     * stored under last_city_all, parses it as a CityParkBean and compares each park's id, turned
     * into a string, with parkId; for example, parkId "12" matches an entry whose getId() is 12.
     * The lookup runs on the io scheduler and showParkName is delivered on the main thread, and
     * errors are dropped by the empty onError.
     */
    @Override
    public void loadParkName(String parkId, final ThemeParkApplication application) {
        addSubscription(Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                String last_city_all = (String) application.getCacheData("last_city_all", "");

                String parkName = "";

                CityParkBean cityParkBean = JsonUtils.fromJson2(last_city_all, CityParkBean.class);
                List<CityParkBean.ParkListEntity> parkList = cityParkBean.getParkList();
                for (CityParkBean.ParkListEntity parkListEntity :
                        parkList) {
                    if (parkId.equals(parkListEntity.getId()+"")){
                        parkName = parkListEntity.getParkName();
                        // Stops at the first matching id, so a duplicate id later in the list is
                        // never used.
                        break;
                    }
                }

                // Emits exactly one value; when no entry matches, the initial parkName is sent
                // unchanged.
                subscriber.onNext(parkName);
                subscriber.onCompleted();

            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<String>() {
                    @Override
                    public void onData(String parkName) {
                        view.showParkName(parkName);
                    }

                    @Override
                    public void onError(ErrorBean error) {

                    }
                }));
    }

    /**
     * Cancels every subscription that the load methods added.
     */
    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }
}
