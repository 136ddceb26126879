/*
 * Drives the service time screen. Each load method asks the ServiceTimeApi repository for data and
 * runs the call through SchedulersCompat.applyIoSchedulers. It then casts the untyped result to a
 * concrete bean and hands it to the view, or passes the ErrorBean to the view on failure. Requests
 * are registered through HttpDelegate.addSubscription so that unBindPresent can cancel them
 * together. setSelectedDate has to run before loadParkServiceTime is called with a usable counter
 * id, because that request reads the stored date.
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
import com.cyrotec.ftthemepark.map.parkmapnew.mvp.IsInParkWaitTimeBean;
import com.cyrotec.ftthemepark.servicetime.api.ServiceTimeApi;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

/**
 * 关于 服务时间 页面的操作的执行类
 * 比如加载数据，解析数据，释放等操作
 */

public class ServiceTimePresenter extends HttpDelegate implements ServiceTimeContract.Presenter{

    private static final String TAG = "com.cyrotec.ftthemepark.servicetime.mvp.c";

    private DateBean date;
    private ServiceTimeContract.View view;
    private ServiceTimeApi repository;

    @Inject
    public ServiceTimePresenter(ServiceTimeContract.View view, ServiceTimeApi presenter) {
        this.view = Preconditions.checkNotNull(view);
        // The second argument is the API repository that every load method calls.
        this.repository = presenter;
    }

    @Inject
    void injectPresenter(){
        view.setPresenter(this);
    }


    @Override
    public void loadCalendar(String month) {
        addSubscription(
                repository
                        .queryServiceTimeCalendar(month)
                        .compose(SchedulersCompat.applyIoSchedulers())
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ResultSubscriber<Object>() {
                            @Override
                            public void onData(Object o) {
                                // The subscriber is typed Object, so the response type is fixed
                                // only by this cast.
                                ServiceTimeCalendarBean calendarBean = (ServiceTimeCalendarBean)o;
                                view.showCalendar(calendarBean);
                            }

                            @Override
                            public void onError(ErrorBean errorBean) {
                                // On failure the loading indicator is hidden before the error is
                                // reported.
                                view.hideLoading();

                                view.onLoadFail(errorBean);
                            }
                        })
        );
    }

    /**
     * Keeps the latest loadItems request so that the next call can cancel it. It is also added to
     * the shared list, so unBindPresent cancels it too.
     */
    private Subscription itemsSubscription;

    @Override
    public void loadParkServiceTime(String counterId) {

        // A null or empty id and the id "0" return at once, with no request and no hideLoading
        // call.
        if(TextUtils.isEmpty(counterId) || "0".equals(counterId))
            return ;

        addSubscription(
                repository
                        .queryParkServiceTimeByDate(counterId, date.getDateString())
                        .compose(SchedulersCompat.applyIoSchedulers())
                        .doOnTerminate(new Action0() {
                            @Override
                            public void call() {
                                view.hideLoading();
                            }
                        })
                        .subscribe(new ResultSubscriber<Object>() {
                            @Override
                            public void onData(Object o) {
                                ServiceTimeParkBean serviceTimeBeanList = (ServiceTimeParkBean) o;
                                view.showParkServiceTime(serviceTimeBeanList);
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
        // Cancels every request registered through addSubscription, including itemsSubscription.
        this.onUnSubscribe();
    }

    /**
     * A parkId of 0 sends no request. Otherwise the id is sent as text, so 12 becomes "12", and
     * errors go to showWaitTimeError rather than onLoadFail.
     */
    public void loadWaitTime(int parkId) {
        if (parkId == 0){
            return;
        }

        addSubscription(
                repository.getWaitTime(parkId + "")
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object o) {
                        IsInParkWaitTimeBean waitTimeBean = (IsInParkWaitTimeBean) o;
                        view.showWaitTime(waitTimeBean);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.showWaitTimeError(errorBean);
                    }
                })
        );

    }

    @Override
    public void loadItems(int parkId, DateBean date) {
        // Cancelling before the parkId check means loadItems(0, d) still drops a pending request.
        // For example, after loadItems(5, d1) a call to loadItems(0, d2) leaves nothing shown.
        if(itemsSubscription != null)
            itemsSubscription.unsubscribe();
        if (parkId == 0)
            return;
        itemsSubscription =
        repository
                .queryItemAndServiceTime(parkId + "", date.getDateString())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object o) {
                        // The response is a ResultPageBean whose data is cast unchecked to a list
                        // of items. The date given to this call goes to the view along with the
                        // list.
                        List<ServiceTimeItemBean> result = (List<ServiceTimeItemBean>) ((ResultPageBean) o).getData();
                        view.showItems(result, date);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.onLoadFail(errorBean);
                    }
                });
        addSubscription(itemsSubscription);
    }

    @Override
    public void setSelectedDate(DateBean date) {
        // Read only by loadParkServiceTime.
        this.date = date;
    }
}
