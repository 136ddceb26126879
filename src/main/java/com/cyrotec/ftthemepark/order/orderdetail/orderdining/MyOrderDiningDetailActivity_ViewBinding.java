/*
 * Binds the activity's right title view to rightMenuClick on top of the base toolbar bindings.
 * unbind removes that listener and clears references before the base bindings are released.
 */
package com.cyrotec.ftthemepark.order.orderdetail.orderdining;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.BaseToolBarActivity_ViewBinding;

public class MyOrderDiningDetailActivity_ViewBinding extends BaseToolBarActivity_ViewBinding {

    private MyOrderDiningDetailActivity target;

    private View rightMenuView;

    @UiThread
    public MyOrderDiningDetailActivity_ViewBinding(MyOrderDiningDetailActivity orderDetailActivity) {
        this(orderDetailActivity, orderDetailActivity.getWindow().getDecorView());
    }

    @UiThread
    public MyOrderDiningDetailActivity_ViewBinding(MyOrderDiningDetailActivity target, View source) {
        super(target, source);
        this.target = target;

        // A required view: the lookup fails with an exception naming rightMenuClick if tv_right is
        // missing from the layout.
        View view = Utils.findRequiredView(source, R.id.tv_right, "method 'rightMenuClick'");

        rightMenuView = view;

        // The debouncing listener drops repeat clicks that come in too fast after an accepted one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.rightMenuClick();
            }
        });
    }


    @Override
    public void unbind() {
        // A second unbind fails fast, since target is nulled on the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;


        rightMenuView.setOnClickListener(null);
        rightMenuView = null;

        super.unbind();
    }
}
