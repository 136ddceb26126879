/*
 * Connects ParkListFragment's three annotated view fields to views in the inflated layout, found
 * by id. A missing view fails immediately with the quoted field name. unbind clears those fields
 * and the target reference.
 */
package com.cyrotec.ftthemepark.map.parkmapnew;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ParkListFragment_ViewBinding implements Unbinder {

    private ParkListFragment target;

    @UiThread
    public ParkListFragment_ViewBinding(ParkListFragment target, View source) {
        this.target = target;

        target.viewStatusBar = Utils.findRequiredView(source, R.id.view_statusBar, "field 'viewStatusBar'");
        target.tabIndicator = Utils.findRequiredViewAsType(source, R.id.tab_indicator, "field 'tabIndicator'", MagicIndicator.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager_list, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ParkListFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the target first makes a second unbind call throw IllegalStateException instead
        // of running silently.
        this.target = null;

        target.viewStatusBar = null;
        target.tabIndicator = null;
        target.viewPager = null;
    }
}
