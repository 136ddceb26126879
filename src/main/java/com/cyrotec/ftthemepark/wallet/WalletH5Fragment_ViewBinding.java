/*
 * Binds WalletH5Fragment's wallet_web and progressBar to the views R.id.wallet_web and
 * R.id.progressBar in the inflated layout, after the base class binds its own fields. unbind
 * clears them in reverse order.
 */
package com.cyrotec.ftthemepark.wallet;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.fragment.BaseLoadDataHttpFragment_ViewBinding;
import com.cyrotec.ftthemepark.widget.webview.X5WebView;

public class WalletH5Fragment_ViewBinding extends BaseLoadDataHttpFragment_ViewBinding {
  private WalletH5Fragment target;

  @UiThread
  public WalletH5Fragment_ViewBinding(WalletH5Fragment target, View source) {
    super(target, source);

    this.target = target;

    target.wallet_web = Utils.findRequiredViewAsType(source, R.id.wallet_web, "field 'wallet_web'", X5WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    WalletH5Fragment target = this.target;
    // A second unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wallet_web = null;
    target.progressBar = null;

    super.unbind();
  }
}
