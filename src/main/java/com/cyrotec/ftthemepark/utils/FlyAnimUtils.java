/*
 * Moves a view along a quadratic Bézier curve from the window position of one view to that of
 * another, then hides it. flyBetweenViews reads both window locations, derives a control point
 * from them and runs a ValueAnimator whose BezierEvaluator produces an intermediate Point for each
 * frame. An update listener copies each point into the view's X and Y, and an end listener hides
 * the view.
 */
package com.cyrotec.ftthemepark.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.graphics.Point;
import android.view.View;

/**
 * 视图沿曲线从起点飞向终点的动画
 */

public class FlyAnimUtils {
    public static void flyBetweenViews(final View view, View startView, View endView) {
        int[] startLoc = new int[2];
        startView.getLocationInWindow(startLoc);
        int[] endLoc = new int[2];
        endView.getLocationInWindow(endLoc);
        //起点与终点
        Point startP = new Point(startLoc[0], startLoc[1]);
        Point endP = new Point(endLoc[0], endLoc[1]);
        //转折点
        Point controlP = new Point((startLoc[0] + endLoc[0]) / 2 - 100, startLoc[1] - 200);
        ValueAnimator anim = ValueAnimator.ofObject(new BezierEvaluator(controlP), startP, endP);
        anim.start();
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                Point pt = (Point) valueAnimator.getAnimatedValue();
                view.setX(pt.x);
                view.setY(pt.y);
            }
        });
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                // GONE removes the flown view from layout once it has landed, so it is not left at
                // the end point.
                view.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 采用一个二阶贝塞尔曲线(p1为控制点，p0为起点，p2为结束点)
     * B(t) = P0 * (1-t)^2 + 2 * P1 * t*(1-t) + P2 * t^2, t ∈ [0,1]
     */
    public static class BezierEvaluator implements TypeEvaluator<Point> {
        /**
         * One control point is shared by every frame of the animation that uses this evaluator.
         */
        private Point controlPoint;

        public BezierEvaluator(Point controlPoint) {
            this.controlPoint = controlPoint;
        }

        @Override
        public Point evaluate(float t, Point startValue, Point endValue) {
            // At t=0 this yields the start point and at t=1 the end point. With start x 100,
            // control x 200, end x 500 and t=0.5: 0.25*100 + 0.5*200 + 0.25*500 = 250.
            float x = (1 - t) * (1 - t) * startValue.x + 2 * t * (1 - t) * controlPoint.x + t * t * endValue.x;
            float y = (1 - t) * (1 - t) * startValue.y + 2 * t * (1 - t) * controlPoint.y + t * t * endValue.y;
            // The cast truncates toward zero, and a new Point is allocated for every frame.
            return (new Point((int) x, (int) y));
        }
    }

}
