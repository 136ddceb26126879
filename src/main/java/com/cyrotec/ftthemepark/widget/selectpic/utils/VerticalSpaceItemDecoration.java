/*
 * Adds space pixels under every item of a vertical list except the last; views with no adapter
 * position, or a list with no adapter, get nothing.
 */
package com.cyrotec.ftthemepark.widget.selectpic.utils;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 竖向列表项之间的间距：除最后一项外，每项下方留 space 像素。
 */
public class VerticalSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public VerticalSpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        // With 5 items, positions 0 to 3 get the gap and position 4 doesn't.
        if (position >= 0 && adapter != null && position < adapter.getItemCount() - 1) {
            outRect.bottom = space;
        }
    }
}
