package com.cyrotec.ftthemepark.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.cyrotec.ftthemepark.R;

/**
 * Binds R.id.map to mapview after the base class bindings, and clears it on unbind.
 */
public class ProjectMapActivity$$ViewBinder<T extends com.cyrotec.ftthemepark.activity.ProjectMapActivity> extends com.cyrotec.ftthemepark.base.activity.BaseToolAppCompatActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // Fails if the layout has no R.id.map. The string names the field in the error.
    view = finder.findRequiredView(source, R.id.map, "field 'mapview'");
    target.mapview = finder.castView(view, R.id.map, "field 'mapview'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.mapview = null;
  }
}
