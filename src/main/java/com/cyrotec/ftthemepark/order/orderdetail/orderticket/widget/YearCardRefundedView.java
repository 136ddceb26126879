/*
 * Year card detail screen for a refunded order. It binds the base sections first, then shows the
 * refund block with the refund date, fee and refunded amount.
 */
package com.cyrotec.ftthemepark.order.orderdetail.orderticket.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import com.cyrotec.ftthemepark.order.orderdetail.mvp.TicketDetailBean;

public class YearCardRefundedView extends YearCardBaseView {
    public YearCardRefundedView(Context context) {
        this(context,null);
    }

    public YearCardRefundedView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setParams(TicketDetailBean ticketDetail) {
        super.setParams(ticketDetail);

        bindRefundInfo();
    }
}
