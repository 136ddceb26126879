/*
 * Fills TicketFragment's bound view fields from the inflated layout and sends taps on the time,
 * address, notice and retry views to TicketFragment.onClick. The constructor must run before the
 * fragment touches any of these fields. unbind reverses it by clearing the fields and removing the
 * click listeners, so the fragment no longer holds the view tree.
 */
package com.cyrotec.ftthemepark.ticket;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.widget.GradientToolbar;
import com.cyrotec.ftthemepark.widget.convenientbanner.PointConvenientBanner;

public class TicketFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private TicketFragment target;

  /**
   * The click views are kept so that unbind can remove their listeners.
   */
  private View viewTime;

  private View viewAddress;

  private View viewNotice;

  private View viewNetBtn;

  @UiThread
  public TicketFragment_ViewBinding(final TicketFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the field name in its message if the view is missing or
    // has the wrong type.
    target.toolbarGradient = Utils.findRequiredViewAsType(source, R.id.toolbar_gradient, "field 'toolbarGradient'", GradientToolbar.class);
    target.nsvTicket = Utils.findRequiredViewAsType(source, R.id.nsv_ticket, "field 'nsvTicket'", NestedScrollView.class);
    target.rcvParkImg = Utils.findRequiredViewAsType(source, R.id.rcv_parkImg, "field 'rcvParkImg'", RecyclerView.class);
    target.tvParkImg = Utils.findRequiredViewAsType(source, R.id.tv_parkImg, "field 'tvParkImg'", TextView.class);
    target.tvParkArea = Utils.findRequiredViewAsType(source, R.id.tv_parkArea, "field 'tvParkArea'", TextView.class);
    target.rcvPark = Utils.findRequiredViewAsType(source, R.id.rcv_park, "field 'rcvPark'", RecyclerView.class);
    // tv_time is both a field and a click target, so it is looked up once, cast for the field, and
    // given the listener.
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvServiceTime' and method 'onClick'");
    target.tvServiceTime = Utils.castView(view, R.id.tv_time, "field 'tvServiceTime'", TextView.class);
    viewTime = view;
    // DebouncingOnClickListener drops taps that follow quickly after another, so a double tap does
    // not start the target screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onClick'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    viewAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lineTicket = Utils.findRequiredView(source, R.id.line_ticket, "field 'lineTicket'");
    target.bannerTicket = Utils.findRequiredViewAsType(source, R.id.banner_ticket, "field 'bannerTicket'", PointConvenientBanner.class);
    target.flTicket = Utils.findRequiredViewAsType(source, R.id.fl_ticket, "field 'flTicket'", FrameLayout.class);
    target.viewNotNet = Utils.findRequiredView(source, R.id.no_net_id, "field 'viewNotNet'");
    target.rlTicket = Utils.findRequiredViewAsType(source, R.id.rl_ticket, "field 'rlTicket'", RelativeLayout.class);
    // tv_notice and net_btn have no fields and are bound only for their clicks.
    view = Utils.findRequiredView(source, R.id.tv_notice, "method 'onClick'");
    viewNotice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.net_btn, "method 'onClick'");
    viewNetBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketFragment target = this.target;
    // Calling unbind twice throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarGradient = null;
    target.nsvTicket = null;
    target.rcvParkImg = null;
    target.tvParkImg = null;
    target.tvParkArea = null;
    target.rcvPark = null;
    target.tvServiceTime = null;
    target.tvAddress = null;
    target.lineTicket = null;
    target.bannerTicket = null;
    target.flTicket = null;
    target.viewNotNet = null;
    target.rlTicket = null;

    // Removing the listeners drops the anonymous classes' references to the fragment.
    viewTime.setOnClickListener(null);
    viewTime = null;
    viewAddress.setOnClickListener(null);
    viewAddress = null;
    viewNotice.setOnClickListener(null);
    viewNotice = null;
    viewNetBtn.setOnClickListener(null);
    viewNetBtn = null;
  }
}
