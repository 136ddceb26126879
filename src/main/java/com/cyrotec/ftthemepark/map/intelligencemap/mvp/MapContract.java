/*
 * Contract that pairs the route screen's view with its presenter: each of the presenter's four
 * load methods reports back through matching View callbacks. A route load, for instance, ends in
 * showRouteDetail or showRouteError, with showLoading and hideLoading around it.
 */
package com.cyrotec.ftthemepark.map.intelligencemap.mvp;

import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;
import com.cyrotec.ftthemepark.home.mvp.ParkConfigInfoBean;
import com.cyrotec.ftthemepark.map.parkmapnew.mvp.NavigationBean;

import java.util.List;

public interface MapContract {

    interface View extends BaseView<Presenter> {
        void showRouteError(ErrorBean errorBean);
        void showRouteDetail(List<RouteDetailBean> data);

        void showLoading();
        void hideLoading();

        void showParkName(String parkName);

        void showParkConfig(ParkConfigInfoBean data);
        void showConfigError(ErrorBean errorBean);

        void showParkMap(NavigationBean data);
    }

    /**
     * loadParkName takes the application so that the presenter can read cached park data from it.
     */
    interface Presenter extends BasePresenter{

        void loadParkMap(String parkId);//园区地图
        void loadParkConfig(String parkId);
        void loadRouteDetail(String routeId);
        void loadParkName(String parkId, ThemeParkApplication application);

    }
}
