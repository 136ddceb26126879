/*
 * Shows a refunded ticket order. setParams fills the base view from the bean, then shows the QR
 * codes and the refund details.
 */
package com.cyrotec.ftthemepark.order.orderdetail.orderticket.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import com.cyrotec.ftthemepark.order.orderdetail.mvp.TicketDetailBean;

/**
 * @file TicketDetailRefundedView
 * @brief 退票成功项
 * <p>
 * 显示订单信息、退票信息
 */
public class TicketDetailRefundedView extends TicketDetailBaseView {
    public TicketDetailRefundedView(Context context) {
        this(context, null);
    }

    public TicketDetailRefundedView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setParams(TicketDetailBean ticketDetailBean) {
        super.setParams(ticketDetailBean);
        showQrCodes();
        // Refund details are shown after the base setParams has received the bean.
        showRefundInfo();
    }
}
