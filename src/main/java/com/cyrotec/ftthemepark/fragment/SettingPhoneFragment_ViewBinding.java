/*
 * Binds SettingPhoneFragment's three TextInputEditText inputs and two clickable views. It attaches
 * three click handlers: image_code calls click, tv_yzm calls clickYZM and text_comfirm calls
 * clickComfirm. The view local is reused, and each handler is set on the view just found, so a
 * handler must be attached before view is reassigned. text_comfirm gets a handler but no field,
 * which is why unbind clears only five fields.
 */
package com.cyrotec.ftthemepark.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;

public class SettingPhoneFragment_ViewBinding implements Unbinder {
  private SettingPhoneFragment target;

  @UiThread
  public SettingPhoneFragment_ViewBinding(final SettingPhoneFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.image_code, "field 'image_code' and method 'click'");
    target.image_code = Utils.castView(view, R.id.image_code, "field 'image_code'", ImageView.class);
    // Set right after the cast, while view still refers to image_code. If it moved below the next
    // lookup, it would be attached to tv_yzm instead.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // None of the three handlers passes the clicked view on, because each target method takes
        // no arguments.
        target.click();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yzm, "field 'tv_yzm' and method 'clickYZM'");
    target.tv_yzm = Utils.castView(view, R.id.tv_yzm, "field 'tv_yzm'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickYZM();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_phone, "field 'edit_phone'");
    // Requires the design-library TextInputEditText. castView throws if the layout has a plain
    // EditText here.
    target.edit_phone = Utils.castView(view, R.id.edit_phone, "field 'edit_phone'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.edit_code, "field 'edit_code'");
    target.edit_code = Utils.castView(view, R.id.edit_code, "field 'edit_code'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.edit_phone_code, "field 'edit_phone_code'");
    target.edit_phone_code = Utils.castView(view, R.id.edit_phone_code, "field 'edit_phone_code'", TextInputEditText.class);
    // Only a listener is bound here, so no field holds text_comfirm and unbind has nothing to
    // clear for it.
    view = Utils.findRequiredView(source, R.id.text_comfirm, "method 'clickComfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickComfirm();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingPhoneFragment target = this.target;
    // A second unbind throws here, because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image_code = null;
    target.tv_yzm = null;
    target.edit_phone = null;
    target.edit_code = null;
    target.edit_phone_code = null;
  }
}
