/*
 * Adds to the base toolbar activity binding for PeerEditActivity by sending debounced clicks on
 * tv_right to deletePeer. The one-argument constructor binds against the window's decor view.
 * unbind() clears its own listener and then lets the superclass release the toolbar bindings.
 */
package com.cyrotec.ftthemepark.peer;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.BaseToolBarActivity_ViewBinding;

public class PeerEditActivity_ViewBinding extends BaseToolBarActivity_ViewBinding {
  private PeerEditActivity target;

  private View deleteView;

  @UiThread
  public PeerEditActivity_ViewBinding(PeerEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PeerEditActivity_ViewBinding(final PeerEditActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'deletePeer'");
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.deletePeer();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    deleteView.setOnClickListener(null);
    deleteView = null;

    // Calling super last means a repeat unbind fails on this class's own check before reaching the
    // superclass.
    super.unbind();
  }
}
