/*
 * Connects a BookingFragment to the views of its inflated layout and later undoes that connection.
 * The constructor looks up each view by id in the source view, casts it and stores it in a field
 * of the fragment. For nine of the views it also installs a click listener that forwards every
 * click to the fragment's single onClick(View), and the fragment tells them apart by the view
 * passed in. unbind clears those fields and listeners again, and may run only once per binding
 * object.
 */
package com.cyrotec.ftthemepark.booking;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.widget.GradientToolbar;
import com.cyrotec.ftthemepark.widget.MyAddEdit;

public class BookingFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the views; it is null after unbind, which is how a second unbind is
   * detected.
   */
  private BookingFragment target;

  /**
   * This and the other View fields below keep the views that got click listeners, so unbind can
   * still remove each listener after the fragment's own fields are cleared; tvRuleView has no
   * matching fragment field at all.
   */
  private View ivSelectUserView;

  private View tvPhoneAreaCodeView;

  private View ivSelectPhoneView;

  private View tvCardTypeView;

  private View rbAgreeView;

  private View tvDiscountView;

  private View btnBookingView;

  private View btnFreeApplyView;

  private View tvRuleView;

  /**
   * Must run on the main thread, and source must contain every id used below, because each lookup
   * is a required one.
   */
  @UiThread
  public BookingFragment_ViewBinding(final BookingFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an exception whose message includes the quoted field description
    // when the id is absent or the view has a different class, so a layout change that drops or
    // retypes a view fails here rather than later as a null field.
    target.toolbarGradient = Utils.findRequiredViewAsType(source, R.id.toolbar_gradient, "field 'toolbarGradient'", GradientToolbar.class);
    target.nsvBooking = Utils.findRequiredViewAsType(source, R.id.nsv_booking, "field 'nsvBooking'", NestedScrollView.class);
    target.ivProject = Utils.findRequiredViewAsType(source, R.id.iv_project, "field 'ivProject'", AppCompatImageView.class);
    target.tvHeadLabel = Utils.findRequiredViewAsType(source, R.id.tv_headLabel, "field 'tvHeadLabel'", TextView.class);
    target.tvProject = Utils.findRequiredViewAsType(source, R.id.tv_project, "field 'tvProject'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOriPrice = Utils.findRequiredViewAsType(source, R.id.tv_originalPrice, "field 'tvOriPrice'", TextView.class);
    target.tvHeightHint = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tvHeightHint'", TextView.class);
    target.recyclerTime = Utils.findRequiredViewAsType(source, R.id.recycler_time, "field 'recyclerTime'", RecyclerView.class);
    target.plusBooking = Utils.findRequiredViewAsType(source, R.id.edit_plus, "field 'plusBooking'", MyAddEdit.class);
    // Clickable views are looked up once into the shared local, then cast for the fragment field
    // and kept in a private field for unbind; the description names both the field and the method,
    // so a missing view reports both uses.
    view = Utils.findRequiredView(source, R.id.iv_selectUser, "field 'ivSelectUser' and method 'onClick'");
    target.ivSelectUser = Utils.castView(view, R.id.iv_selectUser, "field 'ivSelectUser'", ImageView.class);
    ivSelectUserView = view;
    // ButterKnife's debouncing listener drops a click that arrives before the main thread has run
    // the re-enable posted by the previous debounced click, so a rapid double tap reaches onClick
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_userName, "field 'etUserName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_phoneAreaCode, "field 'tvPhoneAreaCode' and method 'onClick'");
    target.tvPhoneAreaCode = Utils.castView(view, R.id.tv_phoneAreaCode, "field 'tvPhoneAreaCode'", TextView.class);
    tvPhoneAreaCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_selectPhone, "field 'ivSelectPhone' and method 'onClick'");
    target.ivSelectPhone = Utils.castView(view, R.id.iv_selectPhone, "field 'ivSelectPhone'", ImageView.class);
    ivSelectPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cardType, "field 'tvCardType' and method 'onClick'");
    target.tvCardType = Utils.castView(view, R.id.tv_cardType, "field 'tvCardType'", TextView.class);
    tvCardTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etIdNumber = Utils.findRequiredViewAsType(source, R.id.et_idNumber, "field 'etIdNumber'", EditText.class);
    target.llReminder = Utils.findRequiredViewAsType(source, R.id.ll_reminder, "field 'llReminder'", LinearLayout.class);
    target.tvReminder = Utils.findRequiredViewAsType(source, R.id.tv_reminder, "field 'tvReminder'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rb_agree, "field 'rbAgree' and method 'onClick'");
    target.rbAgree = Utils.castView(view, R.id.rb_agree, "field 'rbAgree'", AppCompatRadioButton.class);
    rbAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llBookingPay = Utils.findRequiredViewAsType(source, R.id.ll_bookingPay, "field 'llBookingPay'", LinearLayout.class);
    target.llDiscount = Utils.findRequiredViewAsType(source, R.id.ll_discount, "field 'llDiscount'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_discount, "field 'tvDiscount' and method 'onClick'");
    target.tvDiscount = Utils.castView(view, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    tvDiscountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_totalPrice, "field 'tvTotalPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_booking, "field 'btnBooking' and method 'onClick'");
    target.btnBooking = Utils.castView(view, R.id.btn_booking, "field 'btnBooking'", Button.class);
    btnBookingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvFreeNum = Utils.findRequiredViewAsType(source, R.id.tv_freeNum, "field 'tvFreeNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_freeApply, "field 'btnFreeApply' and method 'onClick'");
    target.btnFreeApply = Utils.castView(view, R.id.btn_freeApply, "field 'btnFreeApply'", Button.class);
    btnFreeApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The rule view is bound only for its click and the fragment gets no field for it, so
    // afterwards it is reachable only through tvRuleView.
    view = Utils.findRequiredView(source, R.id.tv_rule, "method 'onClick'");
    tvRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Subclasses that override this must call it; releasing the references lets the views be
   * collected while the fragment object itself is kept.
   */
  @Override
  @CallSuper
  public void unbind() {
    BookingFragment target = this.target;
    // A second call throws instead of doing nothing, since the listener fields below would already
    // be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is nulled before anything else, which marks this binding as used up; the local
    // copy is what the following lines write to.
    this.target = null;

    target.toolbarGradient = null;
    target.nsvBooking = null;
    target.ivProject = null;
    target.tvHeadLabel = null;
    target.tvProject = null;
    target.tvPrice = null;
    target.tvOriPrice = null;
    target.tvHeightHint = null;
    target.recyclerTime = null;
    target.plusBooking = null;
    target.ivSelectUser = null;
    target.etUserName = null;
    target.tvPhoneAreaCode = null;
    target.etPhone = null;
    target.ivSelectPhone = null;
    target.tvCardType = null;
    target.etIdNumber = null;
    target.llReminder = null;
    target.tvReminder = null;
    target.rbAgree = null;
    target.llBookingPay = null;
    target.llDiscount = null;
    target.tvDiscount = null;
    target.tvTotalPrice = null;
    target.btnBooking = null;
    target.tvFreeNum = null;
    target.btnFreeApply = null;

    // Removing the listeners drops the anonymous classes, each of which holds the fragment through
    // the captured target.
    ivSelectUserView.setOnClickListener(null);
    ivSelectUserView = null;
    tvPhoneAreaCodeView.setOnClickListener(null);
    tvPhoneAreaCodeView = null;
    ivSelectPhoneView.setOnClickListener(null);
    ivSelectPhoneView = null;
    tvCardTypeView.setOnClickListener(null);
    tvCardTypeView = null;
    rbAgreeView.setOnClickListener(null);
    rbAgreeView = null;
    tvDiscountView.setOnClickListener(null);
    tvDiscountView = null;
    btnBookingView.setOnClickListener(null);
    btnBookingView = null;
    btnFreeApplyView.setOnClickListener(null);
    btnFreeApplyView = null;
    tvRuleView.setOnClickListener(null);
    tvRuleView = null;
  }
}
