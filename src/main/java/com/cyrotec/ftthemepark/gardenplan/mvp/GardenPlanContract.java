/*
 * Pairs the plan screen's view and presenter: the presenter runs list and delete requests, and the
 * view receives progress, results and errors.
 */
package com.cyrotec.ftthemepark.gardenplan.mvp;

import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;

import java.util.List;

public interface GardenPlanContract {

    interface GardenPlanView extends BaseView<GardenPlanPresenter>{


        /**
         * 显示请求进度条
         */
        void showProgress(String msg);

        /**
         * 隐藏进度条
         */
        void hideProgress();

        void showDeleteError(ErrorBean errorBean);


        /**
         * Receives back the position that was given to deletePlan.
         */
        void showDeleteSuccess(int position);

        /**
         * showPlans answers loadPlanList and showPlanPage answers loadPlanPage; both get the
         * page's items and the total page count.
         */
        void showPlans(List<GardenBean> beans,int totalPage);

        void showPlanPage(List<GardenBean> beans,int totalPage);
    }

    interface GardenPlanPresenter extends BasePresenter{
        void loadPlanList(String parkId,int page);

        void deletePlan(String planId,int position);

        void loadPlanPage(String parkId,int pageIndex,int pageSize);
    }
}
