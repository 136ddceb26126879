/*
 * Presenter for the shop detail screen that turns view requests into Rx pipelines and routes
 * results back to View. Network calls go through ShopDetailApi with IO schedulers, while the park
 * name is looked up in cached city data off the main thread. Each pipeline is registered with
 * addSubscription so that unBindPresent can tear them all down together. The view learns of this
 * presenter through bindView, which runs during member injection after construction.
 */
package com.cyrotec.ftthemepark.shopdetail.mvp;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.home.extra.ShopListBean;
import com.cyrotec.ftthemepark.home.mvp.ParkConfigInfoBean;
import com.cyrotec.ftthemepark.park.mvp.CityParkBean;
import com.cyrotec.ftthemepark.shopdetail.api.ShopDetailApi;
import com.cyrotec.ftthemepark.utils.JsonUtils;
import com.cyrotec.ftthemepark.utils.SharedPreferencesUtils;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

/**
 *
 * 商店详情Presenter
 */

public class ShopDetailPresenter extends HttpDelegate implements ShopDetailContract.Presenter {

    private final ShopDetailContract.View view;
    private final ShopDetailApi api;

    /**
     * Filled by member injection after the constructor returns, so it is not available inside the
     * constructor.
     */
    @Inject
    SharedPreferencesUtils storage;

    private final int shopId;

    /**
     * Only the view is null-checked, so a null view fails here rather than at the first callback.
     */
    @Inject
    public ShopDetailPresenter(@NonNull ShopDetailContract.View view, ShopDetailApi api,int shopId) {
        this.view = Preconditions.checkNotNull(view);
        this.api = api;
        this.shopId = shopId;
    }

    @Override
    @SuppressWarnings(value = "unchecked")
    public void loadShopDetail(String parkId, String storeId) {

        // Progress is shown when the request is subscribed and hidden on termination, which covers
        // both success and error.
        addSubscription(api.queryShopDetail(parkId,storeId).compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(() -> view.showProgress())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> view.hideProgress())
                .subscribe(new ResultSubscriber() {

                    @Override
                    public void onData(Object data) {
                        // The subscriber is raw, so the payload arrives as Object and is cast to
                        // the type the endpoint declares.
                        ShopListBean shopListBean = (ShopListBean) data;
                        view.showShopDetail(shopListBean);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.onLoadFail(errorBean);
                    }

                }));
    }

    @Override
    public void loadParkConfig(String parkId) {
        // Skips the request for an empty id or the id "0"; for example, parkId "0" leaves the view
        // untouched.
        if (!TextUtils.isEmpty(parkId)&& !"0".equals(parkId)) {
            addSubscription(api.getParkConfigInfo(parkId).compose(SchedulersCompat.applyIoSchedulers())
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
                    .subscribe(new ResultSubscriber() {
                        @Override
                        public void onData(Object data) {
                            ParkConfigInfoBean body = (ParkConfigInfoBean) data;
                            view.showParkConfig(body);
                        }

                        @Override
                        public void onError(ErrorBean errorBean) {
                            view.showError(errorBean);
                        }
                    }));
        }

    }

    /**
     * Dagger calls this injected method after construction and field injection, which registers
     * the presenter with its view.
     */
    @Inject
    void bindView(){
        view.setPresenter(this);
    }

    @Override
    public void loadParkName(String parkId, ThemeParkApplication themeParkApplication) {

        addSubscription(Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                //获取缓存的城市列表信息
                String lastCityAllData = (String) themeParkApplication.getCacheData("last_city_all","");

                // The cache holds the city list as JSON, which is parsed here into a CityParkBean.
                CityParkBean cityParkBean = JsonUtils.fromJson2(lastCityAllData, CityParkBean.class);

                List<CityParkBean.ParkListEntity> parkList = cityParkBean.getParkList();

                String parkName = "";

                // Ids are compared as strings, so an entity id 12 matches parkId "12". The first
                // match wins, and if nothing matches the name stays empty.
                for (CityParkBean.ParkListEntity entity : parkList) {
                    if (parkId.equals(entity.getId()+"")){
                        parkName = entity.getParkName();
                        break;
                    }
                }

                // Emits exactly one name and then completes, so the subscriber's onData runs once.
                subscriber.onNext(parkName);
                subscriber.onCompleted();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new ResultSubscriber<String>() {
                    @Override
                    public void onData(String data) {
                        view.showParkName(data);
                    }
                    @Override
                    public void onError(ErrorBean errorBean) {

                    }
                })
        );
    }

    /**
     * Teardown goes through the inherited onUnSubscribe, the counterpart of the addSubscription
     * calls above.
     */
    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }
}
