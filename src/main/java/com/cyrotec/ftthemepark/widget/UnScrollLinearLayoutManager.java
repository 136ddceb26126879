/*
 * Keeps all LinearLayoutManager layout behavior through its three constructors and changes only
 * whether vertical scrolling is allowed.
 */
package com.cyrotec.ftthemepark.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;

/**
 * @desc RecyclerView不可垂直滑动的layoutManager
 */
public class UnScrollLinearLayoutManager extends LinearLayoutManager {

    public UnScrollLinearLayoutManager(Context context) {
        super(context);
    }

    public UnScrollLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public UnScrollLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Returns false in every case; horizontal scrolling still follows the parent class's rule for
     * the chosen orientation.
     */
    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
