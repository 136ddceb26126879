/*
 * Binds the required map view in the constructor, after the base class binds its own views. It
 * looks up R.id.map under source and casts it to MapView.
 */
package com.cyrotec.ftthemepark.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.BaseToolAppCompatActivity_ViewBinding;

public class NavigationRouteActivity_ViewBinding extends BaseToolAppCompatActivity_ViewBinding {
  private NavigationRouteActivity target;

  @UiThread
  public NavigationRouteActivity_ViewBinding(final NavigationRouteActivity target, View source) {
    super(target, source);
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.map, "field 'mapview'");
    target.mapview = Utils.castView(view, R.id.map, "field 'mapview'", MapView.class);
  }

  @Override
  public void unbind() {
    NavigationRouteActivity target = this.target;
    // A second unbind throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapview = null;

    super.unbind();
  }
}
