/*
 * Binds the fragment's view fields and click handlers to the inflated layout, and releases them
 * again. The constructor looks up each required id in source, casts it to the field's type, and
 * wires rl_takeFood, tv_copy, btn_foodPay and net_btn to the fragment's onClick through debouncing
 * listeners. unbind nulls every field and listener, then lets the base binding release its own; it
 * may run only once per binding.
 */
package com.cyrotec.ftthemepark.order.orderdetail.orderdining;

import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.fragment.BaseLoadDataHttpFragment_ViewBinding;
import com.cyrotec.ftthemepark.widget.CustomStatusView;
import com.cyrotec.ftthemepark.widget.HorizontalInfoView;

public class MyOrderDiningDetailFragment_ViewBinding extends BaseLoadDataHttpFragment_ViewBinding {
    /**
     * Held so unbind can clear the fragment's fields; it is null after unbind, which is how a
     * second unbind is detected.
     */
    private MyOrderDiningDetailFragment target;

    /**
     * Kept only so unbind can remove their click listeners.
     */
    private View takeFoodView;
    private View copyView;
    private View foodPayView;
    private View netButtonView;

    @UiThread
    public MyOrderDiningDetailFragment_ViewBinding(final MyOrderDiningDetailFragment target, View source) {
        // The base binding runs first and binds the base fragment's own views before the ones
        // declared here.
        super(target, source);

        this.target = target;

        // Each lookup fails with the quoted field name if the id is missing or has another view
        // type, so a layout change shows up here at bind time.
        target.tvHours = Utils.findRequiredViewAsType(source, R.id.tv_hours, "field 'tvHours'", TextView.class);
        target.tvMinute = Utils.findRequiredViewAsType(source, R.id.tv_minute, "field 'tvMinute'", TextView.class);
        target.tvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tvSecond'", TextView.class);
        target.llHotTime = Utils.findRequiredViewAsType(source, R.id.ll_hot_time, "field 'llHotTime'", LinearLayout.class);
        target.nsvDining = Utils.findRequiredViewAsType(source, R.id.nsv_dining, "field 'nsvDining'", NestedScrollView.class);
        target.tvDiningStore = Utils.findRequiredViewAsType(source, R.id.tv_diningStore, "field 'tvDiningStore'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.rcvDining = Utils.findRequiredViewAsType(source, R.id.rcv_dining, "field 'rcvDining'", RecyclerView.class);
        target.tvFoodOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_orderAmount, "field 'tvFoodOrderAmount'", TextView.class);
        target.tvTakeType = Utils.findRequiredViewAsType(source, R.id.tv_takeType, "field 'tvTakeType'", HorizontalInfoView.class);
        target.tvDiningCode = Utils.findRequiredViewAsType(source, R.id.tv_diningCode, "field 'tvDiningCode'", HorizontalInfoView.class);
        target.tvOrderPhone = Utils.findRequiredViewAsType(source, R.id.tv_orderPhone, "field 'tvOrderPhone'", HorizontalInfoView.class);
        target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_orderId, "field 'tvOrderId'", HorizontalInfoView.class);
        target.tvOrderPark = Utils.findRequiredViewAsType(source, R.id.tv_orderPark, "field 'tvOrderPark'", HorizontalInfoView.class);
        target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_payTime, "field 'tvOrderDate'", HorizontalInfoView.class);
        target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_payType, "field 'tvPayType'", HorizontalInfoView.class);
        target.llRefundInfo = Utils.findRequiredViewAsType(source, R.id.ll_refund_info, "field 'llRefundInfo'", LinearLayout.class);
        target.tvRefundTime = Utils.findRequiredViewAsType(source, R.id.tv_refundTime, "field 'tvRefundTime'", HorizontalInfoView.class);
        target.tvRefundAmount = Utils.findRequiredViewAsType(source, R.id.tv_refundAmount, "field 'tvRefundAmount'", HorizontalInfoView.class);
        target.tvDiningMoney = Utils.findRequiredViewAsType(source, R.id.tv_diningMoney, "field 'tvDiningMoney'", TextView.class);
        target.tvActualMoney = Utils.findRequiredViewAsType(source, R.id.tv_actualMoney, "field 'tvActualMoney'", TextView.class);
        // rl_takeFood is both a field and a click target, so it is found once, cast separately and
        // kept for unbinding.
        View viewTakeFood = Utils.findRequiredView(source, R.id.rl_takeFood, "field 'rlTakeFood' and method 'onClick'");
        target.rlTakeFood = Utils.castView(viewTakeFood, R.id.rl_takeFood, "field 'rlTakeFood'", RelativeLayout.class);
        takeFoodView = viewTakeFood;
        // ButterKnife's debouncing listener swallows repeat clicks that arrive before the previous
        // one has been posted back, so a double tap reaches onClick once.
        viewTakeFood.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.statusTakeFood = Utils.findRequiredViewAsType(source, R.id.view_takeStatus, "field 'statusTakeFood'", CustomStatusView.class);
        target.tvTakeFood = Utils.findRequiredViewAsType(source, R.id.tv_takeFood, "field 'tvTakeFood'", TextView.class);
        target.llBottomPay = Utils.findRequiredViewAsType(source, R.id.ll_bottomPay, "field 'llBottomPay'", LinearLayout.class);
        target.tvBottomAmount = Utils.findRequiredViewAsType(source, R.id.tv_bottomAmount, "field 'tvBottomAmount'", TextView.class);
        target.rcv_discountlist = Utils.findRequiredViewAsType(source, R.id.rcv_discountlist, "field 'rcv_discountlist'", RecyclerView.class);

        // These three views have no field; they are looked up only for their click listeners and
        // kept for unbind.
        copyView = Utils.findRequiredView(source, R.id.tv_copy, "method 'onClick'");
        copyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        foodPayView = Utils.findRequiredView(source, R.id.btn_foodPay, "method 'onClick'");
        foodPayView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        netButtonView = Utils.findRequiredView(source, R.id.net_btn, "method 'onClick'");
        netButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        MyOrderDiningDetailFragment target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        // Clearing the fields means the fragment no longer holds its old views after unbind.
        target.tvHours = null;
        target.tvMinute = null;
        target.tvSecond = null;
        target.llHotTime = null;
        target.nsvDining = null;
        target.tvDiningStore = null;
        target.tvStatus = null;
        target.rcvDining = null;
        target.tvFoodOrderAmount = null;
        target.tvTakeType = null;
        target.tvDiningCode = null;
        target.tvOrderPhone = null;
        target.tvOrderId = null;
        target.tvOrderPark = null;
        target.tvOrderDate = null;
        target.tvPayType = null;
        target.llRefundInfo = null;
        target.tvRefundTime = null;
        target.tvRefundAmount = null;
        target.tvDiningMoney = null;
        target.tvActualMoney = null;
        target.rlTakeFood = null;
        target.statusTakeFood = null;
        target.tvTakeFood = null;
        target.llBottomPay = null;
        target.tvBottomAmount = null;
        target.rcv_discountlist = null;

        // Removing the listeners stops the views from holding the fragment through the anonymous
        // listener classes.
        takeFoodView.setOnClickListener(null);
        takeFoodView = null;
        copyView.setOnClickListener(null);
        copyView = null;
        foodPayView.setOnClickListener(null);
        foodPayView = null;
        netButtonView.setOnClickListener(null);
        netButtonView = null;

        // The base binding is released last, after this class's fields.
        super.unbind();
    }
}
