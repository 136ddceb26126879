/*
 * Stand-in for the mPaaS scan SDK's MPScanner. There is no camera here: opening the "camera"
 * reports configuration and start, then hands back what the system property "ftthemepark.scan"
 * gives, as one scan: the path of a picture file, whose code is read with ZXing, or else the
 * text itself. Unset, or a picture with no code in it, nothing is scanned. A picture handed to
 * scanFromBitmap is read with ZXing too.
 */
package com.alipay.android.phone.scancode.export.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.view.TextureView;

import com.alipay.android.phone.scancode.export.listener.MPScanListener;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.io.File;

public class MPScanner {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MPScanListener listener;
    private boolean scanning;

    public MPScanner(Context context) {
    }

    public void setRecognizeType(MPRecognizeType... types) {
    }

    public void setMPScanListener(MPScanListener listener) {
        this.listener = listener;
    }

    public void setDisplayView(TextureView view) {
    }

    public void setScanRegion(Rect region) {
    }

    /** There is no camera, so none is open. */
    public Camera getCamera() {
        return null;
    }

    public boolean switchTorch() {
        return false;
    }

    public void openCameraAndStartScan() {
        scanning = true;
        handler.post(() -> {
            if (!scanning || listener == null) {
                return;
            }
            listener.onConfiguration();
            listener.onStart();
            String given = System.getProperty("ftthemepark.scan");
            if (given == null) {
                return;
            }
            MPScanResult result = new File(given).isFile() ? scanFromBitmap(BitmapFactory.decodeFile(given)) : new MPScanResult(given);
            if (result != null && scanning) {
                listener.onSuccess(result);
            }
        });
    }

    public void closeCameraAndStopScan() {
        scanning = false;
    }

    public void release() {
        scanning = false;
        listener = null;
    }

    /** The code in the picture, or null when there is none. */
    public MPScanResult scanFromBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        try {
            BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
            return new MPScanResult(new MultiFormatReader().decode(image).getText());
        } catch (NotFoundException e) {
            return null;
        }
    }
}
