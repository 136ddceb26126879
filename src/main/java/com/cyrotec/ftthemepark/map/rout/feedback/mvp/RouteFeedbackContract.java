/*
 * Defines the two sides of the route feedback screen. The presenter loads problem types and
 * submits a report. The view shows the types, a loading indicator around each request, and the
 * success result.
 */
package com.cyrotec.ftthemepark.map.rout.feedback.mvp;

import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;
import com.cyrotec.ftthemepark.map.rout.mvp.RouteNavigationBean;

import java.util.List;

public interface RouteFeedbackContract {

    interface Presenter extends BasePresenter{


        /**
         * 提交信息
         */
        void submitFeedback(int problemType, String desc, String areaNum,
                            String phone, RouteNavigationBean navigationBean, String filePath);

        void loadProblemTypes();
    }

    interface View extends BaseView<Presenter> {

        void showProblemTypes(List<RouteProblemTypeBean> routeProblemTypeBeenList);

        void showSubmitSuccess();

        void hideLoading();

        void showLoading(String message);
    }
}
