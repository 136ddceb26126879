/*
 * Loads one order's detail from AlbumApi and drives the view through loading, result and failure.
 * The subscription is registered with HttpDelegate, so unBindPresent can cancel it.
 */
package com.cyrotec.ftthemepark.album.buyallday.detail.mvp;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.photoalbum.api.AlbumApi;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

public class OrderDetailPresenterImpl extends HttpDelegate implements OrderDetailContract.OrderDetailPresenter{

    private AlbumApi repository;
    OrderDetailContract.OrderDetailView view;

    @Inject
    public OrderDetailPresenterImpl(OrderDetailContract.OrderDetailView view, AlbumApi repository) {
        this.view = Preconditions.checkNotNull(view);
        this.view.setPresenter(this);
        this.repository = repository;
    }

    /**
     * Member injection calls this right after the constructor, so setPresenter runs a second time
     * with the same instance.
     */
    @Inject
    public void initPresenter(){
        this.view.setPresenter(this);
    }

    @Override
    public void loadOrderDetail(String orderId) {
        addSubscription(repository.getSnapshotOrderById(orderId)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(() -> view.showLoading(ThemeParkApplication.getInstance().getString(R.string.wait_str)))
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> view.hideLoading())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object o) {
                        // The API result must be an OrderDetailBean; any other type throws
                        // ClassCastException here.
                        OrderDetailBean bean = (OrderDetailBean) o;
                        view.showOrderDetail(bean);
                    }

                    @Override
                    public void onError(ErrorBean bean) {
                        view.onLoadFail(bean);
                    }
                }));
    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }
}
