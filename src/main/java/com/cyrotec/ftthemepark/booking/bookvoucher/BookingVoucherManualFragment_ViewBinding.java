/*
 * Fills the manual voucher fragment's list and two text fields from its root view and clears them
 * on unbind; all three lookups are required, so a layout missing any of these ids fails at bind
 * time.
 */
package com.cyrotec.ftthemepark.booking.bookvoucher;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;

public class BookingVoucherManualFragment_ViewBinding implements Unbinder {
  private BookingVoucherManualFragment target;

  @UiThread
  public BookingVoucherManualFragment_ViewBinding(BookingVoucherManualFragment target,
      View source) {
    this.target = target;

    target.recycler_voucher = Utils.findRequiredViewAsType(source, R.id.recycler_voucher, "field 'recycler_voucher'", RecyclerView.class);
    target.tv_page = Utils.findRequiredViewAsType(source, R.id.tv_page, "field 'tv_page'", TextView.class);
    target.tv_createTime = Utils.findRequiredViewAsType(source, R.id.tv_createTime, "field 'tv_createTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookingVoucherManualFragment target = this.target;
    // A second unbind throws IllegalStateException, because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_voucher = null;
    target.tv_page = null;
    target.tv_createTime = null;
  }
}
