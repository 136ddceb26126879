/*
 * Works in the opposite direction to the collapse animation: it moves the RelativeLayout bottom
 * margin from minus the measured height up to 0, requesting a layout on each frame.
 */
package com.cyrotec.ftthemepark.home.extra;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.RelativeLayout;

public class TopExpandAnimation extends Animation {

    private View view;
    private RelativeLayout.LayoutParams mViewLayoutParams;

    public TopExpandAnimation(View view, long millis) {
        setDuration(millis);
        this.view = view;
        // The cast requires the view's parent to be a RelativeLayout.
        mViewLayoutParams = (RelativeLayout.LayoutParams) view
                .getLayoutParams();
    }

    @Override
    protected void applyTransformation(float interpolatedTime,
                                       Transformation transformation) {
        super.applyTransformation(interpolatedTime, transformation);
        if (interpolatedTime <= 1) {
            // The margin is h*t - h. With h 200, t 0.25 gives -150, and t 1 gives 0, so the final
            // frame leaves the view fully in place.
            mViewLayoutParams.bottomMargin = (int) (view.getMeasuredHeight() * interpolatedTime - view.getMeasuredHeight());
            view.requestLayout();
        }
    }
}
