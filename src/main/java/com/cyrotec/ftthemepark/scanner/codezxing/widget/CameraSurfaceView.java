/*
 * Shows the camera preview for the scanner and ties opening the camera to the life of the surface.
 * openCamera or reopenCamera builds a ScanCamera for an index, and initCamera opens it on this
 * view's holder and creates a CaptureHandler, which starts the preview and the first decode;
 * decoded results reach ScannerView.onDecoded through the handler's callback. All methods share
 * the scanner, handler, surfaceReady and previewing fields. initCamera dereferences scanner, so an
 * index must be set before the surface is created.
 */
package com.cyrotec.ftthemepark.scanner.codezxing.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.zxing.Result;
import com.cyrotec.ftthemepark.scanner.codezxing.camera.ScanCamera;

import java.io.IOException;

class CameraSurfaceView extends SurfaceView implements SurfaceHolder.Callback{

    private static final String TAG = CameraSurfaceView.class.getSimpleName();

    private ScanCamera scanner;
    private CaptureHandler handler;
    private SurfaceHolder surfaceHolder;
    /**
     * True only between surfaceCreated and surfaceDestroyed; reopenCamera checks it so it opens
     * the camera only on an existing surface.
     */
    private boolean surfaceReady;
    /**
     * Holds the last value passed to setTorch, which initCamera and startPreview reapply so the
     * torch state survives a reopen or a new handler.
     */
    private boolean previewing = false;

    private ScannerView scannerView;

    CameraSurfaceView(Context context, ScannerView scannerView) {
        super(context);
        this.scannerView = scannerView;
        surfaceReady = false;
        surfaceHolder = getHolder();
        surfaceHolder.addCallback(this);
    }

    /**
     * Open the camera on the surface holder and create the decode handler.
     *
     * @param surfaceHolder holder of surface view
     */
    private void initCamera(SurfaceHolder surfaceHolder) {
        if (surfaceHolder == null) {
            throw new IllegalStateException("No SurfaceHolder provided");
        }
        if (scanner.isOpen()) {
            return;
        }
        try {
            // Open and initialize the camera
            scanner.openDriver(surfaceHolder);
            scanner.setTorch(previewing);
            // Creating the handler starts the preview, which can also throw a
            // RuntimeException.
            if (handler == null) {
                // The null check keeps one handler per opened camera; openCamera and reopenCamera
                // clear it first so each new ScanCamera gets its own handler.
                handler = new CaptureHandler(scanner, new CaptureHandler.ResultCallback() {
                    @Override
                    public void onResult(Result result, Bitmap barcode, float scaleFactor) {
                        scannerView.onDecoded(result, barcode, scaleFactor);
                    }
                });
            }
        } catch (IOException ioe) {
            Log.w(TAG, "Failed to open camera", ioe);
        } catch (RuntimeException e) {
            Log.w(TAG, "Unexpected error initializing camera", e);
        }
    }

    /**
     * Open camera with specified index.
     *
     * @param cameraIndex index of camera, must be less than the number of cameras we have.
     */
    public void openCamera(int cameraIndex) {
        // Unlike reopenCamera, this runs initCamera at once, whether or not surfaceCreated has
        // been delivered yet.
        scanner = new ScanCamera(getContext(), cameraIndex);
        handler = null;
        initCamera(surfaceHolder);
    }

    /**
     * Get camera scanner
     *
     * @return {@link ScanCamera}
     */
    ScanCamera getScanner() {
        return scanner;
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        if (!surfaceReady) {
            surfaceReady = true;
            initCamera(surfaceHolder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        surfaceReady = false;
    }

    /**
     * Stop the preview and decoding, then release the camera.
     */
    public void pause() {
        // The handler is shut down first, stopping the preview and joining the decode thread,
        // before closeDriver releases the camera.
        if (handler != null) {
            handler.quitSynchronously();
            handler = null;
        }
        scanner.closeDriver();
    }

    /**
     * Use different camera to scan code
     *
     * @param cameraIndex index of camera to open, must be less than the number of cameras we have.
     */
    void reopenCamera(int cameraIndex) {
        scanner = new ScanCamera(getContext(), cameraIndex);
        handler = null;
        if (surfaceReady) {
            initCamera(surfaceHolder);
        }
    }

    /**
     * Stop decoding immediately
     */
    public void stopDecoding() {
        if (handler != null) {
            // quit ends the decode thread but, unlike pause, leaves the preview running and the
            // driver open; startPreview later builds a fresh handler.
            handler.quit();
            handler = null;
        }
    }

    /**
     * Restart decoding and preview camera image
     */
    void startPreview() {
        try {
            // Creating the handler starts the preview.
            scanner.setTorch(previewing);
            if (handler == null) {
                handler = new CaptureHandler(scanner, new CaptureHandler.ResultCallback() {
                    @Override
                    public void onResult(Result result, Bitmap barcode, float scaleFactor) {
                        scannerView.onDecoded(result, barcode, scaleFactor);
                    }
                });
            }
        } catch (RuntimeException e) {
            Log.w(TAG, "Failed to restart preview and decoding", e);
        }
    }

    /**
     * Decode after a while
     *
     * @param millis delay in milliseconds
     */
    void requestDecodeDelayed(long millis) {
        if (handler != null) {
            // Message 0 makes CaptureHandler call restartPreviewAndDecode, which requests a frame
            // only after a successful decode; with no handler, nothing is sent.
            handler.sendEmptyMessageDelayed(0, millis);
        }
    }

    /**
     * Turn on/off flash light.
     *
     * @param enable enable torch
     */
    void setTorch(boolean enable) {
        previewing = enable;
        if (scanner != null) {
            scanner.setTorch(enable);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);

        Point point;
        if (scanner != null && (point = scanner.getCameraResolution()) != null) {
            //调整宽高，使surfaceView和surfaceCreated的PreView比例匹配，防止图像拉伸
            int previewWidth = point.y;
            int previewHeight = point.x;
            // One side is always enlarged, never shrunk. With a 1920x1080 resolution (previewWidth
            // 1080, previewHeight 1920, ratio 0.5625), a 1080x2160 view has ratio 0.5, so width
            // becomes 2160/1.7778+0.5 = 1215; a 1080x1800 view has ratio 0.6, so height becomes
            // 1080/0.5625+0.5 = 1920.
            if ((width * 1f / height) < previewWidth * 1f / previewHeight) {
                width = (int) ((height * 1f / (previewHeight * 1f / previewWidth)) + 0.5f);
            } else {
                height = (int) ((width * 1f / (previewWidth * 1f / previewHeight)) + 0.5f);
            }
        }
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
