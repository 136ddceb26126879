/*
 * Wires the sure button of PlayCustomFragment to its onClick through a SureClickListener, and
 * releases the fragment reference on unbind.
 */
package com.cyrotec.ftthemepark.playcustom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;

public class PlayCustomFragment_ViewBinding implements Unbinder {
  private PlayCustomFragment target;

  @UiThread
  public PlayCustomFragment_ViewBinding(final PlayCustomFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the layout has no sure_btn; the string names the bound method for
    // that error.
    view = Utils.findRequiredView(source, R.id.sure_btn, "method 'onClick'");
    view.setOnClickListener(
      new SureClickListener(
        this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayCustomFragment target = this.target;
    // A second unbind throws, because the first one clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
  }
}
