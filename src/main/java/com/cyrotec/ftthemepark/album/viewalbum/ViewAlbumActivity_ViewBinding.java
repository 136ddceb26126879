/*
 * Binds the activity's right toolbar icon on top of the base toolbar bindings and clears it again
 * on unbind. When no root view is given, it looks the icon up in the window's decor view.
 */
package com.cyrotec.ftthemepark.album.viewalbum;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.BaseToolBarActivity_ViewBinding;

public class ViewAlbumActivity_ViewBinding extends BaseToolBarActivity_ViewBinding {
  private ViewAlbumActivity target;

  @UiThread
  public ViewAlbumActivity_ViewBinding(ViewAlbumActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViewAlbumActivity_ViewBinding(ViewAlbumActivity target, View source) {
    super(target, source);

    this.target = target;

    target.ivViewMore = Utils.findRequiredViewAsType(source, R.id.image_right, "field 'ivViewMore'", ImageView.class);
  }

  @Override
  public void unbind() {
    ViewAlbumActivity target = this.target;
    // A second unbind throws, so the bindings are released exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivViewMore = null;

    super.unbind();
  }
}
