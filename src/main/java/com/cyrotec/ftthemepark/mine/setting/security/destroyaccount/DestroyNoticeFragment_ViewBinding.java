/*
 * Binds DestroyNoticeFragment's three view fields to views in the inflated layout, and clears them
 * again on unbind.
 */
package com.cyrotec.ftthemepark.mine.setting.security.destroyaccount;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatRadioButton;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;

public class DestroyNoticeFragment_ViewBinding implements Unbinder {
  private DestroyNoticeFragment target;

  @UiThread
  public DestroyNoticeFragment_ViewBinding(DestroyNoticeFragment target, View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class. The string
    // names the field in the error thrown when the view is missing or is of another type.
    target.mRbtAgree = Utils.findRequiredViewAsType(source, R.id.iv_agree, "field 'mRbtAgree'", AppCompatRadioButton.class);
    target.btNext = Utils.findRequiredViewAsType(source, R.id.bt_confirm, "field 'btNext'", Button.class);
    target.tvAgreePrompt = Utils.findRequiredViewAsType(source, R.id.tv_agree_prompt, "field 'tvAgreePrompt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DestroyNoticeFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRbtAgree = null;
    target.btNext = null;
    target.tvAgreePrompt = null;
  }
}
