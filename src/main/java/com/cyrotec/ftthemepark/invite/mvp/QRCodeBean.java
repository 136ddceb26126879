package com.cyrotec.ftthemepark.invite.mvp;

import android.graphics.Bitmap;

import com.google.zxing.Result;

/**
 * An image and the QR code read from it (null when it holds none).
 */
public class QRCodeBean {

    private final Bitmap bitmap;
    private final Result result;

    public QRCodeBean(Bitmap bitmap, Result result) {
        this.bitmap = bitmap;
        this.result = result;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public Result getResult() {
        return result;
    }
}
