/*
 * Defines the presenter requests and view callbacks for the park detail screen. Each of the five
 * presenter requests is paired with one view success method and one error method that takes an
 * ErrorBean. Park ids are passed as Strings here, while ParkDetailInfoBean holds parkId as an int.
 */
package com.cyrotec.ftthemepark.parkdetail.mvp;

import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;
import com.cyrotec.ftthemepark.discovery.mvp.RecommendMsBean;
import com.cyrotec.ftthemepark.discovery.mvp.RecommendProjectBean;
import com.cyrotec.ftthemepark.discovery.mvp.RecommendRoutBean;

import java.util.List;

public interface ParkDetailContract {


    /**
     * The list requests take pageNo and pageSize for paging; getParkDetailInfo takes only the park
     * id.
     */
    interface ParkDetailPresenter extends BasePresenter {
        void getParkDetailInfo(String parkId);
        //攻略列表
        void getTravelStrategies( String parkId, int pageNo, int pageSize);
        //主题乐园推荐路线
        void getRecommendRoute(String parkId, int pageNo, int pageSize);
        //推荐项目
        void getRecommendProject(String parkId, int pageNo, int pageSize);
        //推荐美食
        void getRecommendFood(String parkId, int pageNo, int pageSize);
    }

    /**
     * Results arrive through separate show methods. Every list type except the route is delivered
     * as a List, and each request has its own error callback.
     */
    interface ParkDetailView extends BaseView<ParkDetailPresenter> {
        void showParkDetailInfo(ParkDetailInfoBean result);
        void showTravelStrategies(List<TravelStrategiesBean> result);
        /**
         * The route result is a single RecommendRoutBean, not a List like the other recommendation
         * results.
         */
        void showRecommendRoute(RecommendRoutBean result);

        void showRecommendProject(List<RecommendProjectBean> recommendProjectBeen);
        void showRecommendFood(List<RecommendMsBean> recommendFoodBeen);

        /**
         * Every request has a separate error callback, so a failure in one section can be handled
         * without affecting the others.
         */
        void showParkDetailError(ErrorBean errorBean);
        void showTravelStrategiesError(ErrorBean errorBean);
        void showRecommendRouteError(ErrorBean errorBean);
        void showRecommendProjectError(ErrorBean errorBean);
        void showRecommendFoodError(ErrorBean errorBean);
    }

}
