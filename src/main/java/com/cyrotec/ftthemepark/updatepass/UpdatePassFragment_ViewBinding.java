/*
 * Binds an UpdatePassFragment to its layout: the two password fields are found and stored on the
 * fragment, and the lg_btn button gets a click listener built from this binding and the fragment.
 * unbind, allowed once, clears the two field references.
 */
package com.cyrotec.ftthemepark.updatepass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;

public class UpdatePassFragment_ViewBinding implements Unbinder {
  private UpdatePassFragment target;

  @UiThread
  public UpdatePassFragment_ViewBinding(final UpdatePassFragment target, View source) {
    this.target = target;

    target.lg_pass = Utils.findRequiredViewAsType(source, R.id.lg_pass, "field 'lg_pass'", AppCompatEditText.class);
    target.lg_pass_sure = Utils.findRequiredViewAsType(source, R.id.lg_pass_sure, "field 'lg_pass_sure'", AppCompatEditText.class);
    // The button is looked up but not kept in a field, which is why unbind has no button reference
    // to clear.
    Utils.findRequiredView(source, R.id.lg_btn, "method 'onClick'").setOnClickListener(new ButtonClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdatePassFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lg_pass = null;
    target.lg_pass_sure = null;
  }
}
