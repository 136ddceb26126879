/*
 * Binds ten views of ShopParkDetailFragment's layout: a ConvenientBanner, a RecyclerView, a
 * MeasureWebView, six TextViews and a LinearLayout. Each view is found by id, cast to its field's
 * type and stored on the fragment. No listeners are attached, so click handling such as tv_buy's
 * lives in the fragment. unbind nulls the ten fields and marks the binding as used.
 */
package com.cyrotec.ftthemepark.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.utils.MeasureWebView;

public class ShopParkDetailFragment_ViewBinding implements Unbinder {
  private ShopParkDetailFragment target;

  /**
   * Runs on the main thread after inflation. If any of the ten ids is missing or has the wrong
   * type, binding stops with IllegalStateException and the fields assigned before it stay set.
   */
  @UiThread
  public ShopParkDetailFragment_ViewBinding(final ShopParkDetailFragment target, View source) {
    this.target = target;

    View view;
    // The id convenientBanner fills the field mConvenientBanner, and the quoted message uses the
    // field name, not the id.
    view = Utils.findRequiredView(source, R.id.convenientBanner, "field 'mConvenientBanner'");
    target.mConvenientBanner = Utils.castView(view, R.id.convenientBanner, "field 'mConvenientBanner'", ConvenientBanner.class);
    view = Utils.findRequiredView(source, R.id.recycle_info, "field 'recycle_info'");
    target.recycle_info = Utils.castView(view, R.id.recycle_info, "field 'recycle_info'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.webview, "field 'webview'");
    // The layout must declare MeasureWebView or a subclass under this id, or castView throws.
    target.webview = Utils.castView(view, R.id.webview, "field 'webview'", MeasureWebView.class);
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tv_buy'");
    target.tv_buy = Utils.castView(view, R.id.tv_buy, "field 'tv_buy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_describe, "field 'text_describe'");
    target.text_describe = Utils.castView(view, R.id.text_describe, "field 'text_describe'", TextView.class);
    // between_price and stock_status come from ids with a text_ prefix that the field names drop,
    // so searching for the field name will not find the id.
    view = Utils.findRequiredView(source, R.id.text_between_price, "field 'between_price'");
    target.between_price = Utils.castView(view, R.id.text_between_price, "field 'between_price'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_stock_status, "field 'stock_status'");
    target.stock_status = Utils.castView(view, R.id.text_stock_status, "field 'stock_status'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_park, "field 'text_park'");
    target.text_park = Utils.castView(view, R.id.text_park, "field 'text_park'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_choice, "field 'tv_choice'");
    target.tv_choice = Utils.castView(view, R.id.tv_choice, "field 'tv_choice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_choice, "field 'layout_choice'");
    target.layout_choice = Utils.castView(view, R.id.layout_choice, "field 'layout_choice'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopParkDetailFragment target = this.target;
    // Rejects a repeated unbind, because target is null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mConvenientBanner = null;
    target.recycle_info = null;
    target.webview = null;
    target.tv_buy = null;
    target.text_describe = null;
    target.between_price = null;
    target.stock_status = null;
    target.text_park = null;
    target.tv_choice = null;
    target.layout_choice = null;
  }
}
