/*
 * A dialog pinned to the bottom of the screen at full width. Its content slides up and fades in on
 * show, and slides down and fades out before the dialog really closes. show() runs the normal show
 * and then animates the view recorded by setContentView. dismiss() only starts the exit animation;
 * that animation's end callback calls the base dismiss through superDismiss, posted to the content
 * view. The dismissing flag is true for the length of the exit animation, and dismiss calls made
 * during that time return at once.
 */
package com.cyrotec.ftthemepark.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;

import com.cyrotec.ftthemepark.R;

public class FTBottomSheet extends Dialog {

    private static final String TAG = "FTBottomSheet";

    private static final int ANIMATION_DURATION = 200;

    private View contentView;
    private boolean dismissing = false;

    public FTBottomSheet(@NonNull Context context) {
        super(context, R.style.FTUI_BottomSheet);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Height wraps the content, width fills the screen and gravity is bottom, so the sheet
        // sits along the lower edge. Touching outside it cancels the dialog.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // WRAP_CONTENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        getWindow().setAttributes(params);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void setContentView(@NonNull View view, ViewGroup.LayoutParams params) {
        // Only this overload records contentView. If content is set through another overload,
        // contentView stays null, so the sheet appears without animation and dismiss closes it at
        // once.
        contentView = view;
        super.setContentView(view, params);
    }

    @Override
    public void show() {
        // The base show runs first so that the content view is attached before its animation
        // starts.
        super.show();

        animateIn();
    }

    @Override
    public void dismiss() {
        if (dismissing) {
            return;
        }

        animateOut();
    }

    /**
     * in animation
     */
    private void animateIn() {
        if (contentView == null) {
            return;
        }
        // move
        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f);

        // fade
        AlphaAnimation alphaAnimation = new AlphaAnimation(0f, 1f);

        // The content starts one full own height below its place (1f RELATIVE_TO_SELF) and ends in
        // place, while alpha goes from 0 to 1. Both share the 200 ms decelerating timing, and
        // fillAfter holds the end state.
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(alphaAnimation);
        animationSet.setInterpolator(new DecelerateInterpolator());
        animationSet.setDuration(ANIMATION_DURATION);
        animationSet.setFillAfter(true);

        contentView.startAnimation(animationSet);
    }

    /**
     * out animation
     */
    private void animateOut() {
        if (contentView == null) {
            superDismiss();
            return;
        }
        // move
        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f);

        // fade
        AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0f);

        // Mirror of the entry animation: it moves from in place to one own height below while
        // fading out. fillAfter keeps the content hidden in the gap before the window closes.
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(alphaAnimation);
        animationSet.setInterpolator(new DecelerateInterpolator());
        animationSet.setDuration(ANIMATION_DURATION);
        animationSet.setFillAfter(true);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                dismissing = true;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                dismissing = false;
                // Posting defers the real dismissal until after this callback returns. Any
                // exception it throws is logged rather than propagated.
                contentView.post(() -> {
                    try {
                        superDismiss();
                    } catch (Exception e) {
                        String msg = "dismiss error\n" + Log.getStackTraceString(e);
                        Log.e(TAG, msg);
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        contentView.startAnimation(animationSet);
    }

    /**
     * Lets the animation listener reach the base dismiss, since dismiss() itself is overridden to
     * animate first.
     */
    private void superDismiss() {
        super.dismiss();
    }
}
