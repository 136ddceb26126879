/*
 * Assigns ProtocolFragment's five view fields from the inflated layout, each looked up by id and
 * checked against its expected type, and nulls them all on unbind.
 */
package com.cyrotec.ftthemepark.start.welcome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;
import com.tencent.smtt.sdk.WebView;

public class ProtocolFragment_ViewBinding implements Unbinder {
  private ProtocolFragment target;

  @UiThread
  public ProtocolFragment_ViewBinding(ProtocolFragment target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup fail, so once binding has run
    // onLogicPresenter can use every field without null checks.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.webProtocol = Utils.findRequiredViewAsType(source, R.id.web_protocol, "field 'webProtocol'", WebView.class);
    target.tvFullProtocol = Utils.findRequiredViewAsType(source, R.id.tv_fullProtocol, "field 'tvFullProtocol'", TextView.class);
    target.tvReject = Utils.findRequiredViewAsType(source, R.id.tv_reject, "field 'tvReject'", TextView.class);
    target.tvAgree = Utils.findRequiredViewAsType(source, R.id.tv_agree, "field 'tvAgree'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProtocolFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so a second unbind hits the null check and throws
    // IllegalStateException.
    this.target = null;

    target.tvTitle = null;
    target.webProtocol = null;
    target.tvFullProtocol = null;
    target.tvReject = null;
    target.tvAgree = null;
  }
}
