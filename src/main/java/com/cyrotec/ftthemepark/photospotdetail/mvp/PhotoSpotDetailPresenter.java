/*
 * Loads the photo spot screen's data and pushes it to the view. The constructor registers the
 * presenter with the view. Each load method turns a source into an rx subscription added through
 * addSubscription, so unBindPresent can cancel them all with onUnSubscribe. The spot detail and
 * park config come from the api; the park name is looked up on an io thread in a city list cached
 * by the application, and that result is observed on the main thread.
 */
package com.cyrotec.ftthemepark.photospotdetail.mvp;

import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.home.mvp.ParkConfigInfoBean;
import com.cyrotec.ftthemepark.park.mvp.CityParkBean;
import com.cyrotec.ftthemepark.photospotdetail.api.PhotoSpotDetailApi;
import com.cyrotec.ftthemepark.utils.JsonUtils;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 拍照点详情presenter
 */
public class PhotoSpotDetailPresenter extends HttpDelegate implements PhotoSpotDetailContract.IPresenter {

    private final PhotoSpotDetailContract.IView view;
    private final PhotoSpotDetailApi api;

    @Inject
    public PhotoSpotDetailPresenter(PhotoSpotDetailContract.IView view, PhotoSpotDetailApi api) {
        // The view must not be null, while the api is stored as it is. setPresenter runs last, so
        // the view receives a presenter whose fields are both already set.
        this.view = Preconditions.checkNotNull(view);
        this.api = api;
        this.view.setPresenter(this);
    }

    @Override
    public void loadSpotDetail(String parkId, String spotId) {
        addSubscription(api.getPhotoSpotDetail(parkId, spotId)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(() -> view.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> view.hideLoading())
                .subscribe(new ResultSubscriber<PhotoSpotDetailBean>() {
                    @Override
                    public void onData(PhotoSpotDetailBean detail) {
                        view.onDetailLoaded(detail);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        // A failed detail load goes to onLoadFail, inherited from BaseView, rather
                        // than to a callback declared for this screen.
                        view.onLoadFail(errorBean);
                    }
                }));
    }

    @Override
    public void loadParkConfig(String parkId) {
        // No loading indicator is shown here; the config request reports only through
        // onParkConfigLoaded or onParkConfigFailed.
        addSubscription(api.getParkRelationFunction(parkId)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(new ResultSubscriber<ParkConfigInfoBean>() {
                    @Override
                    public void onData(ParkConfigInfoBean parkConfigInfoBean) {
                        view.onParkConfigLoaded(parkConfigInfoBean);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.onParkConfigFailed(errorBean);
                    }
                }));
    }

    /**
     * 从缓存的城市乐园列表中取乐园名称
     */
    @Override
    public void loadParkInfo(String parkId, ThemeParkApplication application) {
        addSubscription(Observable.<String>create(subscriber -> {
            // The name stays empty when no park matches parkId, and setParkName then receives an
            // empty string.
            String parkName = "";
            // The cached city list is read as a string and parsed into a CityParkBean before the
            // search.
            String cacheData = (String) application.getCacheData("last_city_all", "");
            CityParkBean cityParkBean = JsonUtils.fromJson(cacheData, CityParkBean.class);
            for (CityParkBean.ParkListEntity park : cityParkBean.getParkList()) {
                // Appending "" turns the numeric id into a string for the comparison, for example
                // 12 becomes "12" and matches a parkId of "12"; the first match wins.
                if (parkId.equals(park.getId() + "")) {
                    parkName = park.getParkName();
                    break;
                }
            }
            subscriber.onNext(parkName);
            subscriber.onCompleted();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<String>() {
                    @Override
                    public void onData(String parkName) {
                        view.setParkName(parkName);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                    }
                }));
    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }
}
