package com.cyrotec.ftthemepark.base.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.cyrotec.ftthemepark.R;

public class BaseRefreshFragment$$ViewBinder<T extends com.cyrotec.ftthemepark.base.fragment.BaseRefreshFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Required binding: the refresh layout must contain R.id.load_progress, or binding throws.
    view = finder.findRequiredView(source, R.id.load_progress, "field 'load_progress'");
    target.load_progress = finder.castView(view, R.id.load_progress, "field 'load_progress'");
  }

  @Override
  public void unbind(T target) {
    // After unbind load_progress is null; onEnd checks for that.
    target.load_progress = null;
  }
}
