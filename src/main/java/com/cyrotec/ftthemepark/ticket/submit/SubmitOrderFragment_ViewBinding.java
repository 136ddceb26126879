/*
 * Binds SubmitOrderFragment's fields and click handling to views found in a layout. The
 * constructor looks up each required id in source and casts it to the field's type. Every
 * clickable view gets a debouncing listener that calls the fragment's one onClick(View) method, so
 * that method has to tell the views apart by id. Views that have a listener are also stored here
 * so that unbind can detach the listener. unbind clears every bound field on the fragment and then
 * drops each listener. It can run only once: a second call throws.
 */
package com.cyrotec.ftthemepark.ticket.submit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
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
import com.cyrotec.ftthemepark.ticket.widget.DateSelectRadioView;

public class SubmitOrderFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first thing in unbind. A null value marks a binding that
   * has already been released.
   */
  private SubmitOrderFragment target;

  /**
   * Each of these stores a view that has a click listener. Several of them have no matching field
   * on the fragment, so this is the only reference unbind can use to detach their listeners.
   */
  private View viewMoreTicket;

  private View viewDiscount;

  private View viewSelectUser;

  private View viewPhoneAreaCode;

  private View viewSelectPhone;

  private View viewCardType;

  private View viewLoginAreaCode;

  private View viewGetCode;

  private View viewQuickOrder;

  private View viewLogin;

  private View viewAgree;

  private View viewUserRemain;

  private View viewEmptyButton;

  private View viewBuyRule;

  private View viewGoRule;

  private View viewTicketButton;

  private View viewNetButton;

  /**
   * Must be called on the UI thread. Every id looked up here has to be present in source;
   * ButterKnife's findRequiredView throws IllegalStateException when an id is missing, and the
   * description string names the field in that message.
   */
  @UiThread
  public SubmitOrderFragment_ViewBinding(final SubmitOrderFragment target, View source) {
    this.target = target;

    // A single local that is reused for every view that needs both a field and a listener.
    View view;
    // findRequiredViewAsType does the lookup and the cast in one call. It is used for the views
    // that only need a field and get no click handling.
    target.nsvTicket = Utils.findRequiredViewAsType(source, R.id.nsv_ticket, "field 'nsvTicket'", NestedScrollView.class);
    target.tvPark = Utils.findRequiredViewAsType(source, R.id.tv_park, "field 'tvPark'", TextView.class);
    target.llRadioDate = Utils.findRequiredViewAsType(source, R.id.ll_radioDate, "field 'llRadioDate'", LinearLayout.class);
    target.radioTicket = Utils.findRequiredViewAsType(source, R.id.radio_ticket, "field 'radioTicket'", DateSelectRadioView.class);
    target.tvTicketTip = Utils.findRequiredViewAsType(source, R.id.tv_ticketTip, "field 'tvTicketTip'", TextView.class);
    target.llRangeDate = Utils.findRequiredViewAsType(source, R.id.ll_rangeDate, "field 'llRangeDate'", LinearLayout.class);
    target.tvRangeDate = Utils.findRequiredViewAsType(source, R.id.tv_rangeDate, "field 'tvRangeDate'", TextView.class);
    target.rcvTicket = Utils.findRequiredViewAsType(source, R.id.rcv_ticket, "field 'rcvTicket'", RecyclerView.class);
    // Views with a field and a listener are first found as a plain View. The same object is then
    // cast for the field and kept for unbind, so the field, the listener and the stored reference
    // all point to the one view.
    view = Utils.findRequiredView(source, R.id.tv_moreTicket, "field 'tvMoreTicket' and method 'onClick'");
    // castView fails with IllegalStateException if the view is not a TextView. The id and the
    // description appear in the message.
    target.tvMoreTicket = Utils.castView(view, R.id.tv_moreTicket, "field 'tvMoreTicket'", TextView.class);
    viewMoreTicket = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all listeners of this
    // kind. After a click it ignores others until a posted task turns the flag back on, so a quick
    // double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on unchanged. The fragment tells this click apart from the
        // others by the view's id.
        target.onClick(v);
      }
    });
    // llDiscount is only stored as a field. The clickable element in this group is tvDiscount,
    // bound next.
    target.llDiscount = Utils.findRequiredViewAsType(source, R.id.ll_discount, "field 'llDiscount'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_discount, "field 'tvDiscount' and method 'onClick'");
    target.tvDiscount = Utils.castView(view, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    viewDiscount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // In the user-info group, ivSelectUser is the only view that is clickable; tvUserInfo and the
    // container only get fields.
    target.cslUserInfo = Utils.findRequiredViewAsType(source, R.id.csl_userInfo, "field 'cslUserInfo'", ConstraintLayout.class);
    target.tvUserInfo = Utils.findRequiredViewAsType(source, R.id.tv_userInfo, "field 'tvUserInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_selectUser, "field 'ivSelectUser' and method 'onClick'");
    target.ivSelectUser = Utils.castView(view, R.id.iv_selectUser, "field 'ivSelectUser'", ImageView.class);
    viewSelectUser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // etUserName is a plain field with no listener. Text entry is read from it directly by the
    // fragment.
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_userName, "field 'etUserName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_phoneAreaCode, "field 'tvPhoneAreaCode' and method 'onClick'");
    target.tvPhoneAreaCode = Utils.castView(view, R.id.tv_phoneAreaCode, "field 'tvPhoneAreaCode'", TextView.class);
    viewPhoneAreaCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The phone EditText has no listener. ivSelectPhone next to it does.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_selectPhone, "field 'ivSelectPhone' and method 'onClick'");
    target.ivSelectPhone = Utils.castView(view, R.id.iv_selectPhone, "field 'ivSelectPhone'", ImageView.class);
    viewSelectPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tvCardType is both a field and a click target, the same as the other selector labels in this
    // group.
    view = Utils.findRequiredView(source, R.id.tv_cardType, "field 'tvCardType' and method 'onClick'");
    target.tvCardType = Utils.castView(view, R.id.tv_cardType, "field 'tvCardType'", TextView.class);
    viewCardType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // etIdNumber is only stored as a field. cslLogin begins the login group, which binds its own
    // area code, phone, verify-code and get-code views.
    target.etIdNumber = Utils.findRequiredViewAsType(source, R.id.et_idNumber, "field 'etIdNumber'", EditText.class);
    target.cslLogin = Utils.findRequiredViewAsType(source, R.id.csl_login, "field 'cslLogin'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_loginAreaCode, "field 'tvLoginAreaCode' and method 'onClick'");
    target.tvLoginAreaCode = Utils.castView(view, R.id.tv_loginAreaCode, "field 'tvLoginAreaCode'", TextView.class);
    viewLoginAreaCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Both login inputs are EditText fields with no click handling.
    target.etLoginPhone = Utils.findRequiredViewAsType(source, R.id.et_loginPhone, "field 'etLoginPhone'", EditText.class);
    target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verifyCode, "field 'etVerifyCode'", EditText.class);
    // tvGetCode is kept as a field as well as a click target, so the fragment can change it after
    // the click.
    view = Utils.findRequiredView(source, R.id.tv_getCode, "field 'tvGetCode' and method 'onClick'");
    target.tvGetCode = Utils.castView(view, R.id.tv_getCode, "field 'tvGetCode'", TextView.class);
    viewGetCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tvQuickOrder and tvLogin are bound in the same way. Both route to the same onClick.
    view = Utils.findRequiredView(source, R.id.tv_quickOrder, "field 'tvQuickOrder' and method 'onClick'");
    target.tvQuickOrder = Utils.castView(view, R.id.tv_quickOrder, "field 'tvQuickOrder'", TextView.class);
    viewQuickOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onClick'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    viewLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // llNotice is a field only. The views inside it that can be clicked are bound separately
    // below.
    target.llNotice = Utils.findRequiredViewAsType(source, R.id.ll_notice, "field 'llNotice'", LinearLayout.class);
    // Bound as an AppCompatRadioButton. Its clicks still go through the shared debouncing onClick
    // and not through a checked-change listener.
    view = Utils.findRequiredView(source, R.id.iv_agree, "field 'ivAgree' and method 'onClick'");
    target.ivAgree = Utils.castView(view, R.id.iv_agree, "field 'ivAgree'", AppCompatRadioButton.class);
    viewAgree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tvUserRemain is both a field and a click target.
    view = Utils.findRequiredView(source, R.id.tv_userRemain, "field 'tvUserRemain' and method 'onClick'");
    target.tvUserRemain = Utils.castView(view, R.id.tv_userRemain, "field 'tvUserRemain'", TextView.class);
    viewUserRemain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The bottom bar and total price are display fields only and get no listener.
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_totalPrice, "field 'tvTotalPrice'", TextView.class);
    // The no-network and no-data containers are kept as plain View, with no cast, so any view type
    // with these ids is accepted.
    target.viewNotNet = Utils.findRequiredView(source, R.id.no_net_id, "field 'viewNotNet'");
    target.viewNoData = Utils.findRequiredView(source, R.id.no_data_id, "field 'viewNoData'");
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.img_nodata, "field 'ivEmpty'", ImageView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.content_txt, "field 'tvEmpty'", TextView.class);
    // btnEmpty, the only clickable view in the empty-state group, goes to the same onClick
    // handler.
    view = Utils.findRequiredView(source, R.id.empty_btn, "field 'btnEmpty' and method 'onClick'");
    target.btnEmpty = Utils.castView(view, R.id.empty_btn, "field 'btnEmpty'", Button.class);
    viewEmptyButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views bound with "method 'onClick'" have no field on the fragment. Only the listener is
    // attached, and the stored view is used by unbind.
    view = Utils.findRequiredView(source, R.id.tv_buyRule, "method 'onClick'");
    viewBuyRule = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tvGoRule is handled the same way as tvBuyRule: no field, just a listener and a stored view.
    view = Utils.findRequiredView(source, R.id.tv_goRule, "method 'onClick'");
    viewGoRule = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // btnTicket has no field either. Its clicks also go to the shared onClick.
    view = Utils.findRequiredView(source, R.id.btn_ticket, "method 'onClick'");
    viewTicketButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The retry button on the no-network view. Like the three views above it, it has a listener
    // and no field.
    view = Utils.findRequiredView(source, R.id.net_btn, "method 'onClick'");
    viewNetButton = view;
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
    // The target is read into a local before the field is cleared, so the rest of the method can
    // still reach the fragment.
    SubmitOrderFragment target = this.target;
    // A second unbind fails here, before anything is touched, because the first call set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields stops it from holding on to the destroyed view tree. Any
    // later use of these fields throws NullPointerException.
    target.nsvTicket = null;
    target.tvPark = null;
    target.llRadioDate = null;
    target.radioTicket = null;
    target.tvTicketTip = null;
    target.llRangeDate = null;
    target.tvRangeDate = null;
    target.rcvTicket = null;
    target.tvMoreTicket = null;
    target.llDiscount = null;
    target.tvDiscount = null;
    target.cslUserInfo = null;
    target.tvUserInfo = null;
    target.ivSelectUser = null;
    target.etUserName = null;
    target.tvPhoneAreaCode = null;
    target.etPhone = null;
    target.ivSelectPhone = null;
    target.tvCardType = null;
    target.etIdNumber = null;
    target.cslLogin = null;
    target.tvLoginAreaCode = null;
    target.etLoginPhone = null;
    target.etVerifyCode = null;
    target.tvGetCode = null;
    target.tvQuickOrder = null;
    target.tvLogin = null;
    target.llNotice = null;
    target.ivAgree = null;
    target.tvUserRemain = null;
    target.llBottom = null;
    target.tvTotalPrice = null;
    target.viewNotNet = null;
    target.viewNoData = null;
    target.ivEmpty = null;
    target.tvEmpty = null;
    target.btnEmpty = null;

    // Each listener is removed before the stored view is dropped. A removed listener no longer
    // holds a reference to the fragment.
    viewMoreTicket.setOnClickListener(null);
    viewMoreTicket = null;
    viewDiscount.setOnClickListener(null);
    viewDiscount = null;
    viewSelectUser.setOnClickListener(null);
    viewSelectUser = null;
    viewPhoneAreaCode.setOnClickListener(null);
    viewPhoneAreaCode = null;
    viewSelectPhone.setOnClickListener(null);
    viewSelectPhone = null;
    viewCardType.setOnClickListener(null);
    viewCardType = null;
    viewLoginAreaCode.setOnClickListener(null);
    viewLoginAreaCode = null;
    viewGetCode.setOnClickListener(null);
    viewGetCode = null;
    viewQuickOrder.setOnClickListener(null);
    viewQuickOrder = null;
    viewLogin.setOnClickListener(null);
    viewLogin = null;
    viewAgree.setOnClickListener(null);
    viewAgree = null;
    viewUserRemain.setOnClickListener(null);
    viewUserRemain = null;
    viewEmptyButton.setOnClickListener(null);
    viewEmptyButton = null;
    viewBuyRule.setOnClickListener(null);
    viewBuyRule = null;
    viewGoRule.setOnClickListener(null);
    viewGoRule = null;
    viewTicketButton.setOnClickListener(null);
    viewTicketButton = null;
    // This is the last stored view. After this point the binding holds no references.
    viewNetButton.setOnClickListener(null);
    viewNetButton = null;
  }
}
