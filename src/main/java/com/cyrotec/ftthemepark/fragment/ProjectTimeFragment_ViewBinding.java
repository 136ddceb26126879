package com.cyrotec.ftthemepark.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.cyrotec.ftthemepark.R;

/**
 * Binds lv_projecthours from the layout. findRequiredView throws if the id is absent, and unbind
 * drops the reference again.
 */
public class ProjectTimeFragment$$ViewBinder<T extends com.cyrotec.ftthemepark.fragment.ProjectTimeFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_projecthours, "field 'lv_projecthours'");
    target.lv_projecthours = finder.castView(view, R.id.lv_projecthours, "field 'lv_projecthours'");
  }

  @Override public void unbind(T target) {
    target.lv_projecthours = null;
  }
}
