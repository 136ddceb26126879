/*
 * Binds VerifyCodeFragment's code-request link, phone label, code input and confirm button to
 * layout views, and clears those fields on unbind.
 */
package com.cyrotec.ftthemepark.mine.setting.security.destroyaccount;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;

public class VerifyCodeFragment_ViewBinding implements Unbinder {
  private VerifyCodeFragment target;

  @UiThread
  public VerifyCodeFragment_ViewBinding(VerifyCodeFragment target, View source) {
    this.target = target;

    // Each call finds the view by id under source and casts it. The string names the field in the
    // error thrown when the view is missing or is of another type.
    target.tvObtainCode = Utils.findRequiredViewAsType(source, R.id.tv_obtain_code, "field 'tvObtainCode'", TextView.class);
    target.tvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tvPhoneNum'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.btNext = Utils.findRequiredViewAsType(source, R.id.bt_confirm, "field 'btNext'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifyCodeFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvObtainCode = null;
    target.tvPhoneNum = null;
    target.etCode = null;
    target.btNext = null;
  }
}
