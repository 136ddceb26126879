/*
 * Frame layout that can take over its children's touches on demand: after setIntercept(true),
 * onInterceptTouchEvent claims every gesture, so children stop getting events; otherwise touches
 * pass through unchanged.
 */
package com.cyrotec.ftthemepark.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class DisPatchFrameLayout extends FrameLayout {

    private boolean intercept;

    public DisPatchFrameLayout(Context context) {
        super(context);
    }

    public DisPatchFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DisPatchFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The flag is returned for every event, so the caller alone decides interception, whatever
        // the event's kind or position.
        return intercept;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    public void setIntercept(boolean intercept) {
        this.intercept = intercept;
    }
}
