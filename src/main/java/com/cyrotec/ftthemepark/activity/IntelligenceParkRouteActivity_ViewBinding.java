/*
 * Connects IntelligenceParkRouteActivity's map field after the base bindings are set up. The
 * constructor finds the required view with id map and casts it to MapView, and ButterKnife throws
 * if it is missing or of another type. unbind clears the field, then the base bindings.
 */
package com.cyrotec.ftthemepark.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.BaseToolAppCompatActivity_ViewBinding;

public class IntelligenceParkRouteActivity_ViewBinding extends BaseToolAppCompatActivity_ViewBinding {
  private IntelligenceParkRouteActivity target;

  @UiThread
  public IntelligenceParkRouteActivity_ViewBinding(final IntelligenceParkRouteActivity target, View source) {
    super(target, source);
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.map, "field 'mapview'");
    target.mapview = Utils.castView(view, R.id.map, "field 'mapview'", MapView.class);
  }

  @Override
  public void unbind() {
    IntelligenceParkRouteActivity target = this.target;
    // A second unbind on the same binding throws here, because the target is set to null on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapview = null;

    super.unbind();
  }
}
