/*
 * Declares the two sides of the rent order detail screen: Presenter takes order ids and countdown
 * requests, and View receives results, loading states and errors as callbacks.
 */
package com.cyrotec.ftthemepark.onlinerent.rentorder.mvp;

import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;

/**
 * 在线租赁下的订单详情
 */
public interface RentOrderDetailContract {

    interface View extends BaseView<Presenter>{

        void showLoading(String message);
        void hideLoading();

        /**
         * 显示详情页面
         * @param bean
         */
        void showOrderDetail(RentOrderDetailBean bean);

        void showDetailLoading();
        void hideDetailLoading();

        void onCancelSuccess();
        void onFinishSuccess();

        /**
         * Receives the remaining seconds, from the start value down to 0.
         */
        void updateCountdown(long countdown);

        /**
         * Receives back the countDownType that was passed to startCountdown.
         */
        void showCountdownEnd(int countDownType);

        void showError(ErrorBean bean);

        /**
         * Receives null when the tip request fails.
         */
        void showRefundTip(RentOrderRefundTipBean bean);
    }

    /**
     * Each request method returns at once; outcomes arrive later through View.
     */
    interface Presenter extends BasePresenter{

        /**
         * 加载数据
         * @param orderId
         */
        void loadOrderDetail(String orderId);

        /**
         * 取消订单
         * @param orderId
         */
        void cancelOrder(String orderId);

        /**
         * 结束租单
         * @param orderId
         */
        void finishOrder(String orderId);

        /**
         * 倒计时
         */
        void startCountdown(int seconds,int countDownType);

        /**
         * 获取退单提示语
         * @param orderId
         */
        void loadRefundTip(String orderId);
    }
}
