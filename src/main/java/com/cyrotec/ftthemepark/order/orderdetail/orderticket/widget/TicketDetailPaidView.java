/*
 * Shows a paid ticket order with its QR codes and bottom buttons. Callers drive it through
 * bindPaidDetail, because this class does not override setParams.
 */
package com.cyrotec.ftthemepark.order.orderdetail.orderticket.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.util.AttributeSet;

import com.cyrotec.ftthemepark.order.orderdetail.mvp.TicketDetailBean;

/**
 * @file TicketDetailPaidView
 * @brief 已经支付
 * <p>
 * 需要显示二维码、底部button
 */
public class TicketDetailPaidView extends TicketDetailBaseView {

    public TicketDetailPaidView(Context context) {
        this(context, null);
    }

    public TicketDetailPaidView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The base setParams receives the bean first, then the QR codes are shown, and last the bottom
     * buttons, which need the given fragment manager.
     */
    public void bindPaidDetail(TicketDetailBean ticketDetailBean,
                               FragmentManager fragmentManager) {
        super.setParams(ticketDetailBean);

        showQrCodes();

        // 显示底部按钮
        showBottomButtons(fragmentManager);

    }
}
