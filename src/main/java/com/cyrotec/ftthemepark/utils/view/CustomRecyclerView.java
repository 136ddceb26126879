/*
 * RecyclerView whose fling scales only the horizontal velocity by flingScale before passing it on.
 * Vertical velocity is left unchanged.
 */
package com.cyrotec.ftthemepark.utils.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * 自定义扩展RecyclerView，用于控制滑动速度
 */
public class CustomRecyclerView extends RecyclerView {
    /**
     * The default of 1 leaves flings untouched.
     */
    private double flingScale = 1;

    public CustomRecyclerView(Context context) {
        super(context);
    }

    public CustomRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        // The compound assignment casts back to int and truncates: a velocityX of 1001 with scale
        // 0.5 becomes 500.
        velocityX *= flingScale;
        return super.fling(velocityX, velocityY);
    }

    public void setflingScale(double scale) {
        flingScale = scale;
    }
}
