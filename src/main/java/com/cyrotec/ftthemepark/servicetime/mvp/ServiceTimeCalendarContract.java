/*
 * Declares what the calendar page view must show: selectable dates, one day's weather and park
 * business, errors and a loading indicator. It holds its presenter only as BasePresenter.
 */
package com.cyrotec.ftthemepark.servicetime.mvp;

import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;

/**
 * 项目运营时间日历页：可选日期、天气和乐园营业信息
 */
public interface ServiceTimeCalendarContract {

    interface View extends BaseView<BasePresenter> {

        void showCalendar(ServiceTimeCalendarBean bean);

        void showWeather(WeatherBean weatherBean);

        void showBusiness(BusinessBean bean);

        void showError(ErrorBean errorBean);

        void showLoading();

        void hideLoading();
    }
}
