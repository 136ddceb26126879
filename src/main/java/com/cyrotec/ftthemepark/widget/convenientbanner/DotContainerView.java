/*
 * Draws a row of dotCount dots in equal slots, with the selected dot drawn as a wider rounded bar
 * in its own color. setDotConfig supplies the sizes and colors, updateSize works out the slot and
 * bar widths from them, and onMeasure sizes the view to exactly fit the row. All sizes start at
 * zero, so nothing shows until a config with nonzero sizes is applied.
 */
package com.cyrotec.ftthemepark.widget.convenientbanner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.cyrotec.ftthemepark.utils.DensityUtils;

/**
 * 可以定制大小的点指示器
 */
public class DotContainerView extends View {

    private Paint paint;

    /**
     * Also the view's height and the height of every dot.
     */
    private int dotDiameter;

    /**
     * 滑块圆角半径
     */
    private int cornerRadius;

    /**
     * 点的间距
     */
    private int dotSpacing;

    /**
     * 点的实际宽采用 点宽+点间距*2
     */
    private int slotWidth;

    /**
     * 选中的点宽的比例
     */
    private float dotWidthRatio;

    /**
     * 选中的点宽，为dotDiameter*dotWidthRatio，不超过slotWidth
     */
    private int dotWidth;

    private RectF rect;

    private int dotCount;

    private int normalColor;

    private int selectedColor;

    private int selectedIndex;


    public DotContainerView(Context context) {
        this(context, null);
    }

    public DotContainerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        DensityUtils.dip2px(context, 5.0F);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        rect = new RectF();

        updateSize();
    }

    /**
     * Example: diameter 10 and spacing 5 give a slot of 20; a ratio of 1.5 gives a bar of 15,
     * while a ratio of 3 gives 30, which is clamped to 20.
     */
    private void updateSize(){

        slotWidth = dotDiameter + (dotSpacing * 2);

        dotWidth = (int) (dotDiameter*dotWidthRatio);
        if (dotWidth > slotWidth){
            dotWidth = slotWidth;
        }
    }

    /**
     * Centers the bar in its slot: at index 2, with slot 20 and bar 15, left = 40 + 5/2 = 42 under
     * integer division.
     */
    private void drawSelectedDot(Canvas canvas, int index){
        paint.setColor(selectedColor);
        int left = index * slotWidth + (slotWidth-dotWidth)/2;
        rect.set(left, 0 ,
                left + dotWidth, dotDiameter);

        canvas.drawRoundRect(rect, cornerRadius,cornerRadius,paint);
    }

    /**
     * With slot 20 and diameter 10, the dot at index 2 starts at 40 + 5 = 45.
     */
    private void drawDot(Canvas canvas, int index){
        paint.setColor(normalColor);
        int left = index * slotWidth + (slotWidth - dotDiameter)/2;
        rect.set(left, 0 ,
                left + dotDiameter, dotDiameter);

        canvas.drawRoundRect(rect, cornerRadius,cornerRadius,paint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn when the count is zero or negative.
        if (dotCount <= 0){
            return;
        }

        // If selectedIndex lies outside 0..dotCount-1, every dot is drawn unselected.
        for (int i = 0; i < dotCount; i++) {
            if (selectedIndex == i){
                drawSelectedDot(canvas,i);
            }else{
                drawDot(canvas, i);
            }
        }

    }

    /**
     * Ignores the parent's measure specs and always reports the exact row size, slotWidth times
     * dotCount by dotDiameter.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int innerWidth = slotWidth * dotCount;
        setMeasuredDimension(innerWidth,dotDiameter);
    }

    /**
     * Fields left at 0 in the config keep their current values, so a partial config can update
     * some settings, but no setting can be set to 0 this way.
     */
    public void setDotConfig(DotConfig dotConfig){

        if (dotConfig == null){
            return;
        }

        if (dotConfig.dotDiameter != 0){
            this.dotDiameter = dotConfig.dotDiameter;
        }
        if (dotConfig.cornerRadius != 0){
            this.cornerRadius = dotConfig.cornerRadius;
        }
        if (dotConfig.dotSpacing != 0){
            this.dotSpacing = dotConfig.dotSpacing;
        }
        if (dotConfig.dotWidthRatio != 0){
            this.dotWidthRatio = dotConfig.dotWidthRatio;
        }
        if (dotConfig.normalColor != 0){
            this.normalColor = dotConfig.normalColor;
        }
        if (dotConfig.selectedColor != 0){
            this.selectedColor = dotConfig.selectedColor;
        }

        updateSize();
        requestLayout();
        invalidate();
    }

    /**
     * A new count changes the measured width, so layout is requested as well as a redraw.
     */
    public void setDotCount(int dotCount) {
        this.dotCount = dotCount;
        requestLayout();
        invalidate();
    }

    /**
     * Only redraws, because the selection does not change the size.
     */
    public void setSelectDotIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        invalidate();
    }

    /**
     * Passed to setDotConfig; any field left at 0 means "keep the view's current value".
     */
    public static class DotConfig{
        private int dotDiameter;

        private int cornerRadius;

        private int dotSpacing;

        private float dotWidthRatio;

        private int normalColor;

        private int selectedColor;

        public void setDotDiameter(int dotDiameter) {
            this.dotDiameter = dotDiameter;
        }

        public void setCornerRadius(int cornerRadius) {
            this.cornerRadius = cornerRadius;
        }

        public void setDotSpacing(int dotSpacing) {
            this.dotSpacing = dotSpacing;
        }

        public void setDotWidthRatio(float dotWidthRatio) {
            this.dotWidthRatio = dotWidthRatio;
        }

        public void setNormalColor(int normalColor) {
            this.normalColor = normalColor;
        }

        public void setSelectedColor(int selectedColor) {
            this.selectedColor = selectedColor;
        }
    }
}
