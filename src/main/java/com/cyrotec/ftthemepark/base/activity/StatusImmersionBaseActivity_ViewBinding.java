/*
 * Fills and clears StatusImmersionBaseActivity's bound fields: the constructor finds each view in
 * the source view, and unbind sets each field back to null.
 */
package com.cyrotec.ftthemepark.base.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;

public class StatusImmersionBaseActivity_ViewBinding implements Unbinder {
  private StatusImmersionBaseActivity target;

  @UiThread
  public StatusImmersionBaseActivity_ViewBinding(StatusImmersionBaseActivity target) {
    // Uses the decor view, so the whole inflated layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StatusImmersionBaseActivity_ViewBinding(StatusImmersionBaseActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // titleCenter is found under R.id.tv_title here, not title_center as in the toolbar base.
    target.titleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleCenter'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'titleRight'", TextView.class);
    // viewStatus is a plain View, so it is found with no type check.
    target.viewStatus = Utils.findRequiredView(source, R.id.view_status, "field 'viewStatus'");
  }

  @Override
  @CallSuper
  public void unbind() {
    StatusImmersionBaseActivity target = this.target;
    // A second unbind throws, since target is nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.titleCenter = null;
    target.titleRight = null;
    target.viewStatus = null;
  }
}
