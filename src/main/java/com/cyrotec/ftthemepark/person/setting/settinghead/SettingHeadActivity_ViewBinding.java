/*
 * Butter Knife binding for the activity's title bar: it finds tv_right in the window's decor view
 * and sends debounced clicks to OnClick. unbind releases the click listener and the view before
 * the superclass bindings.
 */
package com.cyrotec.ftthemepark.person.setting.settinghead;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.StatusImmersionBaseActivity_ViewBinding;

public class SettingHeadActivity_ViewBinding extends StatusImmersionBaseActivity_ViewBinding {
  private SettingHeadActivity target;

  private View rightTitleView;

  @UiThread
  public SettingHeadActivity_ViewBinding(SettingHeadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingHeadActivity_ViewBinding(final SettingHeadActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the layout has no tv_right, so the screen fails on creation
    // rather than on a later click.
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'OnClick'");
    rightTitleView = view;
    // The debouncing listener drops rapid repeat taps, so one burst of taps triggers a single
    // save.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    rightTitleView.setOnClickListener(null);
    rightTitleView = null;

    super.unbind();
  }
}
