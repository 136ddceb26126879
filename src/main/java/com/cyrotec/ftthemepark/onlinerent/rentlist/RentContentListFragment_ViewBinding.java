/*
 * Generated Butter Knife binding for RentContentListFragment. The constructor looks up the
 * RecyclerView and the SmartRefreshLayout by id in the inflated view and assigns them to the
 * fragment's fields; a missing view fails at this point. unbind clears those fields and drops the
 * target.
 */
package com.cyrotec.ftthemepark.onlinerent.rentlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RentContentListFragment_ViewBinding implements Unbinder {
  private RentContentListFragment target;

  @UiThread
  public RentContentListFragment_ViewBinding(RentContentListFragment target, View source) {
    this.target = target;

    target.rcv_rent = Utils.findRequiredViewAsType(source, R.id.rcv_rent, "field 'rcv_rent'", RecyclerView.class);
    target.refresh_rent = Utils.findRequiredViewAsType(source, R.id.refresh_rent, "field 'refresh_rent'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RentContentListFragment target = this.target;
    // A second unbind throws, because the target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcv_rent = null;
    target.refresh_rent = null;
  }
}
