/*
 * Fills the fragment's four bound fields from source and clears them on unbind. Each view is
 * looked up with findRequiredView, which throws naming the field if the id is missing, then
 * castView checks it against the field's type.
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

public class BaseAllDataHttpFragment_ViewBinding implements Unbinder {
  private BaseAllDataHttpFragment target;

  @UiThread
  public BaseAllDataHttpFragment_ViewBinding(final BaseAllDataHttpFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.load_progress, "field 'mLoadingProgressBar'");
    target.mLoadingProgressBar = Utils.castView(view, R.id.load_progress, "field 'mLoadingProgressBar'", ContentLoadingProgressBar.class);
    view = Utils.findRequiredView(source, R.id.content_txt, "field 'content_txt'");
    target.content_txt = Utils.castView(view, R.id.content_txt, "field 'content_txt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.net_btn, "field 'net_btn'");
    target.net_btn = Utils.castView(view, R.id.net_btn, "field 'net_btn'", AppCompatButton.class);
    view = Utils.findRequiredView(source, R.id.no_net_id, "field 'no_net_id'");
    target.no_net_id = Utils.castView(view, R.id.no_net_id, "field 'no_net_id'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseAllDataHttpFragment target = this.target;
    // After the first unbind target is null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to its views.
    target.mLoadingProgressBar = null;
    target.content_txt = null;
    target.net_btn = null;
    target.no_net_id = null;
  }
}
