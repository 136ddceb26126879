/*
 * Draws an AR scanning frame: a dimmed backdrop around a rounded hexagon outline, a gradient
 * streak running around a slightly larger hexagon, two small filled triangles, two short side
 * bars, and fading ripple dots inside the hexagon. onLayout builds all geometry from the view
 * size. An endless 4-second animator started by the constructor stores its progress in mPersent
 * and invalidates the view. onDraw passes that progress to getCutPath to cut the streak from the
 * outer path. Each WaveBean keeps its own fade and restart state and advances once per draw.
 */
package com.baidu.ar.pro.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Point;
import android.graphics.Region;
import android.graphics.Shader;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import java.util.Random;

public class ArScanView extends View{
    private static final String TAG = "ArScanView";

    /**
     * Two points per hexagon corner at 60*i+30 degrees: even indices sit 0.7 degrees before the
     * corner angle and odd ones 0.7 after (0.8 for the outer set).
     */
    Point[] mInnerPoints =  new Point[12];
    Point[] mOuterPoints = new Point[12];
    /**
     * Filled by getCutPath: mPosEnd gets the position at the streak's start length and mPosStart
     * the position at its end length, and onDraw uses both as gradient endpoints.
     */
    private float [] mPosStart = new float[2];
    private float [] mPosEnd = new float[2];
    Path mInnerPath = new Path();
    Path mOuterPath = new Path();
    private PathMeasure mOutPathMeasure;
    /**
     * Animator progress in [0, 1], used as the fraction of the outer path length where the streak
     * begins.
     */
    float mPersent = 0;
    Paint mPaintDot;
    Paint mPaintLine;
    Path mTgPath1 = new Path();
    Path mTgPath2 = new Path();
    Paint mPaintTg;
    Paint mPaintWave;
    WaveBean[] mWaveBeans = new WaveBean[5];
    int mCenterX;
    int mCenterY;
    int innerRadiu;
    int outerRadiu;
    Path mVlineRight = new Path();
    Path mVlineLeft = new Path();
    Point mWavePoint = new Point();
    private ValueAnimator mAnimator;

    public ArScanView(Context context) {
        this(context, null);

    }

    public ArScanView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mPaintDot = new Paint();
        mPaintDot.setStrokeJoin(Paint.Join.ROUND);
        mPaintDot.setStyle(Paint.Style.STROKE);
        mPaintDot.setStrokeWidth(2);
        mPaintDot.setAntiAlias(true);
        mPaintDot.setColor(Color.parseColor("#47ABFF"));
        mPaintLine = new Paint();
        mPaintLine.setStyle(Paint.Style.STROKE);
        mPaintLine.setStrokeWidth(5.f);
        mPaintLine.setAntiAlias(true);

        mPaintTg = new Paint();
        mPaintTg.setStyle(Paint.Style.FILL);
        mPaintTg.setAntiAlias(true);
        mPaintTg.setColor(Color.parseColor("#FF47ABFF"));

        mPaintWave = new Paint();
        mPaintWave.setAntiAlias(true);
        mPaintWave.setStrokeWidth(2);

        // The animator starts at construction, so redraw requests begin before any layout.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.HONEYCOMB)
            startMove();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Below Lollipop no geometry is built, since getCirlePath uses the rectangle form of arcTo
        // added in that level.
        if(Build.VERSION.SDK_INT<Build.VERSION_CODES.LOLLIPOP){
            return;
        }


        int width = right-left;
        int height = bottom-top;
        // The center sits at 45% of the height. Example with width 1000: innerRadiu 400,
        // outerRadiu 420, tgSide 25, tgRadius 390.
        mCenterX = (int) (width*0.5);
        mCenterY = (int) (height*0.45);

        innerRadiu = (int) (width*0.4);
        outerRadiu = (int) (width*0.42);
        int tgSide = (int) (width*0.025f);
        int tgRadius = (int) (width*0.39f);


