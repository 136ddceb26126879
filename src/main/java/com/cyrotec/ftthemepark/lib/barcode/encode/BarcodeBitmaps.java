/*
 * Renders text as QR code or Code 128 bitmaps with ZXing. Both creators encode through
 * MultiFormatWriter with the same hints (UTF-8 text, error correction level H) into a BitMatrix.
 * toBitmap then turns that matrix into an ARGB_8888 bitmap with one pixel per module. The QR path
 * first passes the matrix through trimMatrix, so its bitmap is cropped to the drawn pattern and
 * can be smaller than the requested width. The Code 128 bitmap keeps the size the writer returned.
 */
package com.cyrotec.ftthemepark.lib.barcode.encode;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.io.UnsupportedEncodingException;
import java.util.Hashtable;

public final class BarcodeBitmaps {

    /**
     * Opaque black and white in Android's ARGB int form, written for set and unset modules.
     */
    static final int BLACK = 0xFF000000;
    static final int WHITE = 0xFFFFFFFF;

    /**
     * Fills a row-major int array (index y * width + x) and hands it to setPixels with stride
     * width; e.g. in a 3-wide matrix, module (1, 2) lands at index 2 * 3 + 1 = 7.
     */
    private static Bitmap toBitmap(BitMatrix matrix) {
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];

        int offset;
        for (int y = 0; y < height; y++) {
            offset = y * width;
            for (int x = 0; x < width; x++) {
                pixels[offset + x] = matrix.get(x, y) ? BLACK : WHITE;
            }
        }

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        String temp = "width:" + bitmap.getWidth() + " height:" + bitmap.getHeight();
        return bitmap;
    }

    /**
     * 创建二维码位图
     */
    public static Bitmap createQrBitmap(String contents, int width) throws WriterException, UnsupportedEncodingException {
        MultiFormatWriter writer = new MultiFormatWriter();
        Hashtable<EncodeHintType, Object> hints = createEncodeHints();
        // Asks for a square width x width matrix; any white margin the writer adds around the code
        // is removed by trimMatrix next.
        BitMatrix result = writer.encode(contents, BarcodeFormat.QR_CODE, width, width, hints);
        BitMatrix trimmed = trimMatrix(result);
        return toBitmap(trimmed);
    }

    /**
     * 创建条形码位图
     */
    public static Bitmap createCode128Bitmap(String contents, Integer width, Integer height) throws Exception {
        MultiFormatWriter writer = new MultiFormatWriter();
        Hashtable<EncodeHintType, Object> hints = createEncodeHints();
        BitMatrix result = writer.encode(contents, BarcodeFormat.CODE_128, width, height, hints);
        return toBitmap(result);
    }

    /**
     * Copies the set bits of the enclosing rectangle (left, top, width, height from
     * getEnclosingRectangle) into a new matrix that starts at 0,0, so surrounding white space is
     * dropped; the new size is r[2] + 1 by r[3] + 1.
     */
    private static BitMatrix trimMatrix(BitMatrix matrix) {
        int[] r = matrix.getEnclosingRectangle();
        int contentWidth = r[2] + 1;
        int contentHeight = r[3] + 1;
        BitMatrix newMatrix = new BitMatrix(contentWidth, contentHeight);
        newMatrix.clear();
        for (int i = 0; i < contentWidth; i++) {
            for (int j = 0; j < contentHeight; j++) {
                if (matrix.get(r[0] + i, r[1] + j)) {
                    newMatrix.set(i, j);
                }
            }
        }
        return newMatrix;
    }

    /**
     * Builds a fresh table on each call: UTF-8 so non-ASCII text can be encoded, and
     * ErrorCorrectionLevel H, the highest QR recovery level.
     */
    private static Hashtable<EncodeHintType, Object> createEncodeHints() {
        Hashtable<EncodeHintType, Object> hints = new Hashtable<EncodeHintType, Object>();
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        return hints;
    }
}
