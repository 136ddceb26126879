/*
 * Binds DestroyOverFragment's confirm button to the layout view with id bt_confirm, and clears the
 * field on unbind.
 */
package com.cyrotec.ftthemepark.mine.setting.security.destroyaccount;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;

public class DestroyOverFragment_ViewBinding implements Unbinder {
  private DestroyOverFragment target;

  @UiThread
  public DestroyOverFragment_ViewBinding(DestroyOverFragment target, View source) {
    this.target = target;

    // Throws when no view with that id exists under source, or when it is not a Button.
    target.btConfirm = Utils.findRequiredViewAsType(source, R.id.bt_confirm, "field 'btConfirm'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DestroyOverFragment target = this.target;
    // Unbinding twice throws, because target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btConfirm = null;
  }
}
