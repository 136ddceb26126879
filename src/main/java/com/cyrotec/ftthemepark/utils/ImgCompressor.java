/*
 * Compresses a list of image files into JPEG files under the app cache folder "compress". Each
 * image is decoded at a reduced sample size for the max width and height, then re-encoded at
 * falling JPEG quality until it fits the size limit or quality reaches 10. Each compress call
 * starts a new thread that handles the paths one by one, then posts the whole result list to the
 * main looper for the callback set by setCallback. The result list has one entry per input path,
 * in the same order, and a failed image gives an error entry instead of being dropped.
 */
package com.cyrotec.ftthemepark.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 图片压缩：按最大宽高采样，再降低质量直到不超过指定大小；在后台线程压缩，结果回到主线程
 */
public class ImgCompressor {

    /**
     * 压缩结果回调，调用方实现其中一个
     */
    public interface CompressCallback {
        /**
         * All three methods are called one after another with the same list, so an implementer
         * that overrides more than one sees the results more than once.
         */
        default void onCompressResult(List<CompressResult> results) {
        }

        default void onImagesCompressed(List<CompressResult> results) {
        }

        default void onCompressFinished(List<CompressResult> results) {
        }
    }

    /**
     * status starts as RESULT_ERROR and becomes RESULT_OK only after the output file is written,
     * so outPath is null for every error entry; getPath, getOutPath and getOutputPath all return
     * that same field.
     */
    public static class CompressResult {
        public static final int RESULT_OK = 0;
        public static final int RESULT_ERROR = 1;

        private int status;
        private String srcPath;
        private String outPath;

        public int getStatus() {
            return status;
        }

        public String getPath() {
            return outPath;
        }

        public String getOutPath() {
            return outPath;
        }

        public String getOutputPath() {
            return outPath;
        }
    }

    private static final int DEFAULT_MAX_WIDTH = 1080;
    private static final int DEFAULT_MAX_HEIGHT = 1920;
    private static final int DEFAULT_MAX_SIZE_KB = 1024;

    private final Context context;

    /**
     * Read on the main thread when the results are posted, not when compress is called, so a
     * callback set or replaced before then is the one that gets the results.
     */
    private CompressCallback callback;

    /**
     * The application context is kept and is used only to find the cache directory.
     */
    private ImgCompressor(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * with and getInstance both build a fresh instance, so callers share no callback.
     */
    public static ImgCompressor with(Context context) {
        return new ImgCompressor(context);
    }

    public static ImgCompressor getInstance(Context context) {
        return new ImgCompressor(context);
    }

    public ImgCompressor setCallback(CompressCallback callback) {
        this.callback = callback;
        return this;
    }

    public ImgCompressor setCompressCallback(CompressCallback callback) {
        return setCallback(callback);
    }

    public void compress(List<String> paths) {
        compress(paths, DEFAULT_MAX_WIDTH, DEFAULT_MAX_HEIGHT, DEFAULT_MAX_SIZE_KB);
    }

    public void startCompress(List<String> paths) {
        compress(paths);
    }

    /**
     * @param paths     文件路径或 file:// 地址
     * @param maxSizeKb 压缩后的最大大小（KB）
     */
    public void compress(final List<String> paths, final int maxWidth, final int maxHeight, final int maxSizeKb) {
        // The handler is bound to the main looper, so the callback runs on the UI thread whichever
        // thread called compress.
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<CompressResult> results = new ArrayList<>();
                for (int i = 0; i < paths.size(); i++) {
                    // The loop index goes into the output file name, which keeps names distinct
                    // within one batch written in the same millisecond.
                    results.add(compressOne(paths.get(i), i, maxWidth, maxHeight, maxSizeKb));
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onCompressResult(results);
                            callback.onImagesCompressed(results);
                            callback.onCompressFinished(results);
                        }
                    }
                });
            }
        }).start();
    }

    private CompressResult compressOne(String source, int index, int maxWidth, int maxHeight, int maxSizeKb) {
        CompressResult result = new CompressResult();
        String path = source.startsWith("file:") ? Uri.parse(source).getPath() : source;
        result.srcPath = path;
        result.status = CompressResult.RESULT_ERROR;

        BitmapFactory.Options options = new BitmapFactory.Options();
        // This first decode only fills in the image's width and height without loading pixels, so
        // the sample size can be worked out before the real decode.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = BitmapUtils.calculateInSampleSize(options, maxWidth, maxHeight);
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        // Null when the file is missing or cannot be decoded; the entry keeps its error status.
        if (bitmap == null) {
            return result;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // Size is compared in whole KB, truncated, so 1024.9 KB passes a limit of 1024. Quality
        // steps 90, 80 and so on down to 10, and at 10 the loop stops even if the image is still
        // too large; for example, an image still at 1500 KB with a 1024 KB limit gets eight more
        // encodes and is kept at whatever size quality 10 gives.
        while (out.size() / 1024 > maxSizeKb && quality > 10) {
            out.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        // The encoded bytes stay in out, so the bitmap's pixel memory can be freed before writing.
        bitmap.recycle();

        File dir = new File(context.getCacheDir(), "compress");
        dir.mkdirs();
        File outFile = new File(dir, System.currentTimeMillis() + "_" + index + ".jpg");
        try {
            try (FileOutputStream fos = new FileOutputStream(outFile)) {
                out.writeTo(fos);
            }
            // The path and OK status are set only after the write finished without an IOException.
            result.outPath = outFile.getAbsolutePath();
            result.status = CompressResult.RESULT_OK;
        } catch (IOException e) {
            // On a write failure the entry keeps its error status and no path.
            LogUtils.log("compress: " + e.getMessage());
        }
        return result;
    }
}
