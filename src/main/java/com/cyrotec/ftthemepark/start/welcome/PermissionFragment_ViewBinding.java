/*
 * Looks up the skip and agree text views of PermissionFragment's layout and makes both call the
 * fragment's onClick through ButterKnife debouncing listeners. It keeps the views so unbind can
 * detach those listeners.
 */
package com.cyrotec.ftthemepark.start.welcome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;

public class PermissionFragment_ViewBinding implements Unbinder {
  private PermissionFragment target;

  /**
   * Held only so unbind can remove the listeners, which capture the target fragment.
   */
  private View skipView;

  private View agreeView;

  @UiThread
  public PermissionFragment_ViewBinding(final PermissionFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_skip, "method 'onClick'");
    skipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agree, "method 'onClick'");
    agreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Calling unbind twice throws; clearing the listeners stops the views from calling onClick on
    // a fragment whose bindings are gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    skipView.setOnClickListener(null);
    skipView = null;
    agreeView.setOnClickListener(null);
    agreeView = null;
  }
}
