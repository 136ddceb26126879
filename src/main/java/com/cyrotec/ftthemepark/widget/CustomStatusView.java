/*
 * Draws a circular status indicator with three looks: a spinning arc while loading, then a full
 * circle with either a check mark or a cross. The show methods set the status. For success or
 * failure they also zero the stroke progress and start value animators, whose updates write the
 * progress fields and call invalidate. onDraw reads the status and those fields on every frame.
 * Loading needs no animator, because onDraw advances the arc angles itself and invalidates again.
 * All states share one Paint whose colour is swapped per state.
 */
package com.cyrotec.ftthemepark.widget;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.cyrotec.ftthemepark.R;

/**
 * 显示加载状态的view
 */

public class CustomStatusView extends View {

    /**
     * 加载状态（加载中、加载成功、加载失败）
     */
    public enum LoadStatus
    {
        Loading, LoadSuccess, LoadFailure
    }

    private Paint paint;

    // 圆弧的半径
    private float radius;

    // 加载时 起点角度、基准角度、扫过的角度、增加的转动
    private int arcStartAngle = -90;
    /**
     * While arcStartAngle equals arcBaseAngle the arc is in its growing phase. Once they differ it
     * is shrinking from its tail, and arcBaseAngle marks where the current growing phase began.
     */
    private int arcBaseAngle = -90;
    private int sweepAngle = 120;
    /**
     * Grows by 4 degrees on every loading frame and is applied as a whole-canvas rotation about
     * the circle's centre, on top of the arc's own motion.
     */
    private int rotateAngle = 0;

    // 成功时 画nike状的成功对号时的两段线的进度
    private float checkProgress1;
    /**
     * Horizontal length of each check stroke: the first animates up to radius/3 and the second up
     * to 2*radius/3.
     */
    private float checkProgress2;

    // 失败时 画两条交叉线时的进度
    private float crossProgress1;
    /**
     * Each cross line grows by the same amount in x and y, from 0 up to radius.
     */
    private float crossProgress2;

    // 支持自定义属性
    private int loadingColor;
    private int successColor;
    private int failureColor;
    private float strokeWidth;

    private LoadStatus status;
    private RectF arcBounds;

    public CustomStatusView(Context context) {
        this(context, null);
    }

    public CustomStatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomStatusView(
            Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.CustomStatusView, defStyleAttr, 0);
        // Attributes are read by index within the CustomStatusView styleable. An unset colour
        // falls back to white, stroke width to 6 px and radius to 100 px.
        loadingColor = a.getColor(2,
                ContextCompat.getColor(context,R.color.white));
        successColor = a.getColor(1,
                ContextCompat.getColor(context,R.color.white));
        failureColor = a.getColor(0,
                ContextCompat.getColor(context,R.color.white));
        strokeWidth = a.getDimension(4, 6);
        radius = a.getDimension(3, 100);
        // The circle's centre is therefore (radius, radius), which is the pivot of the loading
        // rotation and the anchor of the check and cross coordinates.
        arcBounds = new RectF(0, 0, radius * 2, radius * 2);
        a.recycle();

