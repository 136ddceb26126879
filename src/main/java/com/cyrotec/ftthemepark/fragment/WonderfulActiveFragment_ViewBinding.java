/*
 * Attaches WonderfulActiveFragment's ListView field to the view with id lv_wonderfulactive and
 * detaches it again. The constructor fails if that view is missing or is not a ListView, and
 * unbind throws if called a second time.
 */
package com.cyrotec.ftthemepark.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;

public class WonderfulActiveFragment_ViewBinding implements Unbinder {
  private WonderfulActiveFragment target;

  @UiThread
  public WonderfulActiveFragment_ViewBinding(final WonderfulActiveFragment target, View source) {
    this.target = target;

    target.lv_wonderfulactive = Utils.findRequiredViewAsType(source, R.id.lv_wonderfulactive, "field 'lv_wonderfulactive'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WonderfulActiveFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the field stops the fragment from holding the ListView after its layout is gone.
    target.lv_wonderfulactive = null;
  }
}
