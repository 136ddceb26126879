package com.cyrotec.ftthemepark.forget;

import android.view.View;

import butterknife.ButterKnife;

import com.cyrotec.ftthemepark.R;

// Generated code from Butter Knife. Do not modify!
public class ForgetFragment$$ViewBinder<T extends com.cyrotec.ftthemepark.forget.ForgetFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lg_phone, "field 'lg_phone'");
    target.lg_phone = finder.castView(view, R.id.lg_phone, "field 'lg_phone'");
    view = finder.findRequiredView(source, R.id.lg_vali, "field 'lg_vali'");
    target.lg_vali = finder.castView(view, R.id.lg_vali, "field 'lg_vali'");
    view = finder.findRequiredView(source, R.id.vali_btn, "field 'vali_btn' and method 'onClick'");
    target.vali_btn = finder.castView(view, R.id.vali_btn, "field 'vali_btn'");
    view.setOnClickListener(new ValiBtnClickListener(this, target));
    view = finder.findRequiredView(source, R.id.lg_btn, "method 'onClick'");
    view.setOnClickListener(new LgBtnClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    target.lg_phone = null;
    target.lg_vali = null;
    target.vali_btn = null;
  }
}
