package com.cyrotec.ftthemepark.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.cyrotec.ftthemepark.R;

/**
 * Implements ViewBinder directly, since the activity extends AppCompatActivity rather than a base
 * class with its own binder.
 */
public class TianMaoShopActivity$$ViewBinder<T extends com.cyrotec.ftthemepark.activity.TianMaoShopActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required: the layout activity_tm_shop must define toolbar, webview_tm and
    // title_center.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.webview_tm, "field 'webView'");
    target.webView = finder.castView(view, R.id.webview_tm, "field 'webView'");
    view = finder.findRequiredView(source, R.id.title_center, "field 'centerTitle'");
    target.centerTitle = finder.castView(view, R.id.title_center, "field 'centerTitle'");
  }

  /**
   * Nulls exactly the three fields that bind sets.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.webView = null;
    target.centerTitle = null;
  }
}
