/*
 * Binds the rental order detail fragment's view fields to views in its inflated layout and clears
 * them again later. The constructor first lets the base binding handle the inherited fields, then
 * finds each view by id and casts it to the declared type. unbind reverses this: it drops every
 * reference and then delegates to the base unbind. Keeping the fragment in target lets unbind tell
 * when it is called a second time.
 */
package com.cyrotec.ftthemepark.onlinerent.rentorder;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.fragment.BaseLoadDataHttpFragment_ViewBinding;

public class RentOrderDetailFragment_ViewBinding extends BaseLoadDataHttpFragment_ViewBinding {
  /**
   * Non-null only between construction and the first unbind, so a null value marks the bindings as
   * already cleared.
   */
  private RentOrderDetailFragment target;

  @UiThread
  public RentOrderDetailFragment_ViewBinding(RentOrderDetailFragment target, View source) {
    // The base class binds its own fields before the ones below, so the inherited views are ready
    // before this class adds its own.
    super(target, source);

    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the layout or the
    // view is not the stated type, so the layout must contain every one of these views.
    target.ll_hot_time = Utils.findRequiredViewAsType(source, R.id.ll_hot_time, "field 'll_hot_time'", LinearLayout.class);
    target.count_down_title1 = Utils.findRequiredViewAsType(source, R.id.count_down_title1, "field 'count_down_title1'", TextView.class);
    target.count_down_title2 = Utils.findRequiredViewAsType(source, R.id.count_down_title2, "field 'count_down_title2'", TextView.class);
    target.tv_hours = Utils.findRequiredViewAsType(source, R.id.tv_hours, "field 'tv_hours'", TextView.class);
    target.tv_minute = Utils.findRequiredViewAsType(source, R.id.tv_minute, "field 'tv_minute'", TextView.class);
    target.tv_second = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tv_second'", TextView.class);
    target.base_view = Utils.findRequiredViewAsType(source, R.id.base_view, "field 'base_view'", LinearLayout.class);
    target.tv_order_name = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'tv_order_name'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_billingType = Utils.findRequiredViewAsType(source, R.id.tv_billingType, "field 'tv_billingType'", TextView.class);
    target.tv_billingRule = Utils.findRequiredViewAsType(source, R.id.tv_billingRule, "field 'tv_billingRule'", TextView.class);
    target.tv_countPrice = Utils.findRequiredViewAsType(source, R.id.tv_countPrice, "field 'tv_countPrice'", TextView.class);
    target.tv_depositAmount = Utils.findRequiredViewAsType(source, R.id.tv_depositAmount, "field 'tv_depositAmount'", TextView.class);
    target.ll_topCoupon = Utils.findRequiredViewAsType(source, R.id.ll_topCoupon, "field 'll_topCoupon'", LinearLayout.class);
    target.rcv_topDiscount = Utils.findRequiredViewAsType(source, R.id.rcv_topDiscount, "field 'rcv_topDiscount'", RecyclerView.class);
    target.ll_button = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'll_button'", LinearLayout.class);
    target.tv_refund = Utils.findRequiredViewAsType(source, R.id.tv_refund, "field 'tv_refund'", TextView.class);
    target.rl_pay = Utils.findRequiredViewAsType(source, R.id.rl_pay, "field 'rl_pay'", RelativeLayout.class);
    target.tv_pay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tv_pay'", TextView.class);
    target.tv_pay_amount = Utils.findRequiredViewAsType(source, R.id.tv_pay_amount, "field 'tv_pay_amount'", TextView.class);
  }

  @Override
  public void unbind() {
    RentOrderDetailFragment target = this.target;
    // A second unbind call throws instead of doing nothing, which makes a double teardown visible
    // right away.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a failure partway through still leaves the binding
    // marked as cleared.
    this.target = null;

    // Setting each field to null stops the fragment from holding on to the old view hierarchy
    // after its views are destroyed.
    target.ll_hot_time = null;
    target.count_down_title1 = null;
    target.count_down_title2 = null;
    target.tv_hours = null;
    target.tv_minute = null;
    target.tv_second = null;
    target.base_view = null;
    target.tv_order_name = null;
    target.tv_status = null;
    target.tv_billingType = null;
    target.tv_billingRule = null;
    target.tv_countPrice = null;
    target.tv_depositAmount = null;
    target.ll_topCoupon = null;
    target.rcv_topDiscount = null;
    target.ll_button = null;
    target.tv_refund = null;
    target.rl_pay = null;
    target.tv_pay = null;
    target.tv_pay_amount = null;

    // The base fields are cleared last, after this class releases its own, which mirrors the
    // constructor binding the base fields first.
    super.unbind();
  }
}
