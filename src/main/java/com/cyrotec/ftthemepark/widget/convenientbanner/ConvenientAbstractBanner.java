/*
 * Shows a horizontally paging banner built from an inflated CBLoopViewPager plus an indicator
 * container, with a PageController moving between pages and subclasses drawing the indicator in
 * setupIndicator. setPages must run first, because it creates the adapter and stores the item list
 * that setCanLoop, setOnItemClickListener, refresh and setCurrentItem rely on. When looping is on,
 * real page i is addressed as i + items.size(). Auto turning posts one shared AutoScrollTask on
 * this view, which moves forward one page and reposts itself while playing is true. A touch pauses
 * it, and releasing the touch restarts it.
 */
package com.cyrotec.ftthemepark.widget.convenientbanner;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.bigkoo.convenientbanner.adapter.CBPageAdapter;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bigkoo.convenientbanner.listener.OnPageChangeListener;
import com.bigkoo.convenientbanner.view.CBLoopViewPager;
import com.cyrotec.ftthemepark.R;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 自定义convenientbanner基类
 */
public abstract class ConvenientAbstractBanner<T> extends RelativeLayout {

    /**
     * Holds the indicator views that subclasses build; setIndicatorVisible and
     * setIndicatorAlignment act on it.
     */
    protected ViewGroup pointContainer;

    protected CBLoopViewPager viewPager;

    protected Context context;

    /**
     * 翻页指示点颜色
     */
    protected int[] indicatorColors;

    /**
     * Null until setPages runs, so setCanLoop and setOnItemClickListener must not be called before
     * then.
     */
    protected CBPageAdapter<T> adapter;

    /**
     * The list passed to setPages; its size is the position offset used when looping.
     */
    protected List<T> items;

    public enum Alignment {ALIGN_PARENT_LEFT, ALIGN_PARENT_RIGHT, CENTER_HORIZONTAL}

    /**
     * 是否开启了自动翻页
     */
    protected boolean autoPlay = false;

    /**
     * 是否可以循环
     */
    protected boolean canLoop = false;

    /**
     * 自动翻页的时间，如果小于0则不自动翻页
     */
    protected long autoTurningTime = -1;

    /**
     * 自动翻页变量
     */
    protected boolean playing;

    /**
     * The same instance is posted and removed, so removeCallbacks in stopAutoPlay can find any
     * pending run.
     */
    protected AutoScrollTask<T> autoScrollTask;

    protected PageController pageController;

    protected OnPageChangeListener pageChangeListener;



    public ConvenientAbstractBanner(Context context) {
        super(context);
        initView(context);
    }

    /**
     * Inflates include_viewpager straight into this layout, then fits the pager with a horizontal
     * LinearLayoutManager, which setLayoutManager can later replace.
     */
    private void initView(Context context) {
        View hollowView = LayoutInflater.from(context).inflate(R.layout.include_viewpager, this, true);
        viewPager = hollowView.findViewById(R.id.cbLoopViewPager);
        pointContainer = hollowView.findViewById(R.id.loPageTurningPoint);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        viewPager.setLayoutManager(layoutManager);

        pageController = new PageController();
        autoScrollTask = new AutoScrollTask<>(this);
    }

