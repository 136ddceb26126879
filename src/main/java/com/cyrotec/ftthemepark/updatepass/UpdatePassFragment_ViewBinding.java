package com.cyrotec.ftthemepark.updatepass;

import android.view.View;

import butterknife.ButterKnife;

import com.cyrotec.ftthemepark.R;

public class UpdatePassFragment$$ViewBinder<T extends UpdatePassFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.lg_pass = finder.castView(finder.findRequiredView(source, R.id.lg_pass, "field 'lg_pass'"), R.id.lg_pass, "field 'lg_pass'");
    target.lg_pass_sure = finder.castView(finder.findRequiredView(source, R.id.lg_pass_sure, "field 'lg_pass_sure'"), R.id.lg_pass_sure, "field 'lg_pass_sure'");
    ((View) finder.findRequiredView(source, R.id.lg_btn, "method 'onClick'")).setOnClickListener(new ButtonClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.lg_pass = null;
    target.lg_pass_sure = null;
  }
}
