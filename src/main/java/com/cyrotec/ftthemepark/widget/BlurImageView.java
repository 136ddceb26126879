package com.cyrotec.ftthemepark.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.cyrotec.ftthemepark.R;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * View showing a blurred bitmap.
 */
public class BlurImageView extends View {

    public static final String TAG = BlurImageView.class.getSimpleName();

    // One shared worker thread runs the blurs of all views.
    private static final ExecutorService BLUR_EXECUTOR = Executors.newSingleThreadExecutor();

    // Whether a blur is queued or running; only used on the UI thread.
    private boolean blurring;

    // Bitmap to display on this view.
    private Bitmap sourceBitmap;

    // Source scaled to the measured size.
    private Bitmap blurredSource;

    // Bitmap blured by the value of blurRadius;
    private Bitmap blurredBitmap;

    // The paint to draw the translate-circle mask.
    private Paint fillPaint;

    // Trye to deal with longclick events.
    private Handler handler;

    // Record the touch point;
    private int touchX;
    private int touchY;

    // Input params : radius of the circle mask, blur radius, the stroke width and color.
    private int circleRadius;
    private int blurRadius;
    private int circleStrokeWidth;
    private int circleStrokeColor;

    // measured width and height.
    private int measuredWidth;
    private int measuredHeight;

    // wheather the view is pressed.
    private boolean pressed;
    // touchSlop, use to judge scroll.
    private int touchSlop;
    private Paint strokePaint;
    private int downX;
    private int downY;

    private OnPressListener eventListener;

    public BlurImageView(Context context) {
        this(context, null);
    }

    public BlurImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Attributes are read by position in the styleable array: 0 blur radius, 1 circle radius,
        // 2 source drawable, 3 stroke blur, 4 stroke color, 5 stroke width. These indices must
        // stay in step with the attribute order in the styleable declaration.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BlurImageView);

        Drawable src = typedArray.getDrawable(2);
        int strokeBlur = typedArray.getDimensionPixelSize(3, 0);

        blurRadius = typedArray.getInt(0, 20);
        circleRadius = typedArray.getDimensionPixelSize(1, 52);
        circleStrokeWidth = typedArray.getDimensionPixelSize(5, 20);
        circleStrokeColor = typedArray.getColor(4, 0);

        typedArray.recycle();

        // ScriptIntrinsicBlur accepts a radius of at most 25, so larger values are capped here
        // rather than failing in blurBitmap.
        blurRadius = Math.min(blurRadius, 25);
        if (src != null) {
            // The source drawable must be a BitmapDrawable; any other drawable type throws
            // ClassCastException here.
            sourceBitmap = ((BitmapDrawable) src).getBitmap();
        }

        // * fill paint
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setDither(true);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setStrokeJoin(Paint.Join.ROUND);
        fillPaint.setStrokeCap(Paint.Cap.ROUND);

