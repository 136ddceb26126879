/*
 * Links SettingFragment's layout to its fields and its click handler. The constructor finds the
 * badge text and the four tappable rows, keeps each row, and sends their clicks to onViewClicked
 * through a debouncing listener. unbind undoes all of this, clearing the fragment's fields and
 * every listener. It may run only once.
 */
package com.cyrotec.ftthemepark.mine.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;

public class SettingFragment_ViewBinding implements Unbinder {
  private SettingFragment target;

  /**
   * Each row is kept in a field so unbind can remove its listener later.
   */
  private View viewSecuritySet;

  private View viewCheckUpdate;

  private View viewClearCache;

  private View viewAboutUs;

  @UiThread
  public SettingFragment_ViewBinding(final SettingFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing or the view has another type, so a layout
    // mismatch fails at bind time instead of as a later null.
    target.tvNewVersion = Utils.findRequiredViewAsType(source, R.id.new_version_text, "field 'tvNewVersion'", TextView.class);
    // The security row is both a field and a click target. It is looked up once, cast for the
    // field, and the same view gets the listener.
    view = Utils.findRequiredView(source, R.id.ll_security_set, "field 'llSecuritySetting' and method 'onViewClicked'");
    target.llSecuritySetting = Utils.castView(view, R.id.ll_security_set, "field 'llSecuritySetting'", LinearLayout.class);
    viewSecuritySet = view;
    // The debouncing listener drops a click that comes right after another, so a double tap does
    // not start two actions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_checkUpdate, "method 'onViewClicked'");
    viewCheckUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_clearCache, "method 'onViewClicked'");
    viewClearCache = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_aboutUs, "method 'onViewClicked'");
    viewAboutUs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingFragment target = this.target;
    // A second unbind throws. Setting target to null first also stops this object from holding the
    // fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNewVersion = null;
    target.llSecuritySetting = null;

    // Removing the listeners stops the views from referring back to the fragment through the click
    // callbacks.
    viewSecuritySet.setOnClickListener(null);
    viewSecuritySet = null;
    viewCheckUpdate.setOnClickListener(null);
    viewCheckUpdate = null;
    viewClearCache.setOnClickListener(null);
    viewClearCache = null;
    viewAboutUs.setOnClickListener(null);
    viewAboutUs = null;
  }
}
