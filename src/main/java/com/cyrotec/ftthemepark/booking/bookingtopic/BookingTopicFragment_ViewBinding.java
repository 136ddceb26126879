/*
 * Binds the views of the BookingTopicFragment layout onto the fragment's fields, and clears them
 * again. The constructor looks up each required id in the given root view and casts it to the
 * field's type, so a missing or mistyped view fails at bind time, not on first use. unbind must be
 * called only once; afterwards the fragment's view fields are null and a second call throws.
 */
package com.cyrotec.ftthemepark.booking.bookingtopic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.widget.GradientToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BookingTopicFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. It is set to null by unbind, which is how a repeated
   * unbind is detected.
   */
  private BookingTopicFragment target;

  @UiThread
  public BookingTopicFragment_ViewBinding(BookingTopicFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not under source or the view is not of the given
    // class. The quoted string only names the field in that error message.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.layout_appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.cslBooking = Utils.findRequiredViewAsType(source, R.id.csl_booking, "field 'cslBooking'", ConstraintLayout.class);
    target.toolbarGradient = Utils.findRequiredViewAsType(source, R.id.toolbar_gradient, "field 'toolbarGradient'", GradientToolbar.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvPark = Utils.findRequiredViewAsType(source, R.id.tv_park, "field 'tvPark'", TextView.class);
    target.cslFreeBooking = Utils.findRequiredViewAsType(source, R.id.csl_freeBooking, "field 'cslFreeBooking'", ConstraintLayout.class);
    target.refreshBooking = Utils.findRequiredViewAsType(source, R.id.refresh_booking, "field 'refreshBooking'", SmartRefreshLayout.class);
    target.rcvBooking = Utils.findRequiredViewAsType(source, R.id.rcv_booking, "field 'rcvBooking'", RecyclerView.class);
    target.ivFreeGo = Utils.findRequiredViewAsType(source, R.id.iv_freeGo, "field 'ivFreeGo'", ImageView.class);
    target.rl_topic = Utils.findRequiredViewAsType(source, R.id.rl_topic, "field 'rl_topic'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookingTopicFragment target = this.target;
    // Rejects a second unbind, since the target was already dropped by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so this binder keeps no reference to
    // the fragment afterwards.
    this.target = null;

    // Nulling every bound view lets the old view hierarchy be collected while the fragment object
    // itself lives on.
    target.appBarLayout = null;
    target.cslBooking = null;
    target.toolbarGradient = null;
    target.tvCity = null;
    target.tvPark = null;
    target.cslFreeBooking = null;
    target.refreshBooking = null;
    target.rcvBooking = null;
    target.ivFreeGo = null;
    target.rl_topic = null;
  }
}
