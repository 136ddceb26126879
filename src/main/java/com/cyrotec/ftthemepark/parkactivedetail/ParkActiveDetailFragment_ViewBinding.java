/*
 * Binds ParkActiveDetailFragment's webView field to the view with id webview_active in the given
 * root view, and clears it again on unbind.
 */
package com.cyrotec.ftthemepark.parkactivedetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;

public class ParkActiveDetailFragment_ViewBinding implements Unbinder {
  private ParkActiveDetailFragment target;

  @UiThread
  public ParkActiveDetailFragment_ViewBinding(ParkActiveDetailFragment target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webview_active, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParkActiveDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is cleared before the field, a second unbind call hits the null check above
    // and throws.
    this.target = null;

    target.webView = null;
  }
}
