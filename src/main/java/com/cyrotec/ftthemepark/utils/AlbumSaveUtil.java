/*
 * Copies an image file into the shared Pictures directory and asks the media scanner to index a
 * path so a gallery can list it; callers pass the path copyToAlbum returns on to scanFile.
 */
package com.cyrotec.ftthemepark.utils;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 保存图片到系统相册
 */
public class AlbumSaveUtil {

    /**
     * 复制到相册目录，返回复制后的路径；失败时返回的路径不存在
     */
    public static String copyToAlbum(String filePath) {
        File source = new File(filePath);
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        // The copy keeps the source's name and adds ".jpg" only if it lacks that ending, so
        // "a.png" becomes "a.png.jpg"; a file already there with that name is overwritten.
        File target = new File(dir, source.getName().endsWith(".jpg") ? source.getName() : source.getName() + ".jpg");
        try (InputStream in = new FileInputStream(source);
             OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            in.close();
            out.close();
        } catch (IOException e) {
            LogUtils.log("copyToAlbum: " + e.getMessage());
            // Removes a partly written copy so no half-written image is left behind.
            target.delete();
        }
        return target.getAbsolutePath();
    }

    /**
     * 通知媒体库扫描该文件
     */
    public static void scanFile(Context context, String path, MediaScannerConnection.OnScanCompletedListener listener) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, listener);
    }
}
