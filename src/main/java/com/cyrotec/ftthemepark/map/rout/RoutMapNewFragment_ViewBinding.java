/*
 * Connects the route fragment to its layout: it finds the required views, stores them in the
 * fragment's fields and sends clicks from six views to the fragment's onClick. Each view with a
 * click listener is also kept in a field, so unbind can remove the listener and clear every
 * reference. Bind once per view hierarchy, and call unbind at most once.
 */
package com.cyrotec.ftthemepark.map.rout;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.cyrotec.ftthemepark.R;

/**
 * ButterKnife binder for RoutMapNewFragment. It finds and stores each required view in the
 * constructor, and unbind releases all of them.
 */
public class RoutMapNewFragment_ViewBinding implements Unbinder {
  private RoutMapNewFragment target;

  @UiThread
  public RoutMapNewFragment_ViewBinding(RoutMapNewFragment target, View source) {
    this.target = target;

    View view;
    target.topLayout = Utils.findRequiredView(source, R.id.top_layout, "field 'topLayout'");
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    target.tvDestination = Utils.findRequiredViewAsType(source, R.id.tv_destination, "field 'tvDestination'", TextView.class);
    target.ivNaviType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivNaviType'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_walk, "field 'tvWalkType' and method 'onClick'");
    target.tvWalkType = Utils.castView(view, R.id.tv_walk, "field 'tvWalkType'", TextView.class);
    view2 = view;
    // The debouncing listener drops a second click that comes before the first has been handled,
    // so one tap cannot, for example, send two route requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_car, "field 'tvCarType' and method 'onClick'");
    target.tvCarType = Utils.castView(view, R.id.tv_car, "field 'tvCarType'", TextView.class);
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Close, report, refresh and locate have no field in the fragment; they are only wired to
    // onClick.
    view = Utils.findRequiredView(source, R.id.tv_close, "method 'onClick'");
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_report, "method 'onClick'");
    view5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_refresh, "method 'onClick'");
    view6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_location, "method 'onClick'");
    view7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Kept only so unbind can remove the listener from the walk button; view3 to view7 do the same
   * for the other clickable views.
   */
  private View view2;

  private View view3;

  private View view4;

  private View view5;

  private View view6;

  private View view7;

  @Override
  @CallSuper
  public void unbind() {
    RoutMapNewFragment target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topLayout = null;
    target.mapView = null;
    target.tvDestination = null;
    target.ivNaviType = null;
    target.tvWalkType = null;
    target.tvCarType = null;

    // Listeners are removed before the views are released, so a late click cannot reach the
    // unbound fragment.
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
    view5.setOnClickListener(null);
    view5 = null;
    view6.setOnClickListener(null);
    view6 = null;
    view7.setOnClickListener(null);
    view7 = null;
  }
}
