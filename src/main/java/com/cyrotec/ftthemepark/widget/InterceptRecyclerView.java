/*
 * A RecyclerView whose touch interception is off until setCanScroll(true). While canScroll is
 * false, it never takes a gesture away from a child view that is handling it.
 */
package com.cyrotec.ftthemepark.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class InterceptRecyclerView extends RecyclerView {

    private boolean canScroll = false;

    public InterceptRecyclerView(@NonNull Context context) {
        super(context);
    }

    public InterceptRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returning false lets children keep their gestures; touches no child consumes still reach the
     * list's own onTouchEvent, which is not overridden.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        if (canScroll) {
            return super.onInterceptTouchEvent(ev);
        }

        return false;
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }
}
