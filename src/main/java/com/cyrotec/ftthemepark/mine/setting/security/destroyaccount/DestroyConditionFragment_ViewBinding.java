/*
 * Binds DestroyConditionFragment's text view, RecyclerView and confirm button to the layout.
 * Confirm clicks are routed to the fragment's click method through a debouncing listener. The
 * button view is also kept here so unbind can remove that listener.
 */
package com.cyrotec.ftthemepark.mine.setting.security.destroyaccount;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;

public class DestroyConditionFragment_ViewBinding implements Unbinder {
  private DestroyConditionFragment target;

  private View confirmView;

  @UiThread
  public DestroyConditionFragment_ViewBinding(final DestroyConditionFragment target, View source) {
    this.target = target;

    View view;
    target.tvConditions = Utils.findRequiredViewAsType(source, R.id.tv_conditions, "field 'tvConditions'", TextView.class);
    target.conditions = Utils.findRequiredViewAsType(source, R.id.conditions, "field 'conditions'", RecyclerView.class);
    // The button is looked up as a plain View first because it serves both the field and the click
    // binding; the cast that follows checks its type.
    view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'btConfirm' and method 'click'");
    target.btConfirm = Utils.castView(view, R.id.bt_confirm, "field 'btConfirm'", Button.class);
    confirmView = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, so a quick
    // double tap calls click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DestroyConditionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvConditions = null;
    target.conditions = null;
    target.btConfirm = null;

    // Removing the listener drops its reference to the fragment, which the anonymous listener
    // holds through target.
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
