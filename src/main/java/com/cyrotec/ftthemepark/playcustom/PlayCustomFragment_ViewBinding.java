package com.cyrotec.ftthemepark.playcustom;

import android.view.View;

import butterknife.ButterKnife;

import com.cyrotec.ftthemepark.R;

public class PlayCustomFragment$$ViewBinder<T extends PlayCustomFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the layout has no sure_btn, so the layout must contain it.
    view = finder.findRequiredView(source, R.id.sure_btn, "method 'onClick'");
    view.setOnClickListener(
      new SureClickListener(
        this, target));
  }

  /**
   * Nothing to release, since only a click listener was set.
   */
  @Override public void unbind(T target) {
  }
}
