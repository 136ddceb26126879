package com.cyrotec.ftthemepark.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.cyrotec.ftthemepark.R;

/**
 * Binds the single ListView field. bind throws if the id is absent from the layout, and unbind
 * clears the reference.
 */
public class WonderfulActiveFragment$$ViewBinder<T extends com.cyrotec.ftthemepark.fragment.WonderfulActiveFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.lv_wonderfulactive = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.lv_wonderfulactive, "field 'lv_wonderfulactive'"), R.id.lv_wonderfulactive, "field 'lv_wonderfulactive'");
  }

  @Override
  public void unbind(T target) {
    target.lv_wonderfulactive = null;
  }
}
