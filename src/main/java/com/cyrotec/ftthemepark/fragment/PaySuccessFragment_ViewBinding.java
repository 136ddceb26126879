/*
 * Binds PaySuccessFragment's tv_info text and sends clicks on two other views, tv_order and
 * tv_shouye, to the fragment's single click(View) method. Both listeners pass the clicked view on,
 * so click has to tell the two apart by its id. unbind clears only tv_info, the one stored field.
 */
package com.cyrotec.ftthemepark.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;

public class PaySuccessFragment_ViewBinding implements Unbinder {
    private PaySuccessFragment target;

    @UiThread
    public PaySuccessFragment_ViewBinding(final PaySuccessFragment fragment, View source) {
        this.target = fragment;

        fragment.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
        // Only a listener is attached and no field keeps tv_order, so the message names just the
        // method.
        Utils.findRequiredView(source, R.id.tv_order, "method 'click'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.click(p0);
            }
        });
        Utils.findRequiredView(source, R.id.tv_shouye, "method 'click'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.click(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PaySuccessFragment fragment = this.target;
        if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The two clickable views were never stored, so tv_info is the only field to clear.
        fragment.tv_info = null;
    }
}
