/*
 * Fills and clears BaseToolBarActivity's @BindView fields: the constructor looks up each view by
 * id and stores it in the activity, and unbind sets the fields back to null.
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

public class BaseToolBarActivity_ViewBinding implements Unbinder {
  private BaseToolBarActivity target;

  @UiThread
  public BaseToolBarActivity_ViewBinding(BaseToolBarActivity target) {
    // Searches from the window's decor view, so views anywhere in the inflated layout are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseToolBarActivity_ViewBinding(BaseToolBarActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.titleCenter = Utils.findRequiredViewAsType(source, R.id.title_center, "field 'titleCenter'", TextView.class);
    target.titleLeft = Utils.findRequiredViewAsType(source, R.id.title_left, "field 'titleLeft'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'titleRight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseToolBarActivity target = this.target;
    // A second unbind throws, because target is nulled the first time. BaseComActivity.onDestroy
    // clears its Unbinder, so it calls this once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.titleCenter = null;
    target.titleLeft = null;
    target.titleRight = null;
  }
}
