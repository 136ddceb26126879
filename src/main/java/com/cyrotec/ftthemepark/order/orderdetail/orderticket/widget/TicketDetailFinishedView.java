/*
 * Shows a ticket order in its finished state. setParams hands the bean to the base view and then
 * shows the QR codes, and release only passes through to the base class.
 */
package com.cyrotec.ftthemepark.order.orderdetail.orderticket.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.order.orderdetail.mvp.TicketDetailBean;

/**
 * @file TicketDetailFinishedView
 * @brief 交易完成状态的view
 */
public class TicketDetailFinishedView extends TicketDetailBaseView {

    /**
     * These initializers run right after the base constructor returns, so each lookup finds only
     * views the base view has already added by then.
     */
    TextView titleView = findViewById(R.id.tv_countdown_title);
    ImageView enterIcon = findViewById(R.id.iv_countdown_enter);

    public TicketDetailFinishedView(Context context) {
        this(context, null);
    }

    public TicketDetailFinishedView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public void release() {
        super.release();
    }

    @Override
    public void setParams(TicketDetailBean ticketDetailBean) {
        super.setParams(ticketDetailBean);
        showQrCodes();

    }
}
