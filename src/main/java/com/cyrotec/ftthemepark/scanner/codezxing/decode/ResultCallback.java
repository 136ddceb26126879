/*
 * Callback for ImageDecoder.loadBitmap, given the decoded result, its parsed form and the loaded
 * bitmap.
 */
package com.cyrotec.ftthemepark.scanner.codezxing.decode;

import android.graphics.Bitmap;

import com.google.zxing.Result;
import com.google.zxing.client.result.ParsedResult;

/**
 * 识码结果回调，未识别到码时result为null
 */
public interface ResultCallback {
    void onDecoded(Result result, ParsedResult parsedResult, Bitmap bitmap);
}
