/*
 * Runs the facility detail screen's requests and forwards their results to the injected view.
 * Three methods call ServiceFacApi and one reads the cached city and park list. Each resulting
 * subscription is passed to addSubscription, and unBindPresent calls onUnSubscribe. The view
 * receives the presenter through attachView, which runs after construction.
 */
package com.cyrotec.ftthemepark.servicefacdetai.presenter;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.home.extra.ServiceFacListBean;
import com.cyrotec.ftthemepark.home.mvp.ParkConfigInfoBean;
import com.cyrotec.ftthemepark.park.mvp.CityParkBean;
import com.cyrotec.ftthemepark.servicefacdetai.api.ServiceFacApi;
import com.cyrotec.ftthemepark.utils.JsonUtils;
import com.cyrotec.ftthemepark.utils.SharedPreferencesUtils;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

/**
 * 服务设施presenter
 */

public class ServiceFacDetailPresenter extends HttpDelegate implements ServiceFacContract.Presenter {
    private final ServiceFacContract.View view;
    private final ServiceFacApi api;
    /**
     * Filled by members injection after the constructor returns, so it is still null inside the
     * constructor.
     */
    @Inject
    SharedPreferencesUtils settings;

    private final int facilitiesId;

    /**
     * Only view is checked for null; api is stored as given, and facilitiesId comes from the
     * module's int binding.
     */
    @Inject
    public ServiceFacDetailPresenter(@NonNull ServiceFacContract.View view,
                                     ServiceFacApi api,
                                     int facilitiesId) {
        this.view = Preconditions.checkNotNull(view);
        this.api = api;
        this.facilitiesId = facilitiesId;
    }

    /**
     * Called by members injection right after construction and after settings is set, so the view
     * receives a fully built presenter.
     */
    @Inject
    void attachView() {
        view.setPresenter(this);
    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }

    /**
     * showLoading runs on subscribe and hideLoading when the request completes or fails. The
     * subscribeOn(mainThread) placed after doOnSubscribe makes the subscription, and so
     * showLoading, happen on the Android main thread. Errors reach the view through onLoadFail
     * only when the code is -3; other errors end with only hideLoading.
     */
    @Override
    public void loadServiceDetail(String parkId, String detailId) {
        addSubscription(api.getServiceDetail(parkId, detailId)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(() -> {view.showLoading();})
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {view.hideLoading();})
                .subscribe(new ResultSubscriber<ServiceFacListBean>() {

                    @Override
                    public void onData(ServiceFacListBean serviceFacListBean) {
                        view.showServiceDetail(serviceFacListBean);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        if (-3 == errorBean.getErrCode()) {
                            view.onLoadFail(errorBean);
                        }
                    }
        }));

    }

    @Override
    public void loadParkConfigInfo(String parkId) {
        // A null, empty or "0" park id sends no request, so neither showParkConfigInfo nor
        // showError is called.
        if (TextUtils.isEmpty(parkId) || "0".equals(parkId)) {
            return;
        }
        // No loading indicator here, since both actions are empty; unlike loadServiceDetail, every
        // error goes to showError.
        addSubscription(api.getParkConfigInfo(parkId)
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
                    public void onData(ParkConfigInfoBean parkConfigInfoBean) {
                        view.showParkConfigInfo(parkConfigInfoBean);
                    }

                    @Override
                    public void onError(ErrorBean bean) {
                        view.showError(bean);
                    }
                }));

    }

    /**
     * Looks the name up locally: the cached last_city_all JSON is parsed into a CityParkBean, and
     * its park list is scanned for the first entry whose id, turned into text, equals parkId. For
     * example, parkId "12" matches an entry with id 12. With no match the view gets an empty
     * string. Both schedulers are io, so showParkName is called off the main thread.
     */
    @Override
    public void loadParkName(String parkId, ThemeParkApplication applicationContext) {
        addSubscription(Observable.<String>create(subscriber -> {

            String parkName = "";

            String lastCityAll = (String)applicationContext.getCacheData("last_city_all", "");
            final CityParkBean cityParkBean = JsonUtils.fromJson2(lastCityAll, CityParkBean.class);
            final List<CityParkBean.ParkListEntity> parkDataBeanList = cityParkBean.getParkList();

            for(CityParkBean.ParkListEntity parkDataBean : parkDataBeanList) {
                // parkId must not be null, since equals is called on it.
                if (parkId.equals(parkDataBean.getId() + "")) {

                    parkName = parkDataBean.getParkName();

                    break;
                }
            }

            subscriber.onNext(parkName);
            subscriber.onCompleted();

        }).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new ResultSubscriber<String>() {

            @Override
            public void onData(String parkName) {
                view.showParkName(parkName);
            }

            @Override
            public void onError(ErrorBean bean) {

            }
        }));
    }

    /**
     * Asks the server about the facilityId argument and passes the answer to showFacilityCanRent;
     * a failed request calls nothing on the view.
     */
    @Override
    public void checkFacilityCanRent(int facilityId) {
        addSubscription(api.isFacilitiesCanRent(facilityId)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(()->{})
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(()->{})
                .subscribe(new ResultSubscriber<Boolean>() {
                    @Override
                    public void onData(Boolean data) {
                        view.showFacilityCanRent(data);
                    }

                    @Override
                    public void onError(ErrorBean bean) {

                    }
                }));
    }
}
