/*
 * Binds the fragment's refresh layout and recycler view fields to views in the inflated layout,
 * and sets them back to null in unbind.
 */
package com.cyrotec.ftthemepark.annoucement.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AnnoucementFragment_ViewBinding implements Unbinder {
  private AnnoucementFragment target;

  @UiThread
  public AnnoucementFragment_ViewBinding(AnnoucementFragment target, View source) {
    this.target = target;

    // These are required lookups: ButterKnife throws if either id is missing or has the wrong
    // type, so the fragment never gets a null binding from here.
    target.refresh_annoucement = Utils.findRequiredViewAsType(source, R.id.refresh_annoucement, "field 'refresh_annoucement'", SmartRefreshLayout.class);
    target.rcv_annoucement = Utils.findRequiredViewAsType(source, R.id.rcv_annoucement, "field 'rcv_annoucement'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnnoucementFragment target = this.target;
    // A second unbind is rejected with an exception rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh_annoucement = null;
    target.rcv_annoucement = null;
  }
}
