/*
 * Shows a ticket order whose tickets are still being issued. setParams passes the bean to the base
 * view and then shows the QR codes.
 */
package com.cyrotec.ftthemepark.order.orderdetail.orderticket.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import com.cyrotec.ftthemepark.order.orderdetail.mvp.TicketDetailBean;

/**
 * @file TicketDetailTicketingView
 * @brief 出票中
 * <p>
 * 显示 订单
 */
public class TicketDetailTicketingView extends TicketDetailBaseView {
    public TicketDetailTicketingView(Context context) {
        this(context, null);
    }

    public TicketDetailTicketingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setParams(TicketDetailBean ticketDetailBean) {
        super.setParams(ticketDetailBean);
        // The QR codes come after the base setParams, which receives the bean first.
        showQrCodes();
    }
}
