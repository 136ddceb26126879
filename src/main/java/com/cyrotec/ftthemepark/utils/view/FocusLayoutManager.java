/*
 * Lays items out in a single line like a LinearLayoutManager and tracks one focused item: the item
 * after the one nearest the start edge. The first completed layout sets the initial focus. Each
 * time scrolling goes idle, the nearest item is found and, if autoSelect is on, smooth-scrolled
 * flush to the start edge. Focus is then reported once that snap scroll goes idle too. A gap
 * decoration lives only while the manager is attached to a RecyclerView. When hasMore is set, the
 * last item is skipped by both the nearest-item search and focus.
 */
package com.cyrotec.ftthemepark.utils.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 横向“焦点”列表：项与项之间留 normalViewGap；最靠左（focusOrientation 为左）的一项是焦点项之前的
 * 叠放层，其后一项是焦点项（列表开头没有前一项时，调用方在位置 0 放一个空白项占住这一层，第一项
 * 真实数据即是焦点）。滑动停下后（autoSelect）自动对齐到离左边最近的一项，焦点变化时回调
 * OnItemFocusListener。setHasMore(true) 时最后一项是“更多”，不会成为焦点。
 * <p>
 * 叠放效果（layerPadding、maxLayerCount）只影响外观，这里按普通横向列表排布，参数保留在 Builder 上。
 */
public class FocusLayoutManager extends LinearLayoutManager {

    public static final int FOCUS_LEFT = 1;
    public static final int FOCUS_RIGHT = 2;
    public static final int FOCUS_TOP = 3;
    public static final int FOCUS_BOTTOM = 4;

    private final int normalViewGap;
    private final int focusOrientation;
    private final boolean autoSelect;
    private final OnItemFocusListener listener;
    /**
     * Set only while attached and used for the snap scroll. While it is null, no snap happens.
     */
    private RecyclerView recyclerView;
    /**
     * Starts at -1, which the listener receives as lastPosition on the first change.
     */
    private int focusedPosition = -1;
    private boolean hasMore;
    private RecyclerView.ItemDecoration gapDecoration;

    private FocusLayoutManager(Builder builder) {
        // TOP and BOTTOM give a vertical list, LEFT and RIGHT a horizontal one. RIGHT and BOTTOM
        // also reverse the layout, so the start edge is then the right or bottom side.
        super(null, builder.focusOrientation == FOCUS_TOP || builder.focusOrientation == FOCUS_BOTTOM
                ? VERTICAL : HORIZONTAL, builder.focusOrientation == FOCUS_RIGHT || builder.focusOrientation == FOCUS_BOTTOM);
        this.normalViewGap = builder.normalViewGap;
        this.focusOrientation = builder.focusOrientation;
        this.autoSelect = builder.autoSelect;
        this.listener = builder.listener;
    }

