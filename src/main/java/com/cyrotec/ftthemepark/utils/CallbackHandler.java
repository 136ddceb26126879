/*
 * Delivers the bitmap sent by DownloadThread, which may be null, to the BitmapCallback on the
 * thread whose Looper this handler was created with.
 */
package com.cyrotec.ftthemepark.utils;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

class CallbackHandler extends Handler {
    final BitmapCache cache;
    final BitmapCache.BitmapCallback callback;

    CallbackHandler(BitmapCache cache, BitmapCache.BitmapCallback callback) {
        super();
        this.cache = cache;
        this.callback = callback;
    }

    @Override
    public void handleMessage(Message msg) {
        Bitmap bitmap = (Bitmap) msg.obj;
        callback.onBitmapLoaded(bitmap);
    }
}
