package com.cyrotec.ftthemepark.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.amap.api.maps.MapView;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.BaseToolAppCompatActivity$$ViewBinder;

public class NavigationRouteActivity$$ViewBinder<T extends com.cyrotec.ftthemepark.activity.NavigationRouteActivity> extends BaseToolAppCompatActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // Binding fails if the layout lacks R.id.map; the field name string is used in that error.
    view = finder.findRequiredView(source, R.id.map, "field 'mapview'");
    target.mapview = (MapView) finder.castView(view, R.id.map, "field 'mapview'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Cleared so the activity keeps no view reference after unbind.
    target.mapview = null;
  }
}
