/*
 * Custom view that paints a solid downward-pointing triangle, 12 dp wide and 7 dp tall, in a color
 * that same-package code sets through setColor.
 */
package com.cyrotec.ftthemepark.servicetime.widget;

import com.cyrotec.ftthemepark.utils.DensityUtils;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.cyrotec.ftthemepark.utils.DensityUtils;

public class ArrowView extends View {

    private final int arrowWidth;
    private final int arrowHeight;
    private final Path path;
    private final Paint paint;

    public ArrowView(Context context) {
        this(context, null);
    }

    public ArrowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArrowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        arrowWidth = DensityUtils.dpToPx(context, 12f);
        arrowHeight = DensityUtils.dpToPx(context, 7f);

        // The triangle runs along the top edge and meets at a tip centred on the bottom edge.
        // Float division keeps an odd width centred: a width of 25 puts the tip at 12.5.
        path = new Path();
        path.moveTo(0, 0F);
        path.lineTo(arrowWidth, 0F);
        path.lineTo(arrowWidth / 2f, arrowHeight);
        path.close();

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(1f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawPath(path, paint);
    }

    /**
     * Reports the fixed arrow size and ignores both measure specs, so parent constraints never
     * change the measured size.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(arrowWidth, arrowHeight);
    }

    void setColor(int color) {
        paint.setColor(color);
        invalidate();
    }
}
