/*
 * Bottom-sheet behaviour that ignores touch gestures on the sheet while its view is disabled, so
 * callers can lock dragging by calling setEnabled(false) on the child view.
 */
package com.cyrotec.ftthemepark.map.intelligencemap.behavior;

import android.content.Context;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CustomBottomSheetBehavior extends BottomSheetBehavior<View>{

    public CustomBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, View child, MotionEvent event) {
        // The && short-circuits, so the superclass never sees the event while the child is
        // disabled.
        return child.isEnabled() && super.onTouchEvent(parent, child, event);
    }
}
