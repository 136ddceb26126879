/*
 * Connects BindingMutoneFragment's @BindView fields to the views of its layout. The constructor
 * assigns the close icon, the three text fields and the next button by id, and unbind sets them
 * back to null so the fragment no longer holds the view tree.
 */
package com.cyrotec.ftthemepark.bindingmutone;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;

public class BindingMutoneFragment_ViewBinding implements Unbinder {
  private BindingMutoneFragment target;

  @UiThread
  public BindingMutoneFragment_ViewBinding(BindingMutoneFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view's class does not match the field type, so
    // the layout must contain all five ids.
    target.mutone_close = Utils.findRequiredViewAsType(source, R.id.mutone_close, "field 'mutone_close'", ImageView.class);
    target.inc_No_Et = Utils.findRequiredViewAsType(source, R.id.inc_No_Et, "field 'inc_No_Et'", EditText.class);
    target.mutoneJob_No_Et = Utils.findRequiredViewAsType(source, R.id.mutoneJob_No_Et, "field 'mutoneJob_No_Et'", EditText.class);
    target.mutoneJob_psw_Et = Utils.findRequiredViewAsType(source, R.id.mutoneJob_psw_Et, "field 'mutoneJob_psw_Et'", EditText.class);
    target.binding_next = Utils.findRequiredViewAsType(source, R.id.binding_next, "field 'binding_next'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindingMutoneFragment target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mutone_close = null;
    target.inc_No_Et = null;
    target.mutoneJob_No_Et = null;
    target.mutoneJob_psw_Et = null;
    target.binding_next = null;
  }
}
