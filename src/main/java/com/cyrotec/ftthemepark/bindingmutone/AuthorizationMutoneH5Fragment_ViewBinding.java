/*
 * Connects AuthorizationMutoneH5Fragment's @BindView fields to views in the inflated layout. The
 * constructor looks up the web view and progress bar by id, and unbind releases them.
 */
package com.cyrotec.ftthemepark.bindingmutone;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.widget.webview.X5WebView;

public class AuthorizationMutoneH5Fragment_ViewBinding implements Unbinder {
  private AuthorizationMutoneH5Fragment target;

  @UiThread
  public AuthorizationMutoneH5Fragment_ViewBinding(AuthorizationMutoneH5Fragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is of another
    // type.
    target.mutone_auth_web = Utils.findRequiredViewAsType(source, R.id.mutone_auth_web, "field 'mutone_auth_web'", X5WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthorizationMutoneH5Fragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mutone_auth_web = null;
    target.progressBar = null;
  }
}
