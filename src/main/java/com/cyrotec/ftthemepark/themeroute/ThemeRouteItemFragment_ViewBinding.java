package com.cyrotec.ftthemepark.themeroute;

import android.view.View;

import butterknife.ButterKnife;

import com.cyrotec.ftthemepark.R;

public class ThemeRouteItemFragment$$ViewBinder<T extends com.cyrotec.ftthemepark.themeroute.ThemeRouteItemFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pic_img, "field 'pic_img'");
    target.pic_img = finder.castView(view, R.id.pic_img, "field 'pic_img'");
    view = finder.findRequiredView(source, R.id.descri_txt, "field 'descri_txt'");
    target.descri_txt = finder.castView(view, R.id.descri_txt, "field 'descri_txt'");
    view = finder.findRequiredView(source, R.id.route_item_txt, "field 'route_item_txt'");
    target.route_item_txt = finder.castView(view, R.id.route_item_txt, "field 'route_item_txt'");
  }

  /**
   * Clears the view references so the fragment holds no views after its view is gone.
   */
  @Override public void unbind(T target) {
    target.pic_img = null;
    target.descri_txt = null;
    target.route_item_txt = null;
  }
}
