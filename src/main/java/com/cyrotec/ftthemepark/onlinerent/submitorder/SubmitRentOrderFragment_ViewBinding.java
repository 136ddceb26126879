/*
 * Binds the views of a SubmitRentOrderFragment from a source view into the fragment's fields and
 * sends clicks on nine of them to the fragment's single onViewClicked handler. The constructor
 * does all lookups and listener wiring at once, and unbind undoes it. The target reference doubles
 * as the bound/cleared flag, so unbind may run only once after construction. The nine private View
 * fields exist only so unbind can still reach each clickable view and detach its listener after
 * the fragment's own fields have been nulled.
 */
package com.cyrotec.ftthemepark.onlinerent.submitorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatRadioButton;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.widget.SelectTypeView;

public class SubmitRentOrderFragment_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the bindings; set to null by unbind, and that null is what makes a second
   * unbind call fail.
   */
  private SubmitRentOrderFragment target;

  /**
   * Raw reference to a clickable view, kept apart from the fragment's field so unbind can remove
   * its listener; the eight fields below serve the same purpose.
   */
  private View rlHourTypeView;

  private View rlDayTypeView;

  private View tvRuleView;

  private View tvDiscountView;

  private View tvAreaCodeView;

  private View ivPhoneView;

  private View ivAgreeView;

  private View tvBuyKnowView;

  private View tvConfirmView;

  @UiThread
  public SubmitRentOrderFragment_ViewBinding(final SubmitRentOrderFragment target, View source) {
    this.target = target;

    // Reused temporary for the clickable views: each is found once, cast into the fragment field,
    // stored in its private field, then given a listener.
    View view;
    target.park_name = Utils.findRequiredViewAsType(source, R.id.park_name, "field 'park_name'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_hourType, "field 'rl_hourType' and method 'onViewClicked'");
    target.rl_hourType = Utils.castView(view, R.id.rl_hourType, "field 'rl_hourType'", SelectTypeView.class);
    rlHourTypeView = view;
    // A debouncing listener keeps rapid repeated taps from calling onViewClicked more than once
    // for what the user sees as one click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view calls this same method, so the fragment must tell them apart by v's
        // id; adding a clickable view means handling its id there.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_dayType, "field 'rl_dayType' and method 'onViewClicked'");
    target.rl_dayType = Utils.castView(view, R.id.rl_dayType, "field 'rl_dayType'", SelectTypeView.class);
    rlDayTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.iv_rent = Utils.findRequiredViewAsType(source, R.id.iv_rent, "field 'iv_rent'", ImageView.class);
    target.tv_rent_name = Utils.findRequiredViewAsType(source, R.id.tv_rent_name, "field 'tv_rent_name'", TextView.class);
    target.tv_priceText = Utils.findRequiredViewAsType(source, R.id.tv_priceText, "field 'tv_priceText'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_rule, "field 'tv_rule' and method 'onViewClicked'");
    target.tv_rule = Utils.castView(view, R.id.tv_rule, "field 'tv_rule'", TextView.class);
    tvRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_store_name = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tv_store_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_discount, "field 'tv_discount' and method 'onViewClicked'");
    target.tv_discount = Utils.castView(view, R.id.tv_discount, "field 'tv_discount'", TextView.class);
    tvDiscountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_couponTip = Utils.findRequiredViewAsType(source, R.id.tv_couponTip, "field 'tv_couponTip'", TextView.class);
    target.ll_rent_person = Utils.findRequiredViewAsType(source, R.id.ll_rent_person, "field 'll_rent_person'", LinearLayout.class);
    target.et_userName = Utils.findRequiredViewAsType(source, R.id.et_userName, "field 'et_userName'", EditText.class);
    target.ll_area_code = Utils.findRequiredViewAsType(source, R.id.ll_area_code, "field 'll_area_code'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_area_code, "field 'tv_area_code' and method 'onViewClicked'");
    target.tv_area_code = Utils.castView(view, R.id.tv_area_code, "field 'tv_area_code'", TextView.class);
    tvAreaCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_phone, "field 'iv_phone' and method 'onViewClicked'");
    target.iv_phone = Utils.castView(view, R.id.iv_phone, "field 'iv_phone'", ImageView.class);
    ivPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The agree control is a radio button, but its taps still go through onViewClicked rather than
    // a checked-change listener.
    view = Utils.findRequiredView(source, R.id.iv_agree, "field 'ivAgree' and method 'onViewClicked'");
    target.ivAgree = Utils.castView(view, R.id.iv_agree, "field 'ivAgree'", AppCompatRadioButton.class);
    ivAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy_know, "field 'tvBuyKnow' and method 'onViewClicked'");
    target.tvBuyKnow = Utils.castView(view, R.id.tv_buy_know, "field 'tvBuyKnow'", TextView.class);
    tvBuyKnowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bottom bar and amount text are bound for display only and get no listener.
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears every field this binding set and detaches all nine click listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    SubmitRentOrderFragment target = this.target;
    // A second call, or a call after a failed clear, throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the object reads as unbound before the fragment's fields are nulled.
    this.target = null;

    target.park_name = null;
    target.tv_date = null;
    target.rl_hourType = null;
    target.rl_dayType = null;
    target.iv_rent = null;
    target.tv_rent_name = null;
    target.tv_priceText = null;
    target.tv_price = null;
    target.tv_rule = null;
    target.tv_store_name = null;
    target.tv_discount = null;
    target.tv_couponTip = null;
    target.ll_rent_person = null;
    target.et_userName = null;
    target.ll_area_code = null;
    target.tv_area_code = null;
    target.et_phone = null;
    target.iv_phone = null;
    target.ivAgree = null;
    target.tvBuyKnow = null;
    target.llBottom = null;
    target.tvAmount = null;
    target.tvConfirm = null;

    // Each listener captures the fragment, so leaving it on the view would keep the fragment
    // reachable through the view tree; removing it also stops clicks from reaching a fragment
    // whose fields are now null.
    rlHourTypeView.setOnClickListener(null);
    rlHourTypeView = null;
    rlDayTypeView.setOnClickListener(null);
    rlDayTypeView = null;
    tvRuleView.setOnClickListener(null);
    tvRuleView = null;
    tvDiscountView.setOnClickListener(null);
    tvDiscountView = null;
    tvAreaCodeView.setOnClickListener(null);
    tvAreaCodeView = null;
    ivPhoneView.setOnClickListener(null);
    ivPhoneView = null;
    ivAgreeView.setOnClickListener(null);
    ivAgreeView = null;
    tvBuyKnowView.setOnClickListener(null);
    tvBuyKnowView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
