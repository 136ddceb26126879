/*
 * Decodes a code from an image file off the main thread. A new thread loads the scaled bitmap and
 * runs ImageDecoder.decode, then posts the callback to the main looper.
 */
package com.cyrotec.ftthemepark.scanner.codescaner.decode;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.cyrotec.ftthemepark.scanner.codemppas.util.BitmapLoader;
import com.cyrotec.ftthemepark.scanner.codescaner.ScanCallback;
import com.cyrotec.ftthemepark.scanner.codescaner.ScanUtils;
import com.cyrotec.ftthemepark.scanner.codezxing.decode.ImageDecoder;
import com.google.zxing.Result;

/**
 * 识别相册图片中的码：在子线程读图识码，结果回到主线程交给回调
 */
public class QrImageDecoder {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void decode(String path, ScanCallback callback) {
        new Thread(() -> {
            Bitmap bitmap = BitmapLoader.loadBitmap(path);
            Result result = ImageDecoder.decode(bitmap);
            // If no code is found or the file cannot be decoded, the result and its parsed form
            // are null; the bitmap is null when the file could not be decoded.
            mainHandler.post(() -> callback.onScanResult(result,
                    result == null ? null : ScanUtils.parseResult(result), bitmap));
        }).start();
    }
}
