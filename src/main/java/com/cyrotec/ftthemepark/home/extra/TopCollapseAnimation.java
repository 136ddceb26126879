/*
 * Slides a view away over the set duration by moving its RelativeLayout bottom margin from 0
 * toward minus its measured height, and requests a new layout on every frame.
 */
package com.cyrotec.ftthemepark.home.extra;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.RelativeLayout;

public class TopCollapseAnimation extends Animation {

    private View view;
    private RelativeLayout.LayoutParams mViewLayoutParams;

    public TopCollapseAnimation(View view, long millis) {
        setDuration(millis);
        this.view = view;
        // The cast requires the view to sit in a RelativeLayout. The params object is kept and
        // edited in place on each frame.
        mViewLayoutParams = (RelativeLayout.LayoutParams) view
                .getLayoutParams();
    }

    @Override
    protected void applyTransformation(float interpolatedTime,
                                       Transformation transformation) {
        super.applyTransformation(interpolatedTime, transformation);
        if (interpolatedTime < 1) {
            // For example, a measured height of 200 at t 0.5 gives a margin of -100. The frame at
            // t 1 is skipped, so the last margin applied stays in place.
            mViewLayoutParams.bottomMargin = (int) (-view
                    .getMeasuredHeight() * interpolatedTime);
            view.requestLayout();

        }
    }
}
