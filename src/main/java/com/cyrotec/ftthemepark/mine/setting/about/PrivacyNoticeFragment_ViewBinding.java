/*
 * Binds the fragment's three agreement rows by id. Each row gets a debouncing click listener that
 * forwards the clicked view to the fragment's OnClick, and the row is stored so unbind can detach
 * it later. unbind clears the target, removes each listener and drops each view reference.
 */
package com.cyrotec.ftthemepark.mine.setting.about;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;

/**
 * @des 隐私 ~ 视图 & 事件
 */
public class PrivacyNoticeFragment_ViewBinding implements Unbinder {
  private PrivacyNoticeFragment target;

  private View userProtocolView;

  private View walletProtocolView;

  private View ticketNoticeView;

  @UiThread
  public PrivacyNoticeFragment_ViewBinding(final PrivacyNoticeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id; the description string goes into
    // that error.
    view = Utils.findRequiredView(source, R.id.ll_userProtocol, "method 'OnClick'");
    userProtocolView = view;
    // DebouncingOnClickListener ignores clicks on any bound view until a reset it posts to the
    // main thread runs, so a double tap sends only one query.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_walletProtocol, "method 'OnClick'");
    walletProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ticketNotice, "method 'OnClick'");
    ticketNoticeView = view;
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
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener stops the view from keeping the fragment reachable through the
    // anonymous class.
    userProtocolView.setOnClickListener(null);
    userProtocolView = null;
    walletProtocolView.setOnClickListener(null);
    walletProtocolView = null;
    ticketNoticeView.setOnClickListener(null);
    ticketNoticeView = null;
  }
}
