/*
 * Loads a network image through three tiers: an in-memory map of soft references, then a file in a
 * local cache directory, then a background download. A memory or disk hit returns the bitmap
 * directly. Starting a DownloadThread returns null, and the result arrives later through a
 * CallbackHandler calling onBitmapLoaded. DownloadThread writes into memoryCache and saves the
 * file that later calls find on disk.
 */
package com.cyrotec.ftthemepark.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.ref.SoftReference;
import java.util.HashMap;

/**
 * 描述：本地缓存网络图片
 *
 */
public class BitmapCache {
    /**
     * Keyed by the full image URL. Soft references let the garbage collector reclaim bitmaps under
     * memory pressure, which leaves a key whose get() yields null.
     */
    HashMap<String, SoftReference<Bitmap>> memoryCache = null;

    public BitmapCache() {
        memoryCache = new HashMap<String, SoftReference<Bitmap>>();
    }

    /**
     * On a disk hit, onLoadStart and onLoadEnd run synchronously around decoding. On a download,
     * onLoadStart runs first and onBitmapLoaded comes later from the handler, possibly with null.
     */
    public interface BitmapCallback {
        public abstract void onLoadStart();
        public abstract void onLoadEnd();
        public abstract void onBitmapLoaded(Bitmap bitmap);
    }

    /**
     * @param cacheDirectory 缓存目录
     * @param imageUrl 图片网络路径
     * @param callback 自定义回调接口
     * @return 加载成功即返回，如果是本地线程，或者软引用中获取图片，加载失败则需要通过回调获取图片
     */
    public Bitmap loadBitmap(final String cacheDirectory,
                             final String imageUrl, final BitmapCallback callback) {
        Bitmap bitmap = null;
        // If the key exists but its bitmap was reclaimed, control skips the disk check and goes
        // straight to a new download.
        if (memoryCache.containsKey(imageUrl)) {
            Log.e("内存缓存中取","内存缓存中取");
            bitmap = memoryCache.get(imageUrl).get();
            if (bitmap != null) {
                // 软引用中找到
                return bitmap;
            }
        } else {
            // 查找本地缓存目录
            String fileName = imageUrl.substring(imageUrl.lastIndexOf("/") + 1);
            File cacheFolder = new File(cacheDirectory);
            // listFiles returns null when the directory does not exist or is not a directory, and
            // in that case the disk lookup is skipped.
            File[] cacheFolderList = cacheFolder.listFiles();
            if (cacheFolderList != null) {
                int i = 0;
                for (; i < cacheFolderList.length; i++) {
                    if (fileName.equals(cacheFolderList[i].getName())) {
                        // 本地缓存目录找到
                        Log.e("本地缓存中取","本地缓存中取"+cacheDirectory+fileName);
                        callback.onLoadStart();
                        // The path is built by plain concatenation, so cacheDirectory must end
                        // with a path separator. A disk hit is not put into memoryCache.
                        bitmap = decodeScaledBitmap(cacheDirectory+fileName);
                        callback.onLoadEnd();
                        return bitmap;
                    }
                }
            }
        }

        // The handler is created on the calling thread, which must have a Looper, and
        // onBitmapLoaded runs on that thread.
        CallbackHandler handler = new CallbackHandler(this, callback);
        callback.onLoadStart();
        new DownloadThread(this, cacheDirectory, imageUrl, handler).start(); // 下载图片
        return null;
    }

    private Bitmap decodeScaledBitmap(String imageFile) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imageFile, options);
        int imageHeight = options.outHeight;
        int imageWidth = options.outWidth;
        if(imageHeight>800||imageWidth>480) {
            if(Math.round((float) imageHeight / (float) 800) < Math.round((float) imageWidth / (float) 480)) {
            }
        }
        // Calculate compression ratio
        options.inSampleSize = calculateInSampleSize(options, 480, 800);
        // This time, the real picture resources were decoded
        options.inJustDecodeBounds = false;

        Bitmap bms = BitmapFactory.decodeFile(imageFile, options);
        if (bms == null) {
            return null;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 60 is ignored. The encoded bytes are decoded
        // again, and that copy is what is returned.
        bms.compress(Bitmap.CompressFormat.PNG, 60, baos);
        byte[] data = baos.toByteArray();
        Log.e("bitmap图片大小1111", data.length / 1024 + "KB");
        return BitmapFactory.decodeByteArray(data, 0, data.length);
    }

    /**
     * Expects options already filled by a bounds-only decode. It returns 1 when both sides fit,
     * and otherwise the smaller of the two rounded ratios. A 1000 by 900 image against 480 by 800
     * gives a width ratio of 2 and a height ratio of 1, so it returns 1. A ratio can round to 0,
     * which BitmapFactory treats like 1.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Original image size to receive
        final int photoHeight = options.outHeight;
        final int photoWidth = options.outWidth;
        // Initialize the sampling size
        int inSampleSize = 1;
        // Determine the sampling ratio
        if (photoHeight > reqHeight
                || photoWidth > reqWidth) {
            // Calculate the actual ratio of height and width
            final int heightRatio = Math.round((float) photoHeight
                    / (float) reqHeight);
            final int widthRatio = Math.round((float) photoWidth
                    / (float) reqWidth);
            // Select the smallest ratio as the sampling rate
            // 压缩比
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }
        return inSampleSize;
    }

}
