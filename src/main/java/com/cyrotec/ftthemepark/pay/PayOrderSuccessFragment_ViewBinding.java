/*
 * Connects PayOrderSuccessFragment's annotated view fields to views in the inflated root and sends
 * clicks on both buttons to the fragment's onClick; unbind undoes all of it. Each lookup is
 * required, so a missing id or a wrong view type fails at bind time with a message naming the
 * field. The two button views are kept in fields so their listeners can be removed later, and
 * clicks go through a debouncing listener so a quick double tap does not fire twice.
 */
package com.cyrotec.ftthemepark.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrotec.ftthemepark.R;

public class PayOrderSuccessFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; null marks the bindings as already released.
   */
  private PayOrderSuccessFragment target;

  private View tvMainView;

  private View tvSecondView;

  @UiThread
  public PayOrderSuccessFragment_ViewBinding(final PayOrderSuccessFragment target, View source) {
    this.target = target;

    View view;
    // If the id is missing or the view is not a LottieAnimationView, this throws at once with a
    // message naming the field; the lines below follow the same rule.
    target.lottiePaySuccess = Utils.findRequiredViewAsType(source, R.id.lottie_paySuccess, "field 'lottiePaySuccess'", LottieAnimationView.class);
    target.llPayInfo = Utils.findRequiredViewAsType(source, R.id.ll_payInfo, "field 'llPayInfo'", LinearLayout.class);
    target.llAmount = Utils.findRequiredViewAsType(source, R.id.ll_amount, "field 'llAmount'", LinearLayout.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.bgMain = Utils.findRequiredView(source, R.id.bg_main, "field 'bgMain'");
    target.bgSecond = Utils.findRequiredView(source, R.id.bg_second, "field 'bgSecond'");
    view = Utils.findRequiredView(source, R.id.tv_main, "field 'tvMain' and method 'onClick'");
    target.tvMain = Utils.castView(view, R.id.tv_main, "field 'tvMain'", TextView.class);
    tvMainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is cast to TextView to match onClick's parameter; a mismatch would
        // throw with a message naming doClick and onClick.
        target.onClick(Utils.castParam(clicked, "doClick", 0, "onClick", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_second, "field 'tvSecond' and method 'onClick'");
    target.tvSecond = Utils.castView(view, R.id.tv_second, "field 'tvSecond'", TextView.class);
    tvSecondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(Utils.castParam(clicked, "doClick", 0, "onClick", 0, TextView.class));
      }
    });
    target.lineDivide = Utils.findRequiredView(source, R.id.line_divide, "field 'lineDivide'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PayOrderSuccessFragment target = this.target;
    // A second unbind throws, because target is nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lottiePaySuccess = null;
    target.llPayInfo = null;
    target.llAmount = null;
    target.tvAmount = null;
    target.tvDiscount = null;
    target.tvTip = null;
    target.bgMain = null;
    target.bgSecond = null;
    target.tvMain = null;
    target.tvSecond = null;
    target.lineDivide = null;

    // The listeners are removed so the button views stop holding the fragment through the
    // anonymous click handlers.
    tvMainView.setOnClickListener(null);
    tvMainView = null;
    tvSecondView.setOnClickListener(null);
    tvSecondView = null;
  }
}
