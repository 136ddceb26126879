/*
 * Binds the toolbar gradient view of a ToiletDetailsActivity to its field on construction and
 * clears that field on unbind, looking up views under the window's decor view unless another root
 * view is passed.
 */
package com.cyrotec.ftthemepark.toiletdetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.widget.GradientToolbar;

public class ToiletDetailsActivity_ViewBinding implements Unbinder {
  private ToiletDetailsActivity target;

  @UiThread
  public ToiletDetailsActivity_ViewBinding(ToiletDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ToiletDetailsActivity_ViewBinding(ToiletDetailsActivity target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when the view is missing or of another
    // type.
    target.toolbarGradient = Utils.findRequiredViewAsType(source, R.id.toolbar_gradient, "field 'toolbarGradient'", GradientToolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToiletDetailsActivity target = this.target;
    // A second unbind fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarGradient = null;
  }
}