        // For i=0 the corner is at 30 degrees, giving points at 29.3 and 30.7. Android's y axis
        // points down, so angles grow clockwise.
        for (int i=0;i<6;i++){
            double startOuterAngle = 60*i+30+0.7;
            double endOuterAngle = 60*i+30-0.7;
            double startAngle = Math.toRadians(startOuterAngle);
            double endAngle = Math.toRadians(endOuterAngle);
            mInnerPoints[i*2] = new Point();
            mInnerPoints[i*2].x = (int) (mCenterX + innerRadiu*Math.cos(endAngle));
            mInnerPoints[i*2].y = (int) (mCenterY + innerRadiu*Math.sin(endAngle));
            mInnerPoints[i*2+1] = new Point();
            mInnerPoints[i*2+1].x = (int) (mCenterX + innerRadiu*Math.cos(startAngle));
            mInnerPoints[i*2+1].y = (int) (mCenterY + innerRadiu*Math.sin(startAngle));
        }

        mInnerPath = getCirlePath(mInnerPoints,innerRadiu,0.7f);

        for (int i=0;i<6;i++){
            double startOuterAngle = 60*i+30+0.8;
            double endOuterAngle = 60*i+30-0.8;
            double startAngle = Math.toRadians(startOuterAngle);
            double endAngle = Math.toRadians(endOuterAngle);
            mOuterPoints[i*2] = new Point();
            mOuterPoints[i*2].x = (int) (mCenterX + outerRadiu*Math.cos(endAngle));
            mOuterPoints[i*2].y = (int) (mCenterY + outerRadiu*Math.sin(endAngle));
            mOuterPoints[i*2+1] = new Point();
            mOuterPoints[i*2+1].x = (int) (mCenterX + outerRadiu*Math.cos(startAngle));
            mOuterPoints[i*2+1].y = (int) (mCenterY + outerRadiu*Math.sin(startAngle));

        }

        mOuterPath = getCirlePath(mOuterPoints,outerRadiu,1);
        // forceClosed is true, so the measured length includes the closing edge and getCutPath can
        // wrap around it.
        mOutPathMeasure = new PathMeasure(mOuterPath,true);
        String s = "onLayout: "+mOutPathMeasure.getLength();


        // Triangle anchored on a circle of radius tgRadius at 120 degrees, with its other vertices
        // tgSide away at 90 and 150 degrees; the second triangle mirrors it at 300, 270 and 330.
        double tg1Angle = Math.toRadians(120);
        Point[] tgPoints = new Point[]{new Point(),new Point(),new Point()};
        tgPoints[0].x = (int)(mCenterX+tgRadius*Math.cos(tg1Angle));
        tgPoints[0].y = (int) (mCenterY+tgRadius*Math.sin(tg1Angle));
        tgPoints[1].x = (int) (tgPoints[0].x+tgSide*Math.cos(Math.toRadians(90)));
        tgPoints[1].y = (int) (tgPoints[0].y+tgSide*Math.sin(Math.toRadians(90)));
        tgPoints[2].x = (int) (tgPoints[0].x+tgSide*Math.cos(Math.toRadians(150)));
        tgPoints[2].y = (int) (tgPoints[0].y+tgSide*Math.sin(Math.toRadians(150)));
        mTgPath1.reset();
        mTgPath1.moveTo(tgPoints[0].x,tgPoints[0].y);
        mTgPath1.lineTo(tgPoints[1].x,tgPoints[1].y);
        mTgPath1.lineTo(tgPoints[2].x,tgPoints[2].y);
        mTgPath1.close();

        double tg2Angle = Math.toRadians(300);
        Point[] tgPoints2 = new Point[]{new Point(),new Point(),new Point()};
        tgPoints2[0].x = (int)(mCenterX+tgRadius*Math.cos(tg2Angle));
        tgPoints2[0].y = (int) (mCenterY+tgRadius*Math.sin(tg2Angle));
        tgPoints2[1].x = (int) (tgPoints2[0].x+tgSide*Math.cos(Math.toRadians(270)));
        tgPoints2[1].y = (int) (tgPoints2[0].y+tgSide*Math.sin(Math.toRadians(270)));
        tgPoints2[2].x = (int) (tgPoints2[0].x+tgSide*Math.cos(Math.toRadians(330)));
        tgPoints2[2].y = (int) (tgPoints2[0].y+tgSide*Math.sin(Math.toRadians(330)));
        mTgPath2.reset();
        mTgPath2.moveTo(tgPoints2[0].x,tgPoints2[0].y);
        mTgPath2.lineTo(tgPoints2[1].x,tgPoints2[1].y);
        mTgPath2.lineTo(tgPoints2[2].x,tgPoints2[2].y);
        mTgPath2.close();
        // The hexagon's edge midpoints lie innerRadiu*cos 30 from the center, so a 20 px margin
        // keeps ripples inside. Example: 400*0.866 = 346, minus 20 = 326.
        int waveRadiu =(int) (innerRadiu*Math.cos(Math.toRadians(30)))-20;
        // Recreated on every layout, which drops any running fade state.
        for (int i=0;i<mWaveBeans.length;i++){
            mWaveBeans[i]=new WaveBean(waveRadiu, mCenterX, mCenterY);
        }

