/*
 * Binds layoutFrame and progressBar of a CommonWebBaseFragment from its root view in the
 * constructor, and sets both to null in unbind.
 */
package com.cyrotec.ftthemepark.web;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;

public class CommonWebBaseFragment_ViewBinding implements Unbinder {
  private CommonWebBaseFragment target;

  @UiThread
  public CommonWebBaseFragment_ViewBinding(CommonWebBaseFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or has another view type, so the layout
    // must contain both views.
    target.layoutFrame = Utils.findRequiredViewAsType(source, R.id.layoutFrame, "field 'layoutFrame'", FrameLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonWebBaseFragment target = this.target;
    // A second unbind throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutFrame = null;
    target.progressBar = null;
  }
}
