/*
 * Finds six views of DownMyPhotoAlbumFragment by id under the given root view and assigns them to
 * its fields, then sets those fields back to null on unbind.
 */
package com.cyrotec.ftthemepark.album.downmyphotoalbum;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvetec.imageviewer.view.HackyViewPager;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.album.wigdet.AlbumRecycleView;

public class DownMyPhotoAlbumFragment_ViewBinding implements Unbinder {
  private DownMyPhotoAlbumFragment target;

  @UiThread
  public DownMyPhotoAlbumFragment_ViewBinding(DownMyPhotoAlbumFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is absent or its view has a different type, so the
    // fragment's layout must contain all six views with these types.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", HackyViewPager.class);
    target.btn_show_origin = Utils.findRequiredViewAsType(source, R.id.btn_show_origin, "field 'btn_show_origin'", Button.class);
    target.rcvAlbums = Utils.findRequiredViewAsType(source, R.id.rcv_albums, "field 'rcvAlbums'", AlbumRecycleView.class);
    target.print_layout = Utils.findRequiredViewAsType(source, R.id.print_layout, "field 'print_layout'", RelativeLayout.class);
    target.tips_text = Utils.findRequiredViewAsType(source, R.id.tips_text, "field 'tips_text'", TextView.class);
    target.print_now = Utils.findRequiredViewAsType(source, R.id.print_now, "field 'print_now'", Button.class);
  }

  /**
   * Marked CallSuper, so any subclass override must call this method for the fragment's fields to
   * be released.
   */
  @Override
  @CallSuper
  public void unbind() {
    DownMyPhotoAlbumFragment target = this.target;
    // The target is cleared before the fields, so a repeated unbind throws instead of running
    // again on a released fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.btn_show_origin = null;
    target.rcvAlbums = null;
    target.print_layout = null;
    target.tips_text = null;
    target.print_now = null;
  }
}
