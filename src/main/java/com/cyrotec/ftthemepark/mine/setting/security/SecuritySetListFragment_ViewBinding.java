/*
 * Butter Knife binding for the security list fragment. The constructor finds the three views in
 * the inflated layout and stores them in the fragment's fields, and unbind clears them again.
 */
package com.cyrotec.ftthemepark.mine.setting.security;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;

public class SecuritySetListFragment_ViewBinding implements Unbinder {
  private SecuritySetListFragment target;

  @UiThread
  public SecuritySetListFragment_ViewBinding(SecuritySetListFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the message names
    // the field.
    target.tvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNum'", TextView.class);
    target.llChangePhone = Utils.findRequiredViewAsType(source, R.id.ll_change_phone, "field 'llChangePhone'", LinearLayout.class);
    target.llDestroyAccount = Utils.findRequiredViewAsType(source, R.id.ll_destroy_account, "field 'llDestroyAccount'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecuritySetListFragment target = this.target;
    // Unbinding twice is an error. target is cleared first, so a second call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhoneNum = null;
    target.llChangePhone = null;
    target.llDestroyAccount = null;
  }
}
