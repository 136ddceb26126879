/*
 * Drives the calendar page by turning three ServiceTimeApi calls into view updates. Each request
 * runs on the schedulers set by SchedulersCompat.applyIoSchedulers and is registered with
 * addSubscription, so unBindPresent can cancel the pending ones. Each result is cast to the bean
 * its view method expects. The city calendar reports errors through showError and hides loading
 * when it ends, while the weather and park-day loads report errors through onLoadFail. Member
 * injection calls attachView after construction to register this presenter with its view.
 */
package com.cyrotec.ftthemepark.servicetime.mvp;

import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.calendar.bean.DateBean;
import com.cyrotec.ftthemepark.servicetime.api.ServiceTimeApi;

import javax.inject.Inject;

/**
 * 日历页：按城市加载可选日期，按所选日期加载城市天气和乐园营业信息
 */
public class ServiceTimeCalendarPresenter extends HttpDelegate implements BasePresenter {

    private final ServiceTimeCalendarContract.View view;
    private final ServiceTimeApi service;

    @Inject
    public ServiceTimeCalendarPresenter(ServiceTimeCalendarContract.View view, ServiceTimeApi service) {
        // The view is required and checked here; the service is stored unchecked.
        this.view = Preconditions.checkNotNull(view);
        this.service = service;
    }

    @Inject
    void attachView() {
        view.setPresenter(this);
    }

    public void loadCityInfo(String cityCode) {
        addSubscription(service.queryServiceTimeCalendar(cityCode)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnTerminate(view::hideLoading)
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object o) {
                        // The cast expects the calendar endpoint to deliver a
                        // ServiceTimeCalendarBean; any other type throws ClassCastException here.
                        view.showCalendar((ServiceTimeCalendarBean) o);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.showError(errorBean);
                    }
                }));
    }

    public void loadCityDayInfo(String cityCode, DateBean date) {
        // The date goes to the API as the DateBean's date string, so a null date throws before any
        // request is made.
        addSubscription(service.queryWeather(cityCode, date.getDateString())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object o) {
                        view.showWeather((WeatherBean) o);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.onLoadFail(errorBean);
                    }
                }));
    }

    public void loadParkDayInfo(String parkId, DateBean date) {
        addSubscription(service.queryParkBusiness(parkId, date.getDateString())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object o) {
                        // The result is cast straight to BusinessBean, with no page wrapper to
                        // unwrap as in the list presenters.
                        view.showBusiness((BusinessBean) o);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.onLoadFail(errorBean);
                    }
                }));
    }

    @Override
    public void unBindPresent() {
        // Passes to HttpDelegate.onUnSubscribe, which acts on the subscriptions collected by
        // addSubscription.
        onUnSubscribe();
    }
}
