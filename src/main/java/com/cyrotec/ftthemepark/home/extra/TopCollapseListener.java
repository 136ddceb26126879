/*
 * Listens to an animation and sets its view to View.GONE when the animation ends, so the view
 * stops taking layout space. Start and repeat events are ignored.
 */
package com.cyrotec.ftthemepark.home.extra;

import android.view.View;
import android.view.animation.Animation;

public class TopCollapseListener implements Animation.AnimationListener {

    private View view;

    public TopCollapseListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        view.setVisibility(View.GONE);

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

}
