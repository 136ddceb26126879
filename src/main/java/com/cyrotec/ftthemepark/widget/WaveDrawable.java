/*
 * Draws an image twice: first desaturated over the whole bounds, then in full colour clipped to a
 * sine-wave region whose baseline rises with the drawable's level. A repeating ValueAnimator acts
 * as a frame tick: it adds speed to the shared offset field and invalidates, so draw rebuilds the
 * wave path at the new phase. setVisible starts the animator when shown and cancels it when
 * hidden. Bounds reach the image only through onBoundsChange, so nothing appears until setBounds
 * is called. When no wave length is set, one wave spans the bounds width.
 */
package com.cyrotec.ftthemepark.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.animation.LinearInterpolator;

/**
 * 波浪进度图：底图先按灰色画满，再把原色底图裁到一条流动的正弦波水面以下画一遍。
 * 水面高度按 level（0–10000，Drawable.setLevel）从底部升到顶部；显示期间波浪按 speed 横向流动。
 */
public class WaveDrawable extends Drawable {

    /**
     * Top of the standard Drawable level range; a level of 10000 puts the water line at the top
     * edge.
     */
    private static final int MAX_LEVEL = 10000;

    /**
     * mutate gives this drawable its own state, so the colour filter and alpha set here do not
     * spread to other drawables loaded from the same resource. It is null when the resource cannot
     * be loaded, and draw then paints nothing.
     */
    private final Drawable image;
    private final ColorFilter grayFilter;
    private final Path wavePath = new Path();
    private final ValueAnimator animator;

    private int waveLength;
    private int waveHeight;
    private int speed = 1;
    /**
     * Horizontal phase shift in pixels; the update listener wraps it back by one wave length when
     * it reaches that length.
     */
    private float offset;

    public WaveDrawable(Context context, int imageResId) {
        Drawable drawable = ContextCompat.getDrawable(context, imageResId);
        image = drawable == null ? null : drawable.mutate();
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0);
        grayFilter = new ColorMatrixColorFilter(matrix);
        // The animated value itself is never read; only the per-frame callbacks matter, so the
        // pixels moved per second depend on the frame rate.
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setDuration(1000);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            offset += speed;
            int length = effectiveWaveLength();
            // Subtracting one full period leaves the drawn wave unchanged. For example, with
            // length 200, offset 199 and speed 3, the offset becomes 202 and wraps to 2.
            if (length > 0 && offset >= length) {
                offset -= length;
            }
            invalidateSelf();
        });
        // Started right away, before any visibility change; setVisible only restarts it after a
        // hide.
        animator.start();
    }

    /** 一个波长的像素数 */
    public void setWaveLength(int waveLength) {
        // Zero or a negative value falls back to the bounds width.
        this.waveLength = waveLength;
        invalidateSelf();
    }

    /** 波峰到水面的像素数 */
    public void setWaveHeight(int waveHeight) {
        this.waveHeight = waveHeight;
        invalidateSelf();
    }

    /** 每帧横移的像素数 */
    public void setSpeed(int speed) {
        // No invalidate here; the new speed takes effect on the next animator tick.
        this.speed = speed;
    }

    @Override
    protected boolean onLevelChange(int level) {
        invalidateSelf();
        // Returning true tells Drawable that the level change altered the appearance.
        return true;
    }

    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        boolean changed = super.setVisible(visible, restart);
        // The isStarted check keeps a running animator from being restarted. Cancelling while
        // hidden keeps offset, so the wave resumes at the same phase.
        if (visible && !animator.isStarted()) {
            animator.start();
        } else if (!visible) {
            animator.cancel();
        }
        return changed;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        if (image != null) {
            image.setBounds(bounds);
        }
    }

    private int effectiveWaveLength() {
        // Used both for wrapping offset and for the path period, so the two stay in step.
        return waveLength > 0 ? waveLength : getBounds().width();
    }

    @Override
    public void draw(Canvas canvas) {
        if (image == null) {
            return;
        }
        Rect bounds = getBounds();
        // The grey filter is set only for this first pass and cleared straight after, so the
        // clipped second pass shows the original colours.
        image.setColorFilter(grayFilter);
        image.draw(canvas);
        image.setColorFilter(null);

        int level = getLevel();
        // At level 0 only the grey image is shown.
        if (level <= 0 || bounds.isEmpty()) {
            return;
        }
        // Example: bounds with top 0, bottom 200 and level 2500 give 200 - 200 * 2500 / 10000 =
        // 150. Levels above 10000 are clamped to the top edge.
        float waterLine = bounds.bottom - bounds.height() * Math.min(level, MAX_LEVEL) / (float) MAX_LEVEL;
        // Kept at 1 or more so the angle below never divides by zero when the bounds have zero
        // width.
        int length = Math.max(1, effectiveWaveLength());
        wavePath.reset();
        // The path starts one wave length left of the bounds, shifted by offset, and runs to one
        // wave length past the right edge. With offset in [0, length) the wave always covers both
        // edges. Because the angle is measured from startX, a larger offset moves the whole wave
        // to the right.
        float startX = bounds.left - length + offset;
        wavePath.moveTo(startX, bounds.bottom);
        for (float x = startX; x <= bounds.right + length; x += 4) {
            double angle = 2 * Math.PI * (x - startX) / length;
            // The line is sampled every 4 px. Screen y grows downward, so positive sine values dip
            // below the water line by up to waveHeight.
            wavePath.lineTo(x, (float) (waterLine + waveHeight * Math.sin(angle)));
        }
        // Closing down to the bottom edge makes the clip the whole area under the wave.
        wavePath.lineTo(bounds.right + length, bounds.bottom);
        wavePath.close();
        // save/restore limits the clip to the colour pass only.
        int saved = canvas.save();
        canvas.clipPath(wavePath);
        image.draw(canvas);
        canvas.restoreToCount(saved);
    }

    @Override
    public int getIntrinsicWidth() {
        // -1 is the Drawable convention for having no intrinsic size.
        return image == null ? -1 : image.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return image == null ? -1 : image.getIntrinsicHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        if (image != null) {
            image.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        // 灰色/原色两层由本类控制，不接受外部滤镜
    }

    @Override
    public int getOpacity() {
        // Reports TRANSLUCENT whatever the image contains.
        return PixelFormat.TRANSLUCENT;
    }
}
