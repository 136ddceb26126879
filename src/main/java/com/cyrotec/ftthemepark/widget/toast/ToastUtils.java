/*
 * Shows a short toast; show, showToast and showShort behave the same, the last two just calling
 * show.
 */
package com.cyrotec.ftthemepark.widget.toast;

import android.content.Context;
import android.widget.Toast;

/**
 * 提示
 */
public class ToastUtils {

    public static void show(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, String msg) {
        show(context, msg);
    }

    public static void showShort(Context context, String msg) {
        show(context, msg);
    }
}
