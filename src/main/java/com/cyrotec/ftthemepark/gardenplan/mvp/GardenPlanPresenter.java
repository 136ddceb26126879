/*
 * Runs the plan screen's network work: each request method calls GardenPlanService, shows progress
 * while the request runs and hands the outcome to the view. Every request is registered through
 * addSubscription from HttpDelegate, and unBindPresent hands teardown to the inherited
 * onUnSubscribe. The two list methods differ only in page size and in which view method gets the
 * result.
 */
package com.cyrotec.ftthemepark.gardenplan.mvp;

import com.google.gson.JsonObject;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.bean.ResultBean;
import com.cyrotec.ftthemepark.base.api.bean.ResultPageBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.gardenplan.api.GardenPlanService;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class GardenPlanPresenter extends HttpDelegate implements GardenPlanContract.GardenPlanPresenter{

    private GardenPlanContract.GardenPlanView view;
    private GardenPlanService service;

    @Inject
    public GardenPlanPresenter(GardenPlanContract.GardenPlanView view,
                               GardenPlanService service) {

        // The view is required and checked here; the service is stored as given.
        this.view = Preconditions.checkNotNull(view);
        this.service = service;

    }

    /**
     * Dagger runs this method after the constructor, so the view receives a fully built presenter.
     */
    @Inject
    void injectPresenter(){
        view.setPresenter(this);
    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }

    @Override
    public void loadPlanList(String parkId, int pageIndex) {
        // pageIndex is passed through unchanged with a fixed page size of 20; use loadPlanPage for
        // any other size.
        Observable<ResultPageBean<List<GardenBean>>> observable = service.
                getTourismPlanList(parkId,pageIndex,20);
        
        addSubscription(observable
                .compose(SchedulersCompat.<ResultPageBean<List<GardenBean>>>applyIoSchedulers())
                .doOnSubscribe(() -> view.showProgress(ThemeParkApplication.getInstance().getString(R.string.wait_str)))
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(()-> view.hideProgress())
                .subscribe(new ResultSubscriber<ResultPageBean<List<GardenBean>>>() {
                    @Override
                    public void onData(ResultPageBean<List<GardenBean>> listResultBean) {
                        List<GardenBean> plans = listResultBean.getData();
                        // totalPage comes from the response's page info, not from the list size,
                        // and goes to the view along with the items.
                        int totalPage = listResultBean.getPage().getTotalPage();
                        view.showPlans(plans,totalPage);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        // Load failures go to the shared onLoadFail rather than to a plan-specific
                        // method.
                        view.onLoadFail(errorBean);
                    }
                }));
    }

    @Override
    public void deletePlan(String planId, final int position) {

        // The body is a JSON object with a single planId property, e.g. {"planId":"abc"}.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("planId",planId);

        // Sent as JSON in UTF-8, as the media type declares.
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),jsonObject.toString());

        Observable<ResultBean<Object>> observable = service.deleteTourismPlan(body);
        addSubscription(observable
        .compose(SchedulersCompat.<ResultBean<Object>>applyIoSchedulers())
            .doOnSubscribe(() -> view.showProgress(ThemeParkApplication.getInstance().getString(R.string.wait_str)))
            .subscribeOn(AndroidSchedulers.mainThread())
            .doOnTerminate(()-> view.hideProgress())
            .subscribe(new ResultSubscriber<Object>() {
                @Override
                public void onData(Object o) {
                    // The response payload is ignored; success alone triggers this callback.
                    view.showDeleteSuccess(position);
                }

                @Override
                public void onError(ErrorBean errorBean) {
                    // Delete failures go to showDeleteError, not onLoadFail, which keeps them
                    // apart from load errors.
                    view.showDeleteError(errorBean);
                }
            }));

    }

    @Override
    public void loadPlanPage(String parkId, int pageIndex, int pageSize) {
        Observable<ResultPageBean<List<GardenBean>>> observable = service.
                getTourismPlanList(parkId,pageIndex,pageSize);

        addSubscription(observable
                .compose(SchedulersCompat.<ResultPageBean<List<GardenBean>>>applyIoSchedulers())
                .doOnSubscribe(() -> view.showProgress(ThemeParkApplication.getInstance().getString(R.string.wait_str)))
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(()-> view.hideProgress())
                .subscribe(new ResultSubscriber<ResultPageBean<List<GardenBean>>>() {
                    @Override
                    public void onData(ResultPageBean<List<GardenBean>> listResultBean) {
                        List<GardenBean> plans = listResultBean.getData();
                        int totalPage = listResultBean.getPage().getTotalPage();
                        view.showPlanPage(plans,totalPage);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.onLoadFail(errorBean);
                    }
                }));
    }
}
