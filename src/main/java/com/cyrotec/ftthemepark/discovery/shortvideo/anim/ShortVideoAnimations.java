/*
 * Builds the AnimatorSets used on the short-video screen from ViewAnimators pieces: a 250 ms
 * pop-in, its reverse pop-out, and the heart burst for a like. Each call returns a new, unstarted
 * set bound to the given view; the caller starts it and resets the view afterwards.
 */
package com.cyrotec.ftthemepark.discovery.shortvideo.anim;

import android.animation.AnimatorSet;
import android.widget.ImageView;

import com.cyrotec.ftthemepark.utils.ViewAnimators;

import java.util.Random;

public class ShortVideoAnimations {
    /**
     * @description 显示动画
     */
    public static AnimatorSet createShowAnimator(ImageView view){
        // Fades and scales the view from nothing to full size, with all three running together.
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(ViewAnimators.alphaAnimator(view, 0f, 1f, 250, 0))
                .with(ViewAnimators.scaleXAnimator(view, 0f, 1f, 250, 0))
                .with(ViewAnimators.scaleYAnimator(view, 0f, 1f, 250, 0));
        return animatorSet;
    }

    /**
     * @description 隐藏动画
     */
    public static AnimatorSet createHideAnimator(ImageView view){
        // Exact reverse of the show animation, shrinking and fading the view to nothing.
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(ViewAnimators.alphaAnimator(view, 1f, 0f, 250, 0))
                .with(ViewAnimators.scaleXAnimator(view, 1f, 0f, 250, 0))
                .with(ViewAnimators.scaleYAnimator(view, 1f, 0f, 250, 0));
        return animatorSet;
    }

    /**
     * @description 点赞动画
     */
    public static AnimatorSet createLikeAnimator(ImageView view){
        AnimatorSet animatorSet = new AnimatorSet();

        // Candidate tilts; each call picks one at random so repeated likes look different.
        float[] angles = {-30f, -20f, 0, 20f, 30f};

        // All pieces play as one set, staggered by their last argument. At 0 the heart shrinks
        // from 2x to 0.9x while fading in over 100 ms, and at 150 it settles to 1x. At 400 it
        // rises 200 px, fades out and grows to 1.5x over 200 ms, ending at 600 ms.
        animatorSet.play(ViewAnimators.scaleXAnimator(view, 2f, .9f, 100, 0))
                .with(ViewAnimators.scaleYAnimator(view, 2f, .9f, 100, 0))
                .with(ViewAnimators.rotationAnimator(view, 0, 0, new float[]{angles[new Random().nextInt(angles.length)]})) // 随机角度
                .with(ViewAnimators.alphaAnimator(view, 0f, 1f, 100, 0))
                .with(ViewAnimators.scaleXAnimator(view, .9f, 1f, 50, 150))
                .with(ViewAnimators.scaleYAnimator(view, .9f, 1f, 50, 150))
                .with(ViewAnimators.translationYAnimator(view, 0, -200, 200, 400))
                .with(ViewAnimators.alphaAnimator(view, 1f, 0f, 200, 400)) // 最后一半透明
                .with(ViewAnimators.scaleXAnimator(view, 1f, 1.5f, 200, 400)) // 飞起来变大点
                .with(ViewAnimators.scaleYAnimator(view, 1f, 1.5f, 200, 400));

        return animatorSet;
    }
}
