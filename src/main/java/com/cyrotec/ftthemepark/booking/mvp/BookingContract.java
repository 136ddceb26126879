/*
 * Defines both sides of the booking screen's MVP pairing. The view side lists the callbacks a
 * presenter uses for progress, errors, loaded data and order outcomes. The presenter side lists
 * the requests the view can trigger. BookingPresenterImpl implements the presenter side, receives
 * the view in its constructor and calls setPresenter on it, so each side holds a reference to the
 * other.
 */
package com.cyrotec.ftthemepark.booking.mvp;

import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;
import com.cyrotec.ftthemepark.booking.bookingorder.mvp.BookingOrderBean;
import com.cyrotec.ftthemepark.pay.mvp.PayOrderDiscountBean;
import com.cyrotec.ftthemepark.pay.mvp.RuleTipBean;

import java.util.List;

public interface BookingContract {

    /**
     * Extends BaseView typed with BookingPresenter, which supplies setPresenter and the onLoadFail
     * callback the presenter uses for failed submissions and cancellations.
     */
    interface BookingView extends BaseView<BookingPresenter>{

        void showProgress();

        void hideProgress();

        void showError(ErrorBean errorBean);

        void showRuleTip(RuleTipBean ruleTipBean);

        /**
         * Receives the result of submitOrder. submitOrderNoCoupon reports through
         * showNoCouponOrderResult instead, so each submit path has its own callback.
         */
        void showOrderResult(BookingOrderBean bookingOrderBean);

        void showNoCouponOrderResult(BookingOrderBean bookingOrderBean);

        void showCustomerInfo(CustomerBaseInfoBean customerInfoBean);

        /**
         * Receives the list from loadDiscounts unchanged. A failed discount load goes to showError
         * rather than onLoadFail.
         */
        void showDiscounts(List<PayOrderDiscountBean> discountBeen);

        void onCancelSuccess();
    }


    interface BookingPresenter extends BasePresenter{

        /**
         * usePoint is sent as the usageScenarios value, and parkId and amount are sent as strings.
         * Results arrive through showDiscounts.
         */
        void loadDiscounts(int parkId,int usePoint,double amount);
        /**
         *  提示规则
         */
        void loadRuleTip(int usePoint);
        /**
         * 提交订单
         * @param parkItemId
         * @param itemBookingProjectId
         * @param timeId
         * @param customerName
         * @param phoneAreaCode
         * @param phoneNumber
         * @param idCardType
         * @param idCardNo
         * @param persons
         * @param couponGuid
         */
        void submitOrder(int parkItemId, int itemBookingProjectId, int timeId, String customerName, String phoneAreaCode, String phoneNumber,
                         int idCardType, String idCardNo, int persons,String couponGuid);
        /**
         * 基本信息获取
         */
        void loadCustomerInfo();
        /**
         * 提交不使用优惠券的订单
         * @param parkItemId
         * @param itemBookingProjectId
         * @param timeId
         * @param customerName
         * @param phoneAreaCode
         * @param phoneNumber
         * @param idCardType
         * @param idCardNo
         * @param persons
         */
        void submitOrderNoCoupon(int parkItemId, int itemBookingProjectId, int timeId, String customerName, String phoneAreaCode, String phoneNumber,
                         int idCardType, String idCardNo, int persons);

        /**
         * On success the view is notified through onCancelSuccess, and on failure through
         * onLoadFail.
         */
        void cancelOrder(String orderId,int reasonType);
    }

}
