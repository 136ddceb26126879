package com.cyrotec.ftthemepark.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.cyrotec.ftthemepark.R;

public class QiDongActivity$$ViewBinder<T extends com.cyrotec.ftthemepark.activity.QiDongActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_background, "field 'iv'");
    target.iv = finder.castView(view, R.id.iv_background, "field 'iv'");
  }

  @Override public void unbind(T target) {
    target.iv = null;
  }
}
