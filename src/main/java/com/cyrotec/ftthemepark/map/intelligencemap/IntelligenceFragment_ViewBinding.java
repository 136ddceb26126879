/*
 * For each field that IntelligenceFragment marks with @BindView, looks up the view with that id in
 * the inflated layout and assigns it to the field; unbind sets those fields back to null.
 * findRequiredViewAsType fails if a view is missing or has another type, and the field name it is
 * given identifies which one.
 */
package com.cyrotec.ftthemepark.map.intelligencemap;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.cyrotec.ftthemepark.R;

public class IntelligenceFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private IntelligenceFragment target;

  @UiThread
  public IntelligenceFragment_ViewBinding(IntelligenceFragment target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
    target.ivLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'ivLocation'", ImageView.class);
    target.flInfoWindow = Utils.findRequiredViewAsType(source, R.id.fl_infoWindow, "field 'flInfoWindow'", FrameLayout.class);
    target.llRoute = Utils.findRequiredViewAsType(source, R.id.ll_route, "field 'llRoute'", LinearLayout.class);
    target.nsvRoute = Utils.findRequiredViewAsType(source, R.id.nsv_route, "field 'nsvRoute'", NestedScrollView.class);
    target.tvRouteTitle = Utils.findRequiredViewAsType(source, R.id.tv_routeTitle, "field 'tvRouteTitle'", TextView.class);
    target.tvRouteDesc = Utils.findRequiredViewAsType(source, R.id.tv_routeDesc, "field 'tvRouteDesc'", TextView.class);
    target.rcvRoute = Utils.findRequiredViewAsType(source, R.id.rcv_route, "field 'rcvRoute'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntelligenceFragment target = this.target;
    // Bindings can be cleared only once; a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first, so after unbind this object no longer holds the fragment.
    this.target = null;

    target.ivBack = null;
    target.mapView = null;
    target.ivLocation = null;
    target.flInfoWindow = null;
    target.llRoute = null;
    target.nsvRoute = null;
    target.tvRouteTitle = null;
    target.tvRouteDesc = null;
    target.rcvRoute = null;
  }
}
