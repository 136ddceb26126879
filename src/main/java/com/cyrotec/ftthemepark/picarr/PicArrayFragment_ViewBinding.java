package com.cyrotec.ftthemepark.picarr;

import android.view.View;

import butterknife.ButterKnife;

import com.cyrotec.ftthemepark.R;

/**
 * All three views are required, so a missing id throws in bind. unbind clears them so the fragment
 * keeps no views after its view is gone.
 */
public class PicArrayFragment$$ViewBinder<T extends PicArrayFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_pager, "field 'view_pager'");
    target.view_pager = finder.castView(view, R.id.view_pager, "field 'view_pager'");
    view = finder.findRequiredView(source, R.id.content_txt, "field 'content_txt'");
    target.content_txt = finder.castView(view, R.id.content_txt, "field 'content_txt'");
    view = finder.findRequiredView(source, R.id.num_txt, "field 'num_txt'");
    target.num_txt = finder.castView(view, R.id.num_txt, "field 'num_txt'");
  }

  @Override public void unbind(T target) {
    target.view_pager = null;
    target.content_txt = null;
    target.num_txt = null;
  }
}
