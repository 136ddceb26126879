/*
 * Binds the hotel order detail fragment's layout to its fields and click handling. The constructor
 * first lets the superclass bind its own views. It then looks up each required view by id, casts
 * it to the declared widget type and stores it on the target. Ten clickable views get a debouncing
 * listener that forwards to the target's single onClick, and are also kept here so their listeners
 * can be detached later. unbind reverses all of this exactly once: it clears the target's fields,
 * removes the listeners, then unbinds the superclass.
 */
package com.cyrotec.ftthemepark.hotel.order;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.fragment.BaseLoadDataHttpFragment_ViewBinding;

public class MyOrderHotelDetailFragment_ViewBinding extends BaseLoadDataHttpFragment_ViewBinding {
  /**
   * Holds the fragment only between construction and unbind; a null here is what marks the
   * bindings as already cleared.
   */
  private MyOrderHotelDetailFragment target;

  /**
   * These view fields exist only so unbind can remove the click listeners; except for the
   * show-number image, the target has no field for these clickable views.
   */
  private View viewShowNumber;

  private View viewRoomLayout;

  private View viewHotelMap;

  private View viewHotelCall;

  private View viewCopy;

  private View viewMustReadNotices;

  private View viewCostDetail;

  private View viewHotelPay;

  private View viewRefund;

  private View viewNetBtn;

