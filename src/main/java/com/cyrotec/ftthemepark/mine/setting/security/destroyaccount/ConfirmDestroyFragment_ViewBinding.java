/*
 * Connects ConfirmDestroyFragment's four view fields to the views in its inflated layout and
 * clears them again on unbind. Each lookup throws if the id is missing or the view has the wrong
 * type, so the layout must contain all four ids.
 */
package com.cyrotec.ftthemepark.mine.setting.security.destroyaccount;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;

public class ConfirmDestroyFragment_ViewBinding implements Unbinder {
  private ConfirmDestroyFragment target;

  @UiThread
  public ConfirmDestroyFragment_ViewBinding(ConfirmDestroyFragment target, View source) {
    this.target = target;

    target.btConfirm = Utils.findRequiredViewAsType(source, R.id.bt_confirm, "field 'btConfirm'", Button.class);
    target.etReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'etReason'", EditText.class);
    target.vgContent = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'vgContent'", ViewGroup.class);
    target.llReasons = Utils.findRequiredViewAsType(source, R.id.ll_reasons, "field 'llReasons'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmDestroyFragment target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views once the fragment's view is gone, even while the
    // fragment instance itself stays alive.
    target.btConfirm = null;
    target.etReason = null;
    target.vgContent = null;
    target.llReasons = null;
  }
}
