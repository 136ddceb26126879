package com.cyrotec.ftthemepark.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyrotec.ftthemepark.R;

public class SettingHeadFragment$$ViewBinder<T extends SettingHeadFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_head, "field 'iv_head'");
    target.iv_head = finder.castView(view, R.id.iv_head, "field 'iv_head'");
    view = finder.findRequiredView(source, R.id.recycle_head, "field 'recycle_head'");
    target.recycle_head = finder.castView(view, R.id.recycle_head, "field 'recycle_head'");
    view = finder.findRequiredView(source, R.id.text_cancel, "field 'text_cancel' and method 'clickCancel'");
    target.text_cancel = finder.castView(view, R.id.text_cancel, "field 'text_cancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCancel();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.iv_head = null;
    target.recycle_head = null;
    target.text_cancel = null;
  }
}
