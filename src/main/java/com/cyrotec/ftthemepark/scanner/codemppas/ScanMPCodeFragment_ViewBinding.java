/*
 * Binds the seven view fields of ScanMPCodeFragment from an inflated layout and clears them again
 * on unbind. The constructor looks up each id in the given root view and casts it, and unbind
 * nulls the same fields so the fragment stops holding the views.
 */
package com.cyrotec.ftthemepark.scanner.codemppas;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.scanner.codemppas.widget.APTextureView;
import com.cyrotec.ftthemepark.scanner.codemppas.widget.ScanView;

public class ScanMPCodeFragment_ViewBinding implements Unbinder {
  private ScanMPCodeFragment target;

  @UiThread
  public ScanMPCodeFragment_ViewBinding(ScanMPCodeFragment target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is absent or the view has a
    // different type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toggleLight = Utils.findRequiredViewAsType(source, R.id.toggle_light, "field 'toggleLight'", ToggleButton.class);
    target.ivMenu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    target.apTextureView = Utils.findRequiredViewAsType(source, R.id.surface_view, "field 'apTextureView'", APTextureView.class);
    target.scanView = Utils.findRequiredViewAsType(source, R.id.scan_view, "field 'scanView'", ScanView.class);
    target.tvNoNet = Utils.findRequiredViewAsType(source, R.id.tv_noNet, "field 'tvNoNet'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanMPCodeFragment target = this.target;
    // A second unbind throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled only after target is cleared, so a later unbind throws instead of
    // clearing them again.
    target.toolbar = null;
    target.tvTitle = null;
    target.toggleLight = null;
    target.ivMenu = null;
    target.apTextureView = null;
    target.scanView = null;
    target.tvNoNet = null;
  }
}
