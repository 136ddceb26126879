/*
 * Supplies MaskedImage with a mask the size of the view: an oval filling the bounds, opaque black
 * inside and transparent outside.
 */
package com.cyrotec.ftthemepark.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

public class CircularImage extends MaskedImage {

    public CircularImage(final Context context) {
        super(context);
    }

    public CircularImage(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public CircularImage(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setDescription(String description){
    }

    @Override
    public Bitmap createMask() {
        // The mask is sized from the current width and height, so it needs a laid-out view;
        // Bitmap.createBitmap throws when either is zero, and a new bitmap is made on every call.
        final Bitmap mask = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);

        final Canvas canvas = new Canvas(mask);
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);

        final float width = getWidth(), height = getHeight();
        // Pixels outside the oval keep the new bitmap's transparent start value, so for a 100×60
        // view only the 100×60 ellipse is black and the corners stay clear.
        canvas.drawOval(new RectF(0, 0, width, height), paint);

        return mask;
    }
}
