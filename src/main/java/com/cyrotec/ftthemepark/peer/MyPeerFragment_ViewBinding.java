/*
 * Connects a MyPeerFragment to its inflated layout. The constructor looks up the scroll view,
 * recycler view, confirm frame and confirm text by id and stores them in the fragment's fields. It
 * also sends debounced clicks on net_btn to the fragment's onClick. unbind() undoes this once.
 */
package com.cyrotec.ftthemepark.peer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;

public class MyPeerFragment_ViewBinding implements Unbinder {
  private MyPeerFragment target;

  /**
   * Kept only so unbind() can remove the click listener from the same view it was set on.
   */
  private View netBtnView;

  @UiThread
  public MyPeerFragment_ViewBinding(final MyPeerFragment target, View source) {
    this.target = target;

    View view;
    target.nsvPeer = Utils.findRequiredViewAsType(source, R.id.nsv_peer, "field 'nsvPeer'", NestedScrollView.class);
    target.rcvPeer = Utils.findRequiredViewAsType(source, R.id.recycler_peer, "field 'rcvPeer'", RecyclerView.class);
    target.flConfirm = Utils.findRequiredViewAsType(source, R.id.fl_confirm, "field 'flConfirm'", FrameLayout.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    view = Utils.findRequiredView(source, R.id.net_btn, "method 'onClick'");
    netBtnView = view;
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
    MyPeerFragment target = this.target;
    // unbind works only once: target is nulled right after this check, so a second call throws
    // instead of quietly touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nsvPeer = null;
    target.rcvPeer = null;
    target.flConfirm = null;
    target.tvConfirm = null;

    netBtnView.setOnClickListener(null);
    netBtnView = null;
  }
}
