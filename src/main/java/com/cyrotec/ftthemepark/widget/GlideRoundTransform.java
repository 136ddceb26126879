/*
 * A Glide BitmapTransformation that redraws each bitmap with rounded corners. The radius is given
 * in dp and converted to pixels with the system display density. transform ignores the requested
 * output size and returns a bitmap the same size as the source.
 */
package com.cyrotec.ftthemepark.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/***
 *
 * 自定义 Glide Transform
 *
 */

public class GlideRoundTransform extends BitmapTransformation {

    private float cornerRadius;

    public GlideRoundTransform(Context context) {
        this(context,4);
    }

    public GlideRoundTransform(Context context, int cornerRadius) {
        super(context);
        // 自定义圆角弧度
        this.cornerRadius = Resources.getSystem().getDisplayMetrics().density * cornerRadius;
    }

    @Override
    public String getId() {
        // The id includes the rounded pixel radius, so Glide caches results for different radii
        // separately.
        return GlideRoundTransform.class.getName() + Math.round(cornerRadius);
    }

    private Bitmap roundBitmap(BitmapPool pool, Bitmap source) {
        if (source == null)
            return null;

        // Reuses a pooled ARGB_8888 bitmap of the source's size when one is available, and
        // allocates a new one otherwise.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(
                    source.getWidth(), source.getHeight(),
                    Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // The shader fills the rounded rectangle with the source's pixels. The rectangle matches
        // the source size exactly, so the CLAMP edge mode never comes into play.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
        return result;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return roundBitmap(pool,toTransform);
    }
}
