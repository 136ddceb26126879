package com.cyrotec.ftthemepark.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.BaseToolAppCompatActivity$$ViewBinder;

/**
 * Extends the base binder, so the fields declared in BaseToolAppCompatActivity are bound as well.
 */
public class ThemeShowDetailActivity$$ViewBinder<T extends com.cyrotec.ftthemepark.activity.ThemeShowDetailActivity> extends BaseToolAppCompatActivity$$ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    // Runs first, so the base class's views are bound before this class's own.
    super.bind(finder, target, source);

    View view;
    // A required lookup: the layout must contain R.id.viewpager.
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Cleared after super.unbind, mirroring bind's order.
    target.viewpager = null;
  }
}
