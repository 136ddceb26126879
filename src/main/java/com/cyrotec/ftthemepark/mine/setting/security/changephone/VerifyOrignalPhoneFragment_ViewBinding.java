/*
 * Binds the views of a VerifyOrignalPhoneFragment layout to the fragment's fields through Butter
 * Knife, and later clears them. The constructor looks up every view once in the given source view.
 * unbind may then run at most once, and after it the fragment holds no references to those views.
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

public class VerifyOrignalPhoneFragment_ViewBinding implements Unbinder {
  private VerifyOrignalPhoneFragment target;

  @UiThread
  public VerifyOrignalPhoneFragment_ViewBinding(VerifyOrignalPhoneFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // requested class. The quoted field name appears in that error message.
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
    VerifyOrignalPhoneFragment target = this.target;
    // A null target means unbind has already run, so a second call fails loudly instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is cleared only after the binding has dropped its own target reference, so a
    // failure part way through cannot leave unbind able to run again.
    target.verifyCodeView = null;
    target.tvVerifyCountDown = null;
    target.tvPhoneNumber = null;
    target.btVerify = null;
    target.ivBack = null;
    target.tvPrompt = null;
    target.tvCodeTo = null;
  }
}
