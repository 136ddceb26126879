/*
 * Presenter for the ticket screen. Each load method asks TicketApi for an observable, runs it
 * through SchedulersCompat.applyIoSchedulers, and subscribes a ResultSubscriber that casts the
 * untyped result and passes it to one view method. Every subscription is registered with
 * addSubscription from HttpDelegate, and unBindPresent delegates to onUnSubscribe to release them.
 * Injection runs the constructor first, then attachPresenter, which hands this presenter to the
 * view.
 */
package com.cyrotec.ftthemepark.ticket.mvp;

import android.support.annotation.NonNull;

import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.bean.ResultPageBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.pay.mvp.RuleTipBean;
import com.cyrotec.ftthemepark.ticket.api.TicketApi;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class TicketPresenterImpl extends HttpDelegate implements TicketContract.TicketPresenter {

    private final TicketContract.TicketView view;
    /**
     * Holds only the latest loadTicketInfo request so that a new call can cancel the one before
     * it. The other loads keep no handle of their own.
     */
    private Subscription subscription;
    private final TicketApi model;

    @Inject
    public TicketPresenterImpl(@NonNull TicketContract.TicketView view, TicketApi model){
        this.view = Preconditions.checkNotNull(view);
        this.model = model;
    }

    @Inject
    void attachPresenter() {
        this.view.setPresenter(this);
    }


    @Override
    public void loadTicketInfo(int parkId) {
        // Cancelling the previous ticket request first keeps a slower, older reply for another
        // park from reaching showTicketInfo after a newer one.
        if (subscription != null) {
            subscription.unsubscribe();
        }

        this.subscription = model.getTicketTypeList(parkId)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnTerminate(view::hideLoading)
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object o) {
                        // The cast assumes the API emits a TicketInfoBean, and any other payload
                        // type throws ClassCastException here.
                        TicketInfoBean listResultBean = (TicketInfoBean) o;
                        view.showTicketInfo(listResultBean);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.showError(errorBean);
                    }
                });
        this.addSubscription(subscription);
    }

    @Override
    public void loadRuleTip(int ticketPoolId) {

        // ticketPoolId is passed straight to getInParkTipsUrl, and the reply is cast to
        // RuleTipBean and shown. No loading indicator is involved.
        this.addSubscription(model.getInParkTipsUrl(ticketPoolId).compose(
                SchedulersCompat.applyIoSchedulers())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object o) {
                        RuleTipBean ruleTipBean = (RuleTipBean) o;
                        view.showRuleTip(ruleTipBean);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {

                    }
                })
        );
    }


    @Override
    public void loadActivityInfo(final int parkId) {

        this.addSubscription(model.getTicketActivity(parkId)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object o) {
                        TicketActivityInfoBean mTicketActivityInfoBean = (TicketActivityInfoBean) o;
                        // The final parkId captured here is handed back with the result so the
                        // view can tie the activity info to the park it asked for.
                        view.showActivityInfo(mTicketActivityInfoBean,parkId);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {

                    }
                })
        );

    }

    @Override
    public void loadParkList(int parkId) {

        this.addSubscription(model.queryParkListForBuyTicket(parkId)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(view::showLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object o) {
                        // The reply is a ResultPageBean whose getData is cast to a raw List and
                        // passed on unchecked, so its elements are assumed to be TicketParkBean.
                        List ticketParkBeen = (List) ((ResultPageBean) o).getData();
                        view.showParkList(ticketParkBeen);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.hideLoading();
                        view.onLoadFail(errorBean);
                    }
                })
        );
    }

    @Override
    public void unBindPresent() {
        this.onUnSubscribe();
    }

    @Override
    public void loadBanners(int parkId) {
        this.addSubscription(model.getTicketBannerList(parkId)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object o) {
                        List ticketBannerBeanList = (List) ((ResultPageBean) o).getData();
                        view.showBanners(ticketBannerBeanList);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        // Passing null instead of reporting the error lets the view treat a failed
                        // banner load the same as having no banners.
                        view.showBanners(null);//隐藏广告
                    }
                })
        );
    }
}
