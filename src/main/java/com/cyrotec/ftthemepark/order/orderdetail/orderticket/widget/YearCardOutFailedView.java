/*
 * Year card detail screen that adds nothing to the base view; it shows the same sections from the
 * same layout.
 */
package com.cyrotec.ftthemepark.order.orderdetail.orderticket.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

public class YearCardOutFailedView extends YearCardBaseView {
    public YearCardOutFailedView(Context context) {
        this(context,null);
    }

    public YearCardOutFailedView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
