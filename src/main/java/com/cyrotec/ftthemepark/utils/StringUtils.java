package com.cyrotec.ftthemepark.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Text checks of the older screens: empty text, phone numbers, passwords against a pattern, and
 * times. Times are seconds where they are formatted and milliseconds where they are parsed.
 */
public class StringUtils {

    public static boolean isEmpty(String text) {
        return TextUtils.isEmpty(text);
    }

    public static boolean isPhone(String phone) {
        return PhoneValidator.isValidPhone(phone);
    }

    public static boolean isPhoneValid(String phone) {
        return PhoneValidator.isValidPhone(phone);
    }

    public static boolean isValidPhone(String phone) {
        return PhoneValidator.isValidPhone(phone);
    }

    public static boolean matches(String regex, String text) {
        return text != null && text.matches(regex);
    }

    public static boolean isMatch(String regex, String text) {
        return matches(regex, text);
    }

    public static String[] split(String text, String regex) {
        return DateUtils.splitString(text, regex);
    }

    public static String formatTime(long seconds, String format) {
        return DateUtils.formatTimestamp(seconds, format);
    }

    /**
     * Milliseconds of time written in format, or 0 when it does not parse.
     */
    public static long parseTime(String time, String format) {
        try {
            return new SimpleDateFormat(format, Locale.CHINA).parse(time).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    public static boolean isBefore(long time, long other) {
        return DateUtils.isBeforeOrEqual(time, other);
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
