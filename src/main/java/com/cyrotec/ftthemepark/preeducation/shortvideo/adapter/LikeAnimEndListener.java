/*
 * Runs when the double-tap like animation ends. It clears the adapter's shared animating flag so
 * another double tap can play, resets the image's translation to zero, and hides the image until
 * the next tap.
 */
package com.cyrotec.ftthemepark.preeducation.shortvideo.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.ImageView;

class LikeAnimEndListener extends AnimatorListenerAdapter {

	final ImageView view;
	final PreEduShortVideoAdapter owner;

	LikeAnimEndListener(PreEduShortVideoAdapter adapter, ImageView view) {
		owner = adapter;
		this.view = view;
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		owner.animating = false;
		view.setTranslationX(0);
		view.setTranslationY(0);
		view.setVisibility(View.GONE);
	}

}
