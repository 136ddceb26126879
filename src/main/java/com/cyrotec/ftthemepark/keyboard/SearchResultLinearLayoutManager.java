/*
 * Sizes a RecyclerView from at most measureLimit item measurements rather than from all of its
 * items. onMeasure calls measureItem once per counted item. That method measures the adapter's
 * view at the given position against the given specs and writes its width and height, margins
 * included, into the shared measuredSize array. onMeasure then sums along the orientation axis and
 * takes the cross-axis size from the first pass. A parent size whose mode is MeasureSpec.EXACTLY
 * replaces the computed value on that axis.
 */
package com.cyrotec.ftthemepark.keyboard;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class SearchResultLinearLayoutManager extends LinearLayoutManager {
    /**
     * Always 0 or more after initialize, so onMeasure runs between 0 and measureLimit passes.
     */
    private int measureLimit;//测量限制
    /**
     * This is a reused output buffer that measureItem overwrites in place, so onMeasure reads
     * both entries before the next call.
     */
    private final int[] measuredSize;//两个数值分别代表宽度和高度
    private Context context;
    private static final String TAG = "srll";

    public SearchResultLinearLayoutManager(Context context) {
        this(context, 3);
    }

    public SearchResultLinearLayoutManager(Context context, int measureLimit) {
        super(context);
        this.measureLimit = 3;
        this.measuredSize = new int[2];

        // Negative limits are clamped to 0, which makes onMeasure skip every pass and report 0 on
        // any axis whose mode is not MeasureSpec.EXACTLY.
        this.initialize(context, measureLimit);
    }

    public SearchResultLinearLayoutManager(Context context, int orientation,
                                           boolean reverseLayout, int measureLimit) {
        super(context, orientation, reverseLayout);
        this.measureLimit = 3;
        this.measuredSize = new int[2];
        this.initialize(context, measureLimit);
    }

    public SearchResultLinearLayoutManager(Context context, AttributeSet attrs,
                                           int defStyleAttr, int defStyleRes, int measureLimit) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.measureLimit = 3;
        this.measuredSize = new int[2];
        this.initialize(context, measureLimit);
    }

    private void initialize(Context context, int measureLimit) {
        this.context = context;
        this.measureLimit = Math.max(measureLimit, 0);
    }

    private void measureItem(RecyclerView.Recycler recycler, int position, int widthSpec, int heightSpec, int[] size) {
        try {
            View e = recycler.getViewForPosition(position);
            if (e != null) {
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) e.getLayoutParams();
                // Child specs come from the passed specs minus this manager's padding, combined
                // with the child's own layout width and height, the same way a ViewGroup measures
                // a child.
                int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec, this.getPaddingLeft() + this.getPaddingRight(), lp.width);
                int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec, this.getPaddingTop() + this.getPaddingBottom(), lp.height);
                e.measure(childWidthSpec, childHeightSpec);
                size[0] = e.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
                size[1] = e.getMeasuredHeight() + lp.bottomMargin + lp.topMargin;
                // Hands the measured view back to the recycler so this measuring step does not
                // keep it.
                recycler.recycleView(e);
            }
        } catch (Exception ex) {
            ex.getMessage();
        }

    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        int count = getItemCount();
        int widthMode = View.MeasureSpec.getMode(widthSpec);
        int heightMode = View.MeasureSpec.getMode(heightSpec);
        int widthSize = android.view.View.MeasureSpec.getSize(widthSpec);
        int heightSize = android.view.View.MeasureSpec.getSize(heightSpec);
        int width = 0;
        int height = 0;
        // Example: 10 items with measureLimit 3 give three passes; with orientation 1 and a 200x40
        // result each time, height becomes 120 and width 200.
        count = Math.min(count, this.measureLimit);

        for (int i = 0; i < count; ++i) {
            this.measureItem(recycler, i, View.MeasureSpec.makeMeasureSpec(i, android.view.View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(i, android.view.View.MeasureSpec.UNSPECIFIED), this.measuredSize);
            // Orientation 0 adds widths side by side and keeps the first pass's height; any other
            // orientation adds heights and keeps the first pass's width.
            if (this.getOrientation() == 0) {
                width += this.measuredSize[0];
                if (i == 0) {
                    height = this.measuredSize[1];
                }
            } else {
                height += this.measuredSize[1];
                if (i == 0) {
                    width = this.measuredSize[0];
                }
            }
        }

        // A width mode of MeasureSpec.EXACTLY takes the parent's size unchanged, and every other mode
        // keeps the summed width; height follows the same rule below.
        width = widthMode == View.MeasureSpec.EXACTLY ? widthSize : width;

        height = heightMode == View.MeasureSpec.EXACTLY ? heightSize : height;

        // Sets the RecyclerView's measured size directly, so no superclass measuring runs.
        this.setMeasuredDimension(width, height);
    }

    /**
     * Reports vertical scrolling as possible for every orientation and item count.
     */
    @Override
    public boolean canScrollVertically() {
        return true;
    }

}
