package com.cyrotec.ftthemepark.order;

import android.view.View;

import butterknife.ButterKnife;

import com.cyrotec.ftthemepark.R;

public class OrderTabFragment$$ViewBinder<T extends com.cyrotec.ftthemepark.order.OrderTabFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every field is looked up in source and cast to the declared field type, so a view of a
    // different type fails at bind time.
    view = finder.findRequiredView(source, R.id.content_tab, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.content_tab, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.content_viewpage, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.content_viewpage, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.title_center, "field 'titleCenter'");
    target.titleCenter = finder.castView(view, R.id.title_center, "field 'titleCenter'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.sure_receipt_chk, "field 'sure_receipt_chk'");
    target.sure_receipt_chk = finder.castView(view, R.id.sure_receipt_chk, "field 'sure_receipt_chk'");
    view = finder.findRequiredView(source, R.id.sure_receipt_btn, "field 'sure_receipt_btn'");
    target.sure_receipt_btn = finder.castView(view, R.id.sure_receipt_btn, "field 'sure_receipt_btn'");
    view = finder.findRequiredView(source, R.id.receipt_view, "field 'receipt_view'");
    target.receipt_view = finder.castView(view, R.id.receipt_view, "field 'receipt_view'");
  }

  /**
   * Nulls every bound field so the fragment holds no views after unbinding. Any use of them
   * afterwards meets null.
   */
  @Override
  public void unbind(T target) {
    target.tabLayout = null;
    target.viewPager = null;
    target.titleCenter = null;
    target.toolbar = null;
    target.sure_receipt_chk = null;
    target.sure_receipt_btn = null;
    target.receipt_view = null;
  }
}
