/*
 * Formats a count of seconds as a zero-padded clock string.
 */
package com.tencent.liteav.demo.play.utils;

import java.util.Locale;

public class TCTimeUtils {

    /**
     * 秒数格式化为 mm:ss，满一小时为 hh:mm:ss，如 75 为 01:15
     */
    public static String formattedTime(long second) {
        // Example: 3725 gives hours 1, minutes 2 and seconds 5, so 01:02:05. Digits follow the
        // default locale.
        long hours = second / 3600;
        long minutes = second % 3600 / 60;
        long seconds = second % 60;
        if (hours > 0) {
            return String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
    }
}
