/*
 * Thin rounded track whose filled thumb slides from left to right as progress goes from 0 to 1.
 * The owner sets the thumb width and the track's layout width, then feeds in scroll progress. The
 * thumb rectangle is recomputed on each progress change and each resize, and drawn in onDraw.
 */
package com.cyrotec.ftthemepark.home.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.utils.DensityUtils;

public class HomeIndicatorView extends View {

    private Paint paint;
    private int indicatorWidth;
    private float cornerRadius;

    private RectF rect;
    private int viewWidth;
    private int viewHeight;
    private float progress;

    public HomeIndicatorView(Context context) {
        this(context, null);
    }

    public HomeIndicatorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // One radius rounds both the grey track background and the blue thumb.
        cornerRadius = DensityUtils.dp2px(context, 4);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ContextCompat.getColor(context, R.color.blue_color));
        paint.setStyle(Paint.Style.FILL);

        rect = new RectF();

        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(ContextCompat.getColor(context, R.color.f2f2f2));
        drawable.setCornerRadius(cornerRadius);
        setBackground(drawable);
    }

    private void updateRect() {
        // Puts the thumb at the last progress, using the current width and height.
        rect.left = (int) ((viewWidth - indicatorWidth) * progress);
        rect.right = rect.left + indicatorWidth;
        rect.top = 0;
        rect.bottom = viewHeight;
    }

    public void setProgress(float progress) {
        if(progress < 0) {
            progress = 0;
        }
        if(progress > 1) {
            progress = 1;
        }
        this.progress = progress;
        // The thumb travels the track width minus its own width: a 108 px track with a 54 px thumb
        // at progress 0.5 gives left 27, right 81.
        int left = (int) ((viewWidth - indicatorWidth) * progress);
        rect.left = left;
        rect.right = left + indicatorWidth;
        rect.top = 0;
        rect.bottom = viewHeight;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Nothing is drawn until setIndicatorWidth has set a nonzero width.
        if (indicatorWidth == 0) {
            return;
        }
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        viewWidth = w;
        viewHeight = h;
        updateRect();
    }

    public void setIndicatorWidth(int indicatorWidth) {
        // Neither moves the rectangle nor redraws; the new width applies at the next setProgress
        // or size change.
        this.indicatorWidth = indicatorWidth;
    }

    public void setWidth(int width) {
        // Needs existing layout params, which the view has once it is inflated into its parent.
        ViewGroup.LayoutParams params = getLayoutParams();
        params.width = width;
        setLayoutParams(params);
    }
}
