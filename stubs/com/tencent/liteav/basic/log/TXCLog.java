// Stand-in for the LiteAV SDK's TXCLog: writes to the Android log.
package com.tencent.liteav.basic.log;

import android.util.Log;

public class TXCLog {
    public static void setConsoleEnabled(boolean enabled) {
    }

    public static void setLevel(int level) {
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }
}
