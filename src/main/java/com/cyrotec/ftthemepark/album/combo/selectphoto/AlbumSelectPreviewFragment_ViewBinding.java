/*
 * Connects AlbumSelectPreviewFragment's annotated fields to views in the given view tree, and
 * sends taps on the confirm text and the check frame to the fragment's onClick. The constructor
 * runs on the UI thread and fails if a required view is missing or has the wrong type. unbind
 * clears every field and listener, and it may run only once.
 */
package com.cyrotec.ftthemepark.album.combo.selectphoto;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.widget.SlideViewPager;

public class AlbumSelectPreviewFragment_ViewBinding implements Unbinder {
  private AlbumSelectPreviewFragment target;

  /**
   * Kept so that unbind can remove the click listeners. fl_check has no field in the fragment, so
   * this is the only reference to that view.
   */
  private View viewTvConfirm;

  private View viewFlCheck;

  @UiThread
  public AlbumSelectPreviewFragment_ViewBinding(final AlbumSelectPreviewFragment target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.checkAlbum = Utils.findRequiredViewAsType(source, R.id.check_album, "field 'checkAlbum'", AppCompatCheckBox.class);
    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tvIndex'", TextView.class);
    target.vpAlbum = Utils.findRequiredViewAsType(source, R.id.vp_album, "field 'vpAlbum'", SlideViewPager.class);
    target.rcvBottomAlbum = Utils.findRequiredViewAsType(source, R.id.rcv_bottomAlbum, "field 'rcvBottomAlbum'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    viewTvConfirm = view;
    // The debouncing listener ignores a tap that comes right after another one, so a quick double
    // tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_check, "method 'onClick'");
    viewFlCheck = view;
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
    AlbumSelectPreviewFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.checkAlbum = null;
    target.tvIndex = null;
    target.vpAlbum = null;
    target.rcvBottomAlbum = null;
    target.tvConfirm = null;

    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
    viewFlCheck.setOnClickListener(null);
    viewFlCheck = null;
  }
}
