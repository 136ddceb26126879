/*
 * Binds the face detector fragment's views and click handlers for Butter Knife. The constructor
 * looks up each required view in the inflated layout, stores it in the fragment's fields, and
 * wires the photo button and close icon to toTakePhoto and closeActivity. unbind reverses this
 * once, nulling the fields and detaching both listeners.
 */
package com.cyrotec.ftthemepark.facedetector;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.guo.android_extend.widget.CameraGLSurfaceView;
import com.guo.android_extend.widget.CameraSurfaceView;
import com.cyrotec.ftthemepark.R;

public class FaceDetectorFragment_ViewBinding implements Unbinder {
  private FaceDetectorFragment target;

  /**
   * Kept only so unbind can detach their click listeners; the close icon has no field in the
   * fragment.
   */
  private View btnPhotoView;
  private View closeIconView;

  @UiThread
  public FaceDetectorFragment_ViewBinding(final FaceDetectorFragment target,
      View source) {
    this.target = target;

    View view;
    target.mSurfaceView = Utils.findRequiredViewAsType(source, R.id.surfaceView, "field 'mSurfaceView'", CameraSurfaceView.class);
    target.mGLSurfaceView = Utils.findRequiredViewAsType(source, R.id.glsurfaceView, "field 'mGLSurfaceView'", CameraGLSurfaceView.class);
    target.tv_detector = Utils.findRequiredViewAsType(source, R.id.tv_detector, "field 'tv_detector'", TextView.class);
    target.iv_detector = Utils.findRequiredViewAsType(source, R.id.iv_detector, "field 'iv_detector'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_photo, "field 'btn_photo' and method 'toTakePhoto'");
    target.btn_photo = Utils.castView(view, R.id.btn_photo, "field 'btn_photo'", Button.class);
    btnPhotoView = view;
    // DebouncingOnClickListener drops a click that arrives right after another handled click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toTakePhoto();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'closeActivity'");
    closeIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeActivity();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FaceDetectorFragment target = this.target;
    // A second unbind fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSurfaceView = null;
    target.mGLSurfaceView = null;
    target.tv_detector = null;
    target.iv_detector = null;
    // Views are released so the fragment holds no references to a destroyed layout.
    target.btn_photo = null;

    btnPhotoView.setOnClickListener(null);
    btnPhotoView = null;
    closeIconView.setOnClickListener(null);
    closeIconView = null;
  }
}
