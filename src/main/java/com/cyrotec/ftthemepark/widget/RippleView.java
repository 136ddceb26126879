/*
 * Draws a filled center dot with expanding, fading rings around it, and once the view has a
 * nonzero size it redraws every frameDelay milliseconds. Two parallel lists hold each ring's alpha
 * and its growth past baseRadius. Each draw renders and advances the rings, appends a new ring
 * whenever the newest has grown by ringSpacing, and drops the oldest once there are more rings
 * than fit between the dot and the edge.
 */
package com.cyrotec.ftthemepark.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 涟漪动画。
 * 每两个涟漪之间的间隔决定于指定的半径
 */
public class RippleView extends View
{
    /**
     * Parallel to radii: index i of both lists describes one ring, so entries are always added and
     * removed in pairs.
     */
    private List<Integer> alphas = new ArrayList<>();
    private List<Integer> radii = new ArrayList<>();

    private int baseRadius;
    private int ringSpacing;
    private int speed;
    private int frameDelay;

    private Paint centerPaint;
    private Paint ripplePaint;

    public RippleView(Context context)
    {
        this(context, null);
    }

    public RippleView(Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RippleView);
        // Defaults are a 4 dp center radius, 6 dp between rings, 1 px of growth per frame and 60
        // ms between frames; the ring color defaults to the center color.
        baseRadius = ta.getDimensionPixelOffset(1, DensityUtils.dip2px(context, 4f));
        ringSpacing = ta.getDimensionPixelOffset(5, DensityUtils.dip2px(context, 6f));
        speed = ta.getDimensionPixelOffset(4, 1);
        frameDelay = ta.getInt(3, 60);
        int centerColor = ta.getColor(0, ContextCompat.getColor(context, R.color.color_common_text));
        int rippleColor = ta.getColor(2, centerColor);
        ta.recycle();

        centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        centerPaint.setStyle(Paint.Style.FILL);
        centerPaint.setColor(centerColor);

        ripplePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ripplePaint.setStyle(Paint.Style.FILL);
        ripplePaint.setColor(rippleColor);

        // Both lists start with one ring, so draw can always read the last entry.
        addRipple();
    }

    /**
     * 添加一个涟漪效果
     */
    private void addRipple()
    {
        alphas.add(255);
        radii.add(0);
    }

    @Override
    public void draw(Canvas canvas)
    {
        super.draw(canvas);

        final int width = getWidth();
        final int height = getHeight();
        final int maxRadius = Math.min(width, height) / 2;

        if (width != 0 && height != 0) {
            //先绘制涟漪效果
            for (int i = 0; i < radii.size(); i++) {
                int alpha = alphas.get(i);
                int radius = radii.get(i);

                ripplePaint.setAlpha(alpha);

                final int realRadius = baseRadius + radius;
                canvas.drawCircle(width / 2f, height / 2f, realRadius, ripplePaint);

                // A ring stops growing and fading once it is transparent or has reached the edge.
                // With maxRadius 50, baseRadius 10 and speed 1, alpha drops by 255/40 = 6 plus 2,
                // so 8 per frame, and it is clamped at 0.
                if (alpha > 0 && realRadius <= maxRadius) {
                    alpha = alpha - (255 / Math.max(1, (maxRadius - baseRadius) / speed)) - speed * 2;

                    radius = radius + speed;

                    if (alpha < 0) {
                        alpha = 0;
                    }

                    alphas.set(i, alpha);
                    radii.set(i, radius);
                }
            }

            //绘制中心圆
            canvas.drawCircle(width / 2f, height / 2f, baseRadius, centerPaint);

            //添加涟漪
            //1. 可以多少个涟漪
            final int ripplesCanHave = (maxRadius - baseRadius) / ringSpacing;

            // With maxRadius 50, baseRadius 10 and ringSpacing 6, at most 40/6 = 6 rings are kept.
            final int lastRippleIndex = radii.size() - 1;
            int lastRippleRadius = radii.get(lastRippleIndex);
            if (lastRippleRadius >= ringSpacing) {
                addRipple();
            }

            //2. 并且判断已经继续添加出界了
            if (radii.size() > ripplesCanHave) {
                alphas.remove(0);
                radii.remove(0);
            }

            // Schedules the next frame, which keeps the animation running for as long as the view
            // keeps being drawn.
            postInvalidateDelayed(frameDelay);
        }
    }
}