    public ConvenientAbstractBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ConvenientBanner);
        // Without the attributes, looping is off and the interval is -1, which keeps auto turning
        // off.
        canLoop = typedArray.getBoolean(1, false);
        autoTurningTime = typedArray.getInteger(0, -1);
        // Subclasses use index 0 for unselected indicators and index 1 for the selected one.
        indicatorColors = new int[]{getResources().getColor(R.color.text_white_60), getResources().getColor(R.color.white)};
        typedArray.recycle();
        initView(context);
    }

    /**
     * Only stops the scroll task once pages exist; the banner is hidden until show is called.
     */
    public void reset() {
        autoPlay = false;
        canLoop = false;
        setVisibility(View.GONE);
        if (adapter != null) {
            stopAutoPlay();
        }
    }

    public boolean isCanLoop() {
        return canLoop;
    }

    public boolean isPlaying() {
        return playing;
    }

    public ConvenientAbstractBanner<T> setIndicatorVisible(boolean visible) {
        pointContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * stopAutoPlay clears only playing and leaves autoPlay true, so lifting the finger restarts
     * turning with the stored interval. The event always reaches super, so manual swiping still
     * works.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (autoPlay) {
                    stopAutoPlay();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                if (autoPlay) {
                    startAutoPlay(autoTurningTime);
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Resets the first position to items.size() when looping; with 5 items it becomes 5, otherwise
     * 0.
     */
    public void refresh() {
        viewPager.getAdapter().notifyDataSetChanged();
        pageController.setFirstItemPosition(canLoop ? items.size() : 0);
    }

    public void show() {
        setVisibility(View.VISIBLE);
    }

    /**
     * 开始自动翻页
     *
     * @param autoTurningTime 自动翻页时间
     */
    public void startAutoPlay(long autoTurningTime) {
        // Stored even when negative, so later restarts from touch events see the same value and
        // also do nothing.
        this.autoTurningTime = autoTurningTime;
        if (this.autoTurningTime < 0) {
            return;
        }
        // Removes any pending run first, so two chains of the task are never queued at once.
        if (playing) {
            stopAutoPlay();
        }
        autoPlay = true;
        playing = true;
        postDelayed(autoScrollTask, autoTurningTime);
    }

    /**
     * 停止自动翻页
     */
    public void stopAutoPlay() {
        playing = false;
        removeCallbacks(autoScrollTask);
    }

    /**
     * Holds the banner through a weak reference, so a queued run does not keep a detached banner
     * alive.
     */
    static class AutoScrollTask<T> implements Runnable {

        private final WeakReference<ConvenientAbstractBanner<T>> bannerRef;

        AutoScrollTask(ConvenientAbstractBanner<T> banner) {
            this.bannerRef = new WeakReference<>(banner);
        }

        @Override
        public void run() {
            ConvenientAbstractBanner<T> banner = bannerRef.get();
            if (banner != null) {
                // The playing check stops the chain if stopAutoPlay ran after this run was already
                // dispatched.
                if (banner.viewPager != null && banner.playing) {
                    // 设置在下一次滑动
                    banner.pageController.setCurrentItem(banner.pageController.getCurrentItem()+ 1, true);
                    //再过时间时间，就切换到下一个界面
                    banner.postDelayed(banner.autoScrollTask, banner.autoTurningTime);
                }
            }

        }
    }

    /**
     * Returns the position as mapped back by the controller rather than the raw looping position.
     */
    public int getCurrentItem() {
        return pageController.getRealCurrentItem();
    }

    public OnPageChangeListener getOnPageChangeListener() {
        return pageChangeListener;
    }

    public ConvenientAbstractBanner<T> setLayoutManager(RecyclerView.LayoutManager layout) {
        viewPager.setLayoutManager(layout);
        return this;
    }

    /**
     * 设置圆点指示器颜色
     */
    public ConvenientAbstractBanner<T> setIndicatorColors(int[] indicatorColors) {
        // Only stored: existing indicators keep their colors until setupIndicator builds them
        // again.
        this.indicatorColors = indicatorColors;
        return this;
    }


    /**
     * 添加数据
     */
    public ConvenientAbstractBanner<T> setPages(CBViewHolderCreator holderCreator, List<T> datas) {
        // Looping starts at position items.size(); with 4 items the pager opens at 4, so there is
        // room to scroll back as well as forward.
        this.items = datas;
        adapter = new CBPageAdapter<T>(holderCreator, this.items, canLoop);
        viewPager.setAdapter(adapter);
        pageController.setCurrentItem(canLoop ? this.items.size() : 0);
        pageController.attachToRecyclerView(viewPager);
        return this;
    }

    /**
     * Needs the adapter from setPages; refresh then moves the first position to match the new
     * mode.
     */
    public ConvenientAbstractBanner<T> setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        adapter.setCanLoop(canLoop);
        refresh();
        return this;
    }

    /**
     * 监听滑动到的条目
     */
    public ConvenientAbstractBanner<T> setOnPageChangeListener(OnPageChangeListener onPageChangeListener) {
        this.pageChangeListener = onPageChangeListener;
        pageController.setOnPageChangeListener(onPageChangeListener);
        return this;
    }

    /**
     * 监听点击条目
     */
    public ConvenientAbstractBanner<T> setOnItemClickListener(OnItemClickListener onItemClickListener) {
        // Both branches pass the listener on, so null clears click handling.
        if (onItemClickListener == null) {
            adapter.setOnItemClickListener(null);
            return this;
        }
        adapter.setOnItemClickListener(onItemClickListener);
        return this;
    }

    /**
     * 设置当前的条目
     */
    public ConvenientAbstractBanner<T> setCurrentItem(final int position, boolean smoothScroll) {
        // With looping and 3 items, position 1 becomes pager position 4; without looping it stays
        // 1.
        pageController.setCurrentItem(canLoop ? position + items.size() : position, smoothScroll);
        return this;
    }

    public ConvenientAbstractBanner<T> setCurrentItem(final int position) {
        pageController.setCurrentItem(canLoop ? position + items.size() : position);
        return this;
    }

    /**
     * 设置指示器的方向
     */
    public ConvenientAbstractBanner<T> setIndicatorAlignment(Alignment align) {
        // Passing 0 for the two rules not chosen removes them, so exactly one alignment rule
        // remains.
        LayoutParams layoutParams = (LayoutParams) pointContainer.getLayoutParams();
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, align == Alignment.ALIGN_PARENT_LEFT ? RelativeLayout.TRUE : 0);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, align == Alignment.ALIGN_PARENT_RIGHT ? RelativeLayout.TRUE : 0);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, align == Alignment.CENTER_HORIZONTAL ? RelativeLayout.TRUE : 0);
        pointContainer.setLayoutParams(layoutParams);
        return this;
    }


    /**
     * 自动翻页时间间隔
     *
     * @param autoTurningTime 自动翻页时间
     */
    public void setAutoTurningTime(long autoTurningTime) {
        // The interval is stored before setupIndicator runs, because an indicator such as the
        // progress bar reads it while it is built.
        this.autoTurningTime = autoTurningTime;
        if (setupIndicator()){
            //只有存在点时，才启动自动翻页
            startAutoPlay(autoTurningTime);
        }
    }

    /**
     * Must rebuild the indicator from items and return true only when there is more than one page
     * to turn.
     */
    protected abstract boolean setupIndicator();


}
