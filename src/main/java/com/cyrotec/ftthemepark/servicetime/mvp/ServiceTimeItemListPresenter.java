/*
 * Loads performance service times for a park on a chosen date and passes them to the list view.
 * The request runs on the io schedulers and is tracked with addSubscription so unBindPresent
 * cancels it. Its ResultPageBean data is cast to an ItemListBean list, and failures go to the
 * view's onLoadFail. The view learns this presenter when member injection calls attachView.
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
 * 演出列表页：按所选日期加载演出运营时间
 */
public class ServiceTimeItemListPresenter extends HttpDelegate implements BasePresenter {

    private final ServiceTimeItemListContract.View view;
    private final ServiceTimeApi service;

    @Inject
    public ServiceTimeItemListPresenter(ServiceTimeItemListContract.View view, ServiceTimeApi service) {
        this.view = Preconditions.checkNotNull(view);
        this.service = service;
    }

    @Inject
    void attachView() {
        view.setPresenter(this);
    }

    /**
     * A new call does not cancel an earlier request, so each result is shown in the order
     * responses arrive.
     */
    public void loadItems(String parkId, DateBean date) {
        addSubscription(service.queryPerformServiceTime(parkId, date.getDateString())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object o) {
                        view.showItems((List<ItemListBean>) ((ResultPageBean) o).getData());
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
