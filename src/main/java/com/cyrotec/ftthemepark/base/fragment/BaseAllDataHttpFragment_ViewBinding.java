package com.cyrotec.ftthemepark.base.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.cyrotec.ftthemepark.R;

public class BaseAllDataHttpFragment$$ViewBinder<T extends com.cyrotec.ftthemepark.base.fragment.BaseAllDataHttpFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // All four views are required; binding throws if the layout lacks any of them.
    view = finder.findRequiredView(source, R.id.load_progress, "field 'mLoadingProgressBar'");
    target.mLoadingProgressBar = finder.castView(view, R.id.load_progress, "field 'mLoadingProgressBar'");
    view = finder.findRequiredView(source, R.id.content_txt, "field 'content_txt'");
    target.content_txt = finder.castView(view, R.id.content_txt, "field 'content_txt'");
    view = finder.findRequiredView(source, R.id.net_btn, "field 'net_btn'");
    target.net_btn = finder.castView(view, R.id.net_btn, "field 'net_btn'");
    view = finder.findRequiredView(source, R.id.no_net_id, "field 'no_net_id'");
    target.no_net_id = finder.castView(view, R.id.no_net_id, "field 'no_net_id'");
  }

  @Override
  public void unbind(T target) {
    // Unbinding nulls every bound view, so code that runs after unbind must not use these fields.
    target.mLoadingProgressBar = null;
    target.content_txt = null;
    target.net_btn = null;
    target.no_net_id = null;
  }
}
