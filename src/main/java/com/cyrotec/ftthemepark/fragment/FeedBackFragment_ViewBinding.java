package com.cyrotec.ftthemepark.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyrotec.ftthemepark.R;

public class FeedBackFragment$$ViewBinder<T extends FeedBackFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edit_content, "field 'editText'");
    target.editText = finder.castView(view, R.id.edit_content, "field 'editText'");
    // tv_confirm is not kept as a field, only wired to submit. DebouncingOnClickListener drops
    // rapid repeat taps.
    view = finder.findRequiredView(source, R.id.tv_confirm, "method 'submit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.submit(p0);
      }
    });
  }

  /**
   * Only editText is cleared here. The listener stays on tv_confirm.
   */
  @Override public void unbind(T target) {
    target.editText = null;
  }
}
