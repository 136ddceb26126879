/*
 * Binds the fragment's five view fields from an inflated layout and clears them again. The
 * constructor looks up each required view by id and casts it to the field's type, while unbind
 * nulls every field and may run only once.
 */
package com.cyrotec.ftthemepark.qc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.ui.ScanImageView;

public class ScanQcFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then serves as the marker that the bindings are already cleared.
   */
  private ScanQcFragment target;

  @UiThread
  public ScanQcFragment_ViewBinding(final ScanQcFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the layout, and castView fails when the
    // view has another type, so layout ids and field types must stay in step.
    view = Utils.findRequiredView(source, R.id.capture_scan_line, "field 'scanLine'");
    target.scanLine = Utils.castView(view, R.id.capture_scan_line, "field 'scanLine'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.scan_image, "field 'scan_image'");
    target.scan_image = Utils.castView(view, R.id.scan_image, "field 'scan_image'", ScanImageView.class);
    view = Utils.findRequiredView(source, R.id.capture_preview, "field 'capture_preview'");
    target.capture_preview = Utils.castView(view, R.id.capture_preview, "field 'capture_preview'", SurfaceView.class);
    view = Utils.findRequiredView(source, R.id.capture_container, "field 'capture_container'");
    target.capture_container = Utils.castView(view, R.id.capture_container, "field 'capture_container'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.capture_crop_view, "field 'capture_crop_view'");
    target.capture_crop_view = Utils.castView(view, R.id.capture_crop_view, "field 'capture_crop_view'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanQcFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind call throw instead of silently
    // repeating.
    this.target = null;

    target.scanLine = null;
    target.scan_image = null;
    target.capture_preview = null;
    target.capture_container = null;
    target.capture_crop_view = null;
  }
}
