/*
 * Links the voucher screen's callbacks to the presenter requests that trigger them: loadVoucher
 * leads to showLoading, then showVoucher or showError, and a successful useVoucher leads to
 * onVoucherUsed.
 */
package com.cyrotec.ftthemepark.booking.bookvoucher.mvp;

import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;

public interface BookingVoucherContract {

    interface View extends BaseView<Presenter>{
        void onVoucherUsed();
        void showLoading();
        void showVoucher(BookingVoucherBean voucher);
        void hideLoading();
        void showError(ErrorBean errorBean);
    }

    interface Presenter extends BasePresenter{
        void useVoucher(int parkId, int reservationId);
        void loadVoucher(String orderId);
    }

}
