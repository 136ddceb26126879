/*
 * Sets out the contract for buying a year card as a view and a presenter. Every presenter method
 * returns void, so results can reach the screen only through the view's show methods, and each of
 * those takes a result bean.
 */
package com.cyrotec.ftthemepark.yearcard.buy.mvp;

import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;
import com.cyrotec.ftthemepark.booking.mvp.CustomerBaseInfoBean;
import com.cyrotec.ftthemepark.calendar.bean.DateBean;
import com.cyrotec.ftthemepark.pay.mvp.PayOrderDiscountBean;
import com.cyrotec.ftthemepark.pay.mvp.RuleTipBean;
import com.cyrotec.ftthemepark.person.login.mvp.LoginBean;
import com.cyrotec.ftthemepark.person.verification.mvp.ValidBean;
import com.cyrotec.ftthemepark.ticket.submit.mvp.OrderTicketResultBean;

import java.util.ArrayList;
import java.util.List;

public interface YearCardBuyContract {

    /**
     * BaseView is parameterised with BuyPresenter, which ties this view to the presenter declared
     * below.
     */
    interface BuyView extends BaseView<BuyPresenter> {
        void showPriceCalendar(ArrayList<DateBean> date);
        void showProgress(String msg);
        void hideProgress();
        void showOrderResult(OrderTicketResultBean orderTicketResultBean);
        void showValidResult(ValidBean validBean);

        void showLoginResult(LoginBean loginBean);

        void showPayDiscounts(List<PayOrderDiscountBean> list);

        void showRuleTip(RuleTipBean bean);

        void showCustomerInfo(CustomerBaseInfoBean bean);

        void showCouponOrderResult(OrderTicketResultBean bean);

        void showAttachCardResult(SubmitAttachCardResultBean bean);
    }

    interface BuyPresenter extends BasePresenter{
        /**
         * The ticket type id is an int here but a String in submitOrder, so callers must convert
         * between the two.
         */
        void loadPriceCalendar(int ticketTypeId,String parkId);
        /**
         * Every order field is passed as a String, including the ticket count and the price.
         */
        void submitOrder(String ticketTypeId, String ticketsNum, String ticketsPrice, String tel, String tourists);
        void validateCode(String phoneAreaCode, String phoneNumber, String clickState);
        void login(String phoneAreaCode, String phoneNumber, String validate, String checkDuty, String checkAgreement,
                   String iccode, String unionId, String openId);

        void loadPayDiscounts(String ticketTypeListJson, String planInParkDate, String salePrice);

        void loadRuleTip(int key_card_rule, String key_card_rule1);

        void loadCustomerInfo();

        /**
         * Uses the same OrderTicketResultBean type as submitOrder, but showCouponOrderResult is
         * the view method declared for it.
         */
        void submitCouponOrder(String ticketInfo, String couponGuid);

        /**
         * Only showAttachCardResult accepts the SubmitAttachCardResultBean type.
         */
        void submitAttachCard(String outYearCardCode, String yearCardBarcode,String yearCardPhone);
    }
}
