/*
 * Binds the two toolbar views of DownMyPhotoAlbumActivity by id, on top of the base toolbar
 * bindings, and clears them again on unbind.
 */
package com.cyrotec.ftthemepark.album.downmyphotoalbum;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.BaseToolBarActivity_ViewBinding;

public class DownMyPhotoAlbumActivity_ViewBinding extends BaseToolBarActivity_ViewBinding {
  private DownMyPhotoAlbumActivity target;

  @UiThread
  public DownMyPhotoAlbumActivity_ViewBinding(DownMyPhotoAlbumActivity target) {
    // Uses the window's decor view as the root in which the ids are looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DownMyPhotoAlbumActivity_ViewBinding(DownMyPhotoAlbumActivity target, View source) {
    super(target, source);

    this.target = target;

    target.image_right = Utils.findRequiredViewAsType(source, R.id.image_right, "field 'image_right'", ImageView.class);
    target.fl_toolbar = Utils.findRequiredViewAsType(source, R.id.fl_toolbar, "field 'fl_toolbar'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    DownMyPhotoAlbumActivity target = this.target;
    // unbind works once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image_right = null;
    target.fl_toolbar = null;

    // The subclass fields are nulled before the base class releases its own bindings.
    super.unbind();
  }
}
