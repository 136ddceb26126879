/*
 * Pairs the booking-order screen's view and presenter: the presenter loads rule tips and discount
 * coupons and submits bookings, and reports back through the view's showRuleTip, showDiscounts,
 * showOrder, showError and the loading pair.
 */
package com.cyrotec.ftthemepark.booking.bookingorder.mvp;

import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;
import com.cyrotec.ftthemepark.pay.mvp.PayOrderDiscountBean;
import com.cyrotec.ftthemepark.pay.mvp.RuleTipBean;

import java.util.List;

public interface BookingOrderContract {

    interface BookingOrderViewContract extends BaseView<BookingOrderPresenterContract> {

        /**
         * Shown and hidden around each discount request; the tip text is passed in already
         * resolved.
         */
        void showLoading(String tip);

        void hideLoading();

        void showRuleTip(RuleTipBean ruleTipBean);

        void showOrder(BookingOrderBean bookingOrderBean);

        void showDiscounts(List<PayOrderDiscountBean> data);

        void showError(ErrorBean errorBean);
    }

    interface BookingOrderPresenterContract extends BasePresenter {
        void loadRuleTip(int usageScenario);

        void submitBooking(int parkId, int orderCategory, int person, String bookingTime, String couponGuid);

        void loadDiscounts(String parkId, int usageScenarios, double amount);
    }

}
