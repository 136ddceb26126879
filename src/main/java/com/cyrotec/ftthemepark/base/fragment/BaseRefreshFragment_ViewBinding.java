/*
 * Binds BaseRefreshFragment's load_progress field to the required progress bar in the given root
 * and clears it on unbind; unbinding twice throws IllegalStateException.
 */
package com.cyrotec.ftthemepark.base.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;

public class BaseRefreshFragment_ViewBinding implements Unbinder {
  private BaseRefreshFragment target;

  @UiThread
  public BaseRefreshFragment_ViewBinding(BaseRefreshFragment target, View source) {
    this.target = target;

    // Fails if the root has no load_progress view of this type.
    target.load_progress = Utils.findRequiredViewAsType(source, R.id.load_progress, "field 'load_progress'", ContentLoadingProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseRefreshFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.load_progress = null;
  }
}
