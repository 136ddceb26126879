/*
 * Helpers for loading, converting, encoding and saving Android bitmaps. Bitmaps can come from
 * Base64 text, data URIs, files, resources, a Glide load or a plain HTTP GET; the file and
 * resource paths are sampled down by calculateInSampleSize. Output can be JPEG files, Base64 data
 * URIs or NV21 bytes, and decodeQrCode reads a QR code with ZXing. The methods share no state, and
 * most report failure by printing the exception and returning null, an empty string or the source
 * bitmap.
 */
package com.cyrotec.ftthemepark.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Environment;
import android.util.Base64;
import android.view.View;

import com.bumptech.glide.Glide;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Hashtable;
import java.util.concurrent.ExecutionException;

public class BitmapUtils {

    // Converts ARGB pixels to NV21: a Y plane followed by interleaved V/U samples
    private static byte[] argbToYuv(int[] pixels, int width, int height) {
        int pixelCount = width * height;
        // Y takes one byte per pixel, and chroma adds half as many again; e.g. a 4x2 image needs 8
        // + 4 = 12 bytes.
        int bufSize = pixelCount * 3 / 2;
        byte[] yuv = new byte[bufSize];
        int yIdx = 0, pxIdx = 0;
        for (int j = 0; j < height; j++) {
            for (int i = 0; i < width; i++, pxIdx++) {
                int r = (pixels[pxIdx] & 16711680) >> 16;
                int g = (pixels[pxIdx] & 65280) >> 8;
                int b = pixels[pxIdx] & 255;
                // Fixed-point RGB-to-YUV with coefficients scaled by 256 and +128 added for
                // rounding; white (255,255,255) gives y = (56228 >> 8) + 16 = 235.
                int y = ((66 * r + 129 * g + 25 * b + 128) >> 8) + 16;
                int u = ((-38 * r - 74 * g + 112 * b + 128) >> 8) + 128;
                int v = ((112 * r - 94 * g - 18 * b + 128) >> 8) + 128;
                yuv[yIdx++] = (byte) (y < 0 ? 0 : (y > 255 ? 255 : y));
                // pixelCount now serves as the chroma write cursor, starting right after the Y
                // plane. One V/U pair is written on even rows at even pixel indexes, and the bound
                // keeps both writes inside the buffer.
                if (j % 2 == 0 && pxIdx % 2 == 0 && pixelCount <= bufSize - 2) {
                    yuv[pixelCount++] = (byte) (v < 0 ? 0 : (v > 255 ? 255 : v));
                    yuv[pixelCount++] = (byte) (u < 0 ? 0 : (u > 255 ? 255 : u));
                }
            }
        }
        return yuv;
    }

    public static Bitmap decodeBase64Bitmap(String encoded) {
        byte[] data = Base64.decode(encoded, Base64.DEFAULT);
        // decodeByteArray returns null when the bytes are not a decodable image.
        return BitmapFactory.decodeByteArray(data, 0, data.length);
    }

    public static byte[] bitmapToYuv(Bitmap bmp, int width, int height) {
        byte[] result = null;
        // Returns null when bmp is null or smaller than the requested size; otherwise only the
        // top-left width x height region is converted.
        if (bmp != null && bmp.getWidth() >= width && bmp.getHeight() >= height) {
            int[] argb = new int[width * height];
            bmp.getPixels(argb, 0, width, 0, 0, width, height);
            result = argbToYuv(argb, width, height);
        }
        return result;
    }

    public static String bitmapToBase64DataUri(Bitmap bmp) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        String encoded = null;
        try {
            // The JPEG is written at quality 100 before encoding, and the data URI prefix is added
            // afterwards.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            encoded = Base64.encodeToString(bos.toByteArray(), Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                bos.flush();
                bos.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
        return "data:image/jpg;base64," + encoded;
    }

    public static int calculateInSampleSize(BitmapFactory.Options opts, int reqWidth, int reqHeight) {
        int inSampleSize = 1;
        int height = opts.outHeight;
        int width = opts.outWidth;
        // No sampling is applied when the image already fits. Otherwise each ratio is rounded and
        // the smaller is taken, so neither side drops far below its target: 4000x3000 against
        // 1000x1000 gives round(3)=3 and round(4)=4, hence 3.
        if (height > reqHeight || width > reqWidth) {
            int halfHeight = Math.round((float) height / reqHeight);
            int halfWidth = Math.round((float) width / reqWidth);
            inSampleSize = halfHeight < halfWidth ? halfHeight : halfWidth;
        }
        return inSampleSize;
    }

