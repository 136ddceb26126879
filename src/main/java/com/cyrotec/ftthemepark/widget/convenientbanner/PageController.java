/*
 * Wraps a CBLoopViewPager with a PagerSnapHelper so it settles on one page at a time, and tracks
 * which adapter position is snapped. A scroll listener added on attach acts on every idle state in
 * looping mode: it jumps from the first or last copy of the data into the middle copy, then
 * forwards scroll events and the real index (position modulo real count) to the
 * OnPageChangeListener. Before a view is attached, setCurrentItem and setFirstItemPosition only
 * record firstItemPosition, which attachToRecyclerView scrolls to in a posted runnable. Looping is
 * detected by the adapter reporting more items than its real count.
 */
package com.cyrotec.ftthemepark.widget.convenientbanner;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bigkoo.convenientbanner.adapter.CBPageAdapter;
import com.bigkoo.convenientbanner.listener.OnPageChangeListener;
import com.bigkoo.convenientbanner.view.CBLoopViewPager;

/**
 * 轮播图的翻页控制：让 CBLoopViewPager（横向 RecyclerView）一次停在一页上，
 * 记录和跳转当前页，循环模式下（适配器条目是真实数量的 3 倍）停到首尾那一组时
 * 悄悄跳回中间一组，使左右都能一直滑；每次停下后把真实下标报给 OnPageChangeListener。
 */
public class PageController {

    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private CBLoopViewPager recyclerView;
    private OnPageChangeListener onPageChangeListener;
    /**
     * Start position. getCurrentItem also returns it when no view is attached or no snapped child
     * can be found.
     */
    private int firstItemPosition;

    /**
     * 接管翻页；接上后滚到 setFirstItemPosition / setCurrentItem 记下的起始位置。
     */
    public void attachToRecyclerView(final CBLoopViewPager viewPager) {
        // Attaching the same view again is ignored, so the scroll listener is not added twice.
        if (viewPager == null || viewPager == recyclerView) {
            return;
        }
        recyclerView = viewPager;
        viewPager.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                super.onScrollStateChanged(rv, newState);
                int position = getCurrentItem();
                int count = getRealCount();
                // Runs only once scrolling has settled, so the jump happens after the snap.
                // Example: real count 3 and 9 adapter items; settling at 1 jumps to 4, settling at
                // 7 jumps to 4, and positions 3 to 5 stay put.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && isLooping() && count > 0) {
                    if (position < count) {
                        position += count;
                        scrollToPosition(position);
                    } else if (position >= 2 * count) {
                        position -= count;
                        scrollToPosition(position);
                    }
                }
                if (onPageChangeListener != null) {
                    onPageChangeListener.onScrollStateChanged(rv, newState);
                    // Fires on every idle state, even when the page did not change. A count of 0
                    // is skipped so the modulo never divides by zero.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && count > 0) {
                        onPageChangeListener.onPageSelected(position % count);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                super.onScrolled(rv, dx, dy);
                if (onPageChangeListener != null) {
                    onPageChangeListener.onScrolled(rv, dx, dy);
                }
            }
        });
        snapHelper.attachToRecyclerView(viewPager);
        // Deferred to the view's message queue so the scroll runs after this call returns and the
        // adapter and layout manager are in place.
        viewPager.post(() -> scrollToPosition(firstItemPosition));
    }

    public void setOnPageChangeListener(OnPageChangeListener onPageChangeListener) {
        this.onPageChangeListener = onPageChangeListener;
    }

    public int getFirstItemPosition() {
        return firstItemPosition;
    }

    /**
     * 起始位置（循环模式下是中间一组的第一个）；已接上时立即跳过去。
     */
    public void setFirstItemPosition(int position) {
        firstItemPosition = position;
        if (recyclerView != null) {
            scrollToPosition(position);
        }
    }

    public void setCurrentItem(int position) {
        setCurrentItem(position, false);
    }

    /**
     * 跳到适配器位置 position；还没接上 RecyclerView 时记为起始位置。
     */
    public void setCurrentItem(int position, boolean smoothScroll) {
        if (recyclerView == null) {
            // The position is only stored; attachToRecyclerView scrolls to it later.
            firstItemPosition = position;
            return;
        }
        if (smoothScroll) {
            recyclerView.smoothScrollToPosition(position);
        } else {
            scrollToPosition(position);
        }
    }

    /** 当前停住的适配器位置（循环模式下含偏移） */
    public int getCurrentItem() {
        if (recyclerView == null) {
            return firstItemPosition;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return firstItemPosition;
        }
        // The snap view is the child the PagerSnapHelper would settle on. With no laid-out
        // children there is none, and the stored start position is returned instead.
        View view = snapHelper.findSnapView(layoutManager);
        return view != null ? layoutManager.getPosition(view) : firstItemPosition;
    }

    /** 当前页在数据里的下标 */
    public int getRealCurrentItem() {
        int count = getRealCount();
        // Example: adapter position 7 with 3 real items gives 1. Returns 0 when there is no
        // CBPageAdapter or no data.
        return count > 0 ? getCurrentItem() % count : 0;
    }

    private void scrollToPosition(int position) {
        if (recyclerView == null) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // scrollToPositionWithOffset with offset 0 puts the item's start flush with the list
        // start, so a page lines up exactly without a snap pass. A plain scrollToPosition only
        // scrolls until the item is visible.
        if (layoutManager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(position, 0);
        } else {
            recyclerView.scrollToPosition(position);
        }
    }

    private int getRealCount() {
        RecyclerView.Adapter adapter = recyclerView == null ? null : recyclerView.getAdapter();
        // Any adapter other than CBPageAdapter counts as zero real items, which turns off both the
        // loop jump and onPageSelected.
        return adapter instanceof CBPageAdapter ? ((CBPageAdapter) adapter).getRealItemCount() : 0;
    }

    private boolean isLooping() {
        RecyclerView.Adapter adapter = recyclerView == null ? null : recyclerView.getAdapter();
        // Only the item counts are compared, so any adapter reporting more items than real ones is
        // treated as looping.
        return adapter instanceof CBPageAdapter
                && adapter.getItemCount() > ((CBPageAdapter) adapter).getRealItemCount();
    }
}
