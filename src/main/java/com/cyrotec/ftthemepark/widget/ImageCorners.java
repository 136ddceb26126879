/*
 * Glide transformation that redraws a bitmap with rounded corners: all four, only the top two, or
 * only the bottom two. The whole bitmap is painted as a rounded rectangle through a shader of the
 * source. For TOP or BOTTOM, a plain rectangle is painted over the other side to square those
 * corners again.
 */
package com.cyrotec.ftthemepark.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Glide 圆角变换：四角、仅上方两角或仅下方两角
 */
public class ImageCorners extends BitmapTransformation {

    public enum Corner {
        ALL, TOP, BOTTOM
    }

    private final int radius;

    private final Corner corner;

    public ImageCorners(Context context, int radius, Corner corner) {
        super(context);
        this.radius = radius;
        this.corner = corner;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // Reuses a pooled bitmap of the same size when Glide has one, and otherwise allocates one.
        // The output keeps the source's size.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The shader paints the source pixels, so each shape drawn with this paint shows the image
        // clipped to that shape.
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
        // 不需要圆角的一侧补成直角
        if (corner == Corner.TOP) {
            // Example with radius 20 and height 200: rows 180 to 200 are repainted square across
            // the full width, leaving only the top corners round. BOTTOM repaints rows 0 to 20
            // instead.
            canvas.drawRect(0, height - radius, width, height, paint);
        } else if (corner == Corner.BOTTOM) {
            canvas.drawRect(0, 0, width, radius, paint);
        }
        return result;
    }

    @Override
    public String getId() {
        // Glide uses this id in its cache key, so it carries the radius and corner to keep results
        // made with different settings apart.
        return "ImageCorners(radius=" + radius + ", corner=" + corner + ")";
    }
}
