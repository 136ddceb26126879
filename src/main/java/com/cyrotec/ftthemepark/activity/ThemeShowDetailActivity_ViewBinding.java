/*
 * Binds the ViewPager of ThemeShowDetailActivity after the base binding has bound the inherited
 * fields, and clears it again on unbind.
 */
package com.cyrotec.ftthemepark.activity;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.BaseToolAppCompatActivity_ViewBinding;

/**
 * Extends the base binding, so the fields declared in BaseToolAppCompatActivity are bound as well.
 */
public class ThemeShowDetailActivity_ViewBinding extends BaseToolAppCompatActivity_ViewBinding {
  private ThemeShowDetailActivity target;

  @UiThread
  public ThemeShowDetailActivity_ViewBinding(final ThemeShowDetailActivity target, View source) {
    super(target, source);
    this.target = target;


    View view;
    // Throws an exception naming the field if the layout lacks R.id.viewpager, then casts the
    // found view to ViewPager.
    view = Utils.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = Utils.castView(view, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ThemeShowDetailActivity target = this.target;
    // Clearing target before nulling the field makes a second unbind throw instead of running
    // twice; the base fields are cleared last, through super.unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;

    super.unbind();
  }
}
