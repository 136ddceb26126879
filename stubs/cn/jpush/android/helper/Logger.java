// Stand-in for JPush's helper Logger: writes to the Android log.
package cn.jpush.android.helper;

import android.util.Log;

public class Logger {
    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
