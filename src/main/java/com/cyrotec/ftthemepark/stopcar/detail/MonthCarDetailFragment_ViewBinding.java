/*
 * Binds the fragment's fields to views in the inflated layout and wires three clickable views to
 * onViewClicked, then undoes all of this in unbind. The constructor looks up each id in source
 * with findRequiredViewAsType, which fails on a missing or wrongly typed view. It also keeps the
 * clickable views so their listeners can be removed later. unbind may run only once: it drops the
 * target reference first, nulls every bound field and detaches the click listeners.
 */
package com.cyrotec.ftthemepark.stopcar.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;

public class MonthCarDetailFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  private MonthCarDetailFragment target;

  /**
   * The clickable views are kept only so unbind can clear their listeners; the retry button has no
   * field on the fragment.
   */
  private View confirmView;

  private View copyView;

  private View netButtonView;

  /**
   * Must run on the UI thread after the layout is inflated. Every lookup is required, so a layout
   * missing any of these ids cannot be bound.
   */
  @UiThread
  public MonthCarDetailFragment_ViewBinding(final MonthCarDetailFragment target, View source) {
    this.target = target;

    // view is reused for each view that needs a click listener as well as, or instead of, a field.
    View view;
    target.tvHours = Utils.findRequiredViewAsType(source, R.id.tv_hours, "field 'tvHours'", TextView.class);
    target.tvMinute = Utils.findRequiredViewAsType(source, R.id.tv_minute, "field 'tvMinute'", TextView.class);
    target.tvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tvSecond'", TextView.class);
    target.llHotTime = Utils.findRequiredViewAsType(source, R.id.ll_hot_time, "field 'llHotTime'", LinearLayout.class);
    target.tvParkName = Utils.findRequiredViewAsType(source, R.id.tv_park_name, "field 'tvParkName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvStopMoney = Utils.findRequiredViewAsType(source, R.id.tv_stop_money, "field 'tvStopMoney'", TextView.class);
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvPayCostTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_cost_time, "field 'tvPayCostTime'", TextView.class);
    target.tvPayWay = Utils.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'tvPayWay'", TextView.class);
    target.tvPayCostMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_cost_money, "field 'tvPayCostMoney'", TextView.class);
    target.tvActualAmount = Utils.findRequiredViewAsType(source, R.id.tv_actualAmount, "field 'tvActualAmount'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.ctvTicketDetail = Utils.findRequiredViewAsType(source, R.id.ctv_ticketDetail, "field 'ctvTicketDetail'", CheckedTextView.class);
    // The description names both the field and the handler, so a lookup failure points to both.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    confirmView = view;
    // The debouncing listener filters rapid repeat clicks before calling the fragment's single
    // handler, which then branches on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.img_nodata = Utils.findRequiredViewAsType(source, R.id.img_nodata, "field 'img_nodata'", ImageView.class);
    target.no_data_id = Utils.findRequiredViewAsType(source, R.id.no_data_id, "field 'no_data_id'", RelativeLayout.class);
    target.no_net_id = Utils.findRequiredViewAsType(source, R.id.no_net_id, "field 'no_net_id'", RelativeLayout.class);
    target.nsv_all = Utils.findRequiredViewAsType(source, R.id.nsv_all, "field 'nsv_all'", NestedScrollView.class);
    target.ll_pay_way = Utils.findRequiredViewAsType(source, R.id.ll_pay_way, "field 'll_pay_way'", LinearLayout.class);
    target.ll_pay_cost_time = Utils.findRequiredViewAsType(source, R.id.ll_pay_cost_time, "field 'll_pay_cost_time'", LinearLayout.class);
    target.tvRefundDate = Utils.findRequiredViewAsType(source, R.id.tv_refund_date, "field 'tvRefundDate'", TextView.class);
    target.tvRefundMoney = Utils.findRequiredViewAsType(source, R.id.tv_refund_money, "field 'tvRefundMoney'", TextView.class);
    target.llRefund = Utils.findRequiredViewAsType(source, R.id.ll_refund, "field 'llRefund'", LinearLayout.class);
    // The copy button is wired the same way as confirm: its field is set and its listener is
    // attached.
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tv_copy' and method 'onViewClicked'");
    target.tv_copy = Utils.castView(view, R.id.tv_copy, "field 'tv_copy'", TextView.class);
    copyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tv_car_stop_fee_name = Utils.findRequiredViewAsType(source, R.id.tv_car_stop_fee_name, "field 'tv_car_stop_fee_name'", TextView.class);
    target.tv_card_name = Utils.findRequiredViewAsType(source, R.id.tv_card_name, "field 'tv_card_name'", TextView.class);
    target.tv_card_active = Utils.findRequiredViewAsType(source, R.id.tv_card_active, "field 'tv_card_active'", TextView.class);
    target.tv_card_date = Utils.findRequiredViewAsType(source, R.id.tv_card_date, "field 'tv_card_date'", TextView.class);
    target.tv_car_number = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'tv_car_number'", TextView.class);
    target.rcv_discountlist = Utils.findRequiredViewAsType(source, R.id.rcv_discountlist, "field 'rcv_discountlist'", RecyclerView.class);
    // net_btn has only a click handler, so it is fetched without a cast and never stored on the
    // fragment.
    view = Utils.findRequiredView(source, R.id.net_btn, "method 'onViewClicked'");
    netButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target into a local before clearing the field lets the rest of the method still
    // reach the fragment.
    MonthCarDetailFragment target = this.target;
    // A second call fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the views; fragment code that touches them after this, such as
    // a late countdown tick, would meet null.
    target.tvHours = null;
    target.tvMinute = null;
    target.tvSecond = null;
    target.llHotTime = null;
    target.tvParkName = null;
    target.tvStatus = null;
    target.tvStopMoney = null;
    target.tvAllMoney = null;
    target.tvOrderNumber = null;
    target.tvPayCostTime = null;
    target.tvPayWay = null;
    target.tvPayCostMoney = null;
    target.tvActualAmount = null;
    target.tvAmount = null;
    target.ctvTicketDetail = null;
    target.tvConfirm = null;
    target.llBottom = null;
    target.img_nodata = null;
    target.no_data_id = null;
    target.no_net_id = null;
    target.nsv_all = null;
    target.ll_pay_way = null;
    target.ll_pay_cost_time = null;
    target.tvRefundDate = null;
    target.tvRefundMoney = null;
    target.llRefund = null;
    target.tv_copy = null;
    target.tv_car_stop_fee_name = null;
    target.tv_card_name = null;
    target.tv_card_active = null;
    target.tv_card_date = null;
    target.tv_car_number = null;
    target.rcv_discountlist = null;

    // Clearing the listeners stops the views from keeping the fragment reachable through the
    // anonymous listener classes.
    confirmView.setOnClickListener(null);
    confirmView = null;
    copyView.setOnClickListener(null);
    copyView = null;
    netButtonView.setOnClickListener(null);
    netButtonView = null;
  }
}
