/*
 * One shared instance draws a 200 × 70 image of four random characters and remembers them, so the
 * code checked later always belongs to the most recent image.
 */
package com.cyrotec.ftthemepark.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.Random;

/**
 * Draws the picture code a visitor copies before asking for a text message; getCode gives the code
 * of the last picture drawn.
 */
public class CaptchaManager {

    private static final String CHARS = "23456789ABCDEFGHJKLMNPQRSTUVWXYZ";

    private static CaptchaManager instance;

    private final Random random = new Random();

    /**
     * Empty until getBitmap has run once.
     */
    private String code = "";

    public static synchronized CaptchaManager getInstance() {
        if (instance == null) {
            instance = new CaptchaManager();
        }
        return instance;
    }

    public Bitmap getBitmap() {
        StringBuilder builder = new StringBuilder();
        Bitmap bitmap = Bitmap.createBitmap(200, 70, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(230, 230, 230));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(44);
        paint.setFakeBoldText(true);
        for (int i = 0; i < 4; i++) {
            char c = CHARS.charAt(random.nextInt(CHARS.length()));
            builder.append(c);
            // Each colour channel stays below 150, so the letters stay darker than the light grey
            // (230) background.
            paint.setColor(Color.rgb(random.nextInt(150), random.nextInt(150), random.nextInt(150)));
            // Letters start 45 px apart at x = 20, 65, 110 and 155, with baselines varied between
            // 50 and 59.
            canvas.drawText(String.valueOf(c), 20 + i * 45, 50 + random.nextInt(10), paint);
        }
        // Replaces the previous code, so an earlier image can no longer be matched.
        code = builder.toString();
        return bitmap;
    }

    public String getCode() {
        return code;
    }
}
