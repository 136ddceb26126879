/*
 * Connects TicketInfoFragment's view fields to the views in its inflated layout and later
 * disconnects them. The constructor resolves every id in source and assigns the matching fragment
 * field, failing when a view is absent or of another type. unbind clears the same fields so the
 * fragment stops holding the views, and each instance can be unbound once.
 */
package com.cyrotec.ftthemepark.ticket;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;

public class TicketInfoFragment_ViewBinding implements Unbinder {
  private TicketInfoFragment target;

  @UiThread
  public TicketInfoFragment_ViewBinding(TicketInfoFragment target, View source) {
    this.target = target;

    // The quoted field name is what appears in the failure message when a lookup misses.
    target.llTicket = Utils.findRequiredViewAsType(source, R.id.ll_ticket, "field 'llTicket'", LinearLayout.class);
    target.tvCommonTicket = Utils.findRequiredViewAsType(source, R.id.tv_commonTicket, "field 'tvCommonTicket'", TextView.class);
    target.rcvCommonTicket = Utils.findRequiredViewAsType(source, R.id.rcv_commonTicket, "field 'rcvCommonTicket'", RecyclerView.class);
    target.tvMultiTicket = Utils.findRequiredViewAsType(source, R.id.tv_multiTicket, "field 'tvMultiTicket'", TextView.class);
    target.rcvMultiTicket = Utils.findRequiredViewAsType(source, R.id.rcv_multiTicket, "field 'rcvMultiTicket'", RecyclerView.class);
    target.tvYearcard = Utils.findRequiredViewAsType(source, R.id.tv_yearcard, "field 'tvYearcard'", TextView.class);
    target.rcvYearcard = Utils.findRequiredViewAsType(source, R.id.rcv_yearcard, "field 'rcvYearcard'", RecyclerView.class);
    target.llEmptyTicket = Utils.findRequiredViewAsType(source, R.id.ll_emptyTicket, "field 'llEmptyTicket'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketInfoFragment target = this.target;
    // A second unbind throws rather than silently doing nothing; target is cleared first so this
    // binding cannot be reused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the fragment's view accessors must cope with null, as getYearcardTop
    // does.
    target.llTicket = null;
    target.tvCommonTicket = null;
    target.rcvCommonTicket = null;
    target.tvMultiTicket = null;
    target.rcvMultiTicket = null;
    target.tvYearcard = null;
    target.rcvYearcard = null;
    target.llEmptyTicket = null;
  }
}