        // Points 11 and 0 bound the right vertical edge, and points 5 and 6 the left one. Each bar
        // is pulled in by vRadiu (24% of innerRadiu) at both ends and shifted 4 px outward.
        int vRadiu = (int) (innerRadiu*0.24);
        Point lRightLeft = new Point();
        Point lRightRight = new Point();
        Point lLeftLeft = new Point();
        Point lLeftRight = new Point();
        lRightLeft.x= mInnerPoints[11].x+4;
        lRightLeft.y = mInnerPoints[11].y+vRadiu;

        lRightRight.x= mInnerPoints[0].x+4;
        lRightRight.y = mInnerPoints[0].y-vRadiu;
        mVlineRight.reset();
        mVlineRight.moveTo(lRightLeft.x, lRightLeft.y);
        mVlineRight.lineTo(lRightRight.x, lRightRight.y);

        lLeftLeft.x = mInnerPoints[5].x-4;
        lLeftLeft.y = mInnerPoints[5].y-vRadiu;

        lLeftRight.x = mInnerPoints[6].x-4;
        lLeftRight.y = mInnerPoints[6].y+vRadiu;
        mVlineLeft.reset();
        mVlineLeft.moveTo(lLeftLeft.x, lLeftLeft.y);
        mVlineLeft.lineTo(lLeftRight.x, lLeftRight.y);

    }

    // Hexagon-like outline: straight segments joined by short arcs of the given sweep angle.
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private Path getCirlePath(Point[] points,int radiu,float scale){
        Path path = new Path();
        path.moveTo(points[0].x, points[0].y);
        // Per corner: a line to the even point, then arcTo from the corner angle sweeping scale
        // degrees (with forceMoveTo false it first joins the current point with a line), then a
        // line to the odd point. The next iteration's lineTo draws the straight edge.
        for (int i=0;i<6;i++){
            Point point1 = points[i*2];
            Point point2 = points[i*2+1];
            path.lineTo(point1.x,point1.y);
            path.arcTo(mCenterX-radiu,mCenterY-radiu,mCenterX+radiu,mCenterY+radiu,
                    60*i+30,scale,false);
            path.lineTo(point2.x,point2.y);
        }
        path.close();
        return path;
    }


    /**
     * mAnimator is null only if startMove never ran. Cancelling stops the infinite repeat, and
     * mPersent keeps its last value.
     */
    public void endAnimator(){
        if (mAnimator!=null)
            mAnimator.cancel();
    }


    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The DIFFERENCE clip keeps everything up to restore outside the inner hexagon.
        canvas.save();
        canvas.clipPath(mInnerPath, Region.Op.DIFFERENCE);
        canvas.drawColor(Color.parseColor("#66444444"));

        // The stroke is centered on the path, so only its outer half survives the clip.
        mPaintDot.setStrokeWidth(8);
        canvas.drawPath(mInnerPath, mPaintDot);

        // The streak is a fixed 800 px of path length whatever the view size.
        Path cutPath = getCutPath(mPersent, 800);
        // Opaque at the streak's leading end (the larger length) fading to fully transparent at
        // its trailing end; MIRROR repeats the ramp beyond those points.
        LinearGradient gradient = new LinearGradient(mPosStart[0],mPosStart[1],
                mPosEnd[0],mPosEnd[1],
                new int[]{Color.parseColor("#FF47ABFF"),Color.parseColor("#0047ABFF")},null,
                Shader.TileMode.MIRROR);
        mPaintLine.setShader(gradient);
        canvas.drawPath(cutPath, mPaintLine);

        canvas.drawPath(mTgPath1,mPaintTg);
        canvas.drawPath(mTgPath2,mPaintTg);

        mPaintDot.setStrokeWidth(6);
        canvas.drawPath(mVlineLeft,mPaintDot);
        canvas.drawPath(mVlineRight,mPaintDot);

        // Restoring drops the DIFFERENCE clip, and INTERSECT then confines the ripples to the
        // hexagon interior.
        canvas.restore();
        canvas.clipPath(mInnerPath, Region.Op.INTERSECT);
        // Beans are null until the first onLayout creates them.
        for (WaveBean waveBean:mWaveBeans){
            if (waveBean!=null)
                waveBean.drawWave(canvas,mPaintWave);
        }



    }

    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public void startMove(){
        // Linear 0 to 1 over 4000 ms, repeating, so the streak laps the outer path every 4
        // seconds; postInvalidate schedules a redraw for each update.
        mAnimator = ValueAnimator.ofFloat(0, 1);
        mAnimator.setDuration(4000);
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                mPersent = (float) animator.getAnimatedValue();
                postInvalidate();
            }
        });
        mAnimator.start();
    }


    // Segment of the outer path starting at the given fraction; wraps around past the path's end.
    public Path getCutPath(float persent, int cutLen) {
        // Needs mOutPathMeasure from onLayout. Example: len 3000, persent 0.9, cutLen 800 gives
        // startLen 2700 and endLen 3500, which takes the wrap branch: segments 2700 to 3000 and 0
        // to 500, each begun with a moveTo as separate subpaths, and mPosStart at length 500.
        float len = mOutPathMeasure.getLength();
        float startLen = len * persent;
        float endLen = startLen + cutLen;

        Path p = new Path();

        if (endLen < len) {
            mOutPathMeasure.getSegment(startLen, endLen, p, true);
            mOutPathMeasure.getPosTan(startLen, mPosEnd, null);
            mOutPathMeasure.getPosTan(endLen, mPosStart, null);
        } else {
            float startEnd = endLen - len;
            mOutPathMeasure.getSegment(startLen, len, p, true);
            mOutPathMeasure.getSegment(0, startEnd, p, true);
            mOutPathMeasure.getPosTan(startLen, mPosEnd, null);
            mOutPathMeasure.getPosTan(startEnd, mPosStart, null);
        }

        return p;
    }


    /**
     * Each channel in 0..1 is scaled to 0..255, rounded by adding 0.5, and shifted into ARGB
     * order; inputs are not clamped.
     */
    static int argb(float alpha,float red,float green,float blue){
        return (int)(alpha*255.0f+.5f)<<24|(int)(red*255.0f+.5f)<<16
                |(int)(green*255.0f+.5f)<<8|(int)(blue*255.0f+.5f);
    }

    /**
     * A ripple: a dot plus a ring at a random spot that waits a random number of draws, fades in,
     * then fades out and respawns.
     */
    static class WaveBean{
        /**
         * One generator shared by all beans.
         */
        static Random random = new Random();
        float x,y;
        /**
         * Ring alpha: rises by speed each draw until it passes 1, then falls until it drops below
         * 0, which triggers reset.
         */
        float persent=1;
        int radiu;
        /**
         * Draw calls to skip before appearing, set by reset to 0..29.
         */
        int countStart=-1;
        int centerX;
        int centerY;
        float speed=0.02f;

        public WaveBean(int radiu,int centerX ,int centerY){
            this.radiu = radiu;
            this.centerX = centerX;
            this.centerY = centerY;
            reset();
        }

        void drawWave(Canvas canvas,Paint paint){
            // Delays and fades count draw calls, not elapsed time. At 0.02 per draw, each half of
            // the fade takes about 50 draws.
            if (countStart>0){
                countStart--;
                return;
            }

            if (persent<0){
                reset();
                return;
            }
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.WHITE);
            canvas.drawCircle(x,y,5,paint);
            paint.setColor(argb(persent,1,1,1));
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawCircle(x,y,25,paint);
            // The sign flips only once per cycle, because after the flip persent only decreases.
            if (persent>1) speed=0-speed;
            persent+=speed;

        }

        void reset(){

            float randomF1 = random.nextFloat();
            float randomF2 = random.nextFloat();
            persent=0;
            speed=0.02f;
            countStart=random.nextInt(30);
            // Random angle and a uniform fraction of radiu as distance, so the point falls inside
            // the circle, more densely near the center.
            x = (float) (centerX+ radiu *randomF2*Math.cos(Math.toRadians(randomF1*360)));
            y = (float) (centerY+ radiu *randomF2*Math.sin(Math.toRadians(randomF1*360)));
        }

    }
}
