/*
 * Binds the activity's toolbar field: the constructor finds R.id.toolbar in source and casts it to
 * Toolbar, and ButterKnife's Utils throws if the view is missing or of another type.
 */
package com.cyrotec.ftthemepark.base.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;

public class BaseToolAppCompatActivity_ViewBinding implements Unbinder {
  private BaseToolAppCompatActivity target;

  @UiThread
  public BaseToolAppCompatActivity_ViewBinding(final BaseToolAppCompatActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = Utils.castView(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseToolAppCompatActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
