package com.cyrotec.ftthemepark.home;

import android.view.View;

import butterknife.ButterKnife;

import com.cyrotec.ftthemepark.R;

public class HomeFragment$$ViewBinder<T extends com.cyrotec.ftthemepark.home.HomeFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.convenientBanner, "field 'mConvenientBanner'");
    target.mConvenientBanner = finder.castView(view, R.id.convenientBanner, "field 'mConvenientBanner'");
    view = finder.findRequiredView(source, R.id.app_bar, "field 'app_bar'");
    target.app_bar = finder.castView(view, R.id.app_bar, "field 'app_bar'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.fab, "field 'mFloatingActionButton'");
    target.mFloatingActionButton = finder.castView(view, R.id.fab, "field 'mFloatingActionButton'");
    view = finder.findRequiredView(source, R.id.drag_btn, "field 'drag_btn'");
    target.drag_btn = finder.castView(view, R.id.drag_btn, "field 'drag_btn'");
  }

  @Override
  public void unbind(T target) {
    target.mConvenientBanner = null;
    target.app_bar = null;
    target.mToolbar = null;
    target.mFloatingActionButton = null;
    target.drag_btn = null;
  }
}
