/*
 * Presenter that loads store detail, meal list, park configuration and the in-park flag through
 * FoodApi, and resolves the park name from cached JSON, pushing each result or error to the view.
 * Every request is registered with addSubscription from HttpDelegate, so unBindPresent can cancel
 * all of them at once. FoodDetailPresenterFactory constructs it and then runs member injection,
 * which sets helper and calls bindView. The view therefore receives this presenter only after
 * construction is finished.
 */
package com.cyrotec.ftthemepark.delifooddetail.mvp;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.bean.ResultPageBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.delifooddetail.api.FoodApi;
import com.cyrotec.ftthemepark.home.extra.DiningListBean;
import com.cyrotec.ftthemepark.home.mvp.ParkConfigInfoBean;
import com.cyrotec.ftthemepark.map.parkmapnew.mvp.IsInParkWaitTimeBean;
import com.cyrotec.ftthemepark.park.mvp.CityParkBean;
import com.cyrotec.ftthemepark.utils.SharedPreferencesUtils;
import com.cyrotec.ftthemepark.utils.JsonUtils;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class FoodDetailPresenter extends HttpDelegate implements FoodDetailContract.FoodDetailPresenterContract {

    /**
     * Target of every callback, fixed at construction and shared by all requests.
     */
    private final FoodDetailContract.FoodDetailViewContract view;

    private final FoodApi api;

    @Inject
    SharedPreferencesUtils helper;

    private final int storeId;

    @Inject
    public FoodDetailPresenter(@NonNull FoodDetailContract.FoodDetailViewContract view, FoodApi api , int storeId) {
        this.view = Preconditions.checkNotNull(view);
        this.api = api;
        this.storeId = storeId;
    }

    /**
     * Invoked by the members injector after construction and after helper is set, so the view
     * never holds a presenter that is only partly built.
     */
    @Inject
    void bindView() {
        view.setPresenter(this);
    }

    @Override
    public void loadWaitTimeArea(String parkId)
    {
        // doOnSubscribe is placed above subscribeOn(mainThread), so the loading callback runs on
        // the main thread. doOnTerminate hides loading after both success and error.
        addSubscription(api.queryWaitTimeAreaTips(parkId)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(() -> view.showWaitTimeLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> view.hideWaitTimeLoading())
                .subscribe(new ResultSubscriber<Object>()
                {
                    @Override
                    public void onData(Object o)
                    {
                        // The payload arrives as Object and is cast; a response of any other type
                        // would throw ClassCastException here.
                        IsInParkWaitTimeBean timeBean = (IsInParkWaitTimeBean) o;
                        view.showInPark(timeBean.isIsInArea());
                    }

                    @Override
                    public void onError(ErrorBean errorBean)
                    {
                        view.showWaitTimeError(errorBean.getErrMessage());
                    }
                })
        );
    }

    @Override
    public void loadDiningDetail(String parkId, int id)
    {
        // Uses the same loading pattern as the other requests, but failures go to the generic
        // onLoadFail from BaseView instead of a method specific to dining.
        addSubscription(api.queryDiningDetail(parkId, id)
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
                        DiningListBean data = (DiningListBean) o;
                        view.showDiningDetail(data);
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
        onUnSubscribe();
    }

    @Override
    public void loadMealList(int diningStoreId, String parkId, int pageSize, int pageIndex) {
        // Shares showLoading and hideLoading with loadDiningDetail. If both run at once, the first
        // one to finish hides the indicator while the other is still loading.
        addSubscription(api.queryMealList(diningStoreId , parkId, pageSize , pageIndex)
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
                        // Unlike the other handlers, this one receives the page wrapper itself and
                        // unwraps getData() before casting to FoodBean.
                        FoodBean data = (FoodBean) ((ResultPageBean) o).getData();
                        view.showMealList(data);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.showMealListError(errorBean);
                    }
                })

        );
    }

    @Override
    public void loadParkConfig(String parkId)
    {

        // No request is made for an empty id or "0". For example, loadParkConfig("0") calls
        // neither showParkConfig nor showParkConfigError.
        if (TextUtils.isEmpty(parkId) || "0".equals(parkId)){
            return;
        }

        addSubscription(api.queryParkRelations(parkId)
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
                        ParkConfigInfoBean data = (ParkConfigInfoBean) o;
                        view.showParkConfig(data);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.showParkConfigError(errorBean);
                    }
                })
            );

    }

    @Override
    public void loadParkName(String parkId , ThemeParkApplication application) {
        // Reads the "last_city_all" JSON cached on the application, parses it into CityParkBean,
        // and searches its park list for the first matching id. The result is an empty string when
        // nothing matches. Both subscribeOn and observeOn use the io scheduler, so showParkName
        // runs off the main thread.
        addSubscription(
                Observable.create(new Observable.OnSubscribe<String>()

                {
                    @Override
                    public void call(Subscriber<? super String> subscriber)
                    {
                        String parkName = "";
                        String cacheLastCityAllJson = (String) application.getCacheData("last_city_all",
                                "");
                        CityParkBean cityParkBean = JsonUtils.fromJson(cacheLastCityAllJson,
                                CityParkBean.class);
                        for (CityParkBean.ParkListEntity parkListEntity : cityParkBean.getParkList())
                        {
                            // The numeric id is turned into a string for the comparison, so parkId
                            // "12" matches an entity with id 12. A null parkId throws here.
                            if (parkId.equals("" + parkListEntity.getId()))
                            {
                                parkName = parkListEntity.getParkName();
                                break;
                            }
                        }
                        // Emits exactly one name, possibly empty, and then completes.
                        subscriber.onNext(parkName);
                        subscriber.onCompleted();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new ResultSubscriber<String>() {
                    @Override
                    public void onData(String s) {
                        view.showParkName(s);
                    }

                    // Left empty, so no failure from this chain is reported to the view.
                    @Override
                    public void onError(ErrorBean errorBean) {

                    }
                })
        );
    }
}
