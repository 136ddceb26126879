/*
 * Reads a string value stored under a key in the application's manifest meta-data.
 */
package com.cyrotec.ftthemepark.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * MetaData数值获取工具类
 */
public class MetaDataUtils {

    public static String getMetaData(Context context, String key) throws PackageManager.NameNotFoundException{
        ApplicationInfo appInfo = context.getPackageManager()
                .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        // metaData is null when the application declares no meta-data. getString returns null when
        // the key is absent or its value is not a string.
        return appInfo.metaData.getString(key);
    }

}
