/*
 * Drives the filterable project list: one request loads a park's filter tag groups, and another
 * loads project service times. Both public list loads go through loadItems; the park-only variant
 * passes null for date and order type. Each request runs on the io schedulers and is tracked
 * through addSubscription so unBindPresent cancels it. Each response's ResultPageBean data is cast
 * to the list type its view method takes, and failures go to onLoadFail. attachView is called by
 * member injection after construction.
 */
package com.cyrotec.ftthemepark.servicetime.mvp;

import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.bean.ResultPageBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.calendar.bean.DateBean;
import com.cyrotec.ftthemepark.servicetime.api.ServiceTimeApi;

import java.util.List;

import javax.inject.Inject;

/**
 * 项目列表页：加载筛选标签，按所选日期和筛选条件加载项目运营时间
 */
public class ServiceTimeFilterPresenter extends HttpDelegate implements BasePresenter {

    private final ServiceTimeContract.IView view;
    private final ServiceTimeApi service;

    @Inject
    public ServiceTimeFilterPresenter(ServiceTimeContract.IView view, ServiceTimeApi service) {
        this.view = Preconditions.checkNotNull(view);
        this.service = service;
    }

    @Inject
    void attachView() {
        view.setPresenter(this);
    }

    /**
     * 加载项目的筛选标签
     */
    public void loadWeather(String parkId) {
        addSubscription(service.queryFilterTags(parkId)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object o) {
                        // Only the cast to List is checked at runtime; the FilterTagBean element
                        // type is unchecked, so a wrong element type shows up only when the view
                        // reads an item.
                        view.showFilterTags((List<FilterTagBean>) ((ResultPageBean) o).getData());
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.onLoadFail(errorBean);
                    }
                }));
    }

    /**
     * Keeps the date and order type, unlike loadParkServiceTime. The date is turned into its date
     * string here, so a null DateBean throws before any request.
     */
    public void loadItemServiceTime(String parkId, DateBean date, float range, String category, String tag, String orderType) {
        loadItems(parkId, date.getDateString(), range, category, tag, orderType);
    }

    /**
     * 按筛选条件重新加载乐园的项目运营时间，不带日期和排序
     */
    public void loadParkServiceTime(String parkId, float range, String category, String tag) {
        loadItems(parkId, null, range, category, tag, null);
    }

    /**
     * Shared by both public loads. A null date or order type is handed to the API call unchanged.
     */
    private void loadItems(String parkId, String date, float range, String category, String tag, String orderType) {
        addSubscription(service.queryItemServiceTime(parkId, date, range, category, tag, orderType)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object o) {
                        // The same unchecked list cast as for the filter tags, here to
                        // ItemProjectBean elements.
                        view.showProjectItems((List<ItemProjectBean>) ((ResultPageBean) o).getData());
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.onLoadFail(errorBean);
                    }
                }));
    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }
}
