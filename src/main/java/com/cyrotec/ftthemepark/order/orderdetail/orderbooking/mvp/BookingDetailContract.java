/*
 * Defines the two sides of the booking order detail screen: the Presenter loads the detail, runs a
 * per-second countdown and posts cancel or delete requests, and the View receives the results,
 * loading and wait-dialog toggles and error beans.
 */
package com.cyrotec.ftthemepark.order.orderdetail.orderbooking.mvp;

import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;
import com.cyrotec.ftthemepark.order.orderdetail.mvp.BookingDetailBean;

public interface BookingDetailContract {
    interface View extends BaseView<Presenter>{
        void showBookingDetail(BookingDetailBean bean);

        void showLoading();

        void hideLoading();

        void showError(ErrorBean bean);

        void showWaitDialog(String info);

        void hideWaitDialog();

        /**
         * Receives the seconds still left, counting down to zero; onCountdownFinished follows the
         * zero tick.
         */
        void updateCountdown(long countdown);

        void onCountdownFinished();

        void onCancelSuccess();

        void onDeleteSuccess();
    }

    interface Presenter extends BasePresenter {
        void loadBookingDetail(String custId, String orderId);

        void startCountdown(int countdown);

        void cancelOrder(String orderId, int position);

        void deleteOrder(String orderId, int position);
    }
}