        // * stroke paint
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setDither(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setStrokeWidth(circleStrokeWidth);
        strokePaint.setColor(circleStrokeColor);
        // A stroke blur of 0 means no mask filter; BlurMaskFilter expects a positive radius.
        if (strokeBlur != 0)
            strokePaint.setMaskFilter(new BlurMaskFilter(strokeBlur, BlurMaskFilter.Blur.NORMAL));

        // software layer type
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        // Created on the constructing (UI) thread, so longPressRunnable runs there and can call
        // invalidate directly.
        handler = new Handler();

        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setSourceBitmap(int resId) {
        setSourceBitmap(BitmapFactory.decodeResource(getResources(), resId));
    }

    public void setSourceBitmap(Bitmap bitmap) {
        sourceBitmap = bitmap;
        blurredBitmap = null;
        requestLayout();
        invalidate();
    }

    private int measureWidth(int widthMeasureSpec){
        int specMode = MeasureSpec.getMode(widthMeasureSpec);
        int specSize = MeasureSpec.getSize(widthMeasureSpec);

        if (specMode == MeasureSpec.EXACTLY) {
            return specSize;
        } else {
            int result = sourceBitmap.getWidth();
            if(specMode == MeasureSpec.AT_MOST){
                result = Math.min(result, specSize);
            }

            return result;
        }
    }

    private int measureHeight(int measuredWidth, int measureSpec) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        if (specMode == MeasureSpec.EXACTLY) {
            return specSize;
        } else {
            // Keeps the bitmap's aspect ratio: an 800x600 bitmap at width 400 gives height 300.
            int result = (int) (measuredWidth * (1.f * sourceBitmap.getHeight() / sourceBitmap.getWidth()));
            if(specMode == MeasureSpec.AT_MOST){
                result = Math.min(result, specSize);
            }

            return result;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With no bitmap the default measuring applies, and measuredWidth and measuredHeight keep
        // their earlier values.
        if (sourceBitmap == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        // measure with the image's width and aspect ratio.
        measuredWidth = measureWidth(widthMeasureSpec);
        measuredHeight = measureHeight(measuredWidth, heightMeasureSpec);

        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        touchX = (int) event.getX();
        touchY = (int) event.getY();

        int actionId = event.getAction();
        switch (actionId) {
            case MotionEvent.ACTION_DOWN:

                // reset the flag.
                pressed = false;
                downX = (int) event.getX();
                downY = (int) event.getY();

                // as the long click,we set the press flag and start post invalidate.
                handler.postDelayed(longPressRunnable, 300L);

                break;

            case MotionEvent.ACTION_MOVE:

                // check if is scroller, then cancel the longclick.
                // if the view is already pressed, do nothing.
                if (!pressed) {
                    // Moving past the touch slop before the long press fires cancels it. Once
                    // pressed, moving only makes the circle follow the finger through touchX and
                    // touchY.
                    if (Math.abs(touchX - downX) > touchSlop || Math.abs(touchY - downY) > touchSlop) {
                        handler.removeCallbacks(longPressRunnable);
                    }
                }

                break;

            case MotionEvent.ACTION_UP:

                // reset flag and stop check if it is real longclick.
                pressed = false;
                handler.removeCallbacks(longPressRunnable);

                break;

            case MotionEvent.ACTION_CANCEL:

                // reset flag and stop check if it is real longclick.
                pressed = false;
                handler.removeCallbacks(longPressRunnable);

                break;
        }

        // The listener is called on every touch event, not just when pressed changes.
        if (eventListener != null) eventListener.onPressStateChanged(pressed);

        invalidate();
        return true;
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        // Until the background blur finishes nothing of the image is drawn; the result posted by
        // blurImage brings draw back here.
        if (blurredBitmap == null) {
            blurImage();
            return;
        }

        // draw blurred image.
        canvas.drawBitmap(blurredBitmap, 0, 0, null);

        if (pressed) {

            // draw translate circle.
            canvas.drawCircle(touchX, touchY - circleRadius / 2.0F, circleRadius, fillPaint);

            // draw stroke.
            if (circleStrokeColor != 0) {
                // A stroke is centred on its path, so adding half the stroke width puts its inner
                // edge on the fill circle's rim. A color of 0 (fully transparent) skips the
                // stroke.
                canvas.drawCircle(touchX, touchY - circleRadius / 2.0F, circleRadius + circleStrokeWidth / 2.0F, strokePaint);
            }
        }
    }

    /**
     * Runs the scale and blur off the UI thread. It needs measuredWidth and measuredHeight above
     * 0, because createScaledBitmap rejects a zero size.
     */
    protected void blurImage() {
        if (sourceBitmap == null || blurring) return;
        blurring = true;
        final Bitmap source = sourceBitmap;
        final int width = measuredWidth;
        final int height = measuredHeight;

        BLUR_EXECUTOR.execute(() -> {
            long blurStart = System.currentTimeMillis();


            // scale the source to the measured size.
            Bitmap scaled = Bitmap.createScaledBitmap(source, width, height, true);

            // create blured bitmap use advanced utils.
            Bitmap blurred = blurBitmap(getContext(), scaled, blurRadius);
            // the press circle is filled with the sharp scaled image.
            BitmapShader bitmapShader = new BitmapShader(scaled, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            String s = "blur time-->" + (System.currentTimeMillis() - blurStart);

            // The results are handed to the UI thread, which alone touches the fields and paint.
            post(() -> {
                blurring = false;
                if (source == sourceBitmap) {
                    blurredSource = scaled;
                    blurredBitmap = blurred;
                    fillPaint.setShader(bitmapShader);
                }
                invalidate();
            });
        });

    }

    /**
     * Use Android RenderScript API.
     */
    protected Bitmap blurBitmap(Context context, Bitmap srcBmp, float radius) {
        RenderScript rs = RenderScript.create(context);
        Allocation input;
        Allocation output;
        ScriptIntrinsicBlur blur;
        Bitmap bitmap = Bitmap.createBitmap(srcBmp.getWidth(), srcBmp.getHeight(), Bitmap.Config.ARGB_8888);
        input = Allocation.createFromBitmap(rs, srcBmp);
        output = Allocation.createFromBitmap(rs, bitmap);
        blur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        blur.setRadius(radius);
        blur.setInput(input);
        blur.forEach(output);
        output.copyTo(bitmap);
        rs.destroy();
        return bitmap;
    }

    public void setEventListener(OnPressListener eventListener) {
        this.eventListener = eventListener;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // try our best to put the memory into the gc. The source bitmap is not owned by this view
        // and is kept for reattaching.
        if (blurredSource != null && !blurredSource.isRecycled()) {
            blurredSource.recycle();
            blurredSource = null;
        }

        if (blurredBitmap != null && !blurredBitmap.isRecycled()) {
            blurredBitmap.recycle();
            blurredBitmap = null;
        }

        if (handler != null) {
            handler.removeCallbacks(longPressRunnable);
        }
    }

    public interface OnPressListener {
        void onPressStart();

        void onPressStateChanged(boolean isPressed);
    }

    /**
     * Posted 300 ms after ACTION_DOWN and removed on up, cancel, slop movement or detach.
     */
    private Runnable longPressRunnable = new Runnable() {
        @Override
        public void run() {
            pressed = true;

            if (eventListener != null) {

                // event callback.
                eventListener.onPressStart();

                // notify outSide changing.
                eventListener.onPressStateChanged(pressed);
            }


            // redraw with the press circle.
            invalidate();
        }
    };
}
