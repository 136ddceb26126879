/*
 * Connects a CarDetailFragment to the views of its inflated layout. The constructor looks up every
 * required view by id, stores it in the fragment's fields and attaches click handlers, and
 * unbind() reverses all of it. The fragment's view fields are usable only between construction and
 * unbind(). The three clickable views all forward to the same onViewClicked(View), so that method
 * must tell them apart by the view it receives.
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

/**
 * Holds the fragment and the clickable views for the whole binding lifetime, and an instance can
 * be unbound only once.
 */
public class CarDetailFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), which uses null as the marker that bindings were
   * already cleared.
   */
  private CarDetailFragment target;

  /**
   * The tv_confirm, tv_copy and net_btn views are kept here as well as in the fragment, so
   * unbind() can remove their listeners after the fragment fields are nulled; net_btn has no
   * fragment field at all.
   */
  private View tvConfirmView;

  private View tvCopyView;

  private View netBtnView;

  /**
   * Must run on the UI thread with source as the fragment's root view. Each lookup throws
   * IllegalStateException when the id is absent or the view has another type, so a layout missing
   * R.id.tv_hours fails at the first lookup and leaves every later field unset.
   */
  @UiThread
  public CarDetailFragment_ViewBinding(final CarDetailFragment target, View source) {
    this.target = target;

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
    target.tvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'tvCarNumber'", TextView.class);
    target.tvEntranceTime = Utils.findRequiredViewAsType(source, R.id.tv_entrance_time, "field 'tvEntranceTime'", TextView.class);
    target.tvStopCarTime = Utils.findRequiredViewAsType(source, R.id.tv_stop_car_time, "field 'tvStopCarTime'", TextView.class);
    target.tvPayCostTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_cost_time, "field 'tvPayCostTime'", TextView.class);
    target.tvPayWay = Utils.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'tvPayWay'", TextView.class);
    target.tvPayCostMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_cost_money, "field 'tvPayCostMoney'", TextView.class);
    target.tvActualAmount = Utils.findRequiredViewAsType(source, R.id.tv_actualAmount, "field 'tvActualAmount'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.ctvTicketDetail = Utils.findRequiredViewAsType(source, R.id.ctv_ticketDetail, "field 'ctvTicketDetail'", CheckedTextView.class);
    // tv_confirm is both a field and a click source, so it is found once, cast for the field, and
    // then reused for the listener; the description string names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap on
    // confirm reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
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
    target.llEntranceTime = Utils.findRequiredViewAsType(source, R.id.ll_entrance_time, "field 'llEntranceTime'", LinearLayout.class);
    target.llStopCarTime = Utils.findRequiredViewAsType(source, R.id.ll_stop_car_time, "field 'llStopCarTime'", LinearLayout.class);
    // Uses the same field-plus-click pattern as tv_confirm, and the copy click also goes to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tv_copy' and method 'onViewClicked'");
    target.tv_copy = Utils.castView(view, R.id.tv_copy, "field 'tv_copy'", TextView.class);
    tvCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_car_stop_fee_name = Utils.findRequiredViewAsType(source, R.id.tv_car_stop_fee_name, "field 'tv_car_stop_fee_name'", TextView.class);
    target.rcv_discountlist = Utils.findRequiredViewAsType(source, R.id.rcv_discountlist, "field 'rcv_discountlist'", RecyclerView.class);
    // net_btn is bound for its click only, so this view is held solely in netBtnView.
    view = Utils.findRequiredView(source, R.id.net_btn, "method 'onViewClicked'");
    netBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CarDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any second call stops at the check above.
    this.target = null;

    target.tvHours = null;
    target.tvMinute = null;
    target.tvSecond = null;
    target.llHotTime = null;
    target.tvParkName = null;
    target.tvStatus = null;
    target.tvStopMoney = null;
    target.tvAllMoney = null;
    target.tvOrderNumber = null;
    target.tvCarNumber = null;
    target.tvEntranceTime = null;
    target.tvStopCarTime = null;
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
    target.llEntranceTime = null;
    target.llStopCarTime = null;
    target.tv_copy = null;
    target.tv_car_stop_fee_name = null;
    target.rcv_discountlist = null;

    // Listeners are removed through the stored views because the fragment's references are already
    // null; after this, the views no longer reach the fragment through the anonymous listeners.
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    tvCopyView.setOnClickListener(null);
    tvCopyView = null;
    netBtnView.setOnClickListener(null);
    netBtnView = null;
  }
}
