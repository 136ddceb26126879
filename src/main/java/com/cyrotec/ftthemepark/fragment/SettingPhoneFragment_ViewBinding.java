package com.cyrotec.ftthemepark.fragment;

import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyrotec.ftthemepark.R;

public class SettingPhoneFragment$$ViewBinder<T extends SettingPhoneFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image_code, "field 'image_code' and method 'click'");
    target.image_code = finder.castView(view, R.id.image_code, "field 'image_code'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_yzm, "field 'tv_yzm' and method 'clickYZM'");
    target.tv_yzm = finder.castView(view, R.id.tv_yzm, "field 'tv_yzm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickYZM();
      }
    });
    view = finder.findRequiredView(source, R.id.edit_phone, "field 'edit_phone'");
    target.edit_phone = finder.castView(view, R.id.edit_phone, "field 'edit_phone'");
    view = finder.findRequiredView(source, R.id.edit_code, "field 'edit_code'");
    target.edit_code = finder.castView(view, R.id.edit_code, "field 'edit_code'");
    view = finder.findRequiredView(source, R.id.edit_phone_code, "field 'edit_phone_code'");
    target.edit_phone_code = finder.castView(view, R.id.edit_phone_code, "field 'edit_phone_code'");
    view = finder.findRequiredView(source, R.id.text_comfirm, "method 'clickComfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickComfirm();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.image_code = null;
    target.tv_yzm = null;
    target.edit_phone = null;
    target.edit_code = null;
    target.edit_phone_code = null;
  }
}
