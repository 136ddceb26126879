/*
 * Connects the fragment's annotated fields to views in an inflated layout. The constructor finds
 * each view by id in source and assigns it to the matching field. unbind sets the same ten fields
 * back to null and drops the fragment reference, so code that runs later, such as the network
 * callback, can find lv_tickets null.
 */
package com.cyrotec.ftthemepark.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.utils.MeasureListView;

public class OnlineTicketTypeFragment_ViewBinding implements Unbinder {
    private OnlineTicketTypeFragment target;

    @UiThread
    public OnlineTicketTypeFragment_ViewBinding(final OnlineTicketTypeFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with a message naming the field when the id is missing from
        // source or the view has a different class, so a layout change shows up at bind time.
        target.lv_tickets = Utils.findRequiredViewAsType(source, R.id.lv_tickets, "field 'lv_tickets'", MeasureListView.class);
        target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ScrollView.class);
        target.text_ticketcount = Utils.findRequiredViewAsType(source, R.id.text_ticketcount, "field 'text_ticketcount'", TextView.class);
        target.text_totalprice = Utils.findRequiredViewAsType(source, R.id.text_totalprice, "field 'text_totalprice'", TextView.class);
        target.tv_next = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tv_next'", TextView.class);
        target.rbtn_sfz = Utils.findRequiredViewAsType(source, R.id.rbtn_sfz, "field 'rbtn_sfz'", RadioButton.class);
        target.rbtn_qpm = Utils.findRequiredViewAsType(source, R.id.rbtn_qpm, "field 'rbtn_qpm'", RadioButton.class);
        target.sfzLayout = Utils.findRequiredViewAsType(source, R.id.layout_sfz, "field 'sfzLayout'", LinearLayout.class);
        target.qpmLayout = Utils.findRequiredViewAsType(source, R.id.layout_qpm, "field 'qpmLayout'", LinearLayout.class);
        target.text_tip = Utils.findRequiredViewAsType(source, R.id.text_tip, "field 'text_tip'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OnlineTicketTypeFragment target = this.target;
        // A second call to unbind finds target already null and throws, so each binding can be
        // cleared only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field assigned in the constructor is cleared here as well. A field added there
        // also needs a line here.
        target.lv_tickets = null;
        target.scroll = null;
        target.text_ticketcount = null;
        target.text_totalprice = null;
        target.tv_next = null;
        target.rbtn_sfz = null;
        target.rbtn_qpm = null;
        target.sfzLayout = null;
        target.qpmLayout = null;
        target.text_tip = null;
    }
}