    public static Bitmap decodeSampledFile(String path, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first decode only fills outWidth and outHeight for calculateInSampleSize; the flag
        // must be cleared before the second decode, or no bitmap comes back.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    public static Bitmap decodeSampledResource(Resources res, int resId, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, options);
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeResource(res, resId, options);
    }

    public static Bitmap loadBitmapSync(Context ctx, String url, int width, int height) {
        Bitmap result = null;
        try {
            // Blocks the calling thread until Glide delivers a centre-cropped bitmap of the given
            // size; failure or interruption returns null.
            result = Glide.with(ctx)
                    .load(url)
                    .asBitmap()
                    .centerCrop()
                    .into(width, height)
                    .get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static Bitmap downloadBitmap(String url) {
        Bitmap result = null;
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(5000);
            conn.setRequestMethod("GET");
            // Only an HTTP 200 response is decoded; any other code, or any exception including a
            // 5-second connect timeout, returns null.
            if (conn.getResponseCode() == 200) {
                InputStream is = conn.getInputStream();
                try {
                    result = BitmapFactory.decodeStream(is);
                } finally {
                    is.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        return result;
    }

    public static Bitmap viewToBitmap(View view) {
        int w = view.getWidth();
        int h = view.getHeight();
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        // Lays the view out at its current size at the origin before drawing it onto the new
        // ARGB_8888 bitmap; a zero width or height makes createBitmap throw.
        view.layout(0, 0, w, h);
        view.draw(canvas);
        return bmp;
    }

    public static Bitmap scaleBitmap(Bitmap src, int newWidth, int newHeight) {
        try {
            return Bitmap.createScaledBitmap(src, newWidth, newHeight, true);
        } catch (Exception e) {
            e.printStackTrace();
            // On failure the unscaled source is returned instead of null.
            return src;
        }
    }

    public static Result decodeQrCode(Bitmap bmp) {
        Hashtable<DecodeHintType, Object> hints = new Hashtable<>();
        hints.put(DecodeHintType.CHARACTER_SET, "utf-8");
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        // PURE_BARCODE tells ZXing the image holds only the code, and TRY_HARDER trades speed for
        // accuracy.
        hints.put(DecodeHintType.PURE_BARCODE, Boolean.TRUE);
        int w = bmp.getWidth();
        int h = bmp.getHeight();
        int[] pixels = new int[w * h];
        bmp.getPixels(pixels, 0, w, 0, 0, w, h);
        RGBLuminanceSource source = new RGBLuminanceSource(w, h, pixels);
        BinaryBitmap binary = new BinaryBitmap(new HybridBinarizer(source));
        QRCodeReader reader = new QRCodeReader();
        try {
            return reader.decode(binary, hints);
        } catch (ChecksumException e) {
            e.printStackTrace();
        } catch (FormatException e) {
            e.printStackTrace();
        } catch (NotFoundException e) {
            e.printStackTrace();
        }
        // Checksum, format and not-found failures all end here with null.
        return null;
    }

    public static String saveAsJpeg(Bitmap bmp, File dir, String fileName) {
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File imgFile = new File(dir, fileName + ".jpg");
        // An existing file with the same name is deleted first, so the save replaces it.
        if (imgFile.exists()) {
            imgFile.delete();
        }
        try {
            FileOutputStream fos = new FileOutputStream(imgFile);
            try {
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
            } finally {
                fos.close();
            }
            // Returns the absolute path on success and an empty string on failure.
            return imgFile.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String saveToPictures(Bitmap bmp, String fileName) {
        // Saves under the shared public Pictures directory, which saveAsJpeg creates if it's
        // missing.
        File picDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        return saveAsJpeg(bmp, picDir, fileName);
    }

    public static Bitmap decodeDataUri(String dataUri) {
        // Takes the segment after the first comma, which skips a header like the prefix built by
        // bitmapToBase64DataUri; input without a comma throws.
        String base64 = dataUri.split(",")[1];
        byte[] data = Base64.decode(base64, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(data, 0, data.length);
    }
}
