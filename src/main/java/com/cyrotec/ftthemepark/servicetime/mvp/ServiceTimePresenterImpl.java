/*
 * Presenter that fetches service-time data through ServiceTimeApi on IO schedulers and passes each
 * result to the view. The constructor rejects a null view. attachView, run by the members injector
 * after construction, registers this presenter on the view. Every request's Subscription is added
 * through addSubscription, so unBindPresent cancels them all through onUnSubscribe. loadItems also
 * keeps its latest subscription, so each new item request cancels the previous one.
 * loadParkServiceTime reads the date given to setSelectedDate, so that call must come first.
 */
package com.cyrotec.ftthemepark.servicetime.mvp;

import android.text.TextUtils;

import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.bean.ResultPageBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.calendar.bean.DateBean;
import com.cyrotec.ftthemepark.servicetime.api.ServiceTimeApi;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class ServiceTimePresenterImpl extends HttpDelegate implements ServiceTimeContract.Presenter{

    private static final String TAG = "com.cyrotec.ftthemepark.servicetime.mvp.c";

    private ServiceTimeContract.View view;
    private ServiceTimeApi service;
    private Subscription subscription;
    private DateBean selectedDate;

    @Inject
    public ServiceTimePresenterImpl(ServiceTimeContract.View view, ServiceTimeApi service) {
        this.view = Preconditions.checkNotNull(view);
        this.service = service;
    }

    /**
     * Not called by this class; ServiceTimeMembersInjector calls it right after construction.
     */
    @Inject
    void attachView(){
        view.setPresenter(this);
    }

    @Override
    public void loadParkServiceTime(String parkType) {

        // A null, empty or "0" park type returns without a request and without calling
        // hideLoading.
        if (TextUtils.isEmpty(parkType) || "0".equals(parkType)){
            return;
        }
        // selectedDate must already be set, or getDateString throws. doOnTerminate hides loading
        // after both success and error.
        Subscription subscription1 = service.queryParkServiceTimeByDate(parkType,selectedDate.getDateString())
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnTerminate(() -> view.hideLoading())
                .subscribe(new ResultSubscriber<Object>(){

                    @Override
                    public void onData(Object o) {
                        // Assumes the emitted object is a ServiceTimeParkBean; any other type
                        // throws ClassCastException.
                        ServiceTimeParkBean s = (ServiceTimeParkBean) o;
                        view.showParkServiceTime(s);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.onLoadFail(errorBean);
                    }
                });
        addSubscription(subscription1);
    }

    @Override
    public void loadCalendar(String parkType) {
        Subscription subscription1 = service.queryServiceTimeCalendar(parkType)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Object>(){

                    @Override
                    public void onData(Object o) {
                        ServiceTimeCalendarBean s = (ServiceTimeCalendarBean) o;
                        view.showCalendar(s);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        // Loading is hidden here only on error; on success it is left to the view.
                        view.hideLoading();
                        view.onLoadFail(errorBean);
                    }
                });
        addSubscription(subscription1);
    }

    @Override
    public void loadItems(int parkType, DateBean date) {
        // Cancels the previous item request first, so a late reply for an earlier type or date
        // never reaches showItems. The cancel also happens when parkType is 0.
        if(subscription != null) {
            subscription.unsubscribe();
        }

        if (parkType == 0){
            return;
        }

        // The int type becomes a string by concatenation, so 3 is sent as "3".
        subscription = service.queryItemAndServiceTime(parkType+"",date.getDateString())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Object>(){

                    @Override
                    public void onData(Object o) {
                        // Expects a ResultPageBean whose data is the item list; the cast is
                        // unchecked, so a wrong element type fails only when the view uses it.
                        List<ServiceTimeItemBean> s = (List<ServiceTimeItemBean>) ((ResultPageBean) o).getData();
                        // Passes the date this request was made with, so the view can match the
                        // items to the date they belong to.
                        view.showItems(s, date);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.onLoadFail(errorBean);
                    }
                });
        addSubscription(subscription);

    }


    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }

    @Override
    public void setSelectedDate(DateBean dateBean) {
        this.selectedDate = dateBean;
    }
}
