/*
 * Wires PayOrderFragment to its inflated layout. The constructor looks up each required view by
 * id, stores it in the matching fragment field, and attaches listeners that forward to onClick,
 * onCheckedChanged or payOrderConfirm. Views that carry listeners are also kept here so unbind can
 * detach them. unbind clears the fragment fields and every listener and may run only once.
 */
package com.cyrotec.ftthemepark.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatRadioButton;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;

public class PayOrderFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null means the bindings are already cleared.
   */
  private PayOrderFragment target;

  /**
   * This and the following view fields exist only so unbind can remove the listeners attached in
   * the constructor.
   */
  private View layoutFangteView;

  private View layoutWeChatView;

  private View layoutAliPayView;

  private View rbFangteView;

  private View rbWeChatView;

  private View rbAliPayView;

  private View tvConfirmView;

  private View tvPayDoneView;

  @UiThread
  public PayOrderFragment_ViewBinding(final PayOrderFragment target, View source) {
    this.target = target;

    // Reused for each lookup that also needs a listener, before it is cast and stored.
    View view;
    // The required lookups throw with the given field description if the id is missing or the view
    // has another type, so every bound field is non-null after construction.
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.remainTimeLayout = Utils.findRequiredViewAsType(source, R.id.remainTime_layout, "field 'remainTimeLayout'", LinearLayout.class);
    target.tvRemainTime = Utils.findRequiredViewAsType(source, R.id.tv_remainTime, "field 'tvRemainTime'", TextView.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_orderId, "field 'tvOrderId'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_fangte, "field 'layoutFangte' and method 'onClick'");
    target.layoutFangte = Utils.castView(view, R.id.layout_fangte, "field 'layoutFangte'", LinearLayout.class);
    layoutFangteView = view;
    // Butter Knife's debouncing listener drops a click that follows another too quickly, so rapid
    // taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_wx, "field 'layoutWeChat' and method 'onClick'");
    target.layoutWeChat = Utils.castView(view, R.id.layout_wx, "field 'layoutWeChat'", LinearLayout.class);
    layoutWeChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_zfb, "field 'layoutAliPay' and method 'onClick'");
    target.layoutAliPay = Utils.castView(view, R.id.layout_zfb, "field 'layoutAliPay'", LinearLayout.class);
    layoutAliPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbtn_fangte, "field 'rbFangte' and method 'onCheckedChanged'");
    target.rbFangte = Utils.castView(view, R.id.rbtn_fangte, "field 'rbFangte'", AppCompatRadioButton.class);
    rbFangteView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      // Check changes are not debounced; every toggle is forwarded, including those made by
      // onCheckedChanged itself.
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onCheckedChanged(button, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbtn_wx, "field 'rbWeChat' and method 'onCheckedChanged'");
    target.rbWeChat = Utils.castView(view, R.id.rbtn_wx, "field 'rbWeChat'", AppCompatRadioButton.class);
    rbWeChatView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onCheckedChanged(button, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbtn_zfb, "field 'rbAliPay' and method 'onCheckedChanged'");
    target.rbAliPay = Utils.castView(view, R.id.rbtn_zfb, "field 'rbAliPay'", AppCompatRadioButton.class);
    rbAliPayView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onCheckedChanged(button, isChecked);
      }
    });
    // Confirm taps go to payOrderConfirm, which takes no view argument.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'payOrderConfirm'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.payOrderConfirm();
      }
    });
    // The done button shares onClick with the three method rows, which tell it apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_payDone, "field 'tvPayDone' and method 'onClick'");
    target.tvPayDone = Utils.castView(view, R.id.tv_payDone, "field 'tvPayDone'", TextView.class);
    tvPayDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading and clearing target first makes any second call throw IllegalStateException.
    PayOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields drops its references to the detached view tree.
    target.tvAmount = null;
    target.remainTimeLayout = null;
    target.tvRemainTime = null;
    target.tvOrderId = null;
    target.tvBalance = null;
    target.layoutFangte = null;
    target.layoutWeChat = null;
    target.layoutAliPay = null;
    target.rbFangte = null;
    target.rbWeChat = null;
    target.rbAliPay = null;
    target.tvConfirm = null;
    target.tvPayDone = null;

    // Removing the listeners stops the kept views from calling back into the fragment after
    // unbind.
    layoutFangteView.setOnClickListener(null);
    layoutFangteView = null;
    layoutWeChatView.setOnClickListener(null);
    layoutWeChatView = null;
    layoutAliPayView.setOnClickListener(null);
    layoutAliPayView = null;
    ((CompoundButton) rbFangteView).setOnCheckedChangeListener(null);
    rbFangteView = null;
    ((CompoundButton) rbWeChatView).setOnCheckedChangeListener(null);
    rbWeChatView = null;
    ((CompoundButton) rbAliPayView).setOnCheckedChangeListener(null);
    rbAliPayView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    tvPayDoneView.setOnClickListener(null);
    tvPayDoneView = null;
  }
}
