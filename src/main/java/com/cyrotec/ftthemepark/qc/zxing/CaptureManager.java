/*
 * Runs the back camera for the scan screen and turns preview frames into one decoded code. The
 * camera opens only once onResume has run and the surface exists, whichever comes second, and
 * onPause releases it, while surfaceDestroyed only clears the surface flag. Each frame's luminance
 * bytes are decoded with one shared reader, and the first success sets handled, which stops
 * further frames and keeps openCamera from starting again. handler brings decodes done elsewhere
 * to the listener on the main thread and also sets handled on success.
 */
package com.cyrotec.ftthemepark.qc.zxing;

import android.app.Activity;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.IOException;

/**
 * The older scan screen's camera: shows the back camera in the preview while the screen is on,
 * sweeps the scan line over the crop frame, and reads each preview frame until one holds a code.
 * That first code goes to the listener; isHandled is true from then on. A camera that cannot be
 * opened goes to the listener as an error.
 */
public class CaptureManager implements SurfaceHolder.Callback, Camera.PreviewCallback {

    private final SurfaceView preview;
    private final ImageView scanLine;
    private final int previewWidth;
    private final DecodeListener listener;
    /**
     * Shared by every frame, so it is reset after each decode attempt.
     */
    private final MultiFormatReader reader = new MultiFormatReader();

    /**
     * Hands a picture's decode (ImageDecodeTask) to the listener on the main thread: what 1 carries
     * the Result, what 0 the Exception.
     */
    final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message message) {
            if (message.what == 1) {
                handled = true;
                listener.handleResult((Result) message.obj, new Bundle());
            } else {
                listener.handleError((Exception) message.obj);
            }
        }
    };

    private Camera camera;
    /**
     * Both flags, plus a null camera and handled being false, must hold for openCamera to act;
     * each lifecycle callback sets its flag before calling it.
     */
    private boolean surfaceReady;
    private boolean resumed;
    /**
     * Once true it stays true for this instance.
     */
    private boolean handled;

    public CaptureManager(Activity activity, SurfaceView preview, ViewGroup container, ViewGroup cropView,
                          ImageView scanLine, int previewWidth, DecodeListener listener) {
        this.preview = preview;
        this.scanLine = scanLine;
        this.previewWidth = previewWidth;
        this.listener = listener;
        preview.getHolder().addCallback(this);
    }

    public void onResume() {
        resumed = true;
        // Moves the line from the top of its parent to 90% of the parent's height, e.g. 0 to 450
        // px in a 500 px parent, over 3 s, restarting forever.
        TranslateAnimation sweep = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0.9f);
        sweep.setDuration(3000);
        sweep.setRepeatCount(Animation.INFINITE);
        scanLine.startAnimation(sweep);
        openCamera();
    }

    public void onPause() {
        resumed = false;
        scanLine.clearAnimation();
        if (camera != null) {
            // The callback is removed before stopPreview and release, so no frame reaches
            // onPreviewFrame with a released camera.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    public boolean isHandled() {
        return handled;
    }

    private void openCamera() {
        if (!resumed || !surfaceReady || camera != null || handled) {
            return;
        }
        try {
            camera = Camera.open();
            Camera.Parameters parameters = camera.getParameters();
            // Takes the first size in the camera's reported list whose width is at most
            // previewWidth: with previewWidth 1080 and a list 1920x1080, 1280x720, 640x480 it
            // picks 1280x720; if none fits, the camera's default size stays.
            for (Camera.Size size : parameters.getSupportedPreviewSizes()) {
                if (size.width <= previewWidth) {
                    parameters.setPreviewSize(size.width, size.height);
                    break;
                }
            }
            camera.setParameters(parameters);
            camera.setPreviewDisplay(preview.getHolder());
            camera.setPreviewCallback(this);
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            // Failures in opening or setup reach the listener as an error instead of being thrown.
            listener.handleError(new Exception("相机无法打开", e));
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (handled || data == null) {
            return;
        }
        // Width and height come from the camera's current settings, and the frame's first width ×
        // height bytes are read as the luminance plane.
        Camera.Size size = camera.getParameters().getPreviewSize();
        try {
            Result result = reader.decode(new BinaryBitmap(new HybridBinarizer(
                    new PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0, size.width, size.height, false))));
            listener.handleResult(result, new Bundle());
            handled = true;
            // Removing the callback stops further frames; the handled check at the top covers any
            // frame that still arrives.
            camera.setPreviewCallback(null);
        } catch (ReaderException e) {
            // No code in this frame: the next one is read.
        } finally {
            reader.reset();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        openCamera();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The camera is not released here; that happens in onPause.
        surfaceReady = false;
    }
}
