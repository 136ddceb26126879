/*
 * Cleans up after the like heart animation. When the animation ends, it clears the adapter's
 * likeAnimating flag, undoes the upward translation the animator applied and hides the view, so
 * the next tap starts from freshly set margins.
 */
package com.cyrotec.ftthemepark.discovery.shortvideo.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.ImageView;

class LikeAnimatorListener extends AnimatorListenerAdapter{
    final ShortVideoAdapter adapter;
    final ImageView view;

    LikeAnimatorListener(ShortVideoAdapter adapter, ImageView view) {
        this.adapter = adapter;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        adapter.likeAnimating = false;
        view.setTranslationX(0);
        view.setTranslationY(0);
        view.setVisibility(View.GONE);
    }
}
