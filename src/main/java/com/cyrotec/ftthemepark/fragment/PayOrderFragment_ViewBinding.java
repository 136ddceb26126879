/*
 * Wires the PayOrderFragment's views. Eleven display and choice views are bound by type, and
 * tv_comfirm is both bound and given a click handler that calls the fragment's clickComfirm. The
 * handler is a DebouncingOnClickListener, which ignores a click that arrives before the main
 * thread re-enables clicks, so a fast double tap produces one clickComfirm. unbind nulls all
 * twelve fields, and the click listener stays attached to the view.
 */
package com.cyrotec.ftthemepark.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatRadioButton;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;

public class PayOrderFragment_ViewBinding implements Unbinder {
    private PayOrderFragment target;

    /**
     * fragment is final because the anonymous click listener below captures it.
     */
    @UiThread
    public PayOrderFragment_ViewBinding(final PayOrderFragment fragment, View source) {
        this.target = fragment;

        fragment.tv_orderid = Utils.findRequiredViewAsType(source, R.id.tv_orderid, "field 'tv_orderid'", TextView.class);
        fragment.tv_order_name = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'tv_order_name'", TextView.class);
        fragment.tv_ordernum = Utils.findRequiredViewAsType(source, R.id.tv_ordernum, "field 'tv_ordernum'", TextView.class);
        fragment.tv_ordertotal = Utils.findRequiredViewAsType(source, R.id.tv_ordertotal, "field 'tv_ordertotal'", TextView.class);
        fragment.tv_order_time = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tv_order_time'", TextView.class);
        fragment.tv_order_address = Utils.findRequiredViewAsType(source, R.id.tv_order_address, "field 'tv_order_address'", TextView.class);
        fragment.layout_address = Utils.findRequiredViewAsType(source, R.id.layout_address, "field 'layout_address'", LinearLayout.class);
        fragment.textView_count = Utils.findRequiredViewAsType(source, R.id.textView_count, "field 'textView_count'", TextView.class);
        fragment.textView_time = Utils.findRequiredViewAsType(source, R.id.textView_time, "field 'textView_time'", TextView.class);
        fragment.rbtn_wx = Utils.findRequiredViewAsType(source, R.id.rbtn_wx, "field 'rbtn_wx'", AppCompatRadioButton.class);
        fragment.rbtn_zfb = Utils.findRequiredViewAsType(source, R.id.rbtn_zfb, "field 'rbtn_zfb'", AppCompatRadioButton.class);
        // Uses findRequiredView rather than findRequiredViewAsType because the same View is needed
        // for both the typed field and the listener. The message names both uses, so a missing id
        // reports each one.
        View view = Utils.findRequiredView(
                source, R.id.tv_comfirm, "field 'tv_comfirm' and method 'clickComfirm'");
        fragment.tv_comfirm = Utils.castView(view, R.id.tv_comfirm, "field 'tv_comfirm'", TextView.class);
        // The listener forwards to clickComfirm, which takes no arguments, so the clicked view p0
        // is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.clickComfirm();
            }
        });
    }

    /**
     * A second call throws, because target is null after the first.
     */
    @Override
    @CallSuper
    public void unbind() {
        PayOrderFragment fragment = this.target;
        if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        fragment.tv_orderid = null;
        fragment.tv_order_name = null;
        fragment.tv_ordernum = null;
        fragment.tv_ordertotal = null;
        fragment.tv_order_time = null;
        fragment.tv_order_address = null;
        fragment.layout_address = null;
        fragment.textView_count = null;
        fragment.textView_time = null;
        fragment.rbtn_wx = null;
        fragment.rbtn_zfb = null;
        // tv_comfirm is cleared like the others, but its listener is not removed here.
        fragment.tv_comfirm = null;
    }
}
