package com.cyrotec.ftthemepark.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyrotec.ftthemepark.R;

/**
 * Binds four fields and wires five click targets to click(). Any missing id makes findRequiredView
 * throw.
 */
public class SettingFragment$$ViewBinder<T extends com.cyrotec.ftthemepark.fragment.SettingFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_head, "field 'iv_head'");
    target.iv_head = finder.castView(view, R.id.iv_head, "field 'iv_head'");
    view = finder.findRequiredView(source, R.id.tv_status_phone, "field 'tv_status'");
    target.tv_status = finder.castView(view, R.id.tv_status_phone, "field 'tv_status'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
    // update_password is both a field and a click target, so one lookup serves both bindings.
    view = finder.findRequiredView(source, R.id.update_password, "field 'update_password' and method 'click'");
    target.update_password = finder.castView(view, R.id.update_password, "field 'update_password'");
    ((View)view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    // This row and the following ones get only a click binding, with no field.
    view = finder.findRequiredView(source, R.id.layout_head_choice, "method 'click'");
    ((View)view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_update_name, "method 'click'");
    ((View)view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_setting_phone, "method 'click'");
    ((View)view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.exit_txt, "method 'click'");
    ((View)view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  /**
   * Only the four fields are cleared. The click listeners stay set on their views.
   */
  @Override public void unbind(T target) {
    target.iv_head = null;
    target.tv_status = null;
    target.tv_name = null;
    target.update_password = null;
  }
}
