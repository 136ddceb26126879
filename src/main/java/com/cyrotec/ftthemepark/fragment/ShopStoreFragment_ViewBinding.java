/*
 * Connects ShopStoreFragment's annotated view fields to views in an inflated layout and later
 * clears them. The constructor looks up each id under source and fails if a view is missing or has
 * the wrong type. unbind nulls every field so the fragment stops holding the views, and a binding
 * can be cleared only once.
 */
package com.cyrotec.ftthemepark.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.cyrotec.ftthemepark.R;

public class ShopStoreFragment_ViewBinding implements Unbinder {
  private ShopStoreFragment target;

  @UiThread
  public ShopStoreFragment_ViewBinding(final ShopStoreFragment target, View source) {
    this.target = target;

    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'convenientBanner'", ConvenientBanner.class);
    target.tv_officetime = Utils.findRequiredViewAsType(source, R.id.tv_officetime, "field 'tv_officetime'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_detail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tv_detail'", TextView.class);
    target.tv_buy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tv_buy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopStoreFragment target = this.target;
    // A second unbind call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so this binding's fields are released at most once.
    this.target = null;

    target.convenientBanner = null;
    target.tv_officetime = null;
    target.tv_address = null;
    target.tv_detail = null;
    target.tv_buy = null;
  }
}
