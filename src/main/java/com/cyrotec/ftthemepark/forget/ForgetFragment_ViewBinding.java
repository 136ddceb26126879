/*
 * Connects ForgetFragment to its layout. The constructor finds each view by id, casts it, stores
 * it in the fragment's field and sets click listeners; unbind clears the fields again.
 * findRequiredView throws if an id is absent, and castView throws if a view has another type.
 * unbind may run only once, and a second call throws.
 */
package com.cyrotec.ftthemepark.forget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;

// Generated code from Butter Knife. Do not modify!
public class ForgetFragment_ViewBinding implements Unbinder {
  private ForgetFragment target;

  @UiThread
  public ForgetFragment_ViewBinding(final ForgetFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.lg_phone, "field 'lg_phone'");
    target.lg_phone = Utils.castView(view, R.id.lg_phone, "field 'lg_phone'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.lg_vali, "field 'lg_vali'");
    target.lg_vali = Utils.castView(view, R.id.lg_vali, "field 'lg_vali'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.vali_btn, "field 'vali_btn' and method 'onClick'");
    target.vali_btn = Utils.castView(view, R.id.vali_btn, "field 'vali_btn'", AppCompatButton.class);
    // vali_btn gets both a field and a click listener. lg_btn gets only a listener, so the
    // fragment holds no reference to it.
    view.setOnClickListener(new ValiBtnClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.lg_btn, "method 'onClick'");
    view.setOnClickListener(new LgBtnClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lg_phone = null;
    target.lg_vali = null;
    target.vali_btn = null;
  }
}
