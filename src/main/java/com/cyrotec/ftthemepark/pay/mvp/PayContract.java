/*
 * Pairs the payment screen's presenter with its view. The presenter loads payment info and order
 * data, checks whether an order can be paid, and pays with or without a password. The view
 * receives results through showPayInfo, showCanPay, showPayOrder, showSuccess or showError, and it
 * also drives the loading indicator, messages and a countdown in seconds.
 */
package com.cyrotec.ftthemepark.pay.mvp;

import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;

/**
 * 支付
 */
public interface PayContract {

    interface Presenter extends BasePresenter {
        void loadPayInfo(int uniqueId);

        void checkCanPay(String orderId);

        void payWithoutPassword(int orderCategory,String customerId,String orderId, int payModeEnum);

        void payWithPassword(int orderCategory,String orderId,String payPassword, int payModeEnum);

        void loadPayOrder(int orderCategory, String orderId);
    }

    interface View extends BaseView<Presenter> {

        void showPayInfo(PayInfoBean payInfoBean);

        void showSuccess();

        void showError(ErrorBean errorBean);

        void startCountdown(long second);

        void showPayOrder(PayOrderBean o);

        void showMessage(String msg);
        void showLoading();
        void hideLoading();

        void showCanPay(CanPayBean canPayBean);
    }
}
