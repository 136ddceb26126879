/*
 * Connects the seven annotated view fields of OrderTabFragment to the views of an inflated layout,
 * and clears them again later. The constructor finds each id in source with
 * Utils.findRequiredView, casts the view to the field's type with Utils.castView, and writes it
 * into the target. unbind sets the same fields to null and forgets the target.
 */
package com.cyrotec.ftthemepark.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;

public class OrderTabFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; a null value marks the bindings as cleared.
   */
  private OrderTabFragment target;

  @UiThread
  public OrderTabFragment_ViewBinding(final OrderTabFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from source, and castView throws if the view has
    // another type; both name the field in the message.
    view = Utils.findRequiredView(source, R.id.content_tab, "field 'tabLayout'");
    target.tabLayout = Utils.castView(view, R.id.content_tab, "field 'tabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.content_viewpage, "field 'viewPager'");
    target.viewPager = Utils.castView(view, R.id.content_viewpage, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.title_center, "field 'titleCenter'");
    target.titleCenter = Utils.castView(view, R.id.title_center, "field 'titleCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = Utils.castView(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.sure_receipt_chk, "field 'sure_receipt_chk'");
    target.sure_receipt_chk = Utils.castView(view, R.id.sure_receipt_chk, "field 'sure_receipt_chk'", AppCompatCheckBox.class);
    view = Utils.findRequiredView(source, R.id.sure_receipt_btn, "field 'sure_receipt_btn'");
    target.sure_receipt_btn = Utils.castView(view, R.id.sure_receipt_btn, "field 'sure_receipt_btn'", AppCompatButton.class);
    view = Utils.findRequiredView(source, R.id.receipt_view, "field 'receipt_view'");
    target.receipt_view = Utils.castView(view, R.id.receipt_view, "field 'receipt_view'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderTabFragment target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are cleared, any later use of them in the fragment sees null rather than a
    // destroyed view.
    target.tabLayout = null;
    target.viewPager = null;
    target.titleCenter = null;
    target.toolbar = null;
    target.sure_receipt_chk = null;
    target.sure_receipt_btn = null;
    target.receipt_view = null;
  }
}
