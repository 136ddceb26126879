/*
 * A LinearLayout that acts as a nested-scrolling child by forwarding each NestedScrollingChild2
 * call to one helper. The helper finds a nested-scrolling ancestor and relays scroll distances to
 * it. Callers start a scroll for an axis and input type, dispatch pre-scroll and scroll steps,
 * then stop that type.
 */
package com.cyrotec.ftthemepark.test;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.view.NestedScrollingChild2;
import android.support.v4.view.NestedScrollingChildHelper;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class TestView extends LinearLayout implements NestedScrollingChild2 {

    /**
     * Created in the constructor. It keeps the nested-scrolling parent for each input type between
     * start and stop.
     */
    private NestedScrollingChildHelper nestedScrollHelper;

    public TestView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        nestedScrollHelper = new NestedScrollingChildHelper(this);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, @Nullable int[] consumed, @Nullable int[] offsetInWindow, int type) {
        return nestedScrollHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, type);
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, @Nullable int[] offsetInWindow, int type) {
        return nestedScrollHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type);
    }

    @Override
    public boolean hasNestedScrollingParent(int type) {
        return nestedScrollHelper.hasNestedScrollingParent(type);
    }

    @Override
    public boolean startNestedScroll(int axes, int type) {
        return nestedScrollHelper.startNestedScroll(axes, type);
    }

    @Override
    public void stopNestedScroll(int type) {
        nestedScrollHelper.stopNestedScroll(type);
    }
}
