/*
 * Declares both halves of the ticket-submit screen's presenter–view pair. The presenter methods
 * each start one request or timer. The view methods are the only way results, errors, loading
 * state and countdown ticks come back. Each request has its own success callback, and most have
 * their own error callback.
 */
package com.cyrotec.ftthemepark.ticket.submit.mvp;

import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;
import com.cyrotec.ftthemepark.booking.mvp.CustomerBaseInfoBean;
import com.cyrotec.ftthemepark.calendar.bean.DateBean;
import com.cyrotec.ftthemepark.pay.mvp.PayOrderDiscountBean;
import com.cyrotec.ftthemepark.pay.mvp.RuleTipBean;
import com.cyrotec.ftthemepark.person.login.mvp.LoginBean;
import com.cyrotec.ftthemepark.person.verification.mvp.ValidBean;

import java.util.ArrayList;
import java.util.List;

public interface TicketSubmitContract {

    /**
     * Implemented by the screen and called from the presenter's subscribers. Order, login and
     * verification-code failures have no method here; the implementation reports them through
     * onLoadFail, inherited from BaseView.
     */
    interface TicketSubmitView extends BaseView<TicketSubmitPresenter> {

        void showOrderResult(OrderTicketResultBean resultBean);

        void showDiscounts(List<PayOrderDiscountBean> dataBeans);

        void showDiscountError(ErrorBean errorBean);

        void showSubmitError(ErrorBean errorBean);

        void showAvailableDatesError(ErrorBean errorBean);

        void showRuleTip(RuleTipBean tipBean);

        /**
         * Receives the seconds left, one value per second down to 0. onCountdownFinished follows
         * right after the 0 tick.
         */
        void showCountdown(long time);

        void onCountdownFinished();

        void showLoading(String message);

        void hideLoading();

        void showAvailableDates(ArrayList<DateBean> dateBeens);

        void showContent();

        void showCustomerInfo(CustomerBaseInfoBean baseInfoBean);

        void showSubmitResult(TicketSubmitBean submitBean);

        void showValidCode(ValidBean validBean);

        void showLoginSuccess(LoginBean loginBean);
    }

    /**
     * unBindPresent, inherited from BasePresenter, is where the implementation hands its
     * subscriptions back to onUnSubscribe.
     */
    interface TicketSubmitPresenter extends BasePresenter {

        void postOrderTicket(OrderTicketPostBean orderTicketPostBean);

        void loadOrderDiscounts(String ticketTypeListJson, String planInParkDate, String amount);

        /**
         * A null or empty planInParkDate is the only case in which the implementation shows a
         * loading indicator for this request.
         */
        void submitTicket(int excerptId, String excerpt, String planInParkDate);

        void loadRuleTip(int excerptId, String excerpt);

        void loadCustomerInfo();

        void startCountdown(int totalCount);

        void login(String phoneAreaCode, String phoneNumber, String validateCode, String ticketTypeListJson, String validDate,
                   String amount, String redeemCode, String couponCodes);
        void requestValidCode(String phoneAreaCode, String phoneNumber);
        void loadAvailableDates(int excerptId, String excerpt);

        void loadRuleTipById(int id);

    }

}
