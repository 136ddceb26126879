/*
 * Shows a ticket order whose ticket issue failed. setParams passes the bean to the base view and
 * then shows the QR codes.
 */
package com.cyrotec.ftthemepark.order.orderdetail.orderticket.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import com.cyrotec.ftthemepark.order.orderdetail.mvp.TicketDetailBean;

/**
 * @file TicketDetailTicketFailView
 * @brief 出票失败
 */
public class TicketDetailTicketFailView extends TicketDetailBaseView {
    public TicketDetailTicketFailView(Context context) {
        this(context, null);
    }

    public TicketDetailTicketFailView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setParams(TicketDetailBean ticketDetailBean) {
        super.setParams(ticketDetailBean);
        // The QR codes come after the base setParams, which receives the bean first.
        showQrCodes();
    }
}
