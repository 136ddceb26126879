/*
 * Stand-in for android_extend's CameraSurfaceView: there is no camera here, so the view opens none
 * and its listener never gets a preview frame.
 */
package com.guo.android_extend.widget;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class CameraSurfaceView extends SurfaceView {
    public CameraSurfaceView(Context context) {
        super(context);
    }

    public CameraSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCameraListener(OnCameraListener listener) {
    }

    public void setupGLSurafceView(CameraGLSurfaceView view, boolean autoFit, int mirror, int degree) {
    }

    public void debug_print_fps(boolean preview, boolean render) {
    }

    public interface OnCameraListener {
        Camera setupCamera();

        void setupChanged(int format, int width, int height);

        boolean startPreviewImmediately();

        Object onPreview(byte[] data, int width, int height, int format, long timestamp);

        void onBeforeRender(CameraFrameData data);

        void onAfterRender(CameraFrameData data);
    }
}