        initPaint();
    }

    private void initPaint()
    {
        paint = new Paint();
        paint.setColor(loadingColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setDither(true);
        paint.setAntiAlias(true);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(strokeWidth);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    // 重置进度
    private void resetProgress()
    {
        // Zeroed so that a new success or failure animation starts from nothing instead of first
        // showing the previous mark complete.
        checkProgress1 = checkProgress2 = crossProgress1 = crossProgress2 = 0;
    }

    // 显示状态为失败
    public void showFailure()
    {
        resetProgress();
        setStatus(LoadStatus.LoadFailure);
        startFailureAnimation();
    }

    private void setStatus(LoadStatus status)
    {
        this.status = status;
    }

    // 失败时依次画两条交叉线的动画
    private void startFailureAnimation()
    {
        ValueAnimator lineAnim1 = ValueAnimator.ofFloat(0, radius);
        lineAnim1.addUpdateListener(animation -> {
            crossProgress1 = (float) animation.getAnimatedValue();
            invalidate();
        });
        ValueAnimator lineAnim2 = ValueAnimator.ofFloat(0, radius);
        lineAnim2.addUpdateListener(animation -> {
            crossProgress2 = (float) animation.getAnimatedValue();
            invalidate();
        });
        AnimatorSet set = new AnimatorSet();
        // Each line grows from 0 to radius. The set's 500 ms duration applies to each line, and
        // after() starts the second only when the first ends, so the whole cross takes about one
        // second.
        set.play(lineAnim2).after(lineAnim1);
        set.setDuration(500);
        set.start();
    }

    // 显示状态为加载中
    public void showLoading()
    {
        setStatus(LoadStatus.Loading);
        // The colour must be reset here because the success and failure branches of onDraw leave
        // the shared paint in their own colour, and the loading branch never sets it.
        paint.setColor(loadingColor);
        invalidate();
    }

    // 显示状态为成功
    public void showSuccess()
    {
        resetProgress();
        setStatus(LoadStatus.LoadSuccess);
        startSuccessAnimation();
    }

    public void startSuccessAnimation()
    {
        // The check's first stroke runs to radius/3 in x and its second to 2*radius/3. As in the
        // failure animation, each stroke gets 500 ms and they run one after the other.
        ValueAnimator lineAnim1 = ValueAnimator.ofFloat(0, radius / 3);
        lineAnim1.addUpdateListener(animation -> {

            checkProgress1 = (float) animation.getAnimatedValue();

            String util = checkProgress1 + "";
            invalidate();
        });
        ValueAnimator lineAnim2 = ValueAnimator.ofFloat(0, radius * 2 / 3);
        lineAnim2.addUpdateListener(animation -> {
            checkProgress2 = (float) animation.getAnimatedValue();

            String util = checkProgress2 + "";
            invalidate();
        });
        AnimatorSet set = new AnimatorSet();
        set.play(lineAnim2).after(lineAnim1);
        set.setDuration(500);
        set.start();
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);

        // Shift to the padding corner plus half the stroke width so that arcBounds (0,0)–(2r,2r)
        // and every line coordinate are relative to the content with the whole stroke inside it.
        canvas.translate(getPaddingLeft() + strokeWidth / 2, getPaddingTop() + strokeWidth / 2);
        // While start equals base, the head advances 6 degrees a frame, so sweep grows from 120 to
        // 300 in 30 frames. After that, start rises by 6 and sweep falls by 6 each frame, so the
        // head holds still while the tail catches up, until sweep stops just above 20. When start
        // passes base + 300 (start 216 for base -90), base becomes start % 360 and sweep becomes
        // 20, and the next cycle grows from a short arc.
        if(status == LoadStatus.Loading)
        {
            if(arcStartAngle == arcBaseAngle)
                sweepAngle += 6;
            if(sweepAngle >= 300 || arcStartAngle > arcBaseAngle)
            {
                arcStartAngle += 6;
                if(sweepAngle > 20)
                    sweepAngle -= 6;
            }
            if(arcStartAngle > 300 + arcBaseAngle)
            {
                arcStartAngle = arcStartAngle % 360;
                arcBaseAngle = arcStartAngle;
                sweepAngle = 20;
            }
            rotateAngle += 4;
            canvas.rotate(rotateAngle, radius, radius);
            canvas.drawArc(arcBounds, arcStartAngle, sweepAngle, false, paint);
            // Invalidating from inside onDraw schedules the next frame, so the loading motion
            // continues for as long as the status stays Loading and the view keeps being drawn.
            invalidate();
        }
        else {
            // Before any show method is called, status is null, and drawing falls through to the
            // failure branch below.
            if(status == LoadStatus.LoadSuccess)
            {
                paint.setColor(successColor);
                // A 360-degree sweep draws the whole circle, so the leftover arcStartAngle has no
                // visible effect.
                canvas.drawArc(arcBounds, arcStartAngle, 360, false, paint);

                // The first stroke starts at (r/2, r) and goes down-right with slope 1.25, so at
                // full length r/3 it ends at (5r/6, 17r/12), which is exactly where the second
                // stroke starts. The second goes up-right with slope 1.1 and ends near (1.5r,
                // 0.68r). With r = 100 the points are (50,100), (83.3,141.7) and (150,68.3).
                float startX1 = radius / 2;
                float startY1 = radius;
                float endX1 = startX1 + checkProgress1;
                float endY1 = startY1 + checkProgress1 * 1.25f;
                canvas.drawLine(startX1, startY1, endX1, endY1, paint);

                float startX2 = radius * 5 / 6;
                float startY2 = radius * 17 / 12;
                float endX2 = startX2 + checkProgress2;
                float endY2 = startY2 - checkProgress2 * 1.1f;
                canvas.drawLine(startX2, startY2, endX2, endY2, paint);
            }
            else {
                paint.setColor(failureColor);
                canvas.drawArc(arcBounds, arcStartAngle, 360, false, paint);
                // The first line runs from the top-right (1.5r, r/2) toward the bottom-left, and
                // the second from the top-left (r/2, r/2) toward the bottom-right. At full
                // progress r, each spans r/2 to 1.5r on both axes, forming an X centred on (r, r).
                canvas.drawLine(1.5f * radius, radius / 2, 1.5f * radius - crossProgress1, radius / 2 + crossProgress1, paint);
                canvas.drawLine(radius / 2, radius / 2, radius / 2 + crossProgress2, radius / 2 + crossProgress2, paint);
            }
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        int widthMode= MeasureSpec.getMode(widthMeasureSpec);
        int widthSize=MeasureSpec.getSize(widthMeasureSpec);
        int width;
        // Any mode but EXACTLY asks for the diameter plus one stroke width plus padding. With r =
        // 100, stroke 6 and no padding that is 206 px, which the half-stroke translate in onDraw
        // fills edge to edge.
        if(widthMode != MeasureSpec.EXACTLY)
            width=(int) (radius * 2 + strokeWidth + getPaddingLeft() + getPaddingRight());
        else
            width=widthSize;
        int heightMode= MeasureSpec.getMode(heightMeasureSpec);
        int heightSize=MeasureSpec.getSize(heightMeasureSpec);
        int height;
        if (heightMode != MeasureSpec.EXACTLY)
            height=(int) (radius * 2 + strokeWidth + getPaddingTop() + getPaddingBottom());
        else
            height=heightSize;
        setMeasuredDimension(width,height);
    }

}
