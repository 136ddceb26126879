/*
 * Replacement for Skeleton (com.ethanhua.skeleton), which no registry serves: the placeholder
 * of one view. show() puts the inflated skeleton layout in the view's place in its parent, with
 * the view's layout params; with shimmer on, the skeleton pulses every duration ms over the given
 * colour; hide() puts the view back.
 */
package com.ethanhua.skeleton;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ViewSkeletonScreen implements SkeletonScreen {

    private final View view;
    private final View skeletonView;
    private ObjectAnimator shimmer;

    private ViewSkeletonScreen(Builder builder) {
        view = builder.view;
        skeletonView = LayoutInflater.from(view.getContext()).inflate(builder.layoutId, null);
        if (builder.shimmer) {
            skeletonView.setBackgroundColor(ContextCompat.getColor(view.getContext(), builder.colorId));
            shimmer = ObjectAnimator.ofFloat(skeletonView, View.ALPHA, 1f, 0.4f);
            shimmer.setDuration(builder.duration);
            shimmer.setRepeatMode(ValueAnimator.REVERSE);
            shimmer.setRepeatCount(ValueAnimator.INFINITE);
        }
    }

    private void show() {
        ViewGroup parent = (ViewGroup) view.getParent();
        int index = parent.indexOfChild(view);
        parent.removeView(view);
        parent.addView(skeletonView, index, view.getLayoutParams());
        if (shimmer != null) {
            shimmer.start();
        }
    }

    @Override
    public void hide() {
        ViewGroup parent = (ViewGroup) skeletonView.getParent();
        if (parent == null) {
            return;
        }
        if (shimmer != null) {
            shimmer.cancel();
        }
        int index = parent.indexOfChild(skeletonView);
        parent.removeView(skeletonView);
        parent.addView(view, index, view.getLayoutParams());
    }

    public static class Builder {

        private final View view;
        private int layoutId;
        private int duration = 1000;
        private boolean shimmer = true;
        private int colorId;

        Builder(View view) {
            this.view = view;
        }

        public Builder load(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        public Builder duration(int duration) {
            this.duration = duration;
            return this;
        }

        public Builder shimmer(boolean shimmer) {
            this.shimmer = shimmer;
            return this;
        }

        public Builder color(int colorId) {
            this.colorId = colorId;
            return this;
        }

        /** The highlight's angle: the pulse here has no highlight, so it draws the same at any. */
        public Builder angle(int angle) {
            return this;
        }

        public ViewSkeletonScreen show() {
            ViewSkeletonScreen screen = new ViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }
}
