/*
 * Binds the detail activity's gradient toolbar view into its field, and clears that field again on
 * unbind.
 */
package com.cyrotec.ftthemepark.servicefacdetai;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.widget.GradientToolbar;

public class ServiceFacDetailActivity_ViewBinding implements Unbinder {
  private ServiceFacDetailActivity target;

  @UiThread
  public ServiceFacDetailActivity_ViewBinding(ServiceFacDetailActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceFacDetailActivity_ViewBinding(ServiceFacDetailActivity target, View source) {
    this.target = target;

    // Throws if no view with this id exists or it is not a GradientToolbar.
    target.toolbarGradient = Utils.findRequiredViewAsType(source, R.id.toolbar_gradient, "field 'toolbarGradient'", GradientToolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceFacDetailActivity target = this.target;
    // Nulling target below makes a second unbind call fail here instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarGradient = null;
  }
}
