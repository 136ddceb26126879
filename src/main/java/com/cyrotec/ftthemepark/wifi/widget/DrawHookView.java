/*
 * Animates a white check mark drawn as two strokes that grow a little on each redraw after start()
 * is called. The first stroke runs down and to the right from hookX. Once it reaches a third of
 * half the view width, the second stroke continues up and to the right from its end. Each onDraw
 * advances the counters by step and requests another frame until the second stroke passes the
 * centre, and then it notifies the FinishListener.
 */
package com.cyrotec.ftthemepark.wifi.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.utils.DensityUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DrawHookView extends View {
    private Paint paint;
    private int firstLength = 0;
    private int firstOffset = 0;
    private int secondLength = 0;
    private int secondOffset = 0;
    private int hookX;
    private int step = 2;
    private boolean animating = false;
    private int strokeWidth = 12;
    float width;

    public DrawHookView(Context context) {
        this(context,null);
    }

    public DrawHookView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public DrawHookView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Reads the raw android:layout_width text and keeps its leading digits, so "60dp" gives
        // 60, which is then passed through DensityUtils.dpToPx.
        String layoutWidth = attrs == null ? null
                : attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "layout_width");
        if (layoutWidth != null) {
            Pattern p = Pattern.compile("^\\d+");
            Matcher m = p.matcher(layoutWidth);
            if (m.find()){
                width = Float.valueOf(m.group());
            }
        }
        width = DensityUtils.dpToPx(context,width);
        initPaint();
    }

    private void initPaint() {
        paint = new Paint();
        paint.setColor(getResources().getColor(R.color.white));
        paint.setStrokeWidth(strokeWidth);
        paint.setAntiAlias(true);
    }

    public void start(){
        animating = true;
        invalidate();
    }

    @Override
    public void invalidate() {
        if (hasWindowFocus()){
            super.invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (animating){
            final int startX = getWidth()/2;
            final int startY = getWidth()/2;
            final int centerY = startY;
            // The hook starts width/5 left of centre; with a 120 px view and width 60 px, hookX =
            // 60 − 12 = 48.
            hookX = (int) (startX - width/5f);
            // Both counters grow by step, so the first stroke slopes at 45°; in a 120 px view it
            // stops at 20 after 10 frames.
            if (firstLength < (getWidth() / 2) / 3) {
                firstLength += step;
                firstOffset += step;
            }
            canvas.drawLine(hookX, centerY, hookX + firstLength, centerY + firstOffset, paint);
            if (firstLength >= (getWidth() / 2) / 3) {
                //开始绘制第二段
                if (!secondStarted) {
                    secondLength = firstLength;
                    secondOffset = firstOffset;
                    secondStarted = true;
                }
                secondLength += step;
                secondOffset -= step;
                // The start is shifted left by half the stroke width (6 px) so the two strokes
                // overlap at the joint.
                canvas.drawLine(hookX + firstLength - strokeWidth / 2, centerY + firstOffset, hookX + secondLength, centerY + secondOffset, paint);
            }
            // Drawing continues until the second stroke passes the horizontal centre. The counters
            // are never reset, so a later start() does not replay the animation.
            if (secondLength <= startX){
                invalidate();
            }else {
                if (hookAnimFinishListener!= null && !finishNotified){
                    finishNotified = true;
                    hookAnimFinishListener.onFinish();
                }
            }
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        invalidate();
    }
    boolean secondStarted = false;
    private boolean finishNotified = false;
    private FinishListener hookAnimFinishListener = null;

    public interface FinishListener{
        void onFinish();
    }
    public void setHookAnimFinishListener(FinishListener finishListener){
        this.hookAnimFinishListener = finishListener;
    }
}
