/*
 * Binds FtBlogActvity's frame layout, centre title and toolbar straight from the layout, with no
 * base binding behind it, and nulls the three on unbind.
 */
package com.cyrotec.ftthemepark.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;

public class FtBlogActvity_ViewBinding implements Unbinder {
  private FtBlogActvity target;

  @UiThread
  public FtBlogActvity_ViewBinding(final FtBlogActvity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if an id is missing; castView throws if the view is not of the given
    // class.
    view = Utils.findRequiredView(source, R.id.layout_frame, "field 'layout_frame'");
    target.layout_frame = Utils.castView(view, R.id.layout_frame, "field 'layout_frame'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.title_center, "field 'title_center'");
    target.title_center = Utils.castView(view, R.id.title_center, "field 'title_center'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = Utils.castView(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FtBlogActvity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a later unbind sees null and throws.
    this.target = null;

    target.layout_frame = null;
    target.title_center = null;
    target.toolbar = null;
  }
}
