/*
 * Loads the data for a park's detail screen through ParkApi. That data is the park info plus paged
 * lists of recommended routes, dining, projects and travel strategies. Each result goes to the
 * view's matching show method, and each failure goes to its matching error method. The five load
 * methods do not depend on each other, and they can all be in flight at once. Each one builds an
 * Rx chain, passes the resulting Subscription to the HttpDelegate base, and delivers through a
 * ResultSubscriber. The presenter is built by constructor injection, and only afterwards does it
 * attach itself to the view in injectPresenter.
 */
package com.cyrotec.ftthemepark.parkdetail.mvp;

import android.support.annotation.NonNull;

import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.bean.ResultPageBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.discovery.mvp.RecommendMsBean;
import com.cyrotec.ftthemepark.discovery.mvp.RecommendProjectBean;
import com.cyrotec.ftthemepark.discovery.mvp.RecommendRoutBean;
import com.cyrotec.ftthemepark.parkdetail.api.ParkApi;

import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

public class ParkDetailPresenter extends HttpDelegate implements ParkDetailContract.ParkDetailPresenter{

    /**
     * The screen that receives every result and every error. It is set once in the constructor and
     * never replaced.
     */
    private final ParkDetailContract.ParkDetailView view;

    private final ParkApi api;

    /**
     * Both arguments come from ParkDetailPresenter_Factory's providers. The constructor only
     * stores them and never touches the view, so the view is never handed a half-built presenter.
     */
    @Inject
    public ParkDetailPresenter(@NonNull ParkDetailContract.ParkDetailView view,
                               @NonNull ParkApi api) {
        this.view = view;
        this.api = api;
    }


    /**
     * Method injection runs after the constructor, through ParkDetailPresenter_MembersInjector,
     * and this is where the view gets its presenter. A presenter created with new outside that
     * path never reaches the view unless this is called.
     */
    @Inject
    void injectPresenter() {
        view.setPresenter(this);
    }

    @Override
    public void getRecommendRoute(String parkId, int pageIndex, int pageSize) {
        // The request is sent only when the chain is subscribed. The returned Subscription is
        // passed to HttpDelegate.addSubscription, whose counterpart onUnSubscribe is what
        // unBindPresent calls.
        addSubscription(api.getRecommendRouteList(parkId, pageIndex, pageSize)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object result) {
                        // The cast depends on the object ResultSubscriber passes to onData. Here
                        // it expects the route bean itself, not a ResultPageBean, and any other
                        // type throws ClassCastException at this line.
                        RecommendRoutBean recommendRoutBean = (RecommendRoutBean) result;
                        view.showRecommendRoute(recommendRoutBean);
                    }

                    @Override
                    public void onError(ErrorBean bean) {
                        // Each request reports to its own error method, so the view can tell which
                        // section failed while the others still load.
                        view.showRecommendRouteError(bean);
                    }
                }));
    }

    @Override
    public void getRecommendFood(String parkId,int pageIndex, int pageSize) {
        // Same chain shape as getRecommendRoute. parkId, pageIndex and pageSize are forwarded
        // unchanged as query parameters, so the page limits are whatever the caller passes.
        addSubscription(api.getDiningList(parkId, pageIndex, pageSize)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object result) {
                        // This is an unchecked generic cast, and only ResultPageBean itself is
                        // checked at runtime. A wrong element type would surface later as
                        // ClassCastException when an item is read, not here.
                        ResultPageBean<List<RecommendMsBean>> resultBean= (ResultPageBean<List<RecommendMsBean>>) result;
                        // Only the page's data list reaches the view, and anything else
                        // ResultPageBean carries is dropped. If getData returns null, that null is
                        // passed on unchecked.
                        List<RecommendMsBean> recommendMsBeanList=resultBean.getData();
                        view.showRecommendFood(recommendMsBeanList);
                    }

                    @Override
                    public void onError(ErrorBean bean) {
                        view.showRecommendFoodError(bean);
                    }
                }));
    }

    @Override
    public void getRecommendProject(String parkId,int pageIndex, int pageSize) {
        addSubscription(api.getProjectList(parkId, pageIndex, pageSize)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object result) {
                        // Same unchecked cast as the dining list. The element type is checked only
                        // when the view reads an item.
                        ResultPageBean<List<RecommendProjectBean>> resultBean= (ResultPageBean<List<RecommendProjectBean>>) result;
                        List<RecommendProjectBean> recommendProjectBeanList=resultBean.getData();
                        view.showRecommendProject(recommendProjectBeanList);
                    }

                    @Override
                    public void onError(ErrorBean bean) {
                        view.showRecommendProjectError(bean);
                    }
                }));
    }

    @Override
    public void getParkDetailInfo(String parkId) {
        // This is the only request without paging: it sends just parkId.
        addSubscription(api.getParkDetailInfo(parkId)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {}
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {}
                })
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object result) {
                        // Like the route result, this is cast as the bean itself rather than as a
                        // page wrapper.
                        ParkDetailInfoBean parkDetailInfoBean= (ParkDetailInfoBean) result;
                        view.showParkDetailInfo(parkDetailInfoBean);
                    }

                    @Override
                    public void onError(ErrorBean bean) {
                        view.showParkDetailError(bean);
                    }
                }));
    }

    @Override
    public void getTravelStrategies(String parkId,int pageIndex, int pageSize) {
        // Uses the same endpoint as TravelStrategyPresenterImpl.loadTravelStrategies, but shows no
        // loading indicator. The results go to this screen's showTravelStrategies.
        addSubscription(api.getTravelStrategyList(parkId, pageIndex, pageSize)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {}
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {}
                })
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object result) {
                        ResultPageBean<List<TravelStrategiesBean>> resultBean= (ResultPageBean<List<TravelStrategiesBean>>) result;
                        List<TravelStrategiesBean> travelStrategies=resultBean.getData();
                        view.showTravelStrategies(travelStrategies);
                    }

                    @Override
                    public void onError(ErrorBean bean) {
                        view.showTravelStrategiesError(bean);
                    }
                }));

    }

    /**
     * Counterpart of every addSubscription call above. It only calls HttpDelegate.onUnSubscribe
     * and calls no view method.
     */
    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }
}
