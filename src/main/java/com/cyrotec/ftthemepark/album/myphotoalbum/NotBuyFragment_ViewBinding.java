/*
 * Wires NotBuyFragment's view fields to the views in its layout. The constructor looks up each
 * required id in the given root view and assigns it, with its type, to the fragment, and unbind
 * clears every one of those fields again. One binding covers one bind-and-unbind cycle, and the
 * target reference is the state that marks whether it is still bound.
 */
package com.cyrotec.ftthemepark.album.myphotoalbum;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NotBuyFragment_ViewBinding implements Unbinder {
  private NotBuyFragment target;

  @UiThread
  public NotBuyFragment_ViewBinding(NotBuyFragment target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another class fails here, with the quoted
    // field name in the message, before any fragment code touches the view.
    target.refreshAlbum = Utils.findRequiredViewAsType(source, R.id.refresh_album, "field 'refreshAlbum'", SmartRefreshLayout.class);
    target.rcvAlbums = Utils.findRequiredViewAsType(source, R.id.rcv_albums, "field 'rcvAlbums'", RecyclerView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.llAlldayActive = Utils.findRequiredViewAsType(source, R.id.ll_allday_active, "field 'llAlldayActive'", LinearLayout.class);
    target.ivActive = Utils.findRequiredViewAsType(source, R.id.iv_allday_active, "field 'ivActive'", ImageView.class);
    target.tvActiveContent = Utils.findRequiredViewAsType(source, R.id.tv_active_content, "field 'tvActiveContent'", TextView.class);
    target.llScanPrompt = Utils.findRequiredViewAsType(source, R.id.ll_scan_prompt, "field 'llScanPrompt'", LinearLayout.class);
    target.llBuyNotice = Utils.findRequiredViewAsType(source, R.id.ll_buy_package_notice, "field 'llBuyNotice'", LinearLayout.class);
    target.tvScanBt = Utils.findRequiredViewAsType(source, R.id.tv_scan_bt, "field 'tvScanBt'", TextView.class);
    target.ntsContent = Utils.findRequiredViewAsType(source, R.id.nts_content, "field 'ntsContent'", NestedScrollView.class);
    target.llTopBanner = Utils.findRequiredViewAsType(source, R.id.ll_top_banner, "field 'llTopBanner'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotBuyFragment target = this.target;
    // A second unbind throws, because target is set to null on the first call before the fields
    // are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the destroyed view hierarchy be collected while the
    // fragment object itself lives on.
    target.refreshAlbum = null;
    target.rcvAlbums = null;
    target.ivHead = null;
    target.llAlldayActive = null;
    target.ivActive = null;
    target.tvActiveContent = null;
    target.llScanPrompt = null;
    target.llBuyNotice = null;
    target.tvScanBt = null;
    target.ntsContent = null;
    target.llTopBanner = null;
  }
}
