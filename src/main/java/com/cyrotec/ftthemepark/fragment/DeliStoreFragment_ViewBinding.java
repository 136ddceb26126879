/*
 * Binds DeliStoreFragment's view fields to the views with matching ids inside the given root, and
 * clears them again on unbind. The constructor sets each field in turn. unbind nulls the same
 * fields and forgets the fragment, so the binding can be undone only once.
 */
package com.cyrotec.ftthemepark.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.cyrotec.ftthemepark.R;

public class DeliStoreFragment_ViewBinding implements Unbinder {
  private DeliStoreFragment target;

  @UiThread
  public DeliStoreFragment_ViewBinding(final DeliStoreFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming the field when the id is missing
    // from the layout. castView throws if the view is not of the field's type.
    view = Utils.findRequiredView(source, R.id.iv_pic, "field 'convenientBanner'");
    target.convenientBanner = Utils.castView(view, R.id.iv_pic, "field 'convenientBanner'", ConvenientBanner.class);
    view = Utils.findRequiredView(source, R.id.tv_officetime, "field 'tv_officetime'");
    target.tv_officetime = Utils.castView(view, R.id.tv_officetime, "field 'tv_officetime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tv_address'");
    target.tv_address = Utils.castView(view, R.id.tv_address, "field 'tv_address'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tv_detail'");
    target.tv_detail = Utils.castView(view, R.id.tv_detail, "field 'tv_detail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tv_buy'");
    target.tv_buy = Utils.castView(view, R.id.tv_buy, "field 'tv_buy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.come_btn, "field 'come_btn'");
    target.come_btn = Utils.castView(view, R.id.come_btn, "field 'come_btn'", AppCompatButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliStoreFragment target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the destroyed view hierarchy be collected while the fragment object
    // lives on.
    target.convenientBanner = null;
    target.tv_officetime = null;
    target.tv_address = null;
    target.tv_detail = null;
    target.tv_buy = null;
    target.come_btn = null;
  }
}
