/*
 * Binds and releases the retry button of SearchNoNetFragment. The constructor finds net_btn in the
 * given view and stores it on the fragment, and unbind clears that field and the stored target.
 */
package com.cyrotec.ftthemepark.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;

public class SearchNoNetFragment_ViewBinding implements Unbinder {
  private SearchNoNetFragment target;

  @UiThread
  public SearchNoNetFragment_ViewBinding(SearchNoNetFragment target, View source) {
    this.target = target;

    // This fails when net_btn is missing or is not an AppCompatButton, so the layout must contain
    // one.
    target.appCompatButton = Utils.findRequiredViewAsType(source, R.id.net_btn, "field 'appCompatButton'", AppCompatButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchNoNetFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appCompatButton = null;
  }
}
