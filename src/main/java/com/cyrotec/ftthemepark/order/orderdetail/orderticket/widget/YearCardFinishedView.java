/*
 * Year card detail screen for a finished order. After the base binding, a card activated locally
 * also gets the finished-state footer. Its go-to-year-card click is passed through a wrapper, so
 * the listener may be set before or after setParams.
 */
package com.cyrotec.ftthemepark.order.orderdetail.orderticket.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import com.cyrotec.ftthemepark.order.orderdetail.mvp.TicketDetailBean;

public class YearCardFinishedView extends YearCardBaseView {

    /**
     * Read at click time by the wrapper passed to showFinishedActions.
     */
    OnClickListener gotoYearCardListener;

    public YearCardFinishedView(Context context) {
        this(context,null);
    }

    public YearCardFinishedView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setParams(TicketDetailBean ticketDetail) {
        super.setParams(ticketDetail);

        if (ticketDetail.isIsLocalActivateYearCard()) {
            showFinishedActions(v -> {
                if (gotoYearCardListener != null) {
                    gotoYearCardListener.onClick(v);
                }
            });
        }
    }

    public void setGotoYearCardClickListener(OnClickListener gotoYearCardListener) {
        this.gotoYearCardListener = gotoYearCardListener;
    }
}
