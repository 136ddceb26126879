/*
 * Shows a ticket order in its invalid state. setParams passes the bean to the base view and then
 * adds the QR codes.
 */
package com.cyrotec.ftthemepark.order.orderdetail.orderticket.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import com.cyrotec.ftthemepark.order.orderdetail.mvp.TicketDetailBean;

/**
 * @file TicketDetailInvalidView
 */
public class TicketDetailInvalidView extends TicketDetailBaseView {
    public TicketDetailInvalidView(Context context) {
        this(context, null);
    }

    public TicketDetailInvalidView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public void setParams(TicketDetailBean ticketDetailBean) {
        super.setParams(ticketDetailBean);
        // The QR codes come after the base setParams, which receives the bean first.
        showQrCodes();
    }
}
