/*
 * Connects the seven view fields of VerifyNewPhoneFragment to views found by id under a given root
 * view, and clears them again in unbind. The constructor must run before the fragment touches any
 * bound view, and unbind may be called only once.
 */
package com.cyrotec.ftthemepark.mine.setting.security.changephone;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.widget.VerifyCodeView;

public class VerifyNewPhoneFragment_ViewBinding implements Unbinder {
  private VerifyNewPhoneFragment target;

  @UiThread
  public VerifyNewPhoneFragment_ViewBinding(VerifyNewPhoneFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or its view has another
    // type, so the layout must contain all seven ids.
    target.verifyCodeView = Utils.findRequiredViewAsType(source, R.id.verifyCodeView, "field 'verifyCodeView'", VerifyCodeView.class);
    target.tvVerifyCountDown = Utils.findRequiredViewAsType(source, R.id.verify_count_text, "field 'tvVerifyCountDown'", TextView.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.phone_text, "field 'tvPhoneNumber'", TextView.class);
    target.btVerify = Utils.findRequiredViewAsType(source, R.id.bt_verify, "field 'btVerify'", Button.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.verify_back, "field 'ivBack'", ImageView.class);
    target.tvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'tvPrompt'", TextView.class);
    target.tvCodeTo = Utils.findRequiredViewAsType(source, R.id.tv_prompt_codeto, "field 'tvCodeTo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifyNewPhoneFragment target = this.target;
    // A second unbind throws, because the first call clears target before anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the fragment from holding views of a destroyed layout.
    target.verifyCodeView = null;
    target.tvVerifyCountDown = null;
    target.tvPhoneNumber = null;
    target.btVerify = null;
    target.ivBack = null;
    target.tvPrompt = null;
    target.tvCodeTo = null;
  }
}
