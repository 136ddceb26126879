/*
 * Year card detail screen for an unpaid order. After the base binding, it starts the pay countdown
 * and shows the pay bar with the amount due. Both callbacks go through wrappers that read the
 * listener fields at call time, so setPayClickListener and setReloadOrderListener can come before
 * or after setParams.
 */
package com.cyrotec.ftthemepark.order.orderdetail.orderticket.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import com.cyrotec.ftthemepark.order.orderdetail.mvp.TicketDetailBean;

public class YearCardUnpayView extends YearCardBaseView {

    OnClickListener payClickListener;
    OrderReloadListener reloadOrderListener;

    public YearCardUnpayView(Context context) {
        this(context,null);
    }

    public YearCardUnpayView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setParams(TicketDetailBean ticketDetail) {
        super.setParams(ticketDetail);

        // When the countdown ends, the order id comes from the base view and is passed to the
        // reload listener if one is set.
        updateCountdown(orderId -> {
            if (reloadOrderListener != null){
                reloadOrderListener.reloadOrder(orderId);
            }
        });
        // Runs after super.setParams, so the pay bar is made visible even though hideAmountViews
        // may have hidden it in the base call.
        bindPayAmount(v -> {
            if (payClickListener != null){
                payClickListener.onClick(v);
            }
        });
    }

    public void setPayClickListener(OnClickListener payClickListener) {
        this.payClickListener = payClickListener;
    }

    public void setReloadOrderListener(OrderReloadListener reloadOrderListener) {
        this.reloadOrderListener = reloadOrderListener;
    }
}