  /**
   * The superclass call comes first so the base class's views are bound before this level's; any
   * id missing from the source tree makes the ButterKnife lookup throw, so the layout must contain
   * every id used below.
   */
  @UiThread
  public MyOrderHotelDetailFragment_ViewBinding(final MyOrderHotelDetailFragment target,
      View source) {
    super(target, source);

    this.target = target;

    // Scratch reference reused for each clickable lookup, since every one is stored into its own
    // retained field right after being found.
    View view;
    // The quoted text is only a description used in the error message when the view is absent; the
    // class argument is the type the found view is cast to.
    target.tvHours = Utils.findRequiredViewAsType(source, R.id.tv_hours, "field 'tvHours'", TextView.class);
    target.tvMinute = Utils.findRequiredViewAsType(source, R.id.tv_minute, "field 'tvMinute'", TextView.class);
    target.tvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tvSecond'", TextView.class);
    target.llHotTime = Utils.findRequiredViewAsType(source, R.id.ll_hot_time, "field 'llHotTime'", LinearLayout.class);
    target.nsvHotel = Utils.findRequiredViewAsType(source, R.id.nsv_hotel, "field 'nsvHotel'", NestedScrollView.class);
    target.tvHotelName = Utils.findRequiredViewAsType(source, R.id.tv_hotel_name, "field 'tvHotelName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvHotelAddress = Utils.findRequiredViewAsType(source, R.id.tv_hotel_address, "field 'tvHotelAddress'", TextView.class);
    target.tvRoomName = Utils.findRequiredViewAsType(source, R.id.tv_room_name, "field 'tvRoomName'", TextView.class);
    target.tvRoomTags = Utils.findRequiredViewAsType(source, R.id.tv_room_tags, "field 'tvRoomTags'", TextView.class);
    target.tvHotelStartDate = Utils.findRequiredViewAsType(source, R.id.tv_hotel_start_date, "field 'tvHotelStartDate'", TextView.class);
    target.tvHotelStartTime = Utils.findRequiredViewAsType(source, R.id.tv_hotel_start_time, "field 'tvHotelStartTime'", TextView.class);
    target.tvHotelDateCount = Utils.findRequiredViewAsType(source, R.id.tv_hotel_date_count, "field 'tvHotelDateCount'", TextView.class);
    target.tvHotelEndDate = Utils.findRequiredViewAsType(source, R.id.tv_hotel_end_date, "field 'tvHotelEndDate'", TextView.class);
    target.tvHotelEndTime = Utils.findRequiredViewAsType(source, R.id.tv_hotel_end_time, "field 'tvHotelEndTime'", TextView.class);
    target.rcvRemark = Utils.findRequiredViewAsType(source, R.id.rcv_remark, "field 'rcvRemark'", RecyclerView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvIdType = Utils.findRequiredViewAsType(source, R.id.tv_id_type, "field 'tvIdType'", TextView.class);
    target.tvIdNumber = Utils.findRequiredViewAsType(source, R.id.tv_id_number, "field 'tvIdNumber'", TextView.class);
    target.tvRemarkTitle = Utils.findRequiredViewAsType(source, R.id.tv_remarkTitle, "field 'tvRemarkTitle'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.clRefund = Utils.findRequiredViewAsType(source, R.id.cl_refund, "field 'clRefund'", ConstraintLayout.class);
    target.tvRefundDate = Utils.findRequiredViewAsType(source, R.id.tv_refund_date, "field 'tvRefundDate'", TextView.class);
    target.tvRefundMoney = Utils.findRequiredViewAsType(source, R.id.tv_refund_money, "field 'tvRefundMoney'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'tvOrderDate'", TextView.class);
    target.llPayWay = Utils.findRequiredViewAsType(source, R.id.ll_payway_layout, "field 'llPayWay'", LinearLayout.class);
    target.tvPayWay = Utils.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'tvPayWay'", TextView.class);
    target.tvHotelCostDetail = Utils.findRequiredViewAsType(source, R.id.tv_costDetail, "field 'tvHotelCostDetail'", TextView.class);
    target.tvHotelMoney = Utils.findRequiredViewAsType(source, R.id.tv_hotelMoney, "field 'tvHotelMoney'", TextView.class);
    target.rcvCostMoney = Utils.findRequiredViewAsType(source, R.id.rcv_costMoney, "field 'rcvCostMoney'", RecyclerView.class);
    target.tvActualMoney = Utils.findRequiredViewAsType(source, R.id.tv_actualMoney, "field 'tvActualMoney'", TextView.class);
    target.llRefund = Utils.findRequiredViewAsType(source, R.id.ll_refund, "field 'llRefund'", LinearLayout.class);
    target.llBottomPay = Utils.findRequiredViewAsType(source, R.id.ll_bottomPay, "field 'llBottomPay'", LinearLayout.class);
    target.tvBottomAmount = Utils.findRequiredViewAsType(source, R.id.tv_bottomAmount, "field 'tvBottomAmount'", TextView.class);
    // This view is both a field and a click target, so it is found once untyped, then cast to
    // ImageView separately, and its description names both uses for error reporting.
    view = Utils.findRequiredView(source, R.id.iv_show_number, "field 'iv_show_number' and method 'onClick'");
    target.iv_show_number = Utils.castView(view, R.id.iv_show_number, "field 'iv_show_number'", ImageView.class);
    viewShowNumber = view;
    // Every listener forwards to the same target.onClick, so that method must tell the clicks
    // apart by the passed view; the debouncing base class drops rapid repeat clicks rather than
    // delivering each one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Uses the captured constructor parameter, not this.target, so the listener keeps a
        // reference to the fragment until unbind removes it.
        target.onClick(v);
      }
    });
    target.rcv_discountlist = Utils.findRequiredViewAsType(source, R.id.rcv_discountlist, "field 'rcv_discountlist'", RecyclerView.class);
    // Click-only binding: no field receives this view, which is why the description mentions just
    // the method.
    view = Utils.findRequiredView(source, R.id.room_layout, "method 'onClick'");
    viewRoomLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_hotel_map, "method 'onClick'");
    viewHotelMap = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_hotel_call, "method 'onClick'");
    viewHotelCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_copy, "method 'onClick'");
    viewCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_must_read_notices, "method 'onClick'");
    viewMustReadNotices = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_costDetail, "method 'onClick'");
    viewCostDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_hotelPay, "method 'onClick'");
    viewHotelPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_refund, "method 'onClick'");
    viewRefund = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Last clickable binding; like the others its view is kept so unbind can detach the listener,
    // and adding a new clickable view needs both a retained field here and a matching removal in
    // unbind.
    view = Utils.findRequiredView(source, R.id.net_btn, "method 'onClick'");
    viewNetBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Must be called at most once per binding; a second call fails instead of silently doing
   * nothing.
   */
  @Override
  public void unbind() {
    MyOrderHotelDetailFragment target = this.target;
    // Reading the field into a local first lets the check and the clearing below use one value.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field nulling so any later call hits the exception above even if
    // something below throws.
    this.target = null;

    // Nulling each bound field stops the fragment from keeping the old view tree reachable once
    // its views are gone; every field assigned in the constructor must be cleared here.
    target.tvHours = null;
    target.tvMinute = null;
    target.tvSecond = null;
    target.llHotTime = null;
    target.nsvHotel = null;
    target.tvHotelName = null;
    target.tvStatus = null;
    target.tvHotelAddress = null;
    target.tvRoomName = null;
    target.tvRoomTags = null;
    target.tvHotelStartDate = null;
    target.tvHotelStartTime = null;
    target.tvHotelDateCount = null;
    target.tvHotelEndDate = null;
    target.tvHotelEndTime = null;
    target.rcvRemark = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvIdType = null;
    target.tvIdNumber = null;
    target.tvRemarkTitle = null;
    target.tvRemark = null;
    target.clRefund = null;
    target.tvRefundDate = null;
    target.tvRefundMoney = null;
    target.tvOrderNumber = null;
    target.tvOrderDate = null;
    target.llPayWay = null;
    target.tvPayWay = null;
    target.tvHotelCostDetail = null;
    target.tvHotelMoney = null;
    target.rcvCostMoney = null;
    target.tvActualMoney = null;
    target.llRefund = null;
    target.llBottomPay = null;
    target.tvBottomAmount = null;
    target.iv_show_number = null;
    target.rcv_discountlist = null;

    // Listeners are detached before dropping the retained views because each listener captures the
    // fragment and would otherwise keep it reachable from the view tree.
    viewShowNumber.setOnClickListener(null);
    viewShowNumber = null;
    viewRoomLayout.setOnClickListener(null);
    viewRoomLayout = null;
    viewHotelMap.setOnClickListener(null);
    viewHotelMap = null;
    viewHotelCall.setOnClickListener(null);
    viewHotelCall = null;
    viewCopy.setOnClickListener(null);
    viewCopy = null;
    viewMustReadNotices.setOnClickListener(null);
    viewMustReadNotices = null;
    viewCostDetail.setOnClickListener(null);
    viewCostDetail = null;
    viewHotelPay.setOnClickListener(null);
    viewHotelPay = null;
    viewRefund.setOnClickListener(null);
    viewRefund = null;
    viewNetBtn.setOnClickListener(null);
    viewNetBtn = null;

    // The superclass is unbound last, mirroring the constructor where it was bound first.
    super.unbind();
  }
}
