/*
 * Connects ProjectTimeFragment's lv_projecthours field to the ListView with id lv_projecthours in
 * the inflated layout, and clears the field again on unbind.
 */
package com.cyrotec.ftthemepark.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;

public class ProjectTimeFragment_ViewBinding implements Unbinder {
  private ProjectTimeFragment target;

  @UiThread
  public ProjectTimeFragment_ViewBinding(final ProjectTimeFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no such view, naming the field in the error message.
    view = Utils.findRequiredView(source, R.id.lv_projecthours, "field 'lv_projecthours'");
    target.lv_projecthours = Utils.castView(view, R.id.lv_projecthours, "field 'lv_projecthours'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectTimeFragment target = this.target;
    // Bindings can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_projecthours = null;
  }
}
