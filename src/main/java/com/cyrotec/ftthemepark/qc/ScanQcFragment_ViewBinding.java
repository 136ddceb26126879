package com.cyrotec.ftthemepark.qc;

import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.ui.ScanImageView;

/**
 * Binds the five views by id; each one is required, so a layout lacking any of these ids fails at
 * bind time instead of leaving a null field.
 */
public class ScanQcFragment$$ViewBinder<T extends ScanQcFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.capture_scan_line, "field 'scanLine'");
    // The cast uses the field's declared type, so a view of another type under this id fails here,
    // naming the field.
    target.scanLine = finder.castView(view, R.id.capture_scan_line, "field 'scanLine'");
    view = finder.findRequiredView(source, R.id.scan_image, "field 'scan_image'");
    target.scan_image = finder.castView(view, R.id.scan_image, "field 'scan_image'");
    view = finder.findRequiredView(source, R.id.capture_preview, "field 'capture_preview'");
    target.capture_preview = finder.castView(view, R.id.capture_preview, "field 'capture_preview'");
    view = finder.findRequiredView(source, R.id.capture_container, "field 'capture_container'");
    target.capture_container = finder.castView(view, R.id.capture_container, "field 'capture_container'");
    view = finder.findRequiredView(source, R.id.capture_crop_view, "field 'capture_crop_view'");
    target.capture_crop_view = finder.castView(view, R.id.capture_crop_view, "field 'capture_crop_view'");
  }

  /**
   * After unbind every bound field is null, so the fragment must not touch these views afterwards.
   */
  @Override public void unbind(T target) {
    target.scanLine = null;
    target.scan_image = null;
    target.capture_preview = null;
    target.capture_container = null;
    target.capture_crop_view = null;
  }
}
