// Stand-in for the LiteAV SDK's TXLog: writes to the Android log.
package com.tencent.rtmp;

import android.util.Log;

public class TXLog {
    public static void i(String tag, String message) {
        Log.i(tag, message);
    }
}
