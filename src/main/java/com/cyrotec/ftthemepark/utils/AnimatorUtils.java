/*
 * Builds, without starting, a rotation animator for a view.
 */
package com.cyrotec.ftthemepark.utils;

import android.animation.ObjectAnimator;
import android.view.View;

/**
 * 动画工具
 */
public class AnimatorUtils {

    /**
     * 旋转动画（如筛选箭头翻转），调用方 start
     */
    public static ObjectAnimator rotateAnimator(View view, long duration, long startDelay, float from, float to) {
        // The "rotation" property drives View.setRotation in degrees, so going from 0 to 180 turns
        // the view upside down.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "rotation", from, to);
        animator.setDuration(duration);
        animator.setStartDelay(startDelay);
        return animator;
    }
}
