/*
 * Animator callback that relabels the expand toggle to 收起 once the animation ends. Start, cancel
 * and repeat do nothing, so a cancelled animation leaves the old label in place.
 */
package com.cyrotec.ftthemepark.yearcard.carddetail.adapter;

import android.animation.Animator;
import android.widget.TextView;

/**
 * Completes an expand started by the expand toggle in PersonInfoAdapter.
 */
class ExpandAnimatorListener implements Animator.AnimatorListener {
    final PersonInfoAdapter adapter;
    final TextView expandText;

    ExpandAnimatorListener(PersonInfoAdapter adapter, TextView expandText) {
        this.adapter = adapter;
        this.expandText = expandText;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        expandText.setText("收起");
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
