/*
 * Callback that receives a decoded result, its parsed form and the bitmap it came from.
 */
package com.cyrotec.ftthemepark.scanner.codescaner;

import android.graphics.Bitmap;

import com.google.zxing.Result;
import com.google.zxing.client.result.ParsedResult;

/**
 * 扫码结果回调，未识别到码时result为null
 */
public interface ScanCallback {
    void onScanResult(Result result, ParsedResult parsedResult, Bitmap bitmap);
}
