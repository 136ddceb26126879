/*
 * Hides a view inside a LinearLayout by animating its bottom margin from 0 down to -distance over
 * the given duration. The layout is requested again on every frame so the siblings follow the
 * margin.
 */
package com.cyrotec.ftthemepark.utils;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.LinearLayout;

/**
 * 合并动画
 */

public class CollapseAnimation extends Animation {

    private int distance;
    private View targetView;
    private LinearLayout.LayoutParams layoutParams;

    /**
     *
     * @param targetView 合并的 View
     * @param distance 偏移距离
     * @param duration 时长
     */
    public CollapseAnimation(View targetView, int distance, long duration){
        setDuration(duration);
        this.distance = distance;
        this.targetView = targetView;
        // The cast requires the view's parent to be a LinearLayout, otherwise it throws
        // ClassCastException. The same params object is then changed in place on every frame.
        layoutParams = (LinearLayout.LayoutParams) targetView.getLayoutParams();
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        super.applyTransformation(interpolatedTime, t);
        if(interpolatedTime <= 1.f){
            // With distance 200, interpolatedTime 0.5 gives a margin of -100 and 1.0 gives -200,
            // the fully collapsed position.
            layoutParams.bottomMargin = (int) (-distance * interpolatedTime);
            targetView.requestLayout();
        }
    }
}
