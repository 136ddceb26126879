package com.cyrotec.ftthemepark.base.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.cyrotec.ftthemepark.R;

public class BaseToolAppCompatActivity$$ViewBinder<T extends com.cyrotec.ftthemepark.base.activity.BaseToolAppCompatActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Throws if the layout has no R.id.toolbar view.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
  }

  @Override
  public void unbind(T target) {
    // Clears the view reference so the unbound target no longer holds it.
    target.toolbar = null;
  }
}
