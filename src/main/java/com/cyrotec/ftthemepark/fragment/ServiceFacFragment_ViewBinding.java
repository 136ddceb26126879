package com.cyrotec.ftthemepark.fragment;

import android.view.View;
import android.widget.ExpandableListView;

import butterknife.ButterKnife;

import com.cyrotec.ftthemepark.R;

/**
 * Binds expand_listview from the layout. findRequiredView throws if the id is absent, and unbind
 * drops the reference again.
 */
public class ServiceFacFragment$$ViewBinder<T extends com.cyrotec.ftthemepark.fragment.ServiceFacFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.expand_listview, "field 'expand_listview'");
    target.expand_listview = finder.castView(view, R.id.expand_listview, "field 'expand_listview'");
  }

  @Override public void unbind(T target) {
    target.expand_listview = null;
  }
}
