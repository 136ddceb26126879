/*
 * Draws a rounded, 2dp blue outline around the selected tab and can move it in two ways. Scroll
 * callbacks interpolate the rectangle between the stored item bounds at position and position + 1.
 * updateRect places it directly the first time and afterwards animates only a change of width.
 * Both paths share the single rect that onDraw strokes with a 20dp corner radius.
 */
package com.cyrotec.ftthemepark.map.parkmapnew.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.cyrotec.ftthemepark.utils.DensityUtils;

import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

public class MapTabIndicator extends View implements IPagerIndicator {

    private Interpolator rightInterpolator = new LinearInterpolator();
    private Interpolator leftInterpolator = new LinearInterpolator();
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<PositionData> items;
    private RectF rect;
    private float radius;
    public MapTabIndicator(Context context) {
        this(context, null);
    }

    public MapTabIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(0xFF2F7BF3);
        paint.setStrokeWidth(DensityUtils.dp2px(context,2f));

        rect = new RectF();

        radius = DensityUtils.dp2px(context,20);

    }

    /**
     * Changes the rectangle from its current width to targetWidth over 400 ms. When the left edge
     * already equals newLeft, that edge stays pinned and only the right edge moves. Otherwise the
     * change is split evenly around the centre: going from 100 to 140 moves the left edge 20
     * pixels left and the right edge 20 pixels right. newLeft is never assigned to the rectangle.
     */
    private void animateWidth(final float newLeft, int targetWidth) {
        final float startWidth = rect.width();
        final float startLeft = rect.left;

        ValueAnimator animator = ValueAnimator.ofFloat(startWidth, targetWidth);
        animator.addUpdateListener(animation -> {
            float value = (Float) animation.getAnimatedValue();
            if(rect.left == newLeft) {//左对齐
                rect.right = rect.left + value;
            } else{
                float leftOffset = (value - startWidth) / 2;
                rect.left = startLeft - leftOffset;
                rect.right = rect.left + value;
            }
            invalidate();
        });
        animator.setDuration(400);
        animator.start();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Until onPositionDataProvide() has stored items there is nothing to interpolate
        // between, so the scroll is ignored.
        if(items == null || items.isEmpty()){
            return;
        }
        PositionData current = FragmentContainerHelper.getImitativePositionData(items,position);
        PositionData next = FragmentContainerHelper.getImitativePositionData(items,position + 1);

        // positionOffset runs from 0 to 1. At 0.5 with the linear interpolators, each edge sits
        // halfway between the two items' values.
        rect.left = current.mContentLeft + (next.mContentLeft - current.mContentLeft) * leftInterpolator.getInterpolation(positionOffset);
        rect.top = current.mContentTop;
        rect.right = current.mContentRight + (next.mContentRight - current.mContentRight) * rightInterpolator.getInterpolation(positionOffset);
        rect.bottom = current.mContentBottom;

        invalidate();
    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        items = dataList;
    }

    /**
     * The first call, while the rect is still empty, places the rectangle at once. Later calls set
     * the new top and height immediately but animate only when the width differs. An equal width
     * leaves the rect unchanged, including its left edge.
     */
    public void updateRect(float newLeft,float top, int width,int height) {
        if(rect.width() == 0 || rect.height() == 0){
            rect.left = newLeft;
            rect.top = top;
            rect.right = rect.left + width;
            rect.bottom = top + height;
            invalidate();
        } else {
            if(rect.width() != width) {
                rect.top = top;
                rect.bottom = top + height;
                animateWidth(newLeft,width);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawRoundRect(rect, radius, radius, paint);
    }
}
