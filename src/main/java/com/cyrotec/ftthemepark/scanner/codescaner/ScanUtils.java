/*
 * Static scanner helpers: converting dp and sp to pixels from display density, and parsing a ZXing
 * result.
 */
package com.cyrotec.ftthemepark.scanner.codescaner;

import android.content.Context;

import com.google.zxing.Result;
import com.google.zxing.client.result.ParsedResult;
import com.google.zxing.client.result.ResultParser;

/**
 * 扫码用到的尺寸换算和结果解析
 */
public class ScanUtils {

    public static int dpToPx(Context context, int dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel; 10 dp at density 2.75 is 27.5,
        // which becomes 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int spToPx(Context context, int sp) {
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    /**
     * 按内容解析出网址、文本等类型
     */
    public static ParsedResult parseResult(Result result) {
        return ResultParser.parseResult(result);
    }
}
