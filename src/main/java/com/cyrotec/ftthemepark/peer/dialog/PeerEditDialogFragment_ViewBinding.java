/*
 * Connects the edit dialog's views and click handling. The constructor looks up the peer edit view
 * and the cancel, delete and confirm views in the inflated layout, keeps the clickable ones, and
 * sends each click to the fragment's onClick. unbind reverses this once: it clears the fragment's
 * view field and every listener, and a second call throws.
 */
package com.cyrotec.ftthemepark.peer.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.peer.widget.PeerEditView;

public class PeerEditDialogFragment_ViewBinding implements Unbinder {
  private PeerEditDialogFragment target;

  private View viewCancel;

  private View viewDelete;

  private View viewConfirm;

  @UiThread
  public PeerEditDialogFragment_ViewBinding(final PeerEditDialogFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id or if the view is not a PeerEditView.
    target.viewEditPeer = Utils.findRequiredViewAsType(source, R.id.view_peer, "field 'viewEditPeer'", PeerEditView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "method 'onClick'");
    viewDelete = view;
    // The debouncing listener swallows rapid repeat taps, so a double tap on delete opens only one
    // confirmation dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    PeerEditDialogFragment target = this.target;
    // target acts as the bound flag: it is non-null only between construction and the first
    // unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewEditPeer = null;

    // Removing the listeners stops the kept views from holding the fragment through their
    // anonymous click handlers.
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewDelete.setOnClickListener(null);
    viewDelete = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
