/*
 * Loads a gallery image at reduced size for code recognition: a bounds-only decode reads the
 * dimensions, then a second decode shrinks by a power of two so that no side exceeds the limit.
 */
package com.cyrotec.ftthemepark.scanner.codemppas.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * 读取相册图片用于识码，大图按2的倍数缩小，避免占用过多内存
 */
public class BitmapLoader {

    private static final int MAX_SIDE = 1024;

    public static Bitmap loadBitmap(String path) {
        return loadBitmap(path, MAX_SIDE, MAX_SIDE);
    }

    /**
     * 缩小到宽不超过maxWidth、高不超过maxHeight的最小倍数；文件无法读取时返回null
     */
    public static Bitmap loadBitmap(String path, int maxWidth, int maxHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        // Example: a 4000x3000 image against 1024x1024 tries 1, 2, then 4 (1000x750), so
        // sampleSize is 4.
        while (options.outWidth / sampleSize > maxWidth || options.outHeight / sampleSize > maxHeight) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(path, options);
    }
}
