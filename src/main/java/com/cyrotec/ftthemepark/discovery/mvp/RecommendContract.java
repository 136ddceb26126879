/*
 * Pairs each loading request with the view callback that receives its result. The presenter's load
 * methods fetch the short video, routes, dining, projects and performances, and each answer comes
 * back through the matching show method. The presenter passes null to a show method when loading
 * fails, so views must accept null.
 */
package com.cyrotec.ftthemepark.discovery.mvp;

import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;

import java.util.List;

public interface RecommendContract {

    interface View extends BaseView<Presenter> {

        void showShortVideo(RecommendShortVideoBean recommendShortVideoBean);

        void showRoutes(List<RecommendRoutBean.RecommendRouteEntity> list);

        void showMs(List<RecommendMsBean> list);

        void showProjects(List<RecommendProjectBean> list);

        void showPerforms(List<RecommendPerformBean> list);

        void onRefreshDone();
    }

    interface Presenter extends BasePresenter {
        void loadShortVideo(String params);

        void loadRoutes(String parkId, int pageIndex, int pageSize);

        void loadMs(String parkId, int pageIndex, int pageSize);

        void loadProjects(String parkId, int pageIndex, int pageSize);

        void loadPerforms(String parkId, int pageIndex, int pageSize);
    }

}
