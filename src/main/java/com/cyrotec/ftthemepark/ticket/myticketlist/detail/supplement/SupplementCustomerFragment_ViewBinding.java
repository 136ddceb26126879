/*
 * Binds SupplementCustomerFragment's view fields to the views in an inflated layout. It also wires
 * the card-type label to switchCardType through a debouncing click listener. The constructor looks
 * up each required id and fails if the view is missing or has the wrong type. unbind clears those
 * fields and removes the listener, so the fragment no longer holds the views.
 */
package com.cyrotec.ftthemepark.ticket.myticketlist.detail.supplement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;

public class SupplementCustomerFragment_ViewBinding implements Unbinder {
  private SupplementCustomerFragment target;

  /**
   * Kept so that unbind can remove the click listener set on this view.
   */
  private View viewCardType;

  @UiThread
  public SupplementCustomerFragment_ViewBinding(final SupplementCustomerFragment target, View source) {
    this.target = target;

    target.edit_name = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'edit_name'", EditText.class);
    target.edit_idcard = Utils.findRequiredViewAsType(source, R.id.edit_idcard, "field 'edit_idcard'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_cardType, "field 'tv_cardType' and method 'switchCardType'");
    target.tv_cardType = Utils.castView(view, R.id.tv_cardType, "field 'tv_cardType'", TextView.class);
    viewCardType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.switchCardType();
      }
    });
    target.tv_supplement = Utils.findRequiredViewAsType(source, R.id.tv_supplement, "field 'tv_supplement'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SupplementCustomerFragment target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_name = null;
    target.edit_idcard = null;
    target.tv_cardType = null;
    target.tv_supplement = null;

    viewCardType.setOnClickListener(null);
    viewCardType = null;
  }
}
