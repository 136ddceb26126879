/*
 * Loads the one-day package count from AlbumApi and pushes it to View. Each request is kept in
 * the HttpDelegate subscriptions so that unBindPresent can drop it. The view gets showLoading on
 * subscribe and hideLoading when the request ends. It then gets either the count or onLoadFail.
 */
package com.cyrotec.ftthemepark.album.buyallday.list.presenter;

import com.cyrotec.ftthemepark.album.myphotoalbum.mvp.OneDayPackageCountBean;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.photoalbum.api.AlbumApi;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

/**
 * @Description: 购买通票列表 ， 界面逻辑
 */

public class BuyAllDayListPresenter extends HttpDelegate implements BuyAllDayListContract.Presenter {

    private AlbumApi repository;
    BuyAllDayListContract.View view;

    @Inject
    public BuyAllDayListPresenter(BuyAllDayListContract.View view, AlbumApi repository) {

        this.view = Preconditions.checkNotNull(view);
        this.view.setPresenter(this);
        this.repository = repository;
    }


    @Override
    public void loadOneDayPackageCount() {

        // onData casts to OneDayPackageCountBean, so getOneDayPackageCount must emit that type.
        // doOnTerminate fires on both success and error, so every showLoading gets a matching
        // hideLoading.
        addSubscription(
                repository.getOneDayPackageCount()
                        .compose(SchedulersCompat.applyIoSchedulers())
                        .doOnSubscribe(() -> view.showLoading())
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .doOnTerminate(() -> view.hideLoading())
                        .subscribe(new ResultSubscriber<Object>() {
                            @Override
                            public void onData(Object o) {
                                OneDayPackageCountBean data = (OneDayPackageCountBean) o;
                                view.showOneDayPackageCount(data);
                            }

                            @Override
                            public void onError(ErrorBean errorBean) {
                                view.onLoadFail(errorBean);
                            }
                        })
        );

    }


    /**
     * Runs through member injection after the constructor, so setPresenter is called a second time
     * with the same presenter.
     */
    @Inject
    public void attachToView() {
        view.setPresenter(this);
    }

    @Override
    public void unBindPresent() {

        onUnSubscribe();
    }
}
