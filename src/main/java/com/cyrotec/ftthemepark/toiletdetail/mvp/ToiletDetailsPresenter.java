/*
 * Fetches toilet details and park configuration over the network, looks up the park name in cached
 * city data, and reports each result to the view. Every request is registered with
 * addSubscription, so unBindPresent can cancel all pending work through onUnSubscribe. The
 * presenter hands itself to the view in attachPresenter, which the injector calls after
 * construction and field injection. Only loadToilets drives the view's loading indicator.
 */
package com.cyrotec.ftthemepark.toiletdetail.mvp;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.home.extra.ToiletListBean;
import com.cyrotec.ftthemepark.home.mvp.ParkConfigInfoBean;
import com.cyrotec.ftthemepark.park.mvp.CityParkBean;
import com.cyrotec.ftthemepark.toiletdetail.api.ToiletApi;
import com.cyrotec.ftthemepark.utils.JsonUtils;
import com.cyrotec.ftthemepark.utils.SharedPreferencesUtils;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class ToiletDetailsPresenter extends HttpDelegate implements ToiletDetailsContract.Presenter {

    private final ToiletDetailsContract.View view;
    private final ToiletApi api;

    private final int contentId;
    @Inject
    SharedPreferencesUtils dataManager;

    @Inject
    public ToiletDetailsPresenter(@NonNull ToiletDetailsContract.View view,ToiletApi api, int contentId) {
        // Rejects a null view immediately, since every callback below dereferences it.
        this.view = Preconditions.checkNotNull(view);
        this.api = api;
        this.contentId = contentId;
    }

    @Override
    public void loadToilets(String parkId,String toiletId) {

        // The subscribeOn(mainThread) placed after doOnSubscribe makes the showLoading action run
        // on the main thread. The schedulers applied by SchedulersCompat still decide where the
        // request itself runs.
        addSubscription(api.getToiletDetail(parkId,toiletId)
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
                        // doOnTerminate fires on both completion and error, so the indicator is
                        // hidden whether the request succeeds or fails.
                        view.hideLoading();
                    }
                })
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object o) {
                        // The subscriber is typed Object, so the payload is cast back to the bean
                        // declared by getToiletDetail.
                        ToiletListBean toiletListBean = (ToiletListBean) o;
                        view.showToilets(toiletListBean);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        // only error code -3 is passed on to the view
                        if (errorBean.getErrCode() == -3) {
                            view.onLoadFail(errorBean);
                        }

                    }
                }));
    }

    @Override
    public void loadParkConfig(String parkId) {

        // TextUtils.isEmpty also covers null. For example, a parkId of null, "" or "0" returns
        // without a request, and the view then gets neither showParkConfig nor showError.
        if (TextUtils.isEmpty(parkId) || "0".equals(parkId)) {
            return;
        }

        // Both lifecycle actions are empty, so this request shows no loading indicator.
        addSubscription(api.getParkRelationFunctions(parkId)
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
                        ParkConfigInfoBean parkConfigInfoBean = (ParkConfigInfoBean) o;
                        view.showParkConfig(parkConfigInfoBean);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        // Unlike loadToilets, every error is passed to the view.
                        view.showError(errorBean);
                    }
                }));
    }

    /**
     * Runs after the constructor and the dataManager field are set, so the view receives a fully
     * built presenter.
     */
    @Inject void attachPresenter() {
        view.setPresenter(this);
    }

    @Override
    public void loadParkName(String parkId, ThemeParkApplication themeParkApplication) {
        // The lookup runs on an IO thread, and observeOn moves the showParkName call to the main
        // thread.
        addSubscription(Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // Stays empty when no park matches, so the view still receives a value.
                String parkName = "";
                // Reads cached JSON stored under "last_city_all", with an empty string as the
                // default.
                String cityAllStr = (String) themeParkApplication.getCacheData("last_city_all", "");
                CityParkBean cityAll = JsonUtils.fromJson2(cityAllStr, CityParkBean.class);
                List<CityParkBean.ParkListEntity> parkList = cityAll.getParkList();
                for (CityParkBean.ParkListEntity parkListEntity : parkList) {
                    // IDs are compared as strings. A numeric ID of 12 becomes "12" and matches a
                    // parkId of "12". The break keeps the first match.
                    if (parkId.equals(parkListEntity.getId() + "")) {
                        parkName = parkListEntity.getParkName();
                        break;
                    }
                }
                subscriber.onNext(parkName);
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<String>() {
                    @Override
                    public void onData(String s) {
                        view.showParkName(s);
                    }

                    // Errors are dropped, so the view is not told when the lookup fails.
                    @Override
                    public void onError(ErrorBean errorBean) {

                    }
                }));
    }

    @Override
    public void unBindPresent() {
        // Cancels every subscription added by the three load methods.
        onUnSubscribe();
    }
}
