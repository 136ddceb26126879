/*
 * Connects the booking order fragment's fields to views found by id in the inflated root, and
 * sends clicks on five views to the fragment's onClick through debouncing listeners. The
 * constructor does all lookups and wiring at once. unbind clears the fields and listeners and can
 * run only once per instance.
 */
package com.cyrotec.ftthemepark.booking.bookingorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatRadioButton;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flipboard.bottomsheet.BottomSheetLayout;
import com.cyrotec.ftthemepark.R;

/**
 * Created with the fragment and its root view; the unbind call it returns must come before that
 * view goes away.
 */
public class BookingOrderFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private BookingOrderFragment target;

  /**
   * The clickable views are kept so unbind can remove their listeners. tv_rule and btn_booking
   * have no field on the fragment, so they are held only here.
   */
  private View tvDiscountView;

  private View rbAgreeView;

  private View ctvDetailView;

  private View tvRuleView;

  private View btnBookingView;

  @UiThread
  public BookingOrderFragment_ViewBinding(final BookingOrderFragment target, View source) {
    this.target = target;

    View view;
    // A missing view or a view of the wrong type throws at once, with the quoted field name in the
    // message.
    target.bslBooking = Utils.findRequiredViewAsType(source, R.id.bsl_booking, "field 'bslBooking'", BottomSheetLayout.class);
    target.tvPark = Utils.findRequiredViewAsType(source, R.id.tv_park, "field 'tvPark'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.ivProject = Utils.findRequiredViewAsType(source, R.id.iv_project, "field 'ivProject'", ImageView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.tvProject = Utils.findRequiredViewAsType(source, R.id.tv_project, "field 'tvProject'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPersonNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvPersonNum'", TextView.class);
    // Looks up the view once as a plain View, so the same object can serve as both the typed field
    // and the click source.
    view = Utils.findRequiredView(source, R.id.tv_discount, "field 'tvDiscount' and method 'onClick'");
    target.tvDiscount = Utils.castView(view, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    tvDiscountView = view;
    // The debouncing listener drops a second click that arrives before the first one has been
    // handled, so one tap cannot submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'tvUserName'", TextView.class);
    target.tvUserTime = Utils.findRequiredViewAsType(source, R.id.tv_userTime, "field 'tvUserTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rb_agree, "field 'rbAgree' and method 'onClick'");
    target.rbAgree = Utils.castView(view, R.id.rb_agree, "field 'rbAgree'", AppCompatRadioButton.class);
    rbAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_totalPrice, "field 'tvTotalPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ctv_detail, "field 'ctvDetail' and method 'onClick'");
    target.ctvDetail = Utils.castView(view, R.id.ctv_detail, "field 'ctvDetail'", CheckedTextView.class);
    ctvDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Binds only the click method, because the fragment keeps no field for this view.
    view = Utils.findRequiredView(source, R.id.tv_rule, "method 'onClick'");
    tvRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_booking, "method 'onClick'");
    btnBookingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BookingOrderFragment target = this.target;
    // Calling unbind a second time fails here, because target was already cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bslBooking = null;
    target.tvPark = null;
    target.tvDate = null;
    target.ivProject = null;
    target.tvTip = null;
    target.tvProject = null;
    target.tvPrice = null;
    target.tvPersonNum = null;
    target.tvDiscount = null;
    target.tvUserName = null;
    target.tvUserTime = null;
    target.rbAgree = null;
    target.tvTotalPrice = null;
    target.ctvDetail = null;

    // Removing the listeners breaks the link from the views back to the fragment through the
    // anonymous classes.
    tvDiscountView.setOnClickListener(null);
    tvDiscountView = null;
    rbAgreeView.setOnClickListener(null);
    rbAgreeView = null;
    ctvDetailView.setOnClickListener(null);
    ctvDetailView = null;
    tvRuleView.setOnClickListener(null);
    tvRuleView = null;
    btnBookingView.setOnClickListener(null);
    btnBookingView = null;
  }
}
