/*
 * Adds one WebView field to the base activity bindings and clears it before the base unbind runs.
 */
package com.cyrotec.ftthemepark.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.BaseToolAppCompatActivity_ViewBinding;

public class ParkingChargeActvity_ViewBinding extends BaseToolAppCompatActivity_ViewBinding {
  private ParkingChargeActvity target;

  @UiThread
  public ParkingChargeActvity_ViewBinding(final ParkingChargeActvity target, View source) {
    super(target, source);
    this.target = target;

    View view;
    // The layout id is webview while the field is webView; the string names the field if the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.webview, "field 'webView'");
    target.webView = Utils.castView(view, R.id.webview, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    ParkingChargeActvity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;

    super.unbind();
  }
}
