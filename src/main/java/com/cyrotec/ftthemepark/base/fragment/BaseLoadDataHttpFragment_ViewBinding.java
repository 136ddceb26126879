/*
 * Connects BaseLoadDataHttpFragment's four annotated fields to views found in the given root, and
 * clears them again on unbind. Each lookup requires the view to exist with the named type. unbind
 * may run only once, since target is nulled on the first call.
 */
package com.cyrotec.ftthemepark.base.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;

public class BaseLoadDataHttpFragment_ViewBinding implements Unbinder {
  private BaseLoadDataHttpFragment target;

  @UiThread
  public BaseLoadDataHttpFragment_ViewBinding(BaseLoadDataHttpFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing from source or the view is not of the
    // given class.
    target.mLoadingProgressBar = Utils.findRequiredViewAsType(source, R.id.load_progress, "field 'mLoadingProgressBar'", ContentLoadingProgressBar.class);
    target.content_txt = Utils.findRequiredViewAsType(source, R.id.content_txt, "field 'content_txt'", TextView.class);
    target.net_btn = Utils.findRequiredViewAsType(source, R.id.net_btn, "field 'net_btn'", AppCompatButton.class);
    target.no_net_id = Utils.findRequiredViewAsType(source, R.id.no_net_id, "field 'no_net_id'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseLoadDataHttpFragment target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoadingProgressBar = null;
    target.content_txt = null;
    target.net_btn = null;
    target.no_net_id = null;
  }
}
