/*
 * Connects the booking detail fragment to its inflated layout. The constructor looks up each view
 * by id, casts it into the fragment's field and, for the five clickable views, keeps a reference
 * and installs a debouncing listener that forwards to the fragment's onClick. unbind reverses this
 * by clearing every field and listener, then hands off to the parent binding. Construction needs
 * the inflated layout, and unbind may run only once per binding.
 */
package com.cyrotec.ftthemepark.order.orderdetail.orderbooking;

import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.fragment.BaseLoadDataHttpFragment_ViewBinding;
import com.cyrotec.ftthemepark.widget.HorizontalInfoView;

/**
 * Fragment ViewBinding的工具类
 */
public class MyOrderBookingDetailFragment_ViewBinding extends BaseLoadDataHttpFragment_ViewBinding
{

    /**
     * Cleared in unbind; a null value marks the binding as already released.
     */
    private MyOrderBookingDetailFragment target;

    /**
     * These references are kept only so unbind can remove the click listeners.
     */
    private View showNumberView;
    private View copyView;
    private View bookingPayView;
    private View bookingVoucherView;
    private View netBtnView;


    @UiThread
    public MyOrderBookingDetailFragment_ViewBinding(final MyOrderBookingDetailFragment target, View source)
    {
        super(target, source);

        this.target = target;

        View view;
        // Each lookup throws, naming the field, when the layout lacks the id or the view has
        // another type. A layout change therefore surfaces at bind time instead of as a null
        // later.
        target.tvHours = Utils.findRequiredViewAsType(source, R.id.tv_hours, "field 'tvHours'", TextView.class);
        target.tvMinute = Utils.findRequiredViewAsType(source, R.id.tv_minute, "field 'tvMinute'", TextView.class);
        target.tvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tvSecond'", TextView.class);
        target.llHotTime = Utils.findRequiredViewAsType(source, R.id.ll_hot_time, "field 'llHotTime'", LinearLayout.class);
        target.nsvBooking = Utils.findRequiredViewAsType(source, R.id.nsv_booking, "field 'nsvBooking'", NestedScrollView.class);
        target.tvPark = Utils.findRequiredViewAsType(source, R.id.tv_park, "field 'tvPark'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvBookingDate = Utils.findRequiredViewAsType(source, R.id.tv_bookingDate, "field 'tvBookingDate'", TextView.class);
        target.tvOrderName = Utils.findRequiredViewAsType(source, R.id.tv_orderName, "field 'tvOrderName'", TextView.class);
        target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_orderPrice, "field 'tvOrderPrice'", TextView.class);
        target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_orderNum, "field 'tvOrderNum'", TextView.class);
        target.tvOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_orderAmount, "field 'tvOrderAmount'", TextView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'tvUserName'", HorizontalInfoView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", HorizontalInfoView.class);
        target.tvIdCardType = Utils.findRequiredViewAsType(source, R.id.tv_idCardType, "field 'tvIdCardType'", HorizontalInfoView.class);
        target.tvIdCardNum = Utils.findRequiredViewAsType(source, R.id.tv_idCardNum, "field 'tvIdCardNum'", HorizontalInfoView.class);
        target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_orderId, "field 'tvOrderId'", HorizontalInfoView.class);
        target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_payTime, "field 'tvPayTime'", HorizontalInfoView.class);
        target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_payType, "field 'tvPayType'", HorizontalInfoView.class);
        target.llRefundInfo = Utils.findRequiredViewAsType(source, R.id.ll_refund_info, "field 'llRefundInfo'", LinearLayout.class);
        target.tvRefundTime = Utils.findRequiredViewAsType(source, R.id.tv_refundTime, "field 'tvRefundTime'", HorizontalInfoView.class);
        target.tvRefundAmount = Utils.findRequiredViewAsType(source, R.id.tv_refundAmount, "field 'tvRefundAmount'", HorizontalInfoView.class);
        target.tvBookingMoney = Utils.findRequiredViewAsType(source, R.id.tv_bookingMoney, "field 'tvBookingMoney'", TextView.class);
        target.tvActualMoney = Utils.findRequiredViewAsType(source, R.id.tv_actualMoney, "field 'tvActualMoney'", TextView.class);
        target.flBookingVoucher = Utils.findRequiredViewAsType(source, R.id.fl_bookingVoucher, "field 'flBookingVoucher'", FrameLayout.class);
        target.llBottomPay = Utils.findRequiredViewAsType(source, R.id.ll_bottomPay, "field 'llBottomPay'", LinearLayout.class);
        target.tvBottomAmount = Utils.findRequiredViewAsType(source, R.id.tv_bottomAmount, "field 'tvBottomAmount'", TextView.class);

        // iv_show_number is both a field and a click target, so it is found once, cast for the
        // field and reused for the listener.
        view = Utils.findRequiredView(source, R.id.iv_show_number, "field 'iv_show_number' and method 'onClick'");
        target.iv_show_number = Utils.castView(view, R.id.iv_show_number, "field 'iv_show_number'", ImageView.class);
        showNumberView = view;
        // Butter Knife's DebouncingOnClickListener drops clicks that arrive before the main thread
        // re-enables it. That state is shared by all debouncing listeners, so a fast tap on two
        // bound views runs onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onClick(p0);
            }
        });

        target.rcv_discountlist = Utils.findRequiredViewAsType(source, R.id.rcv_discountlist, "field 'rcv_discountlist'", RecyclerView.class);

        // These views are needed only for clicks, so no fragment field is assigned to them.
        view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onClick'");
        copyView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_bookingPay, "method 'onClick'");
        bookingPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_bookingVoucher, "method 'onClick'");
        bookingVoucherView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.net_btn, "method 'onClick'");
        netBtnView = view;
        // The forwarding is the same for every view; the fragment tells the five apart by view id
        // inside onClick.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind()
    {
        // Reads the target into a local, then clears the field. A second unbind therefore throws
        // IllegalStateException instead of touching a released fragment.
        MyOrderBookingDetailFragment target = this.target;
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulls the fragment's fields so the fragment holds no views after its view is gone.
        target.tvHours = null;
        target.tvMinute = null;
        target.tvSecond = null;
        target.llHotTime = null;
        target.nsvBooking = null;
        target.tvPark = null;
        target.tvStatus = null;
        target.tvBookingDate = null;
        target.tvOrderName = null;
        target.tvOrderPrice = null;
        target.tvOrderNum = null;
        target.tvOrderAmount = null;
        target.tvUserName = null;
        target.tvPhone = null;
        target.tvIdCardType = null;
        target.tvIdCardNum = null;
        target.tvOrderId = null;
        target.tvPayTime = null;
        target.tvPayType = null;
        target.llRefundInfo = null;
        target.tvRefundTime = null;
        target.tvRefundAmount = null;
        target.tvBookingMoney = null;
        target.tvActualMoney = null;
        target.flBookingVoucher = null;
        target.llBottomPay = null;
        target.tvBottomAmount = null;
        target.iv_show_number = null;
        target.rcv_discountlist = null;

        // Removes each listener before dropping the stored view, so the views no longer reference
        // the fragment through the forwarding listeners.
        showNumberView.setOnClickListener(null);
        showNumberView = null;
        copyView.setOnClickListener(null);
        copyView = null;
        bookingPayView.setOnClickListener(null);
        bookingPayView = null;
        bookingVoucherView.setOnClickListener(null);
        bookingVoucherView = null;
        netBtnView.setOnClickListener(null);
        netBtnView = null;

        // The parent unbind runs last, after this class's own fields are cleared.
        super.unbind();
    }
}
