/*
 * Wires the fragment's two annotated view fields to views found by id in the source view, failing
 * if a required view is missing or has the wrong type. unbind sets those fields back to null and
 * may run once per binding.
 */
package com.cyrotec.ftthemepark.invite;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;

public class InviteFriendsFragment_ViewBinding implements Unbinder {
  private InviteFriendsFragment target;

  @UiThread
  public InviteFriendsFragment_ViewBinding(InviteFriendsFragment target, View source) {
    this.target = target;

    target.layoutFrame = Utils.findRequiredViewAsType(source, R.id.layoutFrame, "field 'layoutFrame'", FrameLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteFriendsFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutFrame = null;
    // Leaving the field null is what the fragment's progress callback tests before touching the
    // bar.
    target.progressBar = null;
  }
}
