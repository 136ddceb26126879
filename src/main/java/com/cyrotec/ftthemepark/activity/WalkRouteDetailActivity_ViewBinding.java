/*
 * Connects the header text, step list and top bar fields of WalkRouteDetailActivity to the views
 * with ids firstline, walk_segment_list and toLin, and clears them on unbind.
 */
package com.cyrotec.ftthemepark.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;

public class WalkRouteDetailActivity_ViewBinding implements Unbinder {
  private WalkRouteDetailActivity target;

  @UiThread
  public WalkRouteDetailActivity_ViewBinding(final WalkRouteDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and castView throws if the view is not of the
    // field's type, so a layout change surfaces as soon as the activity binds.
    view = Utils.findRequiredView(source, R.id.firstline, "field 'mTitleWalkRoute'");
    target.mTitleWalkRoute = Utils.castView(view, R.id.firstline, "field 'mTitleWalkRoute'", TextView.class);
    view = Utils.findRequiredView(source, R.id.walk_segment_list, "field 'mWalkSegmentList'");
    target.mWalkSegmentList = Utils.castView(view, R.id.walk_segment_list, "field 'mWalkSegmentList'", ListView.class);
    view = Utils.findRequiredView(source, R.id.toLin, "field 'topLin'");
    target.topLin = Utils.castView(view, R.id.toLin, "field 'topLin'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalkRouteDetailActivity target = this.target;
    // Nulling target first makes any later unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleWalkRoute = null;
    target.mWalkSegmentList = null;
    target.topLin = null;
  }
}
