/*
 * Links AboutFragment's version text and app info row to its fields, and sends clicks from the six
 * tappable rows to OnClick, each through a debouncing listener. Each row is kept in a field so
 * unbind can remove its listener. unbind also clears the fragment's fields and the target, and a
 * second call throws.
 */
package com.cyrotec.ftthemepark.mine.setting.about;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;

public class AboutFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this is the marker that the bindings were cleared.
   */
  private AboutFragment target;

  private View viewConsultingHotLine;

  private View viewGiveHighPraise;

  private View viewUserProtectionProtocol;

  private View viewUserServiceProtocol;

  private View viewWalletProtocol;

  private View viewNewFeature;

  @UiThread
  public AboutFragment_ViewBinding(final AboutFragment target, View source) {
    this.target = target;

    View view;
    // Both fields are required, so a missing id or wrong view type fails here instead of as a null
    // later.
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    // No click listener is attached to this row here; the fragment sets its long press itself.
    target.ll_appInfo = Utils.findRequiredViewAsType(source, R.id.ll_appInfo, "field 'll_appInfo'", LinearLayout.class);
    // The click rows are found without a type cast because only setOnClickListener is needed on
    // them.
    view = Utils.findRequiredView(source, R.id.ll_consultingHotLine, "method 'OnClick'");
    viewConsultingHotLine = view;
    // The debouncing listener drops a click that comes right after another, so a double tap does
    // not open two pages or dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_giveHighPraise, "method 'OnClick'");
    viewGiveHighPraise = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_userProtectionProtocol, "method 'OnClick'");
    viewUserProtectionProtocol = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_userServiceProtocol, "method 'OnClick'");
    viewUserServiceProtocol = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_walletProtocol, "method 'OnClick'");
    viewWalletProtocol = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_newFeature, "method 'OnClick'");
    viewNewFeature = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutFragment target = this.target;
    // This guard makes a repeated unbind fail loudly instead of clearing fields that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVersion = null;
    target.ll_appInfo = null;

    // Removing each listener stops the rows from holding the fragment through their callbacks
    // after unbinding.
    viewConsultingHotLine.setOnClickListener(null);
    viewConsultingHotLine = null;
    viewGiveHighPraise.setOnClickListener(null);
    viewGiveHighPraise = null;
    viewUserProtectionProtocol.setOnClickListener(null);
    viewUserProtectionProtocol = null;
    viewUserServiceProtocol.setOnClickListener(null);
    viewUserServiceProtocol = null;
    viewWalletProtocol.setOnClickListener(null);
    viewWalletProtocol = null;
    viewNewFeature.setOnClickListener(null);
    viewNewFeature = null;
  }
}
