/*
 * Creates an empty jpg as a camera output target and asks the media scanner to index a file so it
 * shows in the gallery; only static helpers are offered.
 */
package com.cyrotec.ftthemepark.widget.selectpic.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 拍照用的图片文件和相册刷新。
 */
public class ImageFileUtils {

    private ImageFileUtils() {
    }

    /**
     * 在应用的图片目录（外部存储的 Pictures，不可用时内部 files）新建一个以时间命名的空 jpg 文件，
     * 作为相机的输出位置；创建失败时返回 null。
     */
    public static File createImageFile(Activity activity) {
        // createTempFile inserts random digits between this prefix and the suffix, so two calls
        // within the same second still get distinct files.
        String name = "JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date()) + "_";
        // getExternalFilesDir returns null when external storage is unavailable, hence the
        // fallback to internal files.
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = activity.getFilesDir();
        }
        // Callers must check for null, which comes back when the folder can't be created.
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        try {
            return File.createTempFile(name, ".jpg", dir);
        } catch (IOException e) {
            Log.e("ImageFileUtils", "cannot create image file", e);
            return null;
        }
    }

    /**
     * 通知媒体库扫描该文件，使它出现在系统相册里。
     */
    public static void scanFile(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(uri);
        context.sendBroadcast(intent);
    }
}
