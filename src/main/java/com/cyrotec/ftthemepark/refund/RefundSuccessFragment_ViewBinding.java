/*
 * Binds RefundSuccessFragment's amount text and wires the order-detail and back-to-main views to
 * btnOrderDetail and btnBackMain through debouncing click listeners. unbind clears the fragment's
 * field, removes both listeners and drops the stored views; calling it twice throws because target
 * is already null.
 */
package com.cyrotec.ftthemepark.refund;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;

public class RefundSuccessFragment_ViewBinding implements Unbinder {

    private RefundSuccessFragment target;

    /**
     * Kept only so unbind can remove the click listener; this view is not a field of the fragment.
     */
    private View orderDetailView;

    private View backMainView;

    @UiThread
    public RefundSuccessFragment_ViewBinding(final RefundSuccessFragment target, View source) {
        this.target = target;

        View view;
        target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.order_detail, "method 'btnOrderDetail'");
        orderDetailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnOrderDetail();
            }
        });
        view = Utils.findRequiredView(source, R.id.back_main, "method 'btnBackMain'");
        backMainView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnBackMain();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        RefundSuccessFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_amount = null;

        // Removing the listeners releases the anonymous classes that hold the fragment.
        orderDetailView.setOnClickListener(null);
        orderDetailView = null;

        backMainView.setOnClickListener(null);
        backMainView = null;
    }
}
