/*
 * Binds the fragment's refresh layout, list and scan prompt from the inflated view by id, and
 * clears them again on unbind. A missing view, or one of the wrong type, makes
 * findRequiredViewAsType fail at bind time.
 */
package com.cyrotec.ftthemepark.album.myphotoalbum;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AlreadyBuyFragment_ViewBinding implements Unbinder {
  private AlreadyBuyFragment target;

  @UiThread
  public AlreadyBuyFragment_ViewBinding(AlreadyBuyFragment target, View source) {
    this.target = target;

    target.refreshAlbum = Utils.findRequiredViewAsType(source, R.id.refresh_album, "field 'refreshAlbum'", SmartRefreshLayout.class);
    target.rcvAlbums = Utils.findRequiredViewAsType(source, R.id.rcv_albums, "field 'rcvAlbums'", RecyclerView.class);
    target.llScanPrompt = Utils.findRequiredViewAsType(source, R.id.ll_scan_prompt, "field 'llScanPrompt'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlreadyBuyFragment target = this.target;
    // A second unbind is an error, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshAlbum = null;
    target.rcvAlbums = null;
    target.llScanPrompt = null;
  }
}
