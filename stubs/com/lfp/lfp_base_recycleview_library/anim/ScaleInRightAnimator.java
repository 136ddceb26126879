/*
 * Replacement for the lfp base RecyclerView library (com.lfp.lfp_base_recycleview_library), which
 * no registry serves: an item animator whose added rows grow in from their right edge, timed by
 * the given interpolator; the other changes animate as in DefaultItemAnimator.
 */
package com.lfp.lfp_base_recycleview_library.anim;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Interpolator;

public class ScaleInRightAnimator extends DefaultItemAnimator {

    private final Interpolator interpolator;

    public ScaleInRightAnimator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    @Override
    public boolean animateAdd(RecyclerView.ViewHolder holder) {
        boolean result = super.animateAdd(holder);
        View view = holder.itemView;
        view.setPivotX(view.getWidth());
        view.setScaleX(0);
        view.animate().scaleX(1).setInterpolator(interpolator).setDuration(getAddDuration());
        return result;
    }

    @Override
    public void endAnimation(RecyclerView.ViewHolder item) {
        super.endAnimation(item);
        item.itemView.setScaleX(1);
    }
}
