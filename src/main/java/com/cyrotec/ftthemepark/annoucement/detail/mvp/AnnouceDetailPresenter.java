/*
 * Loads one announcement through AnnouncementApi and hands the result to the view. The constructor
 * receives the api and view, then Dagger calls attachToView so the view gets this presenter. Each
 * loadDetail subscription is registered with addSubscription, so unBindPresent can cancel it
 * through onUnSubscribe.
 */
package com.cyrotec.ftthemepark.annoucement.detail.mvp;

import com.cyrotec.ftthemepark.announcement.api.AnnouncementApi;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class AnnouceDetailPresenter extends HttpDelegate implements AnnouceDetailContract.Presenter{

    AnnouncementApi api;
    AnnouceDetailContract.View view;

    @Inject
    public AnnouceDetailPresenter(AnnouncementApi api, AnnouceDetailContract.View view) {
        this.api = api;
        this.view = view;
    }

    @Override
    public void loadDetail(String annoucementId) {
        // The stream emits Object, and onData assumes the payload is an AnnouceDetailBean and
        // casts it before calling showDetail.
        Subscription subscribe = api.getAnnouncementDetail(annoucementId)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object o) {
                        AnnouceDetailBean bean = (AnnouceDetailBean) o;
                        view.showDetail(bean);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {

                    }
                });
        // Registered so that unBindPresent can cancel a load still in flight when the view
        // detaches.
        addSubscription(subscribe);
    }

    /**
     * Method injection runs after the constructor, so the view receives this presenter as soon as
     * it is built.
     */
    @Inject
    void attachToView() {
        view.setPresenter(this);
    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }
}
