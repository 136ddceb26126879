package com.cyrotec.ftthemepark.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.BaseToolAppCompatActivity$$ViewBinder;

public class ParkingChargeActvity$$ViewBinder<T extends com.cyrotec.ftthemepark.activity.ParkingChargeActvity> extends BaseToolAppCompatActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.webview, "field 'webView'");
    target.webView = finder.castView(view, R.id.webview, "field 'webView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.webView = null;
  }
}
