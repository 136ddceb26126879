/*
 * Shows an expired ticket's details: it hides the payment countdown row when built, then after the
 * base fill it shows either the QR code list or the planned entry date.
 */
package com.cyrotec.ftthemepark.order.orderdetail.orderticket.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import com.cyrotec.ftthemepark.order.orderdetail.mvp.TicketDetailBean;

/**
 * 过期票详情
 */
public class TicketDetailExpiredView extends TicketDetailBaseView
{

    public TicketDetailExpiredView(Context context)
    {
        this(context, null);
    }

    public TicketDetailExpiredView(Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);

        hotTimeLayout.setVisibility(GONE);
    }

    @Override
    public void setParams(TicketDetailBean bean)
    {
        super.setParams(bean);
        showQrCodes();
    }



}
