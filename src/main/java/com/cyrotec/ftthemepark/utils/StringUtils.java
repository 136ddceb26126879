package com.cyrotec.ftthemepark.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Text checks of the older screens: empty text, phone numbers, passwords against a pattern, and
 * times. Times are seconds where they are formatted and milliseconds where they are parsed. The web
 * pages' bridges also ask here whether a page is on the host they were opened on.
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

    /** Whether url is a page on otherUrl's host (a file:// page's host is empty, and so matches another file). */
    public static boolean isSameHost(String url, String otherUrl) {
        String host = url == null ? null : Uri.parse(url).getHost();
        return host != null && host.equalsIgnoreCase(Uri.parse(otherUrl).getHost());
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
