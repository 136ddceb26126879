/*
 * Carries out the album presenter with Rx calls to AlbumApi, and each subscription is tracked by
 * HttpDelegate so it can be cancelled later. The two album loads show a loading indicator, cache a
 * flat list of photo items under "is_buy_album" or "not_buy_album", and then give the grouped list
 * to the view. Adding photos by QR code posts a JSON body and, on error, reloads the not-bought
 * list. Unbinding empties both caches and cancels every pending subscription.
 */
package com.cyrotec.ftthemepark.album.myphotoalbum.mvp;

import com.google.gson.JsonObject;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.album.bean.PhotoMapBean;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.photoalbum.api.AlbumApi;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;

public class AlbumPresenterImpl extends HttpDelegate implements AlbumContract.AlbumPresenter {

    private AlbumContract.AlbumView view;
    private AlbumApi api;

    /**
     * The view must not be null. setPresenter is called here and again by attachPresenter when
     * members are injected, so the view receives this presenter twice.
     */
    @Inject
    public AlbumPresenterImpl(AlbumContract.AlbumView view,AlbumApi api) {
        this.view = Preconditions.checkNotNull(view);
        this.view.setPresenter(this);
        this.api = api;
    }

    /**
     * Flattens each group's photo list into one list and saves it under the key. Two groups of 3
     * and 2 photos give one cached list of 5, and an empty albumList caches an empty list.
     */
    private void cacheAlbumList(String key,List<PhotoMapBean> albumList){
        List<PhotoMapBean.PhotoEntity> photoList = new ArrayList<>();
        for (PhotoMapBean photoMapBean : albumList) {
            photoList.addAll(photoMapBean.getPhotoList());
        }
        ThemeParkApplication.getInstance().saveCacheTListData(key,photoList);
    }

    @Override
    public void loadBuyAlbums() {
        // doOnSubscribe comes before subscribeOn(mainThread), so showLoading runs on the main
        // thread. doOnTerminate hides the loader on both success and error. doOnNext casts each
        // emitted value to List<PhotoMapBean> and caches it before onData receives the same value.
        addSubscription(api.getPayedPhotoList()
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(() -> view.showLoading(ThemeParkApplication.getInstance().getString(R.string.wait_str)))
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> view.hideLoading())
                .doOnNext(objects -> cacheAlbumList("is_buy_album",(List<PhotoMapBean>) objects))
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object objects) {
                        List<PhotoMapBean> albumList = (List<PhotoMapBean>) objects;
                        view.showAlbumList(albumList);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.onLoadFail(errorBean);
                    }
                }));
    }

    @Override
    public void loadNotBuyAlbums() {
        // Works like loadBuyAlbums but calls the unpaid endpoint and caches under "not_buy_album",
        // the key that unBindPresent also clears.
        addSubscription(api.getUnPayedPhotoList()
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(() -> view.showLoading(ThemeParkApplication.getInstance().getString(R.string.wait_str)))
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> view.hideLoading())
                .doOnNext(objects -> cacheAlbumList("not_buy_album",(List<PhotoMapBean>) objects))
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object objects) {
                        List<PhotoMapBean> albumList = (List<PhotoMapBean>) objects;
                        view.showAlbumList(albumList);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.onLoadFail(errorBean);
                    }
                }));
    }

    @Override
    public void loadOneDayPackageCount() {
        // Unlike the album loads, this one shows no loading indicator and caches nothing. A
        // failure goes to the view's general onLoadFail.
        addSubscription(api.getOneDayPackageCount()
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object objects) {
                        OneDayPackageCountBean oneDayPackageCountBean = (OneDayPackageCountBean) objects;
                        view.showOneDayPackageCount(oneDayPackageCountBean);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.onLoadFail(errorBean);
                    }
                })
        );
    }

    /**
     * Called by AlbumPresenterMembersInjector right after construction.
     */
    @Inject
    public void attachPresenter() {
        view.setPresenter(this);
    }


    @Override
    public void addPhotoByQrCode(String qrCode) {
        // Builds the body {"qrCode": qrCode} as UTF-8 JSON, and a null qrCode is added as a JSON
        // null.
        JsonObject json = new JsonObject();
        json.addProperty("qrCode",qrCode);
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, json.toString());
        addSubscription(api.addToMyPhoto(body)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(() -> view.showLoading(ThemeParkApplication.getInstance().getString(R.string.wait_str)))
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> view.hideLoading())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object objects) {
                        AddUrlRstBean addUrlRstBean = (AddUrlRstBean) objects;
                        view.showAddUrlResult(addUrlRstBean);
                    }

                    // Only the error path refreshes the not-bought list, and that refresh starts a
                    // new tracked subscription of its own.
                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.showAddUrlError(errorBean);
                        //刷新未购买相册
                        loadNotBuyAlbums();
                    }
                }));
    }


    /**
     * Replaces both cached lists with empty ones before cancelling the subscriptions. A cancelled
     * load then leaves no data cached from this screen.
     */
    @Override
    public void unBindPresent() {
        ThemeParkApplication.getInstance().saveCacheTListData("is_buy_album",new ArrayList<AlbumItemBean>());
        ThemeParkApplication.getInstance().saveCacheTListData("not_buy_album",new ArrayList<AlbumItemBean>());
        onUnSubscribe();
    }

}
