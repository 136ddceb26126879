/*
 * Connects the activity's tv_right view to rightMenuClick through a debounced click listener, and
 * undoes that connection in unbind before the base class releases its own bindings.
 */
package com.cyrotec.ftthemepark.order.orderdetail.orderbooking;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.BaseToolBarActivity_ViewBinding;

public class MyOrderBookingDetailActivity_ViewBinding extends BaseToolBarActivity_ViewBinding {

    private MyOrderBookingDetailActivity target;

    private View rightMenuView;

    @UiThread
    public MyOrderBookingDetailActivity_ViewBinding(MyOrderBookingDetailActivity target) {
        // Binds against the window's decor view, so tv_right is searched across the activity's
        // whole view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyOrderBookingDetailActivity_ViewBinding(final MyOrderBookingDetailActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredView throws if tv_right is missing; the string names the bound method for
        // that error.
        View view = Utils.findRequiredView(source, R.id.tv_right, "method 'rightMenuClick'");
        rightMenuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.rightMenuClick();
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Removing the listener stops clicks from reaching the activity after unbinding.
        rightMenuView.setOnClickListener(null);
        rightMenuView = null;

        super.unbind();
    }
}
