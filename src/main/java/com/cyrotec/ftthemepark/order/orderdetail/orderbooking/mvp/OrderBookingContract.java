/*
 * Declares the two sides of the order-booking screen. Presenter methods start work, and view
 * methods are how BookingPresenter reports each outcome back. Detail loading uses the indicator
 * pair of view methods, while confirm, cancel and voucher use the message pair.
 */
package com.cyrotec.ftthemepark.order.orderdetail.orderbooking.mvp;

import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;
import com.cyrotec.ftthemepark.booking.bookvoucher.mvp.BookingVoucherBean;
import com.cyrotec.ftthemepark.order.orderdetail.mvp.BookingDetailBean;

public interface OrderBookingContract {

    interface OrderBookingView extends BaseView<OrderBookingPresenter>{

        void showOrderDetail(BookingDetailBean bean);

        /**
         * leftTime is the number of seconds remaining, counting down to 0 inclusive, and each
         * value arrives on the main thread.
         */
        void showCountdown(long leftTime);

        void onCountdownFinished();

        void onConfirmSuccess();

        void onCancelSuccess();

        void showVoucher(BookingVoucherBean bean);

        // loading
        void showLoadingIndicator();

        void hideLoadingIndicator();

        /**
         * BookingPresenter passes the app's wait-message string here.
         */
        void showLoadingMessage(String message);

        void hideLoadingMessage();

        /**
         * Errors from confirm, cancel and voucher arrive here. Detail-load failures go to
         * onLoadFail instead.
         */
        void showError(ErrorBean error);
    }

    interface OrderBookingPresenter extends BasePresenter{

        void loadOrderDetail(String orderId, String serialId);

        /**
         * timeLength is in seconds. The view receives timeLength + 1 values, and then
         * onCountdownFinished is called.
         */
        void startCountdown(int timeLength);

        void confirmOrder(String orderId, int bookType);

        void cancelOrder(String orderId, int bookType);

        void loadVoucher(String orderId);

    }

}
