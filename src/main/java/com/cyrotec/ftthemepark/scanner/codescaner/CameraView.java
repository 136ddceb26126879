/*
 * Runs camera 0's preview on this surface and decodes frames until a code is found. open starts
 * the camera only when resume has been called and the surface exists, then starts the preview, a
 * DecodeThread and optional periodic autofocus. Frames go one at a time: each request sends a
 * single frame to the thread, which replies on the main-thread handler with message 1 for a result
 * or 2 to ask for another frame. A result stops decoding and goes to ScannerView; start restarts
 * it, and pause or a lost surface closes everything.
 */
package com.cyrotec.ftthemepark.scanner.codescaner;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.cyrotec.ftthemepark.qc.zxing.decode.DecodeHintProvider;
import com.cyrotec.ftthemepark.scanner.codescaner.camera.ScanFrameProvider;
import com.cyrotec.ftthemepark.scanner.codezxing.camera.ScanCamera;
import com.cyrotec.ftthemepark.scanner.codezxing.decode.DecodeThread;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.Result;

import java.io.IOException;
import java.util.EnumSet;
import java.util.Map;

/**
 * 后置相机的预览和识码。resume打开相机，逐帧识码直到识别出一个码交给ScannerView，start重新开始；
 * 扫码模式1只识别二维码，2识别二维码和条形码。取景框为居中、宽度七成的正方形
 */
class CameraView extends SurfaceView implements SurfaceHolder.Callback, Handler.Callback, ScanFrameProvider {

    private final ScannerView scannerView;
    /**
     * Receives DecodeThread replies on the main thread and also runs the autofocus loop.
     */
    private final Handler handler = new Handler(Looper.getMainLooper(), this);
    private final Runnable autoFocus = new Runnable() {
        @Override
        public void run() {
            if (camera != null) {
                camera.autoFocus();
                // Reschedules itself for every interval while a camera is open; close removes it.
                handler.postDelayed(this, autoFocusInterval);
            }
        }
    };
    private ScanCamera camera;
    private DecodeThread decodeThread;
    private boolean surfaceReady;
    private boolean resumed;
    private boolean torch;
    /**
     * A value of 1 limits decoding to QR codes; any other value keeps the shared hints unchanged.
     */
    private int scanMode = 1;
    private long autoFocusInterval;

    CameraView(Context context, ScannerView scannerView) {
        super(context);
        this.scannerView = scannerView;
        getHolder().addCallback(this);
    }

    void setScanMode(int scanMode) {
        this.scanMode = scanMode;
        // Stopping and starting again gives a new thread the hints for the new mode.
        if (camera != null) {
            stopDecoding();
            startDecoding();
        }
    }

    void setTorch(boolean on) {
        torch = on;
        if (camera != null) {
            camera.setTorch(on);
        }
    }

    void setAutoFocusInterval(long interval) {
        autoFocusInterval = interval;
    }

    ScanFrameProvider getFrameProvider() {
        return this;
    }

    void resume(int scanMode) {
        this.scanMode = scanMode;
        resumed = true;
        open();
    }

    void start() {
        // After a result, decodeThread is null, so decoding restarts on the open camera; resume
        // then opens the camera if it is closed.
        if (camera != null && decodeThread == null) {
            startDecoding();
        }
        resume(scanMode);
    }

    void pause() {
        resumed = false;
        close();
    }

    void destroy() {
        pause();
    }

    private void open() {
        // Both resume and surfaceCreated call this, in either order, and the camera opens only
        // when both conditions hold and no camera is open yet.
        if (!resumed || !surfaceReady || camera != null) {
            return;
        }
        ScanCamera scanCamera = new ScanCamera(getContext(), 0);
        try {
            scanCamera.openDriver(getHolder());
        } catch (IOException | RuntimeException e) {
            // On failure camera stays null, so nothing starts; a later resume or surface creation
            // tries again.
            return;
        }
        camera = scanCamera;
        camera.setTorch(torch);
        camera.startPreview();
        startDecoding();
        if (autoFocusInterval > 0) {
            handler.postDelayed(autoFocus, autoFocusInterval);
        }
    }

    private void close() {
        // Autofocus and decoding stop before the driver is released.
        handler.removeCallbacks(autoFocus);
        stopDecoding();
        if (camera != null) {
            camera.closeDriver();
            camera = null;
        }
    }

    private void startDecoding() {
        Map<DecodeHintType, Object> hints = DecodeHintProvider.createHints();
        if (scanMode == 1) {
            hints.put(DecodeHintType.POSSIBLE_FORMATS, EnumSet.of(BarcodeFormat.QR_CODE));
        }
        decodeThread = new DecodeThread(camera, handler, hints);
        decodeThread.start();
        // Message 5 carries the next preview frame to the decode thread.
        camera.requestPreviewFrame(decodeThread.getHandler(), 5);
    }

    private void stopDecoding() {
        if (decodeThread != null) {
            // Message 6 makes the thread's looper quit; getHandler waits until the thread has
            // built its handler.
            Message.obtain(decodeThread.getHandler(), 6).sendToTarget();
            decodeThread = null;
        }
        // Replies already queued from the old thread are dropped so that they are never handled.
        handler.removeMessages(1);
        handler.removeMessages(2);
    }

    @Override
    public boolean handleMessage(Message message) {
        // Replies that arrive after close or after a result are ignored.
        if (camera == null || decodeThread == null) {
            return true;
        }
        if (message.what == 1) {
            stopDecoding();
            // Decoding stops before the result is passed on, so only one result reaches
            // ScannerView until start is called.
            scannerView.handleResult((Result) message.obj, null, 1f);
        } else if (message.what == 2) {
            camera.requestPreviewFrame(decodeThread.getHandler(), 5);
        }
        return true;
    }

    @Override
    public Rect getFramingRect() {
        // This is the same square as in ScanView: a 1080x1920 view gives 162,582 to 918,1338.
        int side = Math.min(getWidth(), getHeight()) * 7 / 10;
        int left = (getWidth() - side) / 2;
        int top = (getHeight() - side) / 2;
        return new Rect(left, top, left + side, top + side);
    }

    @Override
    public Rect getScanRect() {
        Point resolution = camera == null ? null : camera.getCameraResolution();
        if (resolution == null || getWidth() == 0 || getHeight() == 0) {
            return null;
        }
        Rect frame = getFramingRect();
        // The preview is landscape and shown turned a quarter: view x runs along the preview's y.
        float scaleX = resolution.y / (float) getWidth();
        // With a 1920x1080 preview in a 1080x1920 view, both scales are 1 and the scan rect equals
        // the framing rect.
        float scaleY = resolution.x / (float) getHeight();
        return new Rect((int) (frame.left * scaleX), (int) (frame.top * scaleY),
                (int) (frame.right * scaleX), (int) (frame.bottom * scaleY));
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        open();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Clearing surfaceReady first prevents open from running again until the next
        // surfaceCreated.
        surfaceReady = false;
        close();
    }
}
