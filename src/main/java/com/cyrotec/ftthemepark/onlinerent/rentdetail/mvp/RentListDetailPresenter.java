/*
 * Drives the rent item detail screen: requests go through RentItemApi, ResultSubscriber unwraps
 * the results, and they are pushed to the view. Each subscription is registered with the inherited
 * addSubscription, and unBindPresent calls the inherited onUnSubscribe. The main detail load
 * toggles the loading indicator, while the delayed load reports errors separately. Store distances
 * are computed on the io scheduler and delivered sorted on the main thread.
 */
package com.cyrotec.ftthemepark.onlinerent.rentdetail.mvp;

import android.support.annotation.NonNull;

import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.onlinerent.rentdetail.api.RentItemApi;
import com.cyrotec.ftthemepark.utils.LocationUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RentListDetailPresenter extends HttpDelegate implements RentListDetailContract.Presenter {
    private RentItemApi api;
    private RentListDetailContract.View view;
    @Inject
    public RentListDetailPresenter(@NonNull RentListDetailContract.View view, RentItemApi api) {
        this.view = Preconditions.checkNotNull(view);
        this.api = api;
    }

    /**
     * Dagger runs this method injection right after the constructor, so the view receives its
     * presenter reference only once the presenter is fully built.
     */
    @Inject
    void attachToView(){
        view.setPresenter(this);
    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }

    @Override
    public void loadRentItemDetail(String parkId,long itemId) {
        addSubscription(api.getRentItemDetail(parkId,itemId)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(() -> {
                    view.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())//必须在UI线程中执行
                .doOnTerminate(() -> {
                    view.hideLoading();
                })
                .subscribe(new ResultSubscriber() {
                    @Override
                    public void onData(Object data) {
                        // The response data is cast without a check, so a payload of another type
                        // ends in a ClassCastException.
                        RentItemDetailBean rentItemDetailBean = (RentItemDetailBean) data;
                        view.showRentItemDetail(rentItemDetailBean);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        // Main detail failures use the general BaseView failure callback.
                        view.onLoadFail(errorBean);
                    }
                })
        );
    }

    @Override
    public void loadRentItemDelayDetail(String parkId, long itemId) {
        // Same chain as the main detail load, but with empty hooks, so it never touches the
        // loading indicator.
        addSubscription(api.getRentItemDetailDelay(parkId,itemId)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(() -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())//必须在UI线程中执行
                .doOnTerminate(() -> {
                })
                .subscribe(new ResultSubscriber() {
                    @Override
                    public void onData(Object data) {
                        RentItemDetailDelayBean rentItemDelayDetailBean = (RentItemDetailDelayBean) data;
                        view.showRentItemDelayDetail(rentItemDelayDetailBean);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        // Errors here go to their own callback, kept apart from the main detail's
                        // onLoadFail.
                        view.showDelayLoadError(errorBean);
                    }
                })
        );

    }

    @Override
    public void computeStoreDistances(List<RentItemDetailDelayBean.StoreListEntity> storeList, ThemeParkApplication themeParkApplication) {
        // Wraps the distance work in an Observable so it runs on the io scheduler. An exception
        // thrown inside the lambda, such as a cached coordinate that does not parse as a double or
        // a list that is not an ArrayList, is delivered to onError below.
        addSubscription(Observable.create((Observable.OnSubscribe<ArrayList<RentItemDetailDelayBean.StoreListEntity>>) subscriber -> {
            double lat = Double.parseDouble(themeParkApplication.getCacheData("last_lat", "").toString());
            double lng = Double.parseDouble(themeParkApplication.getCacheData("last_lng", "").toString());
            // This is a cast, not a copy, so the distances set and the sort below change the
            // caller's list in place.
            ArrayList<RentItemDetailDelayBean.StoreListEntity> storeListEntities = (ArrayList<RentItemDetailDelayBean.StoreListEntity>) storeList;
            for (int i = 0; i < storeList.size(); i++) {

                double distance = LocationUtils.getDistance((double) lat,
                        (double) lng,
                        storeListEntities.get(i).getLatitude(),
                        storeListEntities.get(i).getLongitude());
                storeListEntities.get(i).setDistance(distance);
            }

            // nearest store first
            Collections.sort(storeListEntities,
                    (o1, o2) -> Double.compare(o1.getDistance(), o2.getDistance())
            );
            // The single emitted list is in ascending distance order: distances 2.5, 0.8 and 1.2
            // come out as 0.8, 1.2, 2.5.
            subscriber.onNext(storeListEntities);
            subscriber.onCompleted();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ArrayList<RentItemDetailDelayBean.StoreListEntity>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Fallback shows a copy of the caller's list. If the failure came after
                        // some distances were set or after the sort ran, the copy reflects those
                        // changes.
                        view.showStoreList(new ArrayList<>(storeList));
                    }

                    @Override
                    public void onStart() {
                        super.onStart();

                    }

                    @Override
                    public void onNext(ArrayList<RentItemDetailDelayBean.StoreListEntity> storeListEntities) {
                            // observeOn above delivers this on the main thread, so the view can
                            // update its widgets directly.
                            view.showStoreList(storeListEntities);
                    }
                })
        );

    }
}
