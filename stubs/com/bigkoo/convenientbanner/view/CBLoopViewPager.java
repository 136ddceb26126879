/*
 * Replacement for ConvenientBanner (com.bigkoo.convenientbanner), which no registry serves: the
 * RecyclerView that shows a banner's pages side by side.
 */
package com.bigkoo.convenientbanner.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class CBLoopViewPager extends RecyclerView {

    public CBLoopViewPager(Context context) {
        super(context);
    }

    public CBLoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
