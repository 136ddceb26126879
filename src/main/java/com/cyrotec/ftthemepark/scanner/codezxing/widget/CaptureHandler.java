/*
 * Runs a decode loop between the camera and a DecodeThread by passing messages. The constructor
 * starts the thread and the preview and requests the first frame; frames go to the decode thread's
 * handler as message 5, and results come back here as message 1 on success or 2 on failure. A
 * failure at once requests another frame. A success stops the loop and calls the callback until
 * message 0 restarts it. state records the current phase, and quit or quitSynchronously end the
 * loop with message 6.
 */
package com.cyrotec.ftthemepark.scanner.codezxing.widget;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.google.zxing.Result;
import com.cyrotec.ftthemepark.scanner.codezxing.camera.ScanCamera;
import com.cyrotec.ftthemepark.scanner.codezxing.decode.DecodeThread;

/**
 * This class handles all the messaging which comprises the state machine for capture.
 */
final class CaptureHandler extends Handler {

    private enum State {
        PREVIEW,
        SUCCESS,
        DONE
    }

    /**
     * Callback for scan result.
     */
    public interface ResultCallback {

        void onResult(Result rawResult, Bitmap barcode, float scaleFactor);
    }

    private final DecodeThread decodeThread;
    private final ScanCamera cameraScanner;
    /**
     * PREVIEW while a frame is out for decoding, SUCCESS after a result, DONE after quitting; only
     * SUCCESS lets restartPreviewAndDecode request a frame.
     */
    private State state;
    private ResultCallback resultCallback;

    CaptureHandler(ScanCamera cameraScanner, ResultCallback callback) {
        this.cameraScanner = cameraScanner;
        this.resultCallback = callback;
        decodeThread = new DecodeThread(cameraScanner, this, null);
        decodeThread.start();
        // Starting in SUCCESS lets the restartPreviewAndDecode call below pass its guard and
        // request the first frame.
        state = State.SUCCESS;

        // Start ourselves capturing previews and decoding.
        cameraScanner.startPreview();
        restartPreviewAndDecode();
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case 0: // restart preview
                restartPreviewAndDecode();
                break;
            case 1: // decode succeeded
                state = State.SUCCESS;
                Bitmap barcode = null;
                // Stays 1.0 only when the message has no bundle; if the bundle lacks the key,
                // Bundle.getFloat yields 0.
                float scaleFactor = 1.0f;
                Bundle bundle = message.getData();
                if (null != bundle) {
                    byte[] compressedBitmap = bundle.getByteArray("barcode_bitmap");
                    if (compressedBitmap != null && compressedBitmap.length > 0) {
                        barcode = BitmapFactory.decodeByteArray(compressedBitmap, 0, compressedBitmap.length, null);
                        // The decoded bitmap is copied into a mutable ARGB_8888 bitmap before the
                        // callback receives it.
                        barcode = barcode.copy(Bitmap.Config.ARGB_8888, true);
                    }
                    scaleFactor = bundle.getFloat("barcode_scaled_factor");
                }

                if (resultCallback != null) {
                    resultCallback.onResult((Result) message.obj, barcode, scaleFactor);
                }
                break;
            case 2: // decode failed
                // We're decoding as fast as possible, so when one decode fails, start another.
                state = State.PREVIEW;
                cameraScanner.requestPreviewFrame(decodeThread.getHandler(), 5);
                break;
        }
    }

    public void quit() {
        // DONE stops a later message 0 from requesting frames; unlike quitSynchronously, the
        // camera preview is left running.
        state = State.DONE;
        // 6: quit the decode thread
        Message.obtain(decodeThread.getHandler(), 6).sendToTarget();
        try {
            // Wait at most half a second
            decodeThread.join(500L);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // Be absolutely sure we don't send any queued up messages
        removeMessages(1);
        removeMessages(2);
    }

    /**
     * Stop the camera preview and the decode thread.
     */
    public void quitSynchronously() {
        state = State.DONE;
        cameraScanner.stopPreview();
        // 6: quit the decode thread
        Message quit = Message.obtain(decodeThread.getHandler(), 6);
        quit.sendToTarget();
        try {
            // Wait at most half a second
            decodeThread.join(500L);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // Be absolutely sure we don't send any queued up messages
        removeMessages(1);
        removeMessages(2);
    }

    public void restartPreviewAndDecode() {
        // Repeated message 0 is harmless: after one request state is PREVIEW, so further restarts
        // wait for the next success.
        if (state == State.SUCCESS) {
            state = State.PREVIEW;
            // 5: decode the next preview frame
            cameraScanner.requestPreviewFrame(decodeThread.getHandler(), 5);
        }
    }
}
