/*
 * Static helpers for files on disk: deleting and copying directory trees, renaming, creating files
 * under external storage, saving bitmaps, writing download bodies at an offset, and mapping uri
 * strings to paths. deleteFile and deleteFiles call each other, so a directory's children are
 * removed before the directory itself. The copy and write helpers close their streams in finally
 * blocks and pass IO errors up to the caller.
 */
package com.cyrotec.ftthemepark.utils;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;

import okhttp3.ResponseBody;

/**
 * 文件工具
 */
public class FileUtils {

    /**
     * 删除文件或整个目录
     */
    public static void deleteFile(File file) {
        // Returns quietly on null or a missing path; for a plain file, deleteFiles finds no
        // children and only the final delete runs, which must come last because File.delete fails
        // on a non-empty directory.
        if (file == null || !file.exists()) {
            return;
        }
        deleteFiles(file);
        file.delete();
    }

    /**
     * 删除目录中的所有文件，保留目录
     */
    public static void deleteFiles(File dir) {
        // A null dir, a plain file or an unlistable directory all give null here, so nothing is
        // deleted; the directory itself is always kept.
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            deleteFile(file);
        }
    }

    public static void renameFile(String oldPath, String newPath) {
        new File(oldPath).renameTo(new File(newPath));
    }

    public static void copyFolder(String srcPath, String destPath) throws IOException {
        File src = new File(srcPath);
        File dest = new File(destPath);
        // Creates the whole destination path first so the file copies below have a parent; an
        // empty or missing source still leaves it created.
        dest.mkdirs();
        File[] files = src.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            File target = new File(dest, file.getName());
            if (file.isDirectory()) {
                copyFolder(file.getPath(), target.getPath());
            } else {
                InputStream in = new FileInputStream(file);
                OutputStream out;
                try {
                    out = new FileOutputStream(target);
                } catch (IOException e) {
                    in.close();
                    throw e;
                }
                copy(in, out);
            }
        }
    }

    /**
     * Streams in 8 KB chunks until read returns -1 and closes both streams even when a read or
     * write fails.
     */
    private static void copy(InputStream in, OutputStream out) throws IOException {
        try {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } finally {
            in.close();
            out.close();
        }
    }

    /**
     * 在外部存储的 dirName 目录下新建文件
     */
    public static File createFile(String dirName, String fileName) {
        // The directory is created if absent, but the returned File only names the path; the file
        // itself is not created on disk.
        File dir = new File(Environment.getExternalStorageDirectory(), dirName);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, fileName);
    }

    public static void saveBitmap(Bitmap bitmap, String fileName, String dirPath) {
        File dir = new File(dirPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        try {
            FileOutputStream out = new FileOutputStream(new File(dir, fileName));
            // Quality 100 is the highest JPEG quality; IO errors here are logged, not thrown.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
        } catch (IOException e) {
            LogUtils.log("saveBitmap: " + e.getMessage());
        }
    }

    /**
     * 下载内容写入 dirPath/fileName；downloadedLength 大于 0 时从该位置续写
     */
    public static void writeResponseBody(String fileName, ResponseBody body, long downloadedLength, String dirPath)
            throws IOException {
        File dir = new File(dirPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // Mode rw opens an existing file without truncating it, so with 1000 bytes already saved
        // the seek to 1000 makes new data continue after them.
        RandomAccessFile file = new RandomAccessFile(new File(dir, fileName), "rw");
        InputStream in = body.byteStream();
        try {
            file.seek(downloadedLength);
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                file.write(buffer, 0, len);
            }
        } finally {
            in.close();
            file.close();
        }
    }

    /**
     * 文件或媒体库地址（uri 字符串）对应的文件路径
     */
    public static String getPath(String uriString, Context context) {
        // For content uris the first row's DATA column is returned; with no cursor or no row the
        // input string comes back unchanged. Other schemes give the uri's path, or the string
        // itself when the path is null.
        Uri uri = Uri.parse(uriString);
        if ("content".equals(uri.getScheme())) {
            Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA},
                    null, null, null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        return cursor.getString(0);
                    }
                } finally {
                    cursor.close();
                }
            }
            return uriString;
        }
        return uri.getPath() != null ? uri.getPath() : uriString;
    }

    /**
     * getPathFromUri, getRealPath and uriToPath all return exactly what getPath returns.
     */
    public static String getPathFromUri(String uriString, Context context) {
        return getPath(uriString, context);
    }

    public static String getRealPath(String uriString, Context context) {
        return getPath(uriString, context);
    }

    public static String uriToPath(String uriString, Context context) {
        return getPath(uriString, context);
    }
}
