/*
 * Presenter for the dining detail screen: each public method starts one asynchronous load and
 * hands the result to the view. Dagger builds it with the view, API and config id, then injects
 * the preferences field and calls attachView, which registers this presenter on the view. Every
 * subscription goes through addSubscription, so unBindPresent can cancel all of them when the
 * screen goes away. Errors from the park name and online info loads are dropped silently, while
 * config errors go to showError and detail errors to onLoadFail.
 */
package com.cyrotec.ftthemepark.delifooddetail.mvp;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.bean.ResultBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.delifooddetail.api.DeliFoodApi;
import com.cyrotec.ftthemepark.home.extra.DiningListBean;
import com.cyrotec.ftthemepark.home.mvp.ParkConfigInfoBean;
import com.cyrotec.ftthemepark.park.mvp.CityParkBean;
import com.cyrotec.ftthemepark.utils.JsonUtils;
import com.cyrotec.ftthemepark.utils.SharedPreferencesUtils;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DeliFoodDetailPresenter extends HttpDelegate implements DeliFoodDetailContract.DeliFoodDetailPresenterContract {

    private final DeliFoodDetailContract.DeliFoodDetailViewContract view;
    private final DeliFoodApi api;
    private final int configId;

    /**
     * Filled by the members injector after construction, so it is still null inside the
     * constructor.
     */
    @Inject
    SharedPreferencesUtils appDataStore;

    @Inject
    public DeliFoodDetailPresenter(@NonNull DeliFoodDetailContract.DeliFoodDetailViewContract view,
                                   DeliFoodApi api,
                                   int configId) {
        this.view = Preconditions.checkNotNull(view);
        this.api = api;
        this.configId = configId;
    }

    /**
     * Method injection runs after the constructor, so the view receives a presenter that is
     * already fully built.
     */
    @Inject
    void attachView() {
        this.view.setPresenter(this);
    }

    @Override
    public void getParkName(String parkId, ThemeParkApplication application) {
        // Looks up the park name for the id in the cached city/park list
        addSubscription(Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // Starts empty, so an unknown park id emits an empty name rather than nothing.
                String parkName = "";
                // Re-parses the cached city and park JSON on every call, on an io thread.
                CityParkBean parkBean = JsonUtils.fromJson2((String)application.getCacheData("last_city_all",""), CityParkBean.class);
                for (CityParkBean.ParkListEntity list : parkBean.getParkList()) {
                    // Ids are compared as strings, so parkId "12" matches a park with numeric id
                    // 12, while "012" would not.
                    String parkID = "" + list.getId();
                    if (parkId.equals(parkID)) {
                        parkName = list.getParkName();
                        break;
                    }
                }
                subscriber.onNext(parkName);
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new ResultSubscriber<String>() {
                    @Override
                    public void onData(String data) {
                        view.showParkName(data);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {

                    }
                }));
    }

    @Override
    public void getParkRelationFunction(String parkId) {
        // An empty id or "0" skips the request, so the view gets no config callback at all.
        if (TextUtils.isEmpty(parkId) || "0".equals(parkId)) {
            return;
        }
        Subscription subscription =
                api.getParkRelationFunction(parkId)
                        .compose(SchedulersCompat.<ResultBean<ParkConfigInfoBean>>applyIoSchedulers())
                        .subscribe(new ResultSubscriber<ParkConfigInfoBean>() {
                            @Override
                            public void onData(ParkConfigInfoBean parkConfigInfoBean) {
                                view.showParkConfig(parkConfigInfoBean);
                            }

                            @Override
                            public void onError(ErrorBean errorBean) {
                                view.showError(errorBean);
                            }
                        });

        addSubscription(subscription);
    }

    @Override
    public void queryDiningDetail(String parkId, int id) {
        // showLoading runs at subscription, and the subscribeOn(mainThread) placed after it makes
        // that subscription happen on the main thread; hideLoading runs on both success and error
        // through doOnTerminate.
        addSubscription(api.queryDiningDetail(parkId, id)
                .compose(SchedulersCompat.<ResultBean<DiningListBean>>applyIoSchedulers())
                .doOnSubscribe(view::showLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(view::hideLoading)
                .subscribe(new ResultSubscriber<DiningListBean>() {
                    @Override
                    public void onData(DiningListBean diningListBean) {
                        view.showDiningDetail(diningListBean);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.onLoadFail(errorBean);
                    }
                }));
    }

    @Override
    public void getOnlineInfo(String parkId, int id) {
        // Runs with no loading callbacks, unlike queryDiningDetail.
        addSubscription(api.getOnlineInfo(parkId, id)
                .compose(SchedulersCompat.<ResultBean<DeliFoodOnlineInfoBean>>applyIoSchedulers())
                .subscribe(new ResultSubscriber<DeliFoodOnlineInfoBean>() {
                    @Override
                    public void onData(DeliFoodOnlineInfoBean data) {
                        view.showOnlineInfo(data);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {

                    }
                }));

    }

    /**
     * Cancels every subscription added above, so no view callback fires afterwards for loads still
     * in flight.
     */
    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }
}
