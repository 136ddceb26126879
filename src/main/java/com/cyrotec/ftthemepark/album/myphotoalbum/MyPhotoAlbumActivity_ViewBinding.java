/*
 * Binds the tab bar and pager onto the activity after the base class binds its own views, and
 * clears them on unbind before handing over to the base unbind.
 */
package com.cyrotec.ftthemepark.album.myphotoalbum;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.BaseToolBarActivity_ViewBinding;
import com.cyrotec.ftthemepark.widget.tablayout.CommonTabLayout;

public class MyPhotoAlbumActivity_ViewBinding extends BaseToolBarActivity_ViewBinding {
  private MyPhotoAlbumActivity target;

  @UiThread
  public MyPhotoAlbumActivity_ViewBinding(MyPhotoAlbumActivity target) {
    // Without an explicit root, views are looked up in the window's decor view, which holds the
    // whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPhotoAlbumActivity_ViewBinding(MyPhotoAlbumActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyPhotoAlbumActivity target = this.target;
    // A second unbind is an error, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;

    super.unbind();
  }
}
