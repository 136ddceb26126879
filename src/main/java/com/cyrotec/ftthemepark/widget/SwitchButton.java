/*
 * On/off switch drawn as a pill-shaped track with a round thumb. onMeasure fixes the height from
 * the width, onSizeChanged builds the track path and the thumb size from that size, and onDraw
 * paints the track in the state's color and places the thumb at the left or right. setOn moves the
 * thumb at once. setOnWithAmin and toggle set animate, so onDraw steps animProgress toward 0 by
 * 0.1 per frame and invalidates until it gets there.
 */
package com.cyrotec.ftthemepark.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

public class SwitchButton extends View
{
    private boolean animate = false;//记录当前小圆是否动
    private boolean checked = false;//记录控件状态
    private Path trackPath;
    private float trackWidth;
    private float trackHeight;
    private float trackRight;
    private float trackBottom;
    private float thumbMaxX;
    private float centerY;
    /**
     * In the checked state, progress 0 puts the thumb at the right and 1 at the left; in the
     * unchecked state, 0 is the left end and 1 the right.
     */
    private float animProgress;
    private int width;//view 的宽度
    private int height;//view 的高度
    private float top;//坐标系上边界
    private float left;//坐标系左边界
    private float leftBound;
    private float thumbMinX;
    private float topBound;
    private float thumbMinY;
    private float thumbRadius;
    private float borderWidth;
    private float thumbSize;
    private float thumbTravelRatio;
    private Paint paint;

    public SwitchButton(Context context)
    {
        this(context, null);
    }

    public SwitchButton(Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);

        setLayerType( View.LAYER_TYPE_SOFTWARE, null );

        trackPath = new Path();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    protected void onDraw( Canvas canvas )
    {
        super.onDraw(canvas);

        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xFFCCCCCC);

        //画块的背景
        canvas.drawPath(trackPath, paint);

        canvas.save();

        // The base track drawn above is painted over in the state's color. The paint is reset
        // before the thumb is drawn so that no earlier settings carry over.
        if (checked) {
            //画轨道的背景
            paint.setColor(0xFF27A1FC);
            canvas.drawPath(trackPath, paint);

            paint.reset();
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xFFFFFFFF);
            paint.setStrokeWidth(0);


            float thumbX;
            //小圆布局，因为有动画所以这里要单独写
            if (animate) {
                // Progress drops by 0.1 per frame and is clamped at 0, so a run starting from 1
                // takes about ten frames. For a 100 x 55 view, progress 0 puts the thumb center at
                // 27.5 + 0.98 * 45 = 71.6, against 72.5 when not animating.
                this.animProgress = this.animProgress - 0.1f >= 0 ? this.animProgress - 0.1f : 0;
                thumbX = this.thumbSize / 2 + (1 - this.animProgress) * 0.98f * (this.width - this.thumbSize);
                canvas.drawCircle(thumbX, this.thumbSize / 2, thumbRadius, paint);
                if (this.animProgress > 0) {
                    invalidate();
                }
            }
            else {
                //小圆在最右边
                thumbX = this.width - this.thumbSize / 2;
            }
            //参数：圆的 x 坐标，y 坐标，半径，paint

            canvas.drawCircle(thumbX, this.thumbSize / 2, thumbRadius, paint);
        }
        else {
            //没有被选中的状态
            paint.setColor(0xFFDFDFDF);
            canvas.drawPath(trackPath, paint);
            paint.reset();
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xFFFFFFFF);
            paint.setStrokeWidth(0);
            float thumbX;


            if (animate) {
                this.animProgress = this.animProgress - 0.1f >= 0 ? this.animProgress - 0.1f : 0;
                //根据动画进度计算小圆的位置
                thumbX = this.thumbSize / 2 + this.animProgress * 0.98f * (this.width - this.thumbSize);
                canvas.drawCircle(thumbX, this.thumbSize / 2, thumbRadius, paint);

                if (this.animProgress > 0) {
                    invalidate();
                }
            }
            else {
                // Without animation, the unchecked thumb touches the left end, centered at half
                // its size.
                thumbX = this.thumbSize / 2;
            }

            canvas.drawCircle(thumbX, this.thumbSize / 2, thumbRadius, paint);
        }
    }

    //设置控件大小
    @Override
    protected void onMeasure( int widthMeasureSpec, int heightMeasureSpec )
    {
        int wSize = MeasureSpec.getSize(widthMeasureSpec);
        // The height is always 0.55 of the given width, whatever height the parent allows; a 100
        // px wide switch is 55 px tall.
        int hSize = (int) (wSize * 0.55f);
        setMeasuredDimension(wSize, hSize);
    }

    @Override
    protected void onSizeChanged( int w, int h, int oldw, int oldh )
    {
        super.onSizeChanged(w, h, oldw, oldh);

        this.width = w;
        this.height = h;

        //坐标系上边界
        top = 0f;
        //坐标系左边界
        left = 0;

        trackWidth = w;
        trackHeight = h * 1.0f;
        trackRight = trackWidth - 0f;
        trackBottom = trackHeight - 0f;

        thumbMaxX = (trackRight + left) / 3.0f * 2;
        centerY = (trackBottom + top) / 2;
        //以点(left, top)，(trackHeight , trackHeight )为对角组成第一个矩形
        //绘制轨道
        trackPath.reset();
        RectF rectF = new RectF(left, top, trackHeight, trackHeight);
        //第一个半圆
        trackPath.arcTo(rectF, 90, 180);
        // This square sits at the right end, so the arc from 270 through 180 degrees draws the
        // right half-circle, and close joins the two arcs into a pill.
        rectF.left = trackWidth - trackHeight;
        rectF.right = trackWidth;
        //最后的半圆
        trackPath.arcTo(rectF, 270, 180);
        trackPath.close();

        leftBound = topBound = 0f;
        thumbMinY = thumbMinX = trackHeight;
        // The thumb's diameter equals the track height, and its radius is 90% of half that height,
        // which leaves a margin; for a height of 55 the radius is 24.75.
        thumbSize = trackHeight - 0f;
        float f = (trackHeight - top) / 2;
        thumbRadius = f * 0.9f;

        borderWidth = (f - thumbRadius) * 2;
        thumbTravelRatio = 1.0f - borderWidth / trackBottom;
    }

    /**
     * 立即更新自己的状态
     * @param isOn
     */
    public void setOn(boolean isOn) {
        // Jumps straight to the new state; animProgress is left untouched and is not read while
        // animate is false.
        this.checked = isOn;
        this.animate = false;
        invalidate();
    }

    /**
     * 改变状态，增加了点击动画效果
     * @param isOn
     */
    public void setOnWithAmin(boolean isOn) {
        // Turns animation on and starts animProgress at 1, so the thumb moves gradually from the
        // opposite end.
        this.checked = isOn;
        this.animate = true;
        this.animProgress = 1f;
        invalidate();
    }

    /**
     * 改变button状态，带动画
     */
    public void toggle() {
        // Flips the state and animates in the same way as setOnWithAmin.
        checked = !checked;
        animate = true;
        animProgress = 1f;
        //更新视图
        invalidate();
    }
}
