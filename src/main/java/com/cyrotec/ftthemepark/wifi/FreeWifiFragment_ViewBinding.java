/*
 * Connects FreeWifiFragment's fields to the views in its layout and routes clicks to it. The
 * constructor first lets the base binding bind its own views, then finds each view by id in
 * source, throwing an exception that names the field if a view is missing or of the wrong type.
 * The two clickable views, tv_connect_right_now and net_btn, are also kept here so unbind can
 * detach their listeners. unbind clears every field, detaches those listeners and then lets the
 * base class release its bindings; it may run only once.
 */
package com.cyrotec.ftthemepark.wifi;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.fragment.BaseLoadDataHttpFragment_ViewBinding;

public class FreeWifiFragment_ViewBinding extends BaseLoadDataHttpFragment_ViewBinding {
  private FreeWifiFragment target;

  /**
   * This and netBtnView are held only so unbind can remove their click listeners.
   */
  private View connectRightNowView;

  private View netBtnView;

  @UiThread
  public FreeWifiFragment_ViewBinding(final FreeWifiFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvNotConnect = Utils.findRequiredViewAsType(source, R.id.tv_not_connect, "field 'tvNotConnect'", TextView.class);
    target.ivNotConnect = Utils.findRequiredViewAsType(source, R.id.iv_not_connect, "field 'ivNotConnect'", ImageView.class);
    target.tvNotTraffic = Utils.findRequiredViewAsType(source, R.id.tv_not_traffic, "field 'tvNotTraffic'", TextView.class);
    target.tvHaveTraffic = Utils.findRequiredViewAsType(source, R.id.tv_have_traffic, "field 'tvHaveTraffic'", TextView.class);
    target.tvNotNet = Utils.findRequiredViewAsType(source, R.id.tv_not_net, "field 'tvNotNet'", TextView.class);
    target.tvHaveNet = Utils.findRequiredViewAsType(source, R.id.tv_have_net, "field 'tvHaveNet'", TextView.class);
    target.tvNotSignal = Utils.findRequiredViewAsType(source, R.id.tv_not_signal, "field 'tvNotSignal'", TextView.class);
    target.tvHaveSignal = Utils.findRequiredViewAsType(source, R.id.tv_have_signal, "field 'tvHaveSignal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_connect_right_now, "field 'tvConnectRightNow' and method 'onViewClicked'");
    target.tvConnectRightNow = Utils.castView(view, R.id.tv_connect_right_now, "field 'tvConnectRightNow'", TextView.class);
    connectRightNowView = view;
    // DebouncingOnClickListener drops a click that follows another too closely before it reaches
    // onViewClicked; both views share that handler, which tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.net_btn, "field 'netBtn' and method 'onViewClicked'");
    target.netBtn = Utils.castView(view, R.id.net_btn, "field 'netBtn'", AppCompatButton.class);
    netBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.contentRemain = Utils.findRequiredViewAsType(source, R.id.content_remain, "field 'contentRemain'", TextView.class);
    target.llWifi = Utils.findRequiredViewAsType(source, R.id.ll_wifi, "field 'llWifi'", LinearLayout.class);
    target.wifiConnect = Utils.findRequiredViewAsType(source, R.id.wifi_connect, "field 'wifiConnect'", ImageView.class);
    target.wifiName = Utils.findRequiredViewAsType(source, R.id.wifi_name, "field 'wifiName'", TextView.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
  }

  @Override
  public void unbind() {
    FreeWifiFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNotConnect = null;
    target.ivNotConnect = null;
    target.tvNotTraffic = null;
    target.tvHaveTraffic = null;
    target.tvNotNet = null;
    target.tvHaveNet = null;
    target.tvNotSignal = null;
    target.tvHaveSignal = null;
    target.tvConnectRightNow = null;
    target.netBtn = null;
    target.contentRemain = null;
    target.llWifi = null;
    target.wifiConnect = null;
    target.wifiName = null;
    target.imageView2 = null;

    connectRightNowView.setOnClickListener(null);
    connectRightNowView = null;
    netBtnView.setOnClickListener(null);
    netBtnView = null;

    // Base bindings are released last, after this class's fields and listeners.
    super.unbind();
  }
}