    /** 最后一项是否是“更多”（不参与焦点） */
    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
        if (normalViewGap > 0) {
            gapDecoration = new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(android.graphics.Rect outRect, View child, RecyclerView parent,
                                           RecyclerView.State state) {
                    int position = parent.getChildAdapterPosition(child);
                    // Position 0 and views without an adapter position get no gap. Every later
                    // item gets the gap on the side facing the start edge, so gaps sit only
                    // between neighbours.
                    if (position <= 0) {
                        return;
                    }
                    if (getOrientation() == HORIZONTAL) {
                        if (getReverseLayout()) {
                            outRect.right = normalViewGap;
                        } else {
                            outRect.left = normalViewGap;
                        }
                    } else if (getReverseLayout()) {
                        outRect.bottom = normalViewGap;
                    } else {
                        outRect.top = normalViewGap;
                    }
                }
            };
            view.addItemDecoration(gapDecoration);
        }
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        if (gapDecoration != null) {
            view.removeItemDecoration(gapDecoration);
            gapDecoration = null;
        }
        recyclerView = null;
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        // Only the first completed layout that has items sets focus. After that, focus changes
        // come from scroll-idle events.
        if (focusedPosition < 0 && getItemCount() > 0) {
            updateFocus(focusAfter(nearestPosition()));
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }
        // Scroll-idle flow: find the nearest item, snap it if needed, then report the item after
        // it as focus.
        int target = nearestPosition();
        if (target < 0) {
            return;
        }
        if (autoSelect && recyclerView != null) {
            View view = findViewByPosition(target);
            if (view != null) {
                int distance = startOffset(view);
                // A non-zero distance starts a snap. When the snap finishes, the state goes idle
                // again, this item's offset is 0, and the code falls through to report focus.
                if (distance != 0) {
                    if (getOrientation() == HORIZONTAL) {
                        recyclerView.smoothScrollBy(distance, 0);
                    } else {
                        recyclerView.smoothScrollBy(0, distance);
                    }
                    // 对齐滚动结束后再次进入 IDLE，届时再报焦点
                    return;
                }
            }
        }
        // Reached when autoSelect is off, when the view isn't laid out, or once the item is
        // aligned.
        updateFocus(focusAfter(target));
    }

    /** 焦点项：起始边那一项（叠放层）之后的一项，最多到最后一个可作焦点的项 */
    private int focusAfter(int start) {
        // Example: 6 items with hasMore set, so item 5 is "more" and item 4 is the last that can
        // take focus. A start of 0 gives 1, and a start of 4 gives min(5, 4) = 4. A negative start
        // means no candidate; it passes through and updateFocus ignores it.
        return start < 0 ? start : Math.min(start + 1, getItemCount() - 1 - (hasMore ? 1 : 0));
    }

    /** 起始边到该项的距离（正数表示该项在起始边之后） */
    private int startOffset(View view) {
        if (getOrientation() == HORIZONTAL) {
            // With reverse layout the start edge is the inner right or bottom edge, so the offset
            // is measured from the item's far edge to it. Decorated bounds include the gap.
            return getReverseLayout() ? getDecoratedRight(view) - (getWidth() - getPaddingRight())
                    : getDecoratedLeft(view) - getPaddingLeft();
        }
        return getReverseLayout() ? getDecoratedBottom(view) - (getHeight() - getPaddingBottom())
                : getDecoratedTop(view) - getPaddingTop();
    }

    /** 离起始边最近的一项（“更多”除外），滑动停下后对齐到它 */
    private int nearestPosition() {
        int best = -1;
        int bestDistance = Integer.MAX_VALUE;
        int last = getItemCount() - 1 - (hasMore ? 1 : 0);
        // Only attached children are checked, so the result is among items currently laid out. It
        // is -1 when there are no children or none qualify.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int position = getPosition(child);
            if (position > last) {
                continue;
            }
            int distance = Math.abs(startOffset(child));
            // Strict less-than keeps the first child found when two are equally near.
            if (distance < bestDistance) {
                bestDistance = distance;
                best = position;
            }
        }
        return best;
    }

    private void updateFocus(int position) {
        // A negative position, or the same position reported again, never reaches the listener.
        if (position < 0 || position == focusedPosition) {
            return;
        }
        int last = focusedPosition;
        focusedPosition = position;
        if (listener != null) {
            listener.onFocusChanged(position, last);
        }
    }

    public static class Builder {

        private int layerPadding;
        private int normalViewGap;
        /**
         * Defaults: focus on the left, snapping on, up to three layers.
         */
        private int focusOrientation = FOCUS_LEFT;
        private boolean autoSelect = true;
        private int maxLayerCount = 3;
        private OnItemFocusListener listener;

        /** 叠放时每层露出的宽度（px） */
        public Builder layerPadding(int layerPadding) {
            this.layerPadding = layerPadding;
            return this;
        }

        /** 普通项之间的间距（px） */
        public Builder normalViewGap(int normalViewGap) {
            this.normalViewGap = normalViewGap;
            return this;
        }

        /** 焦点所在的一侧：FOCUS_LEFT / RIGHT / TOP / BOTTOM */
        public Builder focusOrientation(int focusOrientation) {
            this.focusOrientation = focusOrientation;
            return this;
        }

        /** 滑动停下后自动对齐到最近的一项 */
        public Builder autoSelect(boolean autoSelect) {
            this.autoSelect = autoSelect;
            return this;
        }

        /** 最多叠放的层数 */
        public Builder maxLayerCount(int maxLayerCount) {
            this.maxLayerCount = maxLayerCount;
            return this;
        }

        public Builder setOnItemFocusListener(OnItemFocusListener listener) {
            this.listener = listener;
            return this;
        }

        public FocusLayoutManager build() {
            return new FocusLayoutManager(this);
        }
    }

    public interface OnItemFocusListener {
        /**
         * @param position     新的焦点项
         * @param lastPosition 之前的焦点项（第一次为 -1）
         */
        void onFocusChanged(int position, int lastPosition);
    }
}
