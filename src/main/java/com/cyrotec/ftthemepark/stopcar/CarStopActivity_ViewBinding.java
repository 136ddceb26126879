/*
 * Binds CarStopActivity's views. The constructors look up the container, the gradient toolbar and
 * the tv_right view in the given root, failing if any is missing or of the wrong type, and they
 * route debounced clicks on tv_right to onViewClicked. unbind reverses this by clearing the
 * activity's fields and the listener.
 */
package com.cyrotec.ftthemepark.stopcar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.widget.GradientToolbar;

public class CarStopActivity_ViewBinding implements Unbinder {
  private CarStopActivity target;

  private View tvRightView;

  @UiThread
  public CarStopActivity_ViewBinding(CarStopActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarStopActivity_ViewBinding(final CarStopActivity target, View source) {
    this.target = target;

    View view;
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    target.toolbarGradient = Utils.findRequiredViewAsType(source, R.id.toolbar_gradient, "field 'toolbarGradient'", GradientToolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
    // Kept so that unbind can remove the click listener later.
    tvRightView = view;
    // The debouncing listener filters rapid repeated clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CarStopActivity target = this.target;
    // A second unbind fails, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.toolbarGradient = null;

    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
