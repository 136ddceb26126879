/*
 * Stand-in for JPush's JPushInterface (push service). There is no push server here: nothing is
 * registered, no notification arrives, and an alias or tag set with a callback is answered, on
 * the main thread, with the SDK's time-out code (6002).
 */
package cn.jpush.android.api;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Set;

public class JPushInterface {
    static final int TIMEOUT = 6002;

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void init(Context context) {
    }

    public static void setAlias(Context context, String alias, TagAliasCallback callback) {
        HANDLER.post(() -> callback.gotResult(TIMEOUT, alias, null));
    }

    public static void setTags(Context context, Set<String> tags, TagAliasCallback callback) {
        HANDLER.post(() -> callback.gotResult(TIMEOUT, null, tags));
    }

    public static void setAlias(Context context, int sequence, String alias) {
    }

    public static void deleteAlias(Context context, int sequence) {
    }

    public static void setTags(Context context, int sequence, Set<String> tags) {
    }

    /** Clears the app's notifications from the status bar. */
    public static void clearAllNotifications(Context context) {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
    }

    public static void reportNotificationOpened(Context context, String msgId, byte romType) {
    }
}
