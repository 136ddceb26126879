/*
 * Stacks a full-size camera preview and a white hint label pinned bottom-centre in one frame and
 * passes lifecycle calls on to the preview. resume opens camera 0 when there is no scanner or it
 * is closed, and otherwise only restarts the preview. pause and stop both pause the preview when a
 * scanner exists. The preview reports decodes back through onDecoded, which hands the raw result,
 * its parsed form and the barcode image to the registered callback.
 */
package com.cyrotec.ftthemepark.scanner.codezxing.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cyrotec.ftthemepark.scanner.codezxing.decode.ResultCallback;
import com.google.zxing.Result;
import com.google.zxing.client.result.ResultParser;

/**
 * 后置相机的扫码界面：相机预览和底部提示文字。resume打开相机并开始识码，识别出码后暂停识码，
 * startDecoding稍后继续；stop、pause关闭相机
 */
public class ScannerView extends FrameLayout {

    /**
     * Wait in milliseconds before startDecoding lets the preview decode again; 1000 ms is one
     * second.
     */
    private static final long DECODE_DELAY = 1000L;

    private final CameraSurfaceView cameraView;
    private final TextView textView;
    private ResultCallback resultCallback;

    public ScannerView(Context context) {
        this(context, null);
    }

    public ScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The preview gets this view so it can call back into onDecoded.
        cameraView = new CameraSurfaceView(context, this);
        addView(cameraView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        textView = new TextView(context);
        textView.setTextColor(Color.WHITE);
        // Added after the preview, so the label is drawn on top of it.
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM));
    }

    public void setResultCallback(ResultCallback resultCallback) {
        this.resultCallback = resultCallback;
    }

    public void setText(String text) {
        textView.setText(text);
    }

    public void setFlashOn(boolean on) {
        cameraView.setTorch(on);
    }

    public void resume() {
        // A null or closed scanner means the camera must be opened first; an open one only needs
        // its preview restarted.
        if (cameraView.getScanner() == null || !cameraView.getScanner().isOpen()) {
            cameraView.openCamera(0);
        } else {
            cameraView.startPreview();
        }
    }

    public void restart() {
        resume();
    }

    public void stop() {
        pause();
    }

    public void pause() {
        if (cameraView.getScanner() != null) {
            cameraView.pause();
        }
    }

    public void startDecoding() {
        cameraView.requestDecodeDelayed(DECODE_DELAY);
    }

    /**
     * Package-private so classes in this package deliver results. With no callback set, the result
     * is dropped, and scaleFactor is not passed on.
     */
    void onDecoded(Result result, Bitmap barcode, float scaleFactor) {
        if (resultCallback != null) {
            resultCallback.onDecoded(result, ResultParser.parseResult(result), barcode);
        }
    }
}
