/*
 * Extends the toolbar base binding for MonthCarDetailActivity by routing clicks on R.id.tv_right
 * to rightMenuClick(), and undoes that in unbind().
 */
package com.cyrotec.ftthemepark.stopcar.detail;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.BaseToolBarActivity_ViewBinding;

public class MonthCarDetailActivity_ViewBinding extends BaseToolBarActivity_ViewBinding {
  private MonthCarDetailActivity target;

  private View tvRightView;

  @UiThread
  public MonthCarDetailActivity_ViewBinding(MonthCarDetailActivity target) {
    // Uses the window's decor view as the root, so tv_right is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MonthCarDetailActivity_ViewBinding(final MonthCarDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'rightMenuClick'");
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rightMenuClick();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // This class's own listener and fields are cleared before super.unbind(), and a second call
    // throws before reaching the base class.
    tvRightView.setOnClickListener(null);
    tvRightView = null;

    super.unbind();
  }
}
