package com.cyrotec.ftthemepark.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.BaseToolAppCompatActivity$$ViewBinder;

/**
 * Binds R.id.map to mapview after the base bindings; findRequiredView fails if the layout lacks
 * that id.
 */
public class IntelligenceParkRouteActivity$$ViewBinder<T extends IntelligenceParkRouteActivity> extends BaseToolAppCompatActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.map, "field 'mapview'");
    target.mapview = finder.castView(view, R.id.map, "field 'mapview'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Cleared after the base unbinding.
    target.mapview = null;
  }
}
