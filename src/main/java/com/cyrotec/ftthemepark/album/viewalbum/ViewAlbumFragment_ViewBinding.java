/*
 * Binds the fragment's pager, thumbnail strip, pay bar and label from its root view. Taps on the
 * pay button go to onClick through a debouncing listener. unbind clears every bound field and the
 * click listener so the views can be released.
 */
package com.cyrotec.ftthemepark.album.viewalbum;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.widget.SlideViewPager;

public class ViewAlbumFragment_ViewBinding implements Unbinder {
  private ViewAlbumFragment target;

  /**
   * Kept only so unbind can remove the click listener.
   */
  private View payView;

  @UiThread
  public ViewAlbumFragment_ViewBinding(final ViewAlbumFragment target, View source) {
    this.target = target;

    View view;
    target.vpAlbum = Utils.findRequiredViewAsType(source, R.id.vp_album, "field 'vpAlbum'", SlideViewPager.class);
    target.rcvBottomAlbum = Utils.findRequiredViewAsType(source, R.id.rcv_bottomAlbum, "field 'rcvBottomAlbum'", RecyclerView.class);
    target.llBottomPay = Utils.findRequiredViewAsType(source, R.id.ll_bottomPay, "field 'llBottomPay'", LinearLayout.class);
    target.tv_buy_remain = Utils.findRequiredViewAsType(source, R.id.tv_buy_remain, "field 'tv_buy_remain'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pay, "method 'onClick'");
    payView = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap opens the combo
    // screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewAlbumFragment target = this.target;
    // Unbinding a second time throws, because the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpAlbum = null;
    target.rcvBottomAlbum = null;
    target.llBottomPay = null;
    target.tv_buy_remain = null;

    payView.setOnClickListener(null);
    payView = null;
  }
}
