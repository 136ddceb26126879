/*
 * Binds OfficeTimeFragment's four text views and two image views to the views with matching ids in
 * the given root. The constructor sets each field in turn, and unbind nulls them and releases the
 * fragment.
 */
package com.cyrotec.ftthemepark.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;

public class OfficeTimeFragment_ViewBinding implements Unbinder {
  private OfficeTimeFragment target;

  @UiThread
  public OfficeTimeFragment_ViewBinding(final OfficeTimeFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an IllegalStateException naming the field if the id is missing. castView
    // also checks that the view matches the field's type.
    view = Utils.findRequiredView(source, R.id.tv_weekday, "field 'tv_weekday'");
    target.tv_weekday = Utils.castView(view, R.id.tv_weekday, "field 'tv_weekday'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_weekend, "field 'tv_weekend'");
    target.tv_weekend = Utils.castView(view, R.id.tv_weekend, "field 'tv_weekend'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_holiday, "field 'tv_holiday'");
    target.tv_holiday = Utils.castView(view, R.id.tv_holiday, "field 'tv_holiday'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_night, "field 'tv_night'");
    target.tv_night = Utils.castView(view, R.id.tv_night, "field 'tv_night'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_day, "field 'iv_day'");
    target.iv_day = Utils.castView(view, R.id.iv_day, "field 'iv_day'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_night, "field 'iv_night'");
    target.iv_night = Utils.castView(view, R.id.iv_night, "field 'iv_night'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfficeTimeFragment target = this.target;
    // A second unbind throws, since the target was released by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All six fields are nulled, so the fragment holds no views after unbind.
    target.tv_weekday = null;
    target.tv_weekend = null;
    target.tv_holiday = null;
    target.tv_night = null;
    target.iv_day = null;
    target.iv_night = null;
  }
}
