/*
 * MVP contract pairing the year card submission view with its presenter. The presenter receives
 * post beans, phone and code strings, ticket type ids and date choices. It reports back through
 * the view's show methods: orders, attach-card results, dates, discounts, rule tips, customer info
 * and login and validation results.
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

public interface YearCardContract {
    interface SubmitYearCardContractView extends BaseView<YearCardContract.Presenter> {

        /**
         * Pair this with hideSubmitLoading, so a failed request does not leave the loading state
         * showing.
         */
        void showSubmitLoading();

        void showMessage(String msg);

        void showDateList(ArrayList<DateBean> list);

        void showRuleTip(RuleTipBean bean);

        void showActiveDayNum(long dayNum);

        void showCustomerInfo(CustomerBaseInfoBean bean);

        void showAttachCardResult(SubmitAttachCardResultBean resultBean);

        void showDiscounts(List<PayOrderDiscountBean> discountBeanList);

        void showOrderDetail(OrderTicketResultBean bean);

        void hideSubmitLoading();

        void showOrderResult(OrderTicketResultBean bean);

        void showLoginResult(LoginBean loginBean);

        void showValidResult(ValidBean validBean);
    }

    interface Presenter extends BasePresenter{
        void submitYearCardOrder(OrderYearCardPostBean postBean);
        void submitAttachCardOrder(OrderAttachCardPostBean postBean);
        void submitActiveYearCard(OrderYearCardActivePostBean postBean);
        /**
         * The area code comes last here but first in sendSmsCode, so check argument order when
         * calling either method.
         */
        void requestVerification(String mobile, String verificode, String mobileLocalCode);
        void loadTicketInfo(int relateId, String date);
        void loadYearCardDetail(int relateId, String date);

        void loadParkList();

        void selectTicketType(int ticketTypeId);

        /**
         * Takes every value as a String, including the card type, while
         * OrderYearCardActivePostBean stores idCardType as an int.
         */
        void submitYearCardInfo(String couponGuid, String inParkDate, String name, String cardNum, String cardType, String phoneNum,
                                String areaCode, String resUrl);

        void sendSmsCode(String phoneAreaCode, String phoneNumber);
        /**
         * Takes only the relate id, unlike loadTicketInfo and loadYearCardDetail, which also take
         * a date string.
         */
        void loadDateList(int relateId);

    }
}
