/*
 * Binds the preview fragment's toolbar, title, pager and thumbnail list with ButterKnife, and
 * clears them again in unbind. Each lookup is required, so the layout must contain all four ids
 * with the listed types or ButterKnife throws. No click listeners are set here; the fragment wires
 * its own in onLogicPresenter.
 */
package com.cyrotec.ftthemepark.album.combo.submitorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.widget.SlideViewPager;

public class AlbumOrderPreviewFragment_ViewBinding implements Unbinder {
  private AlbumOrderPreviewFragment target;

  @UiThread
  public AlbumOrderPreviewFragment_ViewBinding(AlbumOrderPreviewFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.vpAlbum = Utils.findRequiredViewAsType(source, R.id.vp_album, "field 'vpAlbum'", SlideViewPager.class);
    target.rcvBottomAlbum = Utils.findRequiredViewAsType(source, R.id.rcv_bottomAlbum, "field 'rcvBottomAlbum'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlbumOrderPreviewFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvTitle = null;
    target.vpAlbum = null;
    target.rcvBottomAlbum = null;
  }
}
