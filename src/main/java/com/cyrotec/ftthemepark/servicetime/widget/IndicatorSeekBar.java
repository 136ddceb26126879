/*
 * Seek bar whose integer progress encodes a decimal value from 0 to 100. The max is 100 times
 * 10^decimalScale, and getProgressFloat divides back and rounds half-up to decimalScale places.
 * The platform drag callbacks are turned into IndicatorSeekListener calls, each change carrying
 * the decoded float. onDraw paints the formatted value centred above the thumb, in the top padding
 * the constructor reserves. The untouched flag hides both the thumb, at alpha 0, and the text.
 */
package com.cyrotec.ftthemepark.servicetime.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatSeekBar;
import android.util.AttributeSet;
import android.widget.SeekBar;

import com.cyrotec.ftthemepark.utils.DensityUtils;

import java.math.BigDecimal;

/**
 * 带进度文字的拖动条，进度为 0~100 的小数，小数位数由 setDecimalScale 决定；
 * 未选择状态（untouched）下不显示滑块和进度文字
 */
public class IndicatorSeekBar extends AppCompatSeekBar {

    private static final int MAX = 100;

    private int decimalScale = 1;
    /**
     * Template for the label. Every ${PROGRESS} is replaced with the value at decimalScale places,
     * so "${PROGRESS}km" at 2.5 gives 2.5km.
     */
    private String indicatorTextFormat = "${PROGRESS}";
    private boolean untouched;
    private IndicatorSeekListener listener;
    /**
     * Centre-aligned, so the x passed to drawText is the middle of the label.
     */
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextSize(DensityUtils.dp2px(context, 12));
        textPaint.setTextAlign(Paint.Align.CENTER);
        // The 20dp top padding is the band where onDraw places the label.
        setPadding(getPaddingLeft(), DensityUtils.dp2px(context, 20), getPaddingRight(), getPaddingBottom());
        // At the default scale of 1 this is 1000, one step per 0.1.
        setMax(MAX * scaleFactor());
        // Bridges the platform callbacks to the IndicatorSeekListener; a later call to
        // setOnSeekBarChangeListener would replace this bridge.
        super.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (listener != null) {
                    listener.onSeeking(new IndicatorSeekParams(IndicatorSeekBar.this, getProgressFloat(), fromUser));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (listener != null) {
                    listener.onStartTrackingTouch(IndicatorSeekBar.this);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (listener != null) {
                    listener.onStopTrackingTouch(IndicatorSeekBar.this);
                }
            }
        });
    }

    private int scaleFactor() {
        // Needs decimalScale from 0 to 7 so that MAX times this fits in an int: 100 * 10^7 = 10^9.
        // A scale of 2 gives 100, so the max becomes 10000.
        return (int) Math.pow(10, decimalScale);
    }

    public void setDecimalScale(int decimalScale) {
        // Read before the scale changes so the value survives: 42.5 at scale 1 is progress 425; at
        // scale 2 the max becomes 10000 and 42.5 is stored as 4250.
        float progress = getProgressFloat();
        this.decimalScale = decimalScale;
        setMax(MAX * scaleFactor());
        setProgress(progress);
    }

    public void setIndicatorTextFormat(String format) {
        this.indicatorTextFormat = format;
        invalidate();
    }

    public void setThumbDrawable(Drawable drawable) {
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        setThumb(drawable);
        setThumbOffset(drawable.getIntrinsicWidth() / 2);
    }

    public float getProgressFloat() {
        // Exact decimal division avoids float error: progress 425 divided by 10 gives 42.5, kept
        // at scale places with half-up rounding.
        return new BigDecimal(getProgress()).divide(new BigDecimal(scaleFactor()))
                .setScale(decimalScale, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    public void setProgress(float progress) {
        // Rounds to the nearest step: 42.47 at scale 1 becomes round(424.7) = 425, read back as
        // 42.5. ProgressBar clamps values outside 0 to max, and the change arrives with fromUser
        // false.
        setProgress(Math.round(progress * scaleFactor()));
    }

    public void setUntouched(boolean untouched) {
        this.untouched = untouched;
        if (getThumb() != null) {
            // Alpha 0 hides the thumb but keeps its bounds, so the layout does not move when it is
            // shown again.
            getThumb().setAlpha(untouched ? 0 : 255);
        }
        invalidate();
    }

    public void setOnSeekChangeListener(IndicatorSeekListener listener) {
        this.listener = listener;
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (untouched || getThumb() == null) {
            return;
        }
        // new BigDecimal(float) keeps the binary value, so 0.1f becomes 0.100000001...; setScale
        // trims it again to decimalScale places before printing.
        String text = indicatorTextFormat.replace("${PROGRESS}",
                new BigDecimal(getProgressFloat()).setScale(decimalScale, BigDecimal.ROUND_HALF_UP).toPlainString());
        Rect thumb = getThumb().getBounds();
        // AbsSeekBar draws the thumb shifted by padding left minus the thumb offset, so adding the
        // bounds centre gives the thumb centre in view coordinates. The y value puts the baseline
        // just above the top padding edge, with the descent kept inside the band.
        canvas.drawText(text, getPaddingLeft() - getThumbOffset() + thumb.centerX(), getPaddingTop() - textPaint.descent(), textPaint);
    }
}
