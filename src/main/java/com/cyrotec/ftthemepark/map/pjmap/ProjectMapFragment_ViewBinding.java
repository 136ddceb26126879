/*
 * Connects ProjectMapFragment's annotated fields to the views in its inflated layout and routes
 * four button clicks to its onClick. The constructor looks up each required view and casts it to
 * the field's type. For clickable views it also keeps a reference so unbind can later remove the
 * listener. unbind reverses all of this once and throws if called again.
 */
package com.cyrotec.ftthemepark.map.pjmap;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.cyrotec.ftthemepark.R;

public class ProjectMapFragment_ViewBinding implements Unbinder {

    private ProjectMapFragment target;

    private View closeView;

    private View zoomAddView;

    private View zoomSubView;

    private View locationView;

    @UiThread
    public ProjectMapFragment_ViewBinding(final ProjectMapFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout. The description string
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        closeView = view;
        // DebouncingOnClickListener ignores a click that arrives while a previous one is still
        // being handled, so rapid repeat taps reach onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // Views without click handling are bound directly by type and are not remembered.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
        view = Utils.findRequiredView(source, R.id.iv_zoomAdd, "field 'ivZoomAdd' and method 'onClick'");
        target.ivZoomAdd = Utils.castView(view, R.id.iv_zoomAdd, "field 'ivZoomAdd'", ImageView.class);
        zoomAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_zoomSub, "field 'ivZoomSub' and method 'onClick'");
        target.ivZoomSub = Utils.castView(view, R.id.iv_zoomSub, "field 'ivZoomSub'", ImageView.class);
        zoomSubView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_location, "field 'ivLocation' and method 'onClick'");
        target.ivLocation = Utils.castView(view, R.id.iv_location, "field 'ivLocation'", ImageView.class);
        locationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.flInfoWindow = Utils.findRequiredViewAsType(source, R.id.fl_infoWindow, "field 'flInfoWindow'", FrameLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // Clearing target first means a second unbind call throws instead of clearing the fields
        // twice.
        ProjectMapFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivClose = null;
        target.tvTitle = null;
        target.mapView = null;
        target.ivZoomAdd = null;
        target.ivZoomSub = null;
        target.ivLocation = null;
        target.flInfoWindow = null;

        // Removing the listeners stops the views from holding the anonymous listeners, each of
        // which references the fragment.
        closeView.setOnClickListener(null);
        closeView = null;
        zoomAddView.setOnClickListener(null);
        zoomAddView = null;
        zoomSubView.setOnClickListener(null);
        zoomSubView = null;
        locationView.setOnClickListener(null);
        locationView = null;

    }
}
