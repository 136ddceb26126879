/*
 * Replacement for the lfp base RecyclerView library (com.lfp.lfp_base_recycleview_library), which
 * no registry serves: a bottom-bar tab holding the views its layout gives it (an icon above a
 * label). Selecting it marks it and its children selected, so their state lists show the selected
 * look, and plays any Lottie animation among them; unselecting resets that animation.
 */
package com.lfp.lfp_base_recycleview_library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.airbnb.lottie.LottieAnimationView;

public class LottieTabView extends LinearLayout {

    private boolean checked;

    public LottieTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
    }

    public void selected() {
        setChecked(true);
    }

    public void unSelected() {
        setChecked(false);
    }

    public boolean isChecked() {
        return checked;
    }

    private void setChecked(boolean checked) {
        this.checked = checked;
        setSelected(checked);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof LottieAnimationView) {
                LottieAnimationView animationView = (LottieAnimationView) child;
                if (checked) {
                    animationView.playAnimation();
                } else {
                    animationView.cancelAnimation();
                    animationView.setProgress(0f);
                }
            }
        }
    }
}
