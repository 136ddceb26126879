/*
 * Custom view that draws a filled map pin, a circle narrowing to a bottom point, with centred
 * text. measureText sizes the pin from the text once, at construction, and buildPinPath traces its
 * outline; onMeasure and onDraw only read those values.
 */
package com.cyrotec.ftthemepark.servicetime.widget;

import com.cyrotec.ftthemepark.utils.DensityUtils;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.cyrotec.ftthemepark.utils.DensityUtils;

public class PinView extends View {

    private Context context;
    private Path pinPath;
    private float pinWidth;
    private float pinHeight;
    private float textHeight;
    private Paint paint;

    private float textSize;
    private int textColor;
    private int pinColor;
    private String text;

    PinView(Context context) {
        this(context, null);
    }

    PinView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    PinView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        measureText("100");
    }

    PinView(Context context, float textSize, int textColor, int pinColor, String text) {
        super(context, null, 0);

        this.context = context;
        this.textSize = textSize;
        this.textColor = textColor;
        this.pinColor = pinColor;
        this.text = text;
        measureText(text);
    }

    private void measureText(String text) {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(1f);
        //画的文字位置
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(textSize);

        Rect rect = new Rect();
        paint.getTextBounds(text, 0, text.length(), rect);
        // Pin width is the text's bound width plus a 4 dp margin, raised to at least 36 dp, and
        // the height is always 1.2 times the width. For example, with text 20 px wide and dpToPx
        // giving 8 and 72, the width becomes 72 and the height 86.4.
        pinWidth = rect.width() + DensityUtils.dpToPx(context, 4F);

        int minWidth = DensityUtils.dpToPx(context, 36f);

        if (pinWidth < minWidth) {
            pinWidth = minWidth;
        }

        textHeight = rect.height();

        pinHeight = pinWidth * 1.2F;

        buildPinPath();

    }

    private void buildPinPath() {
        pinPath = new Path();
        RectF oval = new RectF(0F, 0F, pinWidth, pinWidth);
        // Android arc angles run clockwise from the positive x axis. Starting at 135 (lower left)
        // and sweeping 270 goes over the top to 45 (lower right), and the line then drops to the
        // tip at the bottom centre.
        pinPath.arcTo(oval, 135F, 270F);

        pinPath.lineTo(pinWidth / 2F, pinHeight);
        pinPath.close();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(pinColor);
        canvas.drawPath(pinPath, paint);

        paint.setColor(textColor);

        float x = pinWidth / 2F;
        // Paint.Align.CENTER makes x the text's centre, and y is the baseline. With a pin height
        // of 86.4 and a text height of 20, y is 86.4 / 2 + 20 / 4 = 48.2.
        float y = pinHeight / 2F + textHeight / 4F;
        canvas.drawText(text, x, y, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The casts truncate, so a height of 86.4 is measured as 86.
        setMeasuredDimension((int) pinWidth, (int) pinHeight);
    }

    /**
     * Only the text changes; size and path keep the values measured for the constructor's text.
     */
    void setProgress(String text) {
        this.text = text;
        invalidate();
    }
}
