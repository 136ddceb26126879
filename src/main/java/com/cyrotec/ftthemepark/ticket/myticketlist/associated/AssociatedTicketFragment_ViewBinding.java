/*
 * Connects AssociatedTicketFragment's @BindView fields to views found under a given root view, and
 * wires the retry button to the fragment's onClick. The constructor does every lookup at once, and
 * unbind undoes them. After unbind the fragment's view fields are null again and the button no
 * longer calls back into the fragment.
 */
package com.cyrotec.ftthemepark.ticket.myticketlist.associated;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;

public class AssociatedTicketFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private AssociatedTicketFragment target;

  /**
   * Kept so unbind can remove the listener it set.
   */
  private View netButton;

  @UiThread
  public AssociatedTicketFragment_ViewBinding(final AssociatedTicketFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with a message naming the field if the id is absent from the layout.
    target.viewNoNet = Utils.findRequiredView(source, R.id.no_net_id, "field 'viewNoNet'");
    target.viewNoData = Utils.findRequiredView(source, R.id.no_data_id, "field 'viewNoData'");
    // The AsType variant also checks that the found view is of the given class.
    target.tvConditionTicket = Utils.findRequiredViewAsType(source, R.id.tv_conditionTicket, "field 'tvConditionTicket'", TextView.class);
    target.tvNotConditionTicket = Utils.findRequiredViewAsType(source, R.id.tv_notConditionTicket, "field 'tvNotConditionTicket'", TextView.class);
    target.rcvConditionTicket = Utils.findRequiredViewAsType(source, R.id.rcv_conditionTicket, "field 'rcvConditionTicket'", RecyclerView.class);
    target.rcvNotConditionTicket = Utils.findRequiredViewAsType(source, R.id.rcv_notConditionTicket, "field 'rcvNotConditionTicket'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.net_btn, "method 'onClick'");
    netButton = view;
    // DebouncingOnClickListener ignores further clicks that arrive before the current one has been
    // handled.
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
    AssociatedTicketFragment target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewNoNet = null;
    target.viewNoData = null;
    target.tvConditionTicket = null;
    target.tvNotConditionTicket = null;
    target.rcvConditionTicket = null;
    target.rcvNotConditionTicket = null;

    // Removing the listener drops the button's reference to the fragment.
    netButton.setOnClickListener(null);
    netButton = null;
  }
}
