/*
 * Pairs the refund presenter, which submits a refund request, with the view that shows and hides a
 * loading state and reacts to success; failures reach the view through BaseView.
 */
package com.cyrotec.ftthemepark.refund.mvp;

import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;

public interface RefundContract {

    interface RefundPresenter extends BasePresenter{
        /**
         * 提交退款
         */
        void submitRefund(String custId, String orderId, String refundReason, String remark);
    }

    interface RefundView extends BaseView<RefundPresenter>{

        /**
         * 加载动画
         */
        void showLoading(String loadMsg);

        /**
         * 关闭加载动画
         */
        void hideLoading();

        /**
         * 退款成功
         */
        void onRefundSuccess();

    }
}
