/*
 * Decodes a code from an image file on whatever thread runs it and reports the outcome to the
 * capture manager's handler as a message. A what of 1 carries the Result, and a what of 0 carries
 * an Exception with a fixed message.
 */
package com.cyrotec.ftthemepark.qc.zxing;

import android.graphics.Bitmap;
import android.os.Message;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.cyrotec.ftthemepark.qc.zxing.decode.DecodeHintProvider;
import com.cyrotec.ftthemepark.qc.zxing.decode.BitmapLuminanceSource;
import com.cyrotec.ftthemepark.scanner.codemppas.util.BitmapLoader;

import java.util.Map;

class ImageDecodeTask implements Runnable {
    final String imagePath;
    final CaptureManager manager;

    ImageDecodeTask(CaptureManager manager, String imagePath) {
        this.manager = manager;
        this.imagePath = imagePath;
    }

    @Override
    public void run() {
        Map<DecodeHintType, Object> hints = DecodeHintProvider.createHints();
        // Forces UTF-8 for text in the decoded content, on top of the shared hints.
        hints.put(DecodeHintType.CHARACTER_SET, "utf-8");
        Bitmap b = BitmapLoader.loadBitmap(imagePath, 600,600);
        BitmapLuminanceSource source = new BitmapLuminanceSource(b);
        // HybridBinarizer turns the luminance values into black and white before the reader scans
        // them.
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
        Reader reader = new QRCodeReader();
        reader = new MultiFormatReader();
        Result result = null;
        try {
            result = reader.decode(bitmap, hints);
            Message message = Message.obtain();
            // 1: decoding succeeded
            message.what = 1;
            message.obj = result;
            manager.handler.sendMessage(message);
        } catch (Exception e) {
            Message message = Message.obtain();
            // 0: decoding failed
            message.what = 0;
            message.obj = new Exception("图片有误，或者图片模糊！");
            manager.handler.sendMessage(message);
        }
    }
}
