/*
 * Connects the ten tab bar, prompt and cover views of ScanMutActivity to its fields for
 * ButterKnife, and releases them again. The single-argument constructor searches the window's
 * decor view, so it must run after the content view has been set. Each lookup fails if the id is
 * missing or the view has a different type, and the quoted field name identifies the failing field
 * in that error. unbind nulls the target before clearing the fields, so a second call throws
 * IllegalStateException instead of repeating.
 */
package com.cyrotec.ftthemepark.scanner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;

public class ScanMutActivity_ViewBinding implements Unbinder {
  private ScanMutActivity target;

  @UiThread
  public ScanMutActivity_ViewBinding(ScanMutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanMutActivity_ViewBinding(ScanMutActivity target, View source) {
    this.target = target;

    target.vgScanCode = Utils.findRequiredViewAsType(source, R.id.ll_scan_code, "field 'vgScanCode'", LinearLayout.class);
    target.ivScanCode = Utils.findRequiredViewAsType(source, R.id.iv_scan_code, "field 'ivScanCode'", ImageView.class);
    target.tvScanCode = Utils.findRequiredViewAsType(source, R.id.tv_scan_code, "field 'tvScanCode'", TextView.class);
    target.vgScanAr = Utils.findRequiredViewAsType(source, R.id.ll_scan_ar, "field 'vgScanAr'", LinearLayout.class);
    target.ivScanAr = Utils.findRequiredViewAsType(source, R.id.iv_scan_ar, "field 'ivScanAr'", ImageView.class);
    target.tvScanAr = Utils.findRequiredViewAsType(source, R.id.tv_scan_ar, "field 'tvScanAr'", TextView.class);
    target.tvActivityPrompt = Utils.findRequiredViewAsType(source, R.id.tv_activity_prompt, "field 'tvActivityPrompt'", TextView.class);
    target.tvBtPrompt = Utils.findRequiredViewAsType(source, R.id.tv_bt_prompt, "field 'tvBtPrompt'", TextView.class);
    target.ivBtPrompt = Utils.findRequiredViewAsType(source, R.id.iv_bt_prompt, "field 'ivBtPrompt'", ImageView.class);
    target.vgEventCover = Utils.findRequiredViewAsType(source, R.id.vg_event_cover, "field 'vgEventCover'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanMutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vgScanCode = null;
    target.ivScanCode = null;
    target.tvScanCode = null;
    target.vgScanAr = null;
    target.ivScanAr = null;
    target.tvScanAr = null;
    target.tvActivityPrompt = null;
    target.tvBtPrompt = null;
    target.ivBtPrompt = null;
    target.vgEventCover = null;
  }
}
