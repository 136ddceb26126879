/*
 * Computes per-item insets so every grid column ends up the same width. The insets of neighbouring
 * columns add up to exactly horizontalSpacing, and each item's total inset is the same up to
 * integer rounding. The column is position % spanCount, which is only correct when every item
 * takes a single span.
 */
package com.cyrotec.ftthemepark.widget.selectpic.utils;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 网格列表的间距：列与列之间 horizontalSpacing、行与行之间 verticalSpacing，各列等宽。
 * includeEdge 为 true 时四周边缘也留同样的间距。
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int horizontalSpacing;
    private final int verticalSpacing;
    private final boolean includeEdge;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this(spanCount, spacing, spacing, includeEdge);
    }

    public GridSpacingItemDecoration(int spanCount, int horizontalSpacing, int verticalSpacing, boolean includeEdge) {
        // Clamped to at least 1 so the modulo and the divisions below never divide by zero.
        this.spanCount = Math.max(1, spanCount);
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position < 0) {
            return;
        }
        int column = position % spanCount;
        if (includeEdge) {
            // With 3 columns and 30 px, the left/right insets are 30/10, 20/20 and 10/30. Each
            // inner gap is 10 + 20 = 30, and every item gives up 40 px of width.
            outRect.left = horizontalSpacing - column * horizontalSpacing / spanCount;
            outRect.right = (column + 1) * horizontalSpacing / spanCount;
            if (position < spanCount) {
                outRect.top = verticalSpacing;
            }
            outRect.bottom = verticalSpacing;
        } else {
            // Without edges, 3 columns and 30 px give 0/20, 10/10 and 20/0. Inner gaps stay 30,
            // outer edges get 0, and each item gives up 20 px.
            outRect.left = column * horizontalSpacing / spanCount;
            outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount;
            if (position >= spanCount) {
                outRect.top = verticalSpacing;
            }
        }
    }
}
