/*
 * Draws a filled centre circle with filled rings around it that grow and fade, animating by
 * redrawing itself every frame while running. Each ring is one entry in the parallel lists alphas
 * and offsets, which onDraw advances. A new ring is added once the newest one has grown by width
 * pixels. Redraws happen only while the window has focus, and onWindowFocusChanged sets maxRadius
 * from the view size and restarts drawing.
 */
package com.cyrotec.ftthemepark.wifi.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.cyrotec.ftthemepark.R;

import java.util.ArrayList;
import java.util.List;

public class CircleRippleView extends View {
    private Paint paint;
    private int color = getResources().getColor(R.color.filter_high_blue);
    private int imageRadius = 100;
    private Integer maxRadius = 300;
    private int width = 80;
    private boolean running = false;
    private int alpha = 80;
    /**
     * alphas[i] and offsets[i] describe the same ring, so the two lists must always be added to
     * and removed from together.
     */
    private List<Integer> alphas = new ArrayList<>();
    private List<Float> offsets = new ArrayList<>();

    public void addRipple() {
        alphas.add(alpha);
        offsets.add(0f);
    }

    public boolean isRunning() {
        return running;
    }

    public void start() {
        running = true;
        invalidate();
    }

    public void stop() {
        running = false;
    }

    @Override
    public void invalidate() {
        // Without window focus no redraw is queued, so the onDraw loop pauses until focus returns.
        if (hasWindowFocus()){
            super.invalidate();
        }
    }

    public CircleRippleView(Context context) {
        this(context, null);
    }

    public CircleRippleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
        // Styleable indices 0, 1 and 2 are read as color, imageRadius and width; any that are
        // absent keep the field defaults.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleRippleView, defStyleAttr, 0);
        color = a.getColor(0, color);
        width = a.getInt(2, width);
        imageRadius = a.getInt(1, imageRadius);
        a.recycle();
    }

    public CircleRippleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        // Seeds one ring so the lists are non-empty when onDraw reads the last offset.
        alphas.add(alpha);
        offsets.add(0.0f);
    }

    @Override
    public void onDraw(Canvas canvas) {
        paint.setColor(color);
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, imageRadius, paint);
        for (int i = 0; i < alphas.size(); i++) {
            Integer alpha = alphas.get(i);
            paint.setAlpha(alpha);
            float offset = offsets.get(i);
            paint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(getWidth() / 2, getHeight() / 2, imageRadius + offset, paint);
            if (alpha > 0 && (imageRadius + offset) < maxRadius) {
                // Alpha fades linearly with radius: alpha 80, imageRadius 100, offset 0 and
                // maxRadius 300 give 80 × (1 − 100/300) = 53. The ring then grows by 1.5 px each
                // frame.
                alpha = (int) (this.alpha * (1.0f - ((imageRadius + offset) * 1.0f / maxRadius)));
                alphas.set(i, alpha);
                offset += 1.5f;
                offsets.set(i, offset);
            }else{
                offsets.remove(i);
                alphas.remove(i);
                i--;
            }
        }
        // With width 80 and growth of 1.5 px per frame, a new ring starts about every 54 frames.
        if (offsets.isEmpty() || offsets.get(offsets.size() - 1) >= width) {
            addRipple();
        }
        if (running) {
            invalidate();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Caps rings at half the smaller side; for example, a 600 × 400 view gives maxRadius 200.
        this.maxRadius = (getWidth() > getHeight() ? getHeight() : getWidth()) / 2;
        invalidate();
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setImageRadius(int imageRadius) {
        this.imageRadius = imageRadius;
    }

    public void setMaxRadius(int maxRadius) {
        this.maxRadius = maxRadius;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
