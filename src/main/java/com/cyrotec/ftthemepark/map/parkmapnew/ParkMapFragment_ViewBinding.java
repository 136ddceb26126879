/*
 * Wires ParkMapFragment's annotated fields to views found by id in its layout. It also routes
 * clicks on the zoom-in, zoom-out and location buttons to the fragment's single onClick method.
 * unbind reverses all of this, and it must be called at most once.
 */
package com.cyrotec.ftthemepark.map.parkmapnew;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.map.parkmapnew.widget.MapNavigationScrollPicker;

public class ParkMapFragment_ViewBinding implements Unbinder {

    private ParkMapFragment target;

    /**
     * The three clickable views are kept here so unbind can remove their listeners later. The
     * fragment's own fields are nulled during unbind.
     */
    private View zoomAddView;
    private View zoomSubView;
    private View locationView;

    @UiThread
    public ParkMapFragment_ViewBinding(ParkMapFragment target, View source) {
        this.target = target;

        target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
        // The view is looked up as a plain View first, then cast for the typed field. That way the
        // same instance can also receive the click listener. The description string names both the
        // field and the method, so a missing view reports both uses.
        zoomAddView = Utils.findRequiredView(source, R.id.iv_zoomAdd, "field 'ivZoomAdd' and method 'onClick'");
        target.ivZoomAdd = Utils.castView(zoomAddView, R.id.iv_zoomAdd, "field 'ivZoomAdd'", ImageView.class);
        // DebouncingOnClickListener passes the tapped view to target.onClick. All three buttons
        // share that one handler.
        zoomAddView.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        zoomSubView = Utils.findRequiredView(source, R.id.iv_zoomSub, "field 'ivZoomSub' and method 'onClick'");
        target.ivZoomSub = Utils.castView(zoomSubView, R.id.iv_zoomSub, "field 'ivZoomSub'", ImageView.class);
        zoomSubView.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        locationView = Utils.findRequiredView(source, R.id.iv_location, "field 'ivLocation' and method 'onClick'");
        target.ivLocation = Utils.castView(locationView, R.id.iv_location, "field 'ivLocation'", ImageView.class);
        locationView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // The remaining views are fields only and get no listeners. Each must exist with the
        // stated type, or binding fails right away.
        target.flInfoWindow = Utils.findRequiredViewAsType(source, R.id.fl_infoWindow, "field 'flInfoWindow'", FrameLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", MapNavigationScrollPicker.class);
        target.setting_wait_time_layout = Utils.findRequiredViewAsType(source, R.id.setting_wait_time_layout, "field 'setting_wait_time_layout'", LinearLayout.class);
        target.wait_time_tip = Utils.findRequiredViewAsType(source, R.id.wait_time_tip, "field 'wait_time_tip'", TextView.class);
        target.setting_Location = Utils.findRequiredViewAsType(source, R.id.setting_Location, "field 'setting_Location'", TextView.class);
        target.close_wait_time_tip = Utils.findRequiredViewAsType(source, R.id.close_wait_time_tip, "field 'close_wait_time_tip'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ParkMapFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling the target before clearing anything means a repeated unbind throws at the check
        // above instead of dereferencing null views below.
        this.target = null;

        target.mapView = null;
        target.ivZoomAdd = null;
        target.ivZoomSub = null;
        target.ivLocation = null;
        target.flInfoWindow = null;
        target.tabLayout = null;
        target.setting_wait_time_layout = null;
        target.wait_time_tip = null;
        target.setting_Location = null;
        target.close_wait_time_tip = null;

        // Each listener captures the fragment as target. Removing it keeps a button that outlives
        // the binding from still calling into, and holding on to, the fragment.
        zoomAddView.setOnClickListener(null);
        zoomAddView = null;
        zoomSubView.setOnClickListener(null);
        zoomSubView = null;
        locationView.setOnClickListener(null);
        locationView = null;
    }
}
