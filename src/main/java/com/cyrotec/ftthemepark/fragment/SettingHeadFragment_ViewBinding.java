/*
 * Binds SettingHeadFragment's iv_head image, recycle_head RecyclerView and text_cancel text, and
 * makes text_cancel call clickCancel on the fragment. text_cancel is looked up once and used for
 * both its field and its listener. unbind nulls all three fields and leaves the listener on the
 * view.
 */
package com.cyrotec.ftthemepark.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;

public class SettingHeadFragment_ViewBinding implements Unbinder {
  private SettingHeadFragment target;

  @UiThread
  public SettingHeadFragment_ViewBinding(final SettingHeadFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'iv_head'");
    target.iv_head = Utils.castView(view, R.id.iv_head, "field 'iv_head'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.recycle_head, "field 'recycle_head'");
    target.recycle_head = Utils.castView(view, R.id.recycle_head, "field 'recycle_head'", RecyclerView.class);
    // The message names both the field and the method, so a missing id reports every binding that
    // depends on it.
    view = Utils.findRequiredView(source, R.id.text_cancel, "field 'text_cancel' and method 'clickCancel'");
    target.text_cancel = Utils.castView(view, R.id.text_cancel, "field 'text_cancel'", TextView.class);
    // This listener is debounced, so a second tap before the main thread re-enables clicks is
    // dropped and clickCancel runs once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingHeadFragment target = this.target;
    // Throws on a repeated unbind, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_head = null;
    target.recycle_head = null;
    target.text_cancel = null;
  }
}
