/*
 * Replacement for ConvenientBanner (com.bigkoo.convenientbanner), which no registry serves: a
 * banner that pages through its items one page at a time, by swipe or every autoTurningTime ms
 * while turning (a touch pauses it), with a row of indicator dots. A looping banner goes on from
 * the last page to the first and back.
 */
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bigkoo.convenientbanner.adapter.CBPageAdapter;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bigkoo.convenientbanner.listener.OnPageChangeListener;
import com.bigkoo.convenientbanner.utils.ScreenUtil;
import com.bigkoo.convenientbanner.view.CBLoopViewPager;

import java.util.List;

public class ConvenientBanner<T> extends RelativeLayout {

    public enum PageIndicatorAlign {ALIGN_PARENT_LEFT, ALIGN_PARENT_RIGHT, CENTER_HORIZONTAL}

    private final CBLoopViewPager viewPager;
    private final LinearLayoutManager layoutManager;
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private final LinearLayout pointContainer;
    private CBPageAdapter<T> adapter;
    private List<T> datas;
    private boolean canLoop = true;
    private int currentItem;
    private int[] pageIndicatorId;
    private OnPageChangeListener onPageChangeListener;
    private OnItemClickListener onItemClickListener;
    private boolean turning;
    private long autoTurningTime;
    private final Runnable turnTask = new Runnable() {
        @Override
        public void run() {
            if (turning && adapter != null && adapter.getItemCount() > 1) {
                int next = getAdapterPosition() + 1;
                if (next >= adapter.getItemCount()) {
                    viewPager.scrollToPosition(0);
                    select(0);
                } else {
                    viewPager.smoothScrollToPosition(next);
                }
                postDelayed(this, autoTurningTime);
            }
        }
    };

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        // The attributes reach only RelativeLayout here. The library's banner also reads its own
        // canLoop attribute from them, while this one always starts with canLoop true.
        super(context, attrs);
        viewPager = new CBLoopViewPager(context);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        viewPager.setLayoutManager(layoutManager);
        snapHelper.attachToRecyclerView(viewPager);
        viewPager.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    settle();
                }
                if (onPageChangeListener != null) {
                    onPageChangeListener.onScrollStateChanged(recyclerView, newState);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (onPageChangeListener != null) {
                    onPageChangeListener.onScrolled(recyclerView, dx, dy);
                }
            }
        });
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pointContainer = new LinearLayout(context);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(ALIGN_PARENT_BOTTOM);
        params.addRule(CENTER_HORIZONTAL);
        params.bottomMargin = ScreenUtil.dip2px(context, 10);
        addView(pointContainer, params);
    }

    public ConvenientBanner<T> setPages(CBViewHolderCreator holderCreator, List<T> datas) {
        this.datas = datas;
        adapter = new CBPageAdapter<>(holderCreator, datas, canLoop);
        adapter.setOnItemClickListener(onItemClickListener);
        viewPager.setAdapter(adapter);
        currentItem = 0;
        viewPager.scrollToPosition(firstPosition());
        if (pageIndicatorId != null) {
            setPageIndicator(pageIndicatorId);
        }
        return this;
    }

    /** Where item 0 sits: in the middle copy of a looping banner. */
    private int firstPosition() {
        return canLoop ? adapter.getRealItemCount() : 0;
    }

    public void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
        if (pageIndicatorId != null) {
            setPageIndicator(pageIndicatorId);
        }
    }

    public ConvenientBanner<T> setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        if (adapter != null) {
            adapter.setCanLoop(canLoop);
            viewPager.scrollToPosition(firstPosition() + currentItem);
        }
        return this;
    }

    public boolean isCanLoop() {
        return canLoop;
    }

    /** The dots: pageIndicatorId[0] for other pages, [1] for the current one. */
    public ConvenientBanner<T> setPageIndicator(int[] pageIndicatorId) {
        this.pageIndicatorId = pageIndicatorId;
        pointContainer.removeAllViews();
        if (datas != null) {
            int padding = ScreenUtil.dip2px(getContext(), 4);
            for (int i = 0; i < datas.size(); i++) {
                ImageView dot = new ImageView(getContext());
                dot.setPadding(padding, 0, padding, 0);
                dot.setImageResource(pageIndicatorId[i == currentItem ? 1 : 0]);
                pointContainer.addView(dot);
            }
        }
        return this;
    }

    public ConvenientBanner<T> setPageIndicatorAlign(PageIndicatorAlign align) {
        LayoutParams params = (LayoutParams) pointContainer.getLayoutParams();
        params.addRule(ALIGN_PARENT_LEFT, align == PageIndicatorAlign.ALIGN_PARENT_LEFT ? TRUE : 0);
        params.addRule(ALIGN_PARENT_RIGHT, align == PageIndicatorAlign.ALIGN_PARENT_RIGHT ? TRUE : 0);
        params.addRule(CENTER_HORIZONTAL, align == PageIndicatorAlign.CENTER_HORIZONTAL ? TRUE : 0);
        pointContainer.setLayoutParams(params);
        return this;
    }

    public ConvenientBanner<T> setPointViewVisible(boolean visible) {
        pointContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public ConvenientBanner<T> setOnPageChangeListener(OnPageChangeListener onPageChangeListener) {
        this.onPageChangeListener = onPageChangeListener;
        return this;
    }

    public ConvenientBanner<T> setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        if (adapter != null) {
            adapter.setOnItemClickListener(onItemClickListener);
        }
        return this;
    }

    public ConvenientBanner<T> startTurning(long autoTurningTime) {
        stopTurning();
        this.autoTurningTime = autoTurningTime;
        turning = true;
        postDelayed(turnTask, autoTurningTime);
        return this;
    }

    public void stopTurning() {
        turning = false;
        removeCallbacks(turnTask);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (turning) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                removeCallbacks(turnTask);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                removeCallbacks(turnTask);
                postDelayed(turnTask, autoTurningTime);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private int getAdapterPosition() {
        View page = snapHelper.findSnapView(layoutManager);
        return page == null ? 0 : layoutManager.getPosition(page);
    }

    /** After the pager stops: keeps a looping banner in its middle copy and reports a new page. */
    private void settle() {
        int count = adapter == null ? 0 : adapter.getRealItemCount();
        if (count == 0) {
            return;
        }
        int position = getAdapterPosition();
        if (canLoop && (position < count || position >= 2 * count)) {
            position = count + position % count;
            viewPager.scrollToPosition(position);
        }
        select(position % count);
    }

    private void select(int item) {
        if (item != currentItem) {
            currentItem = item;
            if (pageIndicatorId != null) {
                setPageIndicator(pageIndicatorId);
            }
            if (onPageChangeListener != null) {
                onPageChangeListener.onPageSelected(item);
            }
        }
    }
}
