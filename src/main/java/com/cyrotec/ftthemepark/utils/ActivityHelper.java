/*
 * Adds the keep-screen-on flag to an activity's window, so the display stays lit while that window
 * is showing.
 */
package com.cyrotec.ftthemepark.utils;

import android.app.Activity;
import android.view.WindowManager;

/**
 * 页面准备：识别过程中保持屏幕常亮
 */
public class ActivityHelper {

    public static void prepare(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
