/*
 * Year card detail screen for a paid order. It binds everything through the base view and then
 * runs the action-button update again with the same bean, after hideAmountViews.
 */
package com.cyrotec.ftthemepark.order.orderdetail.orderticket.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import com.cyrotec.ftthemepark.order.orderdetail.mvp.TicketDetailBean;

public class YearCardPaidView extends YearCardBaseView {

    public YearCardPaidView(Context context) {
        this(context,null);
    }

    public YearCardPaidView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setParams(TicketDetailBean ticketDetail) {
        super.setParams(ticketDetail);

        updateActionButtons(ticketDetail);
    }
}
