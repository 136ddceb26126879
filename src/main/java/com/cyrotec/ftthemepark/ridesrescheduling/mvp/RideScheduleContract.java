/*
 * Pairs the rebooking view and presenter interfaces: the presenter submits a date change or loads
 * rule tips, and answers through onChangeSuccess, showTips and the loading calls.
 */
package com.cyrotec.ftthemepark.ridesrescheduling.mvp;

import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;
import com.cyrotec.ftthemepark.pay.mvp.RuleTipBean;

public interface RideScheduleContract {

    interface RideScheduleView extends BaseView<RideSchedulePresenter> {

        void onChangeSuccess();
        void hideLoading();
        void showLoading(String text);
        void showTips(RuleTipBean bean);

    }

    interface RideSchedulePresenter extends BasePresenter {
        void submitChange(String orderId, String planInParkDate);
        void queryTips(int parkId, String key);
    }

}
