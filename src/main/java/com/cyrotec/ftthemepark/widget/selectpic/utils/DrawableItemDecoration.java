/*
 * Spaces the items of a linear RecyclerView and paints a drawable inside each gap. getItemOffsets
 * reserves spacing pixels below or to the right of every item except the last. onDraw runs before
 * the children are drawn and centres the divider in that reserved strip. Both rely on isLast, so
 * the final item gets neither gap nor divider, and with no adapter set nothing is reserved or
 * drawn.
 */
package com.cyrotec.ftthemepark.widget.selectpic.utils;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 列表项之间留 spacing 像素的间隔，并在间隔正中画一条分隔图（drawable）。
 * 竖向列表画横线（高度取图片自身高度，没有时 1px），横向列表画竖线。
 * 最后一项之后不留间隔。
 */
public class DrawableItemDecoration extends RecyclerView.ItemDecoration {

    private final int orientation;
    private final int spacing;
    private final Drawable divider;

    /**
     * @param dividerOrientation DividerItemDecoration 的方向常量，与 layoutOrientation 一致
     * @param layoutOrientation  列表方向（LinearLayoutManager.VERTICAL / HORIZONTAL）
     * @param spacing            相邻两项的间隔（px）
     * @param divider            间隔中画的分隔图
     */
    public DrawableItemDecoration(int dividerOrientation, int layoutOrientation, int spacing, Drawable divider) {
        // Any value other than LinearLayoutManager.VERTICAL is handled as a horizontal list.
        this.orientation = layoutOrientation;
        this.spacing = spacing;
        this.divider = divider;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (isLast(view, parent)) {
            return;
        }
        if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.bottom = spacing;
        } else {
            outRect.right = spacing;
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == LinearLayoutManager.VERTICAL) {
                // Thickness is the drawable's intrinsic height capped at spacing, or 1 px when it
                // has none. With spacing 20 and a 4 px drawable, size is 4 and (20 - 4) / 2 = 8 px
                // is left above and below it.
                int size = divider.getIntrinsicHeight() > 0 ? Math.min(divider.getIntrinsicHeight(), spacing) : 1;
                int top = child.getBottom() + params.bottomMargin + (spacing - size) / 2;
                // Spans the list's width inside its left and right padding; the horizontal branch
                // below mirrors this with widths and the top and bottom padding.
                divider.setBounds(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + size);
            } else {
                int size = divider.getIntrinsicWidth() > 0 ? Math.min(divider.getIntrinsicWidth(), spacing) : 1;
                int left = child.getRight() + params.rightMargin + (spacing - size) / 2;
                divider.setBounds(left, parent.getPaddingTop(), left + size, parent.getHeight() - parent.getPaddingBottom());
            }
            divider.draw(canvas);
        }
    }

    /**
     * A view with no adapter position yields -1, which counts as last only when the adapter is
     * empty.
     */
    private static boolean isLast(View view, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        return adapter == null || position == adapter.getItemCount() - 1;
    }
}
