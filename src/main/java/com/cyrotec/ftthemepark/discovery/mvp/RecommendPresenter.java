/*
 * Fetches the discovery recommendations from DiscoveryService and forwards each result to the
 * view. The constructor stores the view and the service; injection then calls attachToView, which
 * registers this presenter on the view. Each load method subscribes to a service call and
 * registers the subscription through addSubscription. On success it unwraps the payload for the
 * matching show method, and on error it passes null instead. unBindPresent hands off to the
 * inherited onUnSubscribe.
 */
package com.cyrotec.ftthemepark.discovery.mvp;

import android.support.annotation.NonNull;

import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.bean.ResultPageBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.discovery.api.DiscoveryService;

import java.util.List;

import javax.inject.Inject;

public class RecommendPresenter extends HttpDelegate implements RecommendContract.Presenter {

    /**
     * Both fields are final and set once in the constructor. The view is declared non-null, while
     * the service is stored without any check.
     */
    private final RecommendContract.View view;
    private final DiscoveryService dataSource;

    @Inject
    public RecommendPresenter(@NonNull RecommendContract.View view,DiscoveryService dataSource) {
        this.view = Preconditions.checkNotNull(view);
        this.dataSource = dataSource;
    }

    @Override
    public void loadShortVideo(String parkId) {
        addSubscription(dataSource.getTopShortVideos(parkId)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object o) {
                        // Casts the whole payload directly, with no page wrapper; a payload of any
                        // other type would throw ClassCastException here.
                        RecommendShortVideoBean recommendShortVideoBean = (RecommendShortVideoBean) o;
                        view.showShortVideo(recommendShortVideoBean);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        // Failure is reported as null rather than as an exception, so
                        // showShortVideo must handle null.
                        view.showShortVideo(null);
                    }
                }));
    }

    /**
     * Runs through method injection after the constructor, as RecommendPresenterMembersInjector
     * shows. It is package-private, so that injector in the same package can call it.
     */
    @Inject
    void attachToView() {
        view.setPresenter(this);
    }

    @Override
    public void loadRoutes(String parkId,int pageIndex,int pageSize) {
        addSubscription(dataSource.getRecommendRoutes(parkId,pageIndex,pageSize)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object o) {
                        RecommendRoutBean recommendRoutBean = (RecommendRoutBean) o;
                        // Only the inner list reaches the view; the wrapper is dropped.
                        view.showRoutes(recommendRoutBean.getList());
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.showRoutes(null);
                    }
                }));
    }

    @Override
    public void loadMs(String parkId,int pageSize, int pageIndex) {
        addSubscription(dataSource.getDiningStores(parkId,pageSize, pageIndex)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(new ResultSubscriber<Object>() {

                    @Override
                    public void onData(Object o) {
                        // Unchecked cast of the page data. Generics are erased, so element types
                        // aren't verified here, and a mismatch surfaces only when the view reads
                        // an element.
                        List<RecommendMsBean> list = (List<RecommendMsBean>) ((ResultPageBean) o).getData();
                        view.showMs(list);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.showMs(null);
                    }
                }));
    }

    @Override
    public void loadProjects(String parkId,int pageSize,int pageIndex) {
        addSubscription(dataSource.getProjectItems(parkId,pageSize,pageIndex)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(new ResultSubscriber<Object>() {

                    @Override
                    public void onData(Object o) {
                        // Uses the same page unwrapping as loadMs: the ResultPageBean's data is
                        // treated as the project list.
                        List<RecommendProjectBean> list = (List<RecommendProjectBean>) ((ResultPageBean) o).getData();
                        view.showProjects(list);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.showProjects(null);
                    }
                }));
    }

    @Override
    public void unBindPresent() {
        // Delegates to the inherited onUnSubscribe, the counterpart of the addSubscription call in
        // every load method.
        onUnSubscribe();
    }

    @Override
    public void loadPerforms(String parkId,int pageIndex,int pageSize) {
        addSubscription(dataSource.getPerformances(parkId,pageIndex,pageSize)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object o) {
                        List<RecommendPerformBean> performBeanList = (List<RecommendPerformBean>) ((ResultPageBean) o).getData();
                        view.showPerforms(performBeanList);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        // As in the other loaders, an error yields null instead of an empty list.
                        view.showPerforms(null);
                    }
                }));

    }
}
