/*
 * Connects the three view fields of TianMaoShopActivity to their layout views and clears them
 * again. The constructor looks up each id in the given source view and throws if a view is absent
 * or of the wrong type. unbind nulls the fields so the activity no longer holds the views.
 */
package com.cyrotec.ftthemepark.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;

/**
 * Implements Unbinder directly, since the activity extends AppCompatActivity rather than a base
 * class with its own binding.
 */
public class TianMaoShopActivity_ViewBinding implements Unbinder {
  private TianMaoShopActivity target;

  @UiThread
  public TianMaoShopActivity_ViewBinding(final TianMaoShopActivity target, View source) {
    this.target = target;

    View view;
    // Each pair finds a required view by id and casts it to the field's type.
    view = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = Utils.castView(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.webview_tm, "field 'webView'");
    target.webView = Utils.castView(view, R.id.webview_tm, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.title_center, "field 'centerTitle'");
    target.centerTitle = Utils.castView(view, R.id.title_center, "field 'centerTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TianMaoShopActivity target = this.target;
    // Nulling target first means a second unbind call throws rather than clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.webView = null;
    target.centerTitle = null;
  }
}
