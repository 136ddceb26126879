/*
 * Fills the item fragment's three view fields from a source view. Each field is looked up by id as
 * a required view and cast to its field type, with the field name used in any error. unbind clears
 * the fields and the target, so each binding can be released once.
 */
package com.cyrotec.ftthemepark.themeroute;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.ui.AlignTextView;

public class ThemeRouteItemFragment_ViewBinding implements Unbinder {
  private ThemeRouteItemFragment target;

  @UiThread
  public ThemeRouteItemFragment_ViewBinding(final ThemeRouteItemFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.pic_img, "field 'pic_img'");
    target.pic_img = Utils.castView(view, R.id.pic_img, "field 'pic_img'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.descri_txt, "field 'descri_txt'");
    target.descri_txt = Utils.castView(view, R.id.descri_txt, "field 'descri_txt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.route_item_txt, "field 'route_item_txt'");
    target.route_item_txt = Utils.castView(view, R.id.route_item_txt, "field 'route_item_txt'", AlignTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThemeRouteItemFragment target = this.target;
    // A second unbind throws, because the target was already set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pic_img = null;
    target.descri_txt = null;
    target.route_item_txt = null;
  }
}
