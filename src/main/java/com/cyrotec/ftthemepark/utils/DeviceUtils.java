/*
 * Static helpers that report device brand, model, OS release, language and available locales. The
 * phone number and device id are read through the TelephonyManager obtained from the application
 * instance. Both telephony getters return null when the service is missing or any exception is
 * thrown.
 */
package com.cyrotec.ftthemepark.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;

import java.util.Locale;

public class DeviceUtils {

    /**
     * 获取手机品牌
     *
     * @return
     */
    public static String getBrand() {
        return Build.BRAND;
    }

    /**
     * 获取手机型号
     *
     * @return
     */
    public static String getModel() {
        return Build.MODEL;
    }

    /**
     * 获取系统版本号
     *
     * @return
     */
    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * 获取设备的号码
     *
     * @return
     */
    @SuppressLint("MissingPermission")
    public static String getPhoneNumber() {
        // Every exception is swallowed, including a SecurityException when the phone permission is
        // not granted, so callers must handle a null result.
        try {
            TelephonyManager tm = (TelephonyManager) ThemeParkApplication.getInstance().
                    getSystemService(Context.TELEPHONY_SERVICE);
            if (null != tm) {
                return tm.getLine1Number();
            }
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * 获取设备的唯一ID
     *
     * @return
     */
    @SuppressLint("MissingPermission")
    public static String getDeviceId() {
        try {
            TelephonyManager tm = (TelephonyManager) ThemeParkApplication.getInstance().
                    getSystemService(Context.TELEPHONY_SERVICE);
            if (null != tm) {
                // Uses the same pattern as getPhoneNumber: null when the service is absent or the
                // call throws.
                return tm.getDeviceId();
            }
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * 获取系统语言
     * @return
     */
    public static String getLanguage2(){
        // Reads the default locale at call time, so it follows later changes to the default,
        // giving for example "zh" or "en".
        return Locale.getDefault().getLanguage();
    }

    /**
     * 获取手机支持的语言
     * @return
     */
    public static Locale[] getAvailableLocales(){
        return Locale.getAvailableLocales();
    }
}
