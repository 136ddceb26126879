/*
 * Wires SettingFragment's four view fields to their layout views and sends clicks on five views to
 * its click method. update_password is both a field and a click target, so it is looked up once
 * and given a listener; the other four click targets are not stored. Each listener is
 * ButterKnife's debouncing listener, which ignores a click that arrives right after another.
 * unbind clears the fields and its own target reference, but the click listeners stay on the
 * views.
 */
package com.cyrotec.ftthemepark.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;

public class SettingFragment_ViewBinding implements Unbinder {
  private SettingFragment target;

  @UiThread
  public SettingFragment_ViewBinding(final SettingFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the view is missing, naming the field or method that needed it.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'iv_head'");
    target.iv_head = Utils.castView(view, R.id.iv_head, "field 'iv_head'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_status_phone, "field 'tv_status'");
    target.tv_status = Utils.castView(view, R.id.tv_status_phone, "field 'tv_status'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = Utils.castView(view, R.id.tv_name, "field 'tv_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.update_password, "field 'update_password' and method 'click'");
    target.update_password = Utils.castView(view, R.id.update_password, "field 'update_password'", ViewGroup.class);
    // The clicked view is passed on, and the fragment forwards its id to the host.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The remaining four clickable views are looked up only to attach the same handler.
    view = Utils.findRequiredView(source, R.id.layout_head_choice, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_update_name, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_setting_phone, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exit_txt, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingFragment target = this.target;
    // Bindings can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_head = null;
    target.tv_status = null;
    target.tv_name = null;
    // The listeners keep their own reference to the fragment and are not removed here.
    target.update_password = null;
  }
}
