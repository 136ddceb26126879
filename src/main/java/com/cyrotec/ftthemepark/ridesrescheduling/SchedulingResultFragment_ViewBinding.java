/*
 * Connects the fragment's layout views to its fields, and sends clicks on the order-detail and
 * back-to-main text views to the fragment's single onViewClicked handler. The constructor looks up
 * each required view in the given source view and wires the listeners. unbind undoes this: it
 * clears the fields and listeners, and it may run only once per binding.
 */
package com.cyrotec.ftthemepark.ridesrescheduling;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;

/**
 * SchedulingResultFragment ViewBinding
 */

public class SchedulingResultFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private SchedulingResultFragment target;

  /**
   * Kept so unbind can detach the click listener from this view after the fragment's field has
   * been cleared.
   */
  private View orderDetailView;

  private View backMainView;

  @UiThread
  public SchedulingResultFragment_ViewBinding(final SchedulingResultFragment target, View source) {
    this.target = target;

    View view;
    target.yearcardRecy = Utils.findRequiredViewAsType(source, R.id.yearcard_recy, "field 'yearcardRecy'", RecyclerView.class);
    // This view is both stored in a field and given a click listener, so it is looked up untyped
    // first and then cast.
    view = Utils.findRequiredView(source, R.id.order_detail, "field 'orderDetail' and method 'onViewClicked'");
    target.orderDetail = Utils.castView(view, R.id.order_detail, "field 'orderDetail'", TextView.class);
    orderDetailView = view;
    // The debouncing listener drops rapid repeat taps before they reach onViewClicked; both
    // clickable views share that one handler, which tells them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_main, "field 'backMain' and method 'onViewClicked'");
    target.backMain = Utils.castView(view, R.id.back_main, "field 'backMain'", TextView.class);
    backMainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.yearcardDateText = Utils.findRequiredViewAsType(source, R.id.yearcard_date_text, "field 'yearcardDateText'", TextView.class);
    target.parkNameText = Utils.findRequiredViewAsType(source, R.id.park_name_text, "field 'parkNameText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchedulingResultFragment target = this.target;
    // A second unbind fails loudly instead of calling methods on views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yearcardRecy = null;
    target.orderDetail = null;
    target.backMain = null;
    target.yearcardDateText = null;
    target.parkNameText = null;

    // Listeners are removed before the view references are dropped, so the detached views no
    // longer hold the fragment through the anonymous listeners.
    orderDetailView.setOnClickListener(null);
    orderDetailView = null;
    backMainView.setOnClickListener(null);
    backMainView = null;
  }
}
