/*
 * Looks up the peer RecyclerView and the empty tip view into PeerListDialogFragment's fields and
 * routes clicks on the close, confirm and add views to the fragment's onClick. The three click
 * views are kept in fields so unbind can detach their listeners and clear the fragment's view
 * references.
 */
package com.cyrotec.ftthemepark.peer.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.widget.state.EmptyTipView;

public class PeerListDialogFragment_ViewBinding implements Unbinder {
  private PeerListDialogFragment target;

  private View closeView;

  private View confirmView;

  private View addPeerView;

  /**
   * Every lookup is required, so a layout without one of these ids fails here instead of leaving a
   * null field.
   */
  @UiThread
  public PeerListDialogFragment_ViewBinding(final PeerListDialogFragment target, View source) {
    this.target = target;

    View view;
    target.rcvPeer = Utils.findRequiredViewAsType(source, R.id.rcv_peer, "field 'rcvPeer'", RecyclerView.class);
    target.tipViewEmpty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'tipViewEmpty'", EmptyTipView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    closeView = view;
    // A debouncing listener drops a quick repeat click before it reaches onClick, so confirm or
    // add cannot fire twice from one fast double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_addPeer, "method 'onClick'");
    addPeerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PeerListDialogFragment target = this.target;
    // target is nulled first, so a second unbind throws instead of touching views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvPeer = null;
    target.tipViewEmpty = null;

    closeView.setOnClickListener(null);
    closeView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    addPeerView.setOnClickListener(null);
    addPeerView = null;
  }
}
