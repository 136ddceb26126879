/*
 * Binds BookingVoucherActivity's toolbar view to its field and clears it on unbind. The
 * one-argument constructor uses the window's decor view as the lookup root.
 */
package com.cyrotec.ftthemepark.booking.bookvoucher;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;

public class BookingVoucherActivity_ViewBinding implements Unbinder {
  private BookingVoucherActivity target;

  @UiThread
  public BookingVoucherActivity_ViewBinding(BookingVoucherActivity target) {
    // The decor view holds the whole window, so the toolbar is found wherever the content layout
    // places it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookingVoucherActivity_ViewBinding(BookingVoucherActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookingVoucherActivity target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
