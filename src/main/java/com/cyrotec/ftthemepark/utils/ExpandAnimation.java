/*
 * Reveals a view inside a LinearLayout by animating its bottom margin from -distance back to 0,
 * the reverse of CollapseAnimation. The layout is requested again on each frame.
 */
package com.cyrotec.ftthemepark.utils;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.LinearLayout;

/**
 * 展开动画
 */

public class ExpandAnimation extends Animation {

    private int distance;
    private View targetView;
    private LinearLayout.LayoutParams layoutParams;

    /**
     * 展开动画
     * @param targetView 需要展开的View
     * @param distance 展开的距离，起始时处于 -distance 的偏移上
     * @param duration 时长
     */
    public ExpandAnimation(View targetView, int distance, long duration){
        setDuration(duration);
        this.distance = distance;
        this.targetView = targetView;
        layoutParams = (LinearLayout.LayoutParams) targetView.getLayoutParams();
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        super.applyTransformation(interpolatedTime, t);
        if(interpolatedTime <= 1.f){
            // With distance 200, interpolatedTime 0 gives -200, 0.5 gives -100 and 1.0 gives 0,
            // fully expanded.
            layoutParams.bottomMargin = (int) (distance * interpolatedTime - distance);
            targetView.requestLayout();
        }
    }
}
