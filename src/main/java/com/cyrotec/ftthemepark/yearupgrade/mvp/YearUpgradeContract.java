/*
 * Defines the view and presenter pair for the year-card upgrade. The presenter starts the VIP
 * query, the rule-tip fetch and the order submission. The view receives the loading state and each
 * result through its show methods.
 */
package com.cyrotec.ftthemepark.yearupgrade.mvp;

import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;
import com.cyrotec.ftthemepark.pay.mvp.RuleTipBean;
import com.cyrotec.ftthemepark.ticket.submit.mvp.OrderTicketResultBean;

public interface YearUpgradeContract {

    interface View extends BaseView<Presenter> {

        void showLoading(String loadText);

        void hideLoading();

        /**
         * 显示规则
         * @param ruleTipBean
         */
        void showRuleTip(RuleTipBean ruleTipBean);

        void showYearCardVip(YearCardVipBean yearCardVipBean);

        /**
         * 显示提交订单的结果
         * @param orderTicketResultBean
         */
        void showOrderResult(OrderTicketResultBean orderTicketResultBean);
    }

    interface Presenter extends BasePresenter {
        void queryYearCardVip(String outBizNo, String issuingCity, String issuingOrgCode);

        /**
         * YearUpgradePresenter names these parameters benefitsID and tipKey, and sets the second
         * as the returned RuleTipBean's key.
         */
        void fetchRuleTip(int type, String ruleId);

        void submitTicketOrder(String ticketTypeId, String selectDate, String pid, String outBizno, String issuingCity);
    }

}
