/*
 * Binds the activity's container FrameLayout and clears it again on unbind. The one-argument
 * constructor looks up views from the window's whole decor view.
 */
package com.cyrotec.ftthemepark.themeshowdetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;

public class ThemeShowDetailActivity_ViewBinding implements Unbinder {
  private ThemeShowDetailActivity target;

  @UiThread
  public ThemeShowDetailActivity_ViewBinding(ThemeShowDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ThemeShowDetailActivity_ViewBinding(ThemeShowDetailActivity target, View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThemeShowDetailActivity target = this.target;
    // unbind works only once; a second call throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
  }
}
