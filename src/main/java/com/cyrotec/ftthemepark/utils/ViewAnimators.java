/*
 * Factory methods that each build an ObjectAnimator for one View property, with the given duration
 * and start delay in milliseconds. The animators are returned unstarted, so the caller decides
 * when to start them and can combine several of them.
 */
package com.cyrotec.ftthemepark.utils;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * View动画包装
 */
public class ViewAnimators {
    public static ObjectAnimator alphaAnimator(View target, float from, float to, long duration, long
            start) {
        // ObjectAnimator resolves the "alpha" property on the target and drives it from `from` to
        // `to`.
        ObjectAnimator oa = ObjectAnimator.ofFloat(target, "alpha", from, to);
        oa.setInterpolator(new LinearInterpolator());
        // The delay is counted from the moment the caller starts the animator.
        oa.setStartDelay(start);
        oa.setDuration(duration);

        return oa;
    }

    /**
     * The values are varargs. If only one value is passed, ObjectAnimator takes the view's current
     * rotation as the starting value.
     */
    public static ObjectAnimator rotationAnimator(View target, long duration, long start, float... values){
        ObjectAnimator oa = ObjectAnimator.ofFloat(target, "rotation", values);
        oa.setDuration(duration);
        oa.setStartDelay(start);
        // This lambda returns its input unchanged, so timing is linear, the same as the
        // LinearInterpolator used by the other factories.
        oa.setInterpolator((float v) -> {
            return v;
        });
        return oa;
    }


    public static ObjectAnimator scaleXAnimator(View target, float from, float to, long duration, long
            start) {
        ObjectAnimator oa = ObjectAnimator.ofFloat(target, "scaleX", from, to);
        oa.setInterpolator(new LinearInterpolator());
        oa.setStartDelay(start);
        oa.setDuration(duration);

        return oa;
    }

    public static ObjectAnimator scaleYAnimator(View target, float from, float to, long duration, long
            start) {
        ObjectAnimator oa = ObjectAnimator.ofFloat(target, "scaleY", from, to);
        oa.setInterpolator(new LinearInterpolator());
        oa.setStartDelay(start);
        oa.setDuration(duration);

        return oa;
    }

    public static ObjectAnimator translationXAnimator(View target, float from, float to, long
            duration, long start) {
        // translationX is an offset from the view's laid-out position, not an absolute coordinate.
        ObjectAnimator oa = ObjectAnimator.ofFloat(target, "translationX", from, to);
        oa.setInterpolator(new LinearInterpolator());
        oa.setStartDelay(start);
        oa.setDuration(duration);

        return oa;
    }

    public static ObjectAnimator translationYAnimator(View target, float from, float to, long
            duration, long start) {
        ObjectAnimator oa = ObjectAnimator.ofFloat(target, "translationY", from, to);
        oa.setInterpolator(new LinearInterpolator());
        oa.setStartDelay(start);
        oa.setDuration(duration);

        return oa;
    }
}
