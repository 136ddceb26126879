package com.cyrotec.ftthemepark.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.cyrotec.ftthemepark.R;

/**
 * Binds the three views WalkRouteDetailActivity reads. The field names differ from the ids, e.g.
 * R.id.firstline goes to mTitleWalkRoute and R.id.toLin goes to topLin.
 */
public class WalkRouteDetailActivity$$ViewBinder<T extends com.cyrotec.ftthemepark.activity.WalkRouteDetailActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Required lookups: the layout must define all three ids.
    view = finder.findRequiredView(source, R.id.firstline, "field 'mTitleWalkRoute'");
    target.mTitleWalkRoute = finder.castView(view, R.id.firstline, "field 'mTitleWalkRoute'");
    view = finder.findRequiredView(source, R.id.walk_segment_list, "field 'mWalkSegmentList'");
    target.mWalkSegmentList = finder.castView(view, R.id.walk_segment_list, "field 'mWalkSegmentList'");
    view = finder.findRequiredView(source, R.id.toLin, "field 'topLin'");
    target.topLin = finder.castView(view, R.id.toLin, "field 'topLin'");
  }

  /**
   * Nulls exactly the three fields that bind sets.
   */
  @Override public void unbind(T target) {
    target.mTitleWalkRoute = null;
    target.mWalkSegmentList = null;
    target.topLin = null;
  }
}
