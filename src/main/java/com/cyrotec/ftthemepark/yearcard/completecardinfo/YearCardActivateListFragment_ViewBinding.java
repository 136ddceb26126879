/*
 * Binds the fragment's rcvCardInfo field to the RecyclerView with id rcv_card found inside the
 * given root view, and clears that field again on unbind.
 */
package com.cyrotec.ftthemepark.yearcard.completecardinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;

public class YearCardActivateListFragment_ViewBinding implements Unbinder {
  private YearCardActivateListFragment target;

  @UiThread
  public YearCardActivateListFragment_ViewBinding(YearCardActivateListFragment target,
      View source) {
    this.target = target;

    target.rcvCardInfo = Utils.findRequiredViewAsType(source, R.id.rcv_card, "field 'rcvCardInfo'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YearCardActivateListFragment target = this.target;
    // A second unbind call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvCardInfo = null;
  }
}
