/*
 * Decodes a code from a bitmap or an image file. decode runs one MultiFormatReader pass with the
 * shared hints; loadBitmap does the same for a file on a new thread and posts the callback on the
 * main looper with the result, its parsed form and the bitmap.
 */
package com.cyrotec.ftthemepark.scanner.codezxing.decode;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.cyrotec.ftthemepark.qc.zxing.decode.BitmapLuminanceSource;
import com.cyrotec.ftthemepark.qc.zxing.decode.DecodeHintProvider;
import com.cyrotec.ftthemepark.scanner.codemppas.util.BitmapLoader;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.Result;
import com.google.zxing.client.result.ResultParser;
import com.google.zxing.common.HybridBinarizer;

/**
 * 识别相册图片中的码：在子线程读图识码，结果回到主线程交给回调
 */
public class ImageDecoder {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void loadBitmap(String path, ResultCallback callback) {
        new Thread(() -> {
            Bitmap bitmap = BitmapLoader.loadBitmap(path);
            Result result = decode(bitmap);
            mainHandler.post(() -> callback.onDecoded(result,
                    result == null ? null : ResultParser.parseResult(result), bitmap));
        }).start();
    }

    /**
     * 图片中的码，没有码或图片为null时返回null
     */
    public static Result decode(Bitmap bitmap) {
        // A file that could not be decoded gives a null bitmap, which is reported as no code.
        if (bitmap == null) {
            return null;
        }
        try {
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new BitmapLuminanceSource(bitmap))),
                    DecodeHintProvider.createHints());
        } catch (NotFoundException e) {
            // A missing code is reported as null rather than thrown to the caller.
            return null;
        }
    }
}
