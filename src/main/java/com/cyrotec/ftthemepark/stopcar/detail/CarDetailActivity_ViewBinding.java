/*
 * Wires CarDetailActivity's tv_right view to its rightMenuClick method, on top of the base toolbar
 * binding, and removes that wiring in unbind. The single-argument constructor binds against the
 * window's decor view.
 */
package com.cyrotec.ftthemepark.stopcar.detail;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.BaseToolBarActivity_ViewBinding;

public class CarDetailActivity_ViewBinding extends BaseToolBarActivity_ViewBinding {
  private CarDetailActivity target;

  private View view2131298631;

  @UiThread
  public CarDetailActivity_ViewBinding(CarDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarDetailActivity_ViewBinding(final CarDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails if tv_right is missing from source. The message names the method that
    // needs the view.
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'rightMenuClick'");
    view2131298631 = view;
    // DebouncingOnClickListener drops repeated clicks that arrive before the first one is handled,
    // so a quick double tap does not open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rightMenuClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // The click listener is removed before the field is cleared so the view stops referring to
    // target. The base binding then releases its own views.
    view2131298631.setOnClickListener(null);
    view2131298631 = null;

    super.unbind();
  }
}
