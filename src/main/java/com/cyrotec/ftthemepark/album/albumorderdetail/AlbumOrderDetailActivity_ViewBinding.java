/*
 * Connects the activity's right toolbar view to rightMenuClick: the constructor finds the view by
 * id, keeps it, and attaches a debounced click listener. unbind detaches that listener and drops
 * both references before letting the base binding release its own.
 */
package com.cyrotec.ftthemepark.album.albumorderdetail;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.BaseToolBarActivity_ViewBinding;

public class AlbumOrderDetailActivity_ViewBinding extends BaseToolBarActivity_ViewBinding {
  private AlbumOrderDetailActivity target;

  private View rightMenuView;

  @UiThread
  public AlbumOrderDetailActivity_ViewBinding(AlbumOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlbumOrderDetailActivity_ViewBinding(final AlbumOrderDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws at bind time if the layout lacks this id, with the handler name in the message.
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'rightMenuClick'");
    rightMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rightMenuClick();
      }
    });
  }

  @Override
  public void unbind() {
    AlbumOrderDetailActivity target = this.target;
    // A null target means unbind already ran; clearing it first makes a second call throw instead
    // of detaching twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    rightMenuView.setOnClickListener(null);
    rightMenuView = null;

    super.unbind();
  }
}
