/*
 * Connects SearchItemFragment's annotated fields to views in its layout, routes cancel clicks to
 * its onClick, and undoes all of it in unbind. Every lookup is required, so a layout missing any
 * of these ids fails at bind time with an error naming the field.
 */
package com.cyrotec.ftthemepark.map.rout.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.widget.CleanableEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchItemFragment_ViewBinding implements Unbinder {

    private SearchItemFragment target;

    /**
     * Kept so that unbind can remove the click listener set on it.
     */
    private View searchCancelView;

    @UiThread
    public SearchItemFragment_ViewBinding(SearchItemFragment target, View source) {
        this.target = target;

        target.search_edit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'search_edit'", CleanableEditText.class);

        View cancelView = Utils.findRequiredView(source, R.id.search_cancle, "field 'search_cancle' and method 'onClick'");

        target.search_cancle = Utils.castView(cancelView, R.id.search_cancle, "field 'search_cancle'", TextView.class);

        searchCancelView = cancelView;

        // The debouncing listener suppresses rapid repeat clicks, so a quick double tap on cancel
        // reaches onClick once.
        cancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {

                target.onClick(view);

            }
        });

        target.parkText = Utils.findRequiredViewAsType(source, R.id.parkText, "field 'parkText'", TextView.class);
        target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
        target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
        target.no_data_id = Utils.findRequiredView(source, R.id.no_data_id, "field 'no_data_id'");

    }

    @Override
    @CallSuper
    public void unbind() {
        SearchItemFragment target = this.target;
        // Unbinding twice throws, since target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.search_edit = null;
        target.search_cancle = null;
        target.parkText = null;
        target.refresh_layout = null;
        target.recycler_view = null;
        target.no_data_id = null;

        // Removes the listener so the view no longer holds a reference back into the fragment
        // through it.
        searchCancelView.setOnClickListener(null);
        searchCancelView = null;
    }
}
