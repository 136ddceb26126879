/*
 * Deletes the contents of the app's internal and external cache directories through
 * FileUtils.deleteFiles.
 */
package com.cyrotec.ftthemepark.utils;

import android.content.Context;

import java.io.File;

/**
 * 清理应用缓存
 */
public class CacheUtils {

    public static void clearInternalCache(Context context) {
        FileUtils.deleteFiles(context.getCacheDir());
    }

    public static void clearExternalCache(Context context) {
        File dir = context.getExternalCacheDir();
        // getExternalCacheDir gives null when shared storage is unavailable, and then nothing is
        // deleted.
        if (dir != null) {
            FileUtils.deleteFiles(dir);
        }
    }
}
