/*
 * Hides a layout and resets a label's text once a collapse animation finishes, acting as an
 * animator listener whose only non-empty callback is the end one.
 */
package com.cyrotec.ftthemepark.yearcard.carddetail.adapter;

import android.animation.Animator;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

class CollapseAnimatorListener implements Animator.AnimatorListener {
    final PersonInfoAdapter adapter;
    final LinearLayout layout;
    final TextView expandText;

    CollapseAnimatorListener(PersonInfoAdapter adapter, LinearLayout layout, TextView expandText) {
        this.adapter = adapter;
        this.layout = layout;
        this.expandText = expandText;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Hiding only at the end lets the animation play on a visible view, and GONE also frees
        // the layout's space in its parent.
        layout.setVisibility(View.GONE);
        // Puts the fixed label text back on expandText once the layout is hidden.
        expandText.setText("展开");
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
