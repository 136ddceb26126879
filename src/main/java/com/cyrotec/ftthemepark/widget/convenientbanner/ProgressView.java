/*
 * Draws a bar with rounded corners, filled from the left edge to the current progress in pixels
 * and as tall as the view. An ObjectAnimator bound to the property "progress" calls setProgress on
 * each frame, and each call redraws the bar. startAnimation animates from 0 up to whatever
 * progress holds when it is called, over duration.
 */
package com.cyrotec.ftthemepark.widget.convenientbanner;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

/**
 * 进度条控件
 * 用于幻灯片播放时的进度提示
 */

public class ProgressView extends View {

    private Paint paint;
    private ObjectAnimator animator;
    float progress = 0;
    float radius = 0;
    /**
     * Animation length in milliseconds, used when startAnimation is next called.
     */
    long duration = 3000;
    int color = android.graphics.Color.LTGRAY;
    /**
     * Only stored here; ProgressPageListener reads it to reset progress to full.
     */
    private float totalLength;
    Context context;

    public ProgressView(Context context) {
        super(context);
        this.context = context;
        initAnimator();
    }

    public ProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initAnimator();
    }

    public ProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initAnimator();
    }

    /**
     * The property name must match the public setProgress(float) setter, because the animator
     * finds it by name; renaming either side stops the bar from animating.
     */
    private void initAnimator() {
        paint =new Paint(Paint.ANTI_ALIAS_FLAG);
        animator =new ObjectAnimator();
        // 通过反射调用setProgress
        animator.setPropertyName("progress");
        animator.setTarget(this);
    }

    /**
     * 开始动画
     */
    public void startAnimation() {
        // A call during a running animation is ignored rather than restarting it.
        if (animator.isRunning()) {
            return;
        }
        // The end value is the field as it is now, so the caller sets full length first; for
        // example, progress 305 and duration 3000 grow the bar from 0 to 305 px over 3 seconds.
        animator.setFloatValues(0, progress);
        animator.setDuration(duration);
        animator.start();
    }

    /**
     * 停止动画
     */
    public void stopAnimation() {
        // end() first moves the property to its end value, so a stopped bar is left fully drawn.
        if (animator.isRunning()){
            animator.end();
            animator.cancel();
        }
    }

    /**
     * 获取动画
     */
    public ObjectAnimator getAnimator() {
        return animator;
    }

    /**
     * 获取当前控件的进度
     */
    public float getProgress() {
        return progress;
    }

    /**
     * 获取控件的总长度
     */
    public float getTotalLength() {
        return totalLength;
    }

    @SuppressLint({"NewApi", "DrawAllocation"})
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 抗锯齿
        paint.setAntiAlias(true);
        // 画进度
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(0);
        // The width comes from progress and the height is read at draw time, so the bar follows
        // the view's current height.
        RectF rectF =new RectF(0, 0, progress, getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
    }

    /**
     * 设置进度条的颜色
     */
    public void setColor(int color) {
        // Does not redraw; the new color shows on the next invalidate, such as the next
        // setProgress or animation frame.
        this.color = color;
    }

    /**
     * 设置动画播放的时长
     */
    public void setDuration(long duration) {
        this.duration = duration;
    }

    /**
     * 设置进度条的进度
     */
    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    /**
     * 设置圆角半径
     */
    public void setRadius(float radius) {
        // Like setColor, it takes effect only on the next redraw.
        this.radius = radius;
    }

    /**
     * 设置控件的总长度
     */
    public void setTotalLength(float totalLength) {
        this.totalLength = totalLength;
    }
}
