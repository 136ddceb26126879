package com.cyrotec.ftthemepark.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.utils.MeasureListView;

public class OnlineTicketTypeFragment$$ViewBinder<T extends OnlineTicketTypeFragment> implements ButterKnife.ViewBinder<T>
{

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source)
    {
        // findRequiredView throws when an id is absent from fragment_online_ticket_type, so every
        // id bound here must exist in that layout. The quoted field names only appear in that
        // error text.
        target.lv_tickets = finder.castView((View)finder.findRequiredView(source, R.id.lv_tickets, "field 'lv_tickets'"), R.id.lv_tickets, "field 'lv_tickets'");
        target.scroll = finder.castView((View)finder.findRequiredView(source, R.id.scroll, "field 'scroll'"), R.id.scroll, "field 'scroll'");
        target.text_ticketcount = finder.castView((View)finder.findRequiredView(source, R.id.text_ticketcount, "field 'text_ticketcount'"), R.id.text_ticketcount, "field 'text_ticketcount'");
        target.text_totalprice = finder.castView((View)finder.findRequiredView(source, R.id.text_totalprice, "field 'text_totalprice'"), R.id.text_totalprice, "field 'text_totalprice'");
        target.tv_next = finder.castView((View)finder.findRequiredView(source, R.id.tv_next, "field 'tv_next'"), R.id.tv_next, "field 'tv_next'");
        target.rbtn_sfz = finder.castView((View)finder.findRequiredView(source, R.id.rbtn_sfz, "field 'rbtn_sfz'"), R.id.rbtn_sfz, "field 'rbtn_sfz'");
        target.rbtn_qpm = finder.castView((View)finder.findRequiredView(source, R.id.rbtn_qpm, "field 'rbtn_qpm'"), R.id.rbtn_qpm, "field 'rbtn_qpm'");
        target.sfzLayout = finder.castView((View)finder.findRequiredView(source, R.id.layout_sfz, "field 'sfzLayout'"), R.id.layout_sfz, "field 'sfzLayout'");
        target.qpmLayout = finder.castView((View)finder.findRequiredView(source, R.id.layout_qpm, "field 'qpmLayout'"), R.id.layout_qpm, "field 'qpmLayout'");
        target.text_tip = finder.castView((View)finder.findRequiredView(source, R.id.text_tip, "field 'text_tip'"), R.id.text_tip, "field 'text_tip'");
    }

    /**
     * Clears every view reference, so code that runs after unbind, such as the network callback,
     * has to allow for these fields being null.
     */
    @Override
    public void unbind(T target)
    {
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
