/*
 * Adds only a click handler to the base bindings: a tap on tv_right calls clickRight, and no field
 * keeps that view.
 */
package com.cyrotec.ftthemepark.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.BaseToolAppCompatActivity_ViewBinding;

public class SettingHeadActivity_ViewBinding extends BaseToolAppCompatActivity_ViewBinding {
  private SettingHeadActivity target;

  @UiThread
  public SettingHeadActivity_ViewBinding(final SettingHeadActivity target, View source) {
    super(target, source);
    this.target = target;

    View view;
    // Throws if the layout lacks tv_right; the message names the method.
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'clickRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // Calls the captured constructor parameter, so the click still reaches the activity after
        // unbind.
        target.clickRight();
      }
    });
  }

  @Override
  public void unbind() {
    SettingHeadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // There are no fields of its own to clear.
    super.unbind();
  }
}
