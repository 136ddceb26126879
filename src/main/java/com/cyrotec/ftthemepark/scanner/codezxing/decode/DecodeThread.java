/*
 * A looper thread that decodes preview frames with one reused MultiFormatReader. run builds the
 * thread's handler and releases a latch, so getHandler blocks until that handler exists. Each
 * frame is decoded at the full preview size and answered on resultHandler, and the reader is reset
 * after every frame.
 */
package com.cyrotec.ftthemepark.scanner.codezxing.decode;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.cyrotec.ftthemepark.qc.zxing.decode.DecodeHintProvider;
import com.cyrotec.ftthemepark.scanner.codezxing.camera.ScanCamera;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

/**
 * 识码线程：消息5带一帧预览数据，识别出码时向resultHandler发消息1（obj为Result），否则发消息2；消息6结束线程
 */
public class DecodeThread extends Thread {

    private final ScanCamera camera;
    private final Handler resultHandler;
    private final MultiFormatReader reader = new MultiFormatReader();
    private final CountDownLatch handlerReady = new CountDownLatch(1);
    private Handler handler;

    /**
     * hints为null时用默认的识码参数
     */
    public DecodeThread(ScanCamera camera, Handler resultHandler, Map<DecodeHintType, Object> hints) {
        this.camera = camera;
        this.resultHandler = resultHandler;
        // Hints are set once here; decodeWithState then reuses them for every frame.
        reader.setHints(hints != null ? hints : DecodeHintProvider.createHints());
    }

    public Handler getHandler() {
        try {
            // Blocks the caller until run has created the handler; if interrupted, it restores the
            // flag and can return null.
            handlerReady.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return handler;
    }

    @Override
    public void run() {
        Looper.prepare();
        handler = new Handler(message -> {
            if (message.what == 5) {
                decode((byte[]) message.obj);
            } else if (message.what == 6) {
                // Quitting ends Looper.loop, so run returns and the thread finishes; frames still
                // queued are dropped.
                Looper.myLooper().quit();
            }
            return true;
        });
        handlerReady.countDown();
        Looper.loop();
    }

    private void decode(byte[] data) {
        // Frames are landscape NV21, so width and height come from the resolution unswapped, and
        // the luminance source covers the whole frame from 0,0 without mirroring.
        int width = camera.getCameraResolution().x;
        int height = camera.getCameraResolution().y;
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
        try {
            Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            Message.obtain(resultHandler, 1, result).sendToTarget();
        } catch (ReaderException e) {
            Message.obtain(resultHandler, 2).sendToTarget();
        } finally {
            // The reset runs in finally so that no reader state carries from one frame into the
            // next.
            reader.reset();
        }
    }
}
