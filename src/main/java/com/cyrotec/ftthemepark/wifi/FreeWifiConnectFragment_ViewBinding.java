/*
 * A Butter Knife binding for FreeWifiConnectFragment. The constructor looks up each annotated view
 * by id in the given root, assigns it to the fragment's field, and wires the retry view to
 * onViewClicked. unbind reverses this by clearing the fields and the click listener, and it may be
 * called only once.
 */
package com.cyrotec.ftthemepark.wifi;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.wifi.widget.CircleRippleView;
import com.cyrotec.ftthemepark.wifi.widget.DrawHookView;

public class FreeWifiConnectFragment_ViewBinding implements Unbinder {
  private FreeWifiConnectFragment target;

  private View retryView;

  @UiThread
  public FreeWifiConnectFragment_ViewBinding(final FreeWifiConnectFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type, naming the field in the message.
    target.circleRippleView = Utils.findRequiredViewAsType(source, R.id.circleRippleView, "field 'circleRippleView'", CircleRippleView.class);
    target.hookView = Utils.findRequiredViewAsType(source, R.id.hookView, "field 'hookView'", DrawHookView.class);
    target.wifi_icon = Utils.findRequiredViewAsType(source, R.id.wifi_icon, "field 'wifi_icon'", ImageView.class);
    target.connect_status_str = Utils.findRequiredViewAsType(source, R.id.connect_status_str, "field 'connect_status_str'", TextView.class);
    target.wifi_name = Utils.findRequiredViewAsType(source, R.id.wifi_name, "field 'wifi_name'", TextView.class);
    target.close_iv = Utils.findRequiredViewAsType(source, R.id.close_iv, "field 'close_iv'", ImageView.class);
    // retry is found once as a plain View so that the same reference serves both the field and the
    // click listener.
    view = Utils.findRequiredView(source, R.id.retry, "field 'retry' and method 'onViewClicked'");
    target.retry = Utils.castView(view, R.id.retry, "field 'retry'", TextView.class);
    // Kept here so unbind can remove the listener after the fragment's retry field has been
    // cleared.
    retryView = view;
    // DebouncingOnClickListener ignores further taps until the current click has been handled, so
    // a fast double tap gives one retry.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FreeWifiConnectFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.circleRippleView = null;
    target.hookView = null;
    target.wifi_icon = null;
    target.connect_status_str = null;
    target.wifi_name = null;
    target.close_iv = null;
    target.retry = null;

    retryView.setOnClickListener(null);
    retryView = null;
  }
}
