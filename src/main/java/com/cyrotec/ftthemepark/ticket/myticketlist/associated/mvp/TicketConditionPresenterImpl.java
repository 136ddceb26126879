/*
 * Loads one page of tickets and hands it to the view as a TicketConditionListBean, picking one of
 * two TicketApi calls by list type. Each request is an Rx chain that shows loading on subscribe,
 * hides it when the chain terminates, and passes either the data or an ErrorBean to the view.
 * Every chain is registered through addSubscription so that unBindPresent can cancel them all. The
 * view comes in through the constructor and receives this presenter only when injection calls
 * bindView afterwards.
 */
package com.cyrotec.ftthemepark.ticket.myticketlist.associated.mvp;

import android.support.annotation.NonNull;

import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.ticket.api.TicketApi;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

public class TicketConditionPresenterImpl extends HttpDelegate implements TicketConditionContract.TicketConditionPresenter{
    private TicketConditionContract.TicketConditionView view;

    private TicketApi ticketApi;

    private ThemeParkApplication app;

    @Inject
    public TicketConditionPresenterImpl(@NonNull TicketConditionContract.TicketConditionView myTicketUseView,
                                        TicketApi ticketApi)
    {
        this.view = Preconditions.checkNotNull(myTicketUseView);
        this.ticketApi = ticketApi;

        // Kept to read the last cached location for the type 1 request.
        app = ThemeParkApplication.getInstance();
    }

    /**
     * Method injection runs this after the constructor, via
     * TicketConditionPresenterMembersInjector, so the view field is already set.
     */
    @Inject
    void bindView() {
        this.view.setPresenter(this);
    }

    @Override
    public void loadTicketList(int pageIndex, int type) {
        // Type 1 loads tickets using the stored location and type 2 loads the condition tickets;
        // any other value starts no request, so the view is neither shown loading nor called back.
        if (type == 1)
            loadLocationTickets(pageIndex);
        else if (type == 2)
            loadConditionTickets(pageIndex);
    }

    /**
     * 加载满足条件的门票
     *
     * @param pageIndex
     */
    private void loadConditionTickets(int pageIndex) {
        // doOnTerminate fires on both completion and error, so hideLoading runs whichever way the
        // request ends.
        addSubscription(
                ticketApi.getTicketListForFreeBooking(pageIndex, 1, 100)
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
                        view.hideLoading();
                    }
                })
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object data) {
                        // The payload is cast directly, so any response that is not a
                        // TicketConditionListBean throws ClassCastException here instead of
                        // reaching onError.
                        TicketConditionListBean modelsBeans = (TicketConditionListBean) data;

                        view.showConditionList(modelsBeans);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.onLoadFail(errorBean);
                    }
                })
        );
    }

    /**
     * 按上次定位的位置加载门票
     *
     * @param pageIndex
     */
    private void loadLocationTickets(int pageIndex) {
        //上次定位的自己位置
        double latitude = Double.parseDouble(app.getCacheData("last_lat", "0") + "");
        // Both coordinates default to "0" when nothing is cached, so the request is sent with 0.0;
        // the + "" turns the cached value into a String for parseDouble.
        double longitude = Double.parseDouble(app.getCacheData("last_lng", "0") + "");

        addSubscription(
                ticketApi.getTicketListForUpgradeYearCard(pageIndex, latitude, longitude, 1, 100)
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
                        view.hideLoading();
                    }
                })
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object data) {
                        TicketConditionListBean modelsBeans = (TicketConditionListBean) data;

                        view.showConditionList(modelsBeans);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.onLoadFail(errorBean);
                    }
                })
        );
    }

    @Override
    public void unBindPresent() {
        // Cancels every subscription added above, so a request still in flight no longer calls the
        // view.
        this.onUnSubscribe();
    }
}
