/*
 * Attaches SelectCityActivity's four @BindView fields to views found by id under a root view, and
 * nulls them again on unbind. Each lookup is required and typed, so a missing or differently typed
 * view fails as soon as binding runs rather than on first use.
 */
package com.cyrotec.ftthemepark.selectcity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;

public class SelectCityActivity_ViewBinding implements Unbinder {

    private SelectCityActivity target;

    @UiThread
    public SelectCityActivity_ViewBinding(SelectCityActivity target) {
        // Uses the window's decor view as the root, so the whole activity layout is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectCityActivity_ViewBinding(SelectCityActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.rcvCityList = Utils.findRequiredViewAsType(source, R.id.rcv_city_list, "field 'rcvCityList'", RecyclerView.class);
        target.rcvHistroyList = Utils.findRequiredViewAsType(source, R.id.rcv_history_city, "field 'rcvHistroyList'", RecyclerView.class);
        target.llHistroy = Utils.findRequiredViewAsType(source, R.id.ll_histroy_city, "field 'llHistroy'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SelectCityActivity target = this.target;
        // Unbinding works once; a second call throws because the target reference is dropped
        // before the fields are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.rcvCityList = null;
        target.rcvHistroyList = null;
        target.llHistroy = null;
    }
}
