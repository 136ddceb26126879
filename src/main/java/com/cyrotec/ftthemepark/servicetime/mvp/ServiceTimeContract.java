/*
 * Pairs the service-time screen's view and presenter. The presenter loads the calendar, the park
 * service time and the items for a type and date, and passes each result to the matching View
 * show method. showLoading and hideLoading bracket the requests.
 */
package com.cyrotec.ftthemepark.servicetime.mvp;

import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;
import com.cyrotec.ftthemepark.calendar.bean.DateBean;
import com.cyrotec.ftthemepark.map.parkmapnew.mvp.IsInParkWaitTimeBean;

import java.util.List;

public interface ServiceTimeContract {

    interface View extends BaseView<BasePresenter> {

        void showCalendar(ServiceTimeCalendarBean s);

        void showParkServiceTime(ServiceTimeParkBean s);

        void showItems(List<ServiceTimeItemBean> data, DateBean date);

        void showWaitTime(IsInParkWaitTimeBean waitTimeBean);

        void showWaitTimeError(ErrorBean errorBean);

        void hideLoading();

        void showLoading();
    }

    /**
     * 项目列表页：项目运营时间和筛选标签
     */
    interface IView extends BaseView<BasePresenter> {

        void showProjectItems(List<ItemProjectBean> list);

        void showFilterTags(List<FilterTagBean> list);
    }

    interface Presenter extends BasePresenter{

        void loadParkServiceTime(String parkType);
        void loadCalendar(String parkType);
        void loadItems(int type, DateBean dateBean);

        /**
         * Must be called before loadParkServiceTime, which reads the stored date.
         */
        void setSelectedDate(DateBean dateBean);
    }
}
