/*
 * Butter Knife binding that finds the required RecyclerView in the inflated view, stores it in the
 * fragment's rvSelectStore field, and clears it again on unbind.
 */
package com.cyrotec.ftthemepark.onlinerent.submitorder.selectstores;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;

public class SelectStoresFragment_ViewBinding implements Unbinder {
  private SelectStoresFragment target;

  @UiThread
  public SelectStoresFragment_ViewBinding(SelectStoresFragment target, View source) {
    this.target = target;

    target.rvSelectStore = Utils.findRequiredViewAsType(source, R.id.rv_select_store, "field 'rvSelectStore'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectStoresFragment target = this.target;
    // unbind may run only once. A second call fails because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSelectStore = null;
  }
}
