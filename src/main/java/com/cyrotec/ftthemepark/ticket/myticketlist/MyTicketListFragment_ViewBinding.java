/*
 * Connects MyTicketListFragment's view fields to the views in a source layout and routes taps on
 * net_btn to onViewClicked. The constructor looks up each required view by id and assigns it to
 * its field; unbind reverses this exactly once, clearing the fields and the click listener.
 */
package com.cyrotec.ftthemepark.ticket.myticketlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyTicketListFragment_ViewBinding implements Unbinder {

    private MyTicketListFragment target;

    private View netButtonView;

    /**
     * Each lookup names the field it fills, and that name appears in the error raised when a
     * required view is missing or has the wrong type.
     */
    @UiThread
    public MyTicketListFragment_ViewBinding(final MyTicketListFragment target, View source) {
        this.target = target;

        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view,
                "field 'recycleView'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout,
                "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.no_net_id = Utils.findRequiredView(source, R.id.no_net_id, "field 'no_net_id'");
        target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'",
                ImageView.class);
        target.contentTxt = Utils.findRequiredViewAsType(source, R.id.content_txt, "field 'contentTxt'",
                TextView.class);
        View view = Utils.findRequiredView(source, R.id.net_btn, "field 'netBtn' and method 'onViewClicked'");
        target.netBtn = Utils.castView(view, R.id.net_btn, "field 'netBtn'",
                AppCompatButton.class);
        // The button is kept here so that unbind can remove the listener set on it.
        netButtonView = view;
        // The DebouncingOnClickListener forwards each tap to the fragment's onViewClicked, which
        // switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyTicketListFragment target = this.target;
        // A second unbind throws because the first one cleared target, and target is cleared
        // before the fields are.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycleView = null;
        target.smartRefreshLayout = null;
        target.no_net_id = null;
        target.imageView2 = null;
        target.contentTxt = null;
        target.netBtn = null;

        // Removing the listener drops the anonymous listener's reference to the fragment.
        netButtonView.setOnClickListener(null);
        netButtonView = null;
    }
}
