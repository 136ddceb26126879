/*
 * Downloads one image on a background thread for BitmapCache. It decodes the stream from
 * UrlStreamUtils.openStream, stores a soft reference in the cache's memoryCache and posts the
 * bitmap to the handler. Only after that, and only if decoding produced a bitmap, does it write
 * the bitmap as a PNG file into the cache directory. The caller therefore sees the bitmap before
 * the file is written.
 */
package com.cyrotec.ftthemepark.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.SoftReference;

class DownloadThread extends Thread {
    final BitmapCache cache;
    final String cacheDirectory;
    final String imageUrl;
    final Handler callback;

    DownloadThread(BitmapCache cache, String cacheDirectory,
                          String imageUrl, Handler callback) {
        super();
        this.cache = cache;
        this.cacheDirectory = cacheDirectory;
        this.imageUrl = imageUrl;
        this.callback = callback;
    }

    @Override
    public void run() {
        Log.e("网络下载图片","网络下载图片目录"+cacheDirectory+"   下载路径"+imageUrl);
        // 下载图片
        Bitmap bitmap = BitmapFactory.decodeStream(UrlStreamUtils.openStream(imageUrl));
        // 保存在软引用
        cache.memoryCache.put(imageUrl, new SoftReference<Bitmap>(bitmap));
        // A null bitmap is stored and posted too. A later loadBitmap then finds the key, gets null
        // and downloads again.
        Message msg = callback.obtainMessage(0, bitmap);
        // 返回
        callback.sendMessage(msg);
        // 下载失败时不写入本地缓存
        if (bitmap == null) {
            return;
        }
        // 再保存在本地目录
        File cacheFolder = new File(cacheDirectory);
        if (!cacheFolder.exists()) {
            // 创建多级目录
            cacheFolder.mkdirs();
        }
        // The path is built the same way as the lookup in BitmapCache.loadBitmap, so
        // cacheDirectory must end with a separator for the two to agree.
        File cacheFile = new File(cacheDirectory
                + imageUrl.substring(imageUrl.lastIndexOf("/") + 1));
        if (!cacheFile.exists()) {
            try {
                cacheFile.createNewFile();
            } catch (IOException e) {
                // 缓存失败
                e.printStackTrace();
            }
        }
        // 保存图片文件
        FileOutputStream fos;
        try {
            fos = new FileOutputStream(cacheFile);
            // Quality 100 is ignored for lossless PNG. Opening the stream truncates any earlier
            // file with the same name.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.close();
        } catch (FileNotFoundException e) {
            // 缓存失败
            e.printStackTrace();
        } catch (IOException e) {
            // 缓存失败
            e.printStackTrace();
        }
    }
}
