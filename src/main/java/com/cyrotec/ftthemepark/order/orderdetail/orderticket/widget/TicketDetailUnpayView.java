/*
 * Shows an unpaid ticket order. setParams fills the base view, shows the QR codes, starts a
 * countdown and shows the pay control. Countdown and pay events are passed on to two listeners
 * that the caller sets, and nothing happens for an event while its listener is null.
 */
package com.cyrotec.ftthemepark.order.orderdetail.orderticket.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.cyrotec.ftthemepark.order.orderdetail.mvp.TicketDetailBean;

/**
 * @file TicketDetailUnpayView
 * @brief 未支付状态的view
 */
public class TicketDetailUnpayView extends TicketDetailBaseView {

    /**
     * Receives the period time when the base countdown calls back, and can be set before or after
     * setParams.
     */
    OrderReloadListener reloadOrderListener;

    /**
     * Receives clicks on the pay control that showPayInfo creates.
     */
    View.OnClickListener payClickListener;

    public TicketDetailUnpayView(Context context) {
        this(context, null);
    }

    public TicketDetailUnpayView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public void setParams(TicketDetailBean ticketDetailBean) {
        super.setParams(ticketDetailBean);
        showQrCodes();
        // 未交易完成时，添加倒计时显示
        startCountdown(periodTime -> {
            if (reloadOrderListener != null) {
                reloadOrderListener.reloadOrder(periodTime);
            }

        });
        // 未支付时，显示支付按钮
        showPayInfo(v -> {
            if (payClickListener != null) {
                payClickListener.onClick(v);
            }
        });
    }

    public void setPayClickListener(View.OnClickListener payClickListener) {
        this.payClickListener = payClickListener;
    }

    public void setReloadOrderListener(OrderReloadListener reloadOrderListener) {
        this.reloadOrderListener = reloadOrderListener;
    }
}
