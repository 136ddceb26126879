/*
 * Binds the views of the food order layout onto fields of DeliFoodOrderFragment and sends clicks
 * on six of them to its single onClick(View) handler. The constructor finds each view by id in
 * source, casts it to the field's type and assigns it. For each clickable view it also keeps a
 * private reference and attaches a debouncing listener. unbind() reverses this: it nulls the
 * fragment's fields, detaches every listener and drops the references. It can run only once, after
 * the constructor.
 */
package com.cyrotec.ftthemepark.delifoodorderinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flipboard.bottomsheet.BottomSheetLayout;
import com.cyrotec.ftthemepark.R;

public class DeliFoodOrderFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), so a null here means the bindings are already cleared.
   */
  private DeliFoodOrderFragment target;

  /**
   * The click views are held here so unbind() can detach their listeners after the fragment's
   * fields are nulled; for tv_rule and btn_delifood these are the only references, since the
   * fragment has no field for them.
   */
  private View discountView;

  private View phoneAreaView;

  private View agreeView;

  private View detailView;

  private View ruleView;

  private View deliFoodButtonView;

  @UiThread
  public DeliFoodOrderFragment_ViewBinding(final DeliFoodOrderFragment target, View source) {
    this.target = target;

    View view;
    target.bslDeliFood = Utils.findRequiredViewAsType(source, R.id.bsl_delifood, "field 'bslDeliFood'", BottomSheetLayout.class);
    target.tvStore = Utils.findRequiredViewAsType(source, R.id.tv_store, "field 'tvStore'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.rcvDeliFood = Utils.findRequiredViewAsType(source, R.id.rcv_delifood, "field 'rcvDeliFood'", RecyclerView.class);
    // The description names both the field and the click method; it only shows up in the error
    // message when the id or the type does not match.
    view = Utils.findRequiredView(source, R.id.tv_discount, "field 'tvDiscount' and method 'onClick'");
    target.tvDiscount = Utils.castView(view, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    discountView = view;
    // All six listeners call the same target.onClick, so that method must tell the views apart by
    // v.getId(). The debouncing base class drops repeat clicks fired in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvMealType = Utils.findRequiredViewAsType(source, R.id.tv_mealType, "field 'tvMealType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_phoneArea, "field 'tvPhoneArea' and method 'onClick'");
    target.tvPhoneArea = Utils.castView(view, R.id.tv_phoneArea, "field 'tvPhoneArea'", TextView.class);
    phoneAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.editOrderPhone = Utils.findRequiredViewAsType(source, R.id.et_orderPhone, "field 'editOrderPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rb_agree, "field 'rbAgree' and method 'onClick'");
    target.rbAgree = Utils.castView(view, R.id.rb_agree, "field 'rbAgree'", AppCompatRadioButton.class);
    agreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_totalPrice, "field 'tvTotalPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ctv_detail, "field 'ctvDetail' and method 'onClick'");
    target.ctvDetail = Utils.castView(view, R.id.ctv_detail, "field 'ctvDetail'", CheckedTextView.class);
    detailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tv_rule and btn_delifood are looked up only to get a click listener; no fragment field is
    // assigned.
    view = Utils.findRequiredView(source, R.id.tv_rule, "method 'onClick'");
    ruleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delifood, "method 'onClick'");
    deliFoodButtonView = view;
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
    DeliFoodOrderFragment target = this.target;
    // A second unbind() fails fast here instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bslDeliFood = null;
    target.tvStore = null;
    target.tvDate = null;
    target.rcvDeliFood = null;
    target.tvDiscount = null;
    target.tvMealType = null;
    target.tvPhoneArea = null;
    target.editOrderPhone = null;
    target.rbAgree = null;
    target.tvTotalPrice = null;
    target.ctvDetail = null;

    // Removing each listener releases the anonymous class's captured target, so the view tree no
    // longer holds on to the fragment.
    discountView.setOnClickListener(null);
    discountView = null;
    phoneAreaView.setOnClickListener(null);
    phoneAreaView = null;
    agreeView.setOnClickListener(null);
    agreeView = null;
    detailView.setOnClickListener(null);
    detailView = null;
    ruleView.setOnClickListener(null);
    ruleView = null;
    deliFoodButtonView.setOnClickListener(null);
    deliFoodButtonView = null;
  }
}
