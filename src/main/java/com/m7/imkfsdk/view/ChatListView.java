/*
 * Adds a pull-down-to-refresh header above the list by driving the header's top padding from touch
 * movement. The header starts hidden with a top padding of minus its measured height. onTouchEvent
 * only begins a drag while onScroll reports the first item at the top. It then moves through
 * normal, dragging, ready and refreshing states, calling applyState on each change. Releasing past
 * the threshold notifies the listener and animates the header to rest fully shown, and reset()
 * later animates it back to hidden. Both animations are posted runnables that step the padding
 * every 16 ms and are stopped before a new one replaces them.
 */
package com.m7.imkfsdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.m7.imkfsdk.ResourceIds;

/**
 * 下拉刷新的ListView
 */
public class ChatListView extends ListView implements AbsListView.OnScrollListener {

    /**
     * State codes kept in state; STATE_DRAGGING below has the same value 3 as STATE_PULLING, so
     * both names mean the same state.
     */
    private final static int STATE_NORMAL = 1; //正常状态
    private final static int STATE_READY = 2; //超过阈值，开始刷新
    private final static int STATE_PULLING = 3; // 下拉
    private final static int STATE_REFRESHING = 4; // 刷新
    private LinearLayout headerView;  //headerView的总容器
    private ImageView refreshImage; //刷新的迷你圆圈

    private int headerWidth; //headerView的宽度
    private int headerHeight; // headerView的高度

    private OnRefreshListener refreshListener;

    private boolean dragging = false; //是否正在拖拽中
    private int touchStartY;

    private boolean readyToRefresh = false; //是否到达刷新状态

    /**
     * Last header top padding from a drag, clamped to no less than -headerHeight; the hide
     * animation started in applyState begins from it.
     */
    private int pullOffset; //下拉偏移量，用于归位
    /**
     * Positive padding reached while ready or refreshing, clamped at zero; cleared on each
     * ACTION_DOWN and used as the start of the scroll-to-top animation.
     */
    private int refreshOffset; //刷新偏移量，用于回到正常高度

    private int state;

    private static final int STATE_DRAGGING = 3;

    private Animation rotateAnimation; //刷新的动画

    /**
     * 当前ListView 视图的第一Item
     */
    private int firstVisibleItem;

    /**
     * Builds and attaches the hidden header as soon as the view is inflated from XML.
     */
    public ChatListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHeader(context);
    }

    /**
     * 状态切换
     */
    private void applyState() {
        switch (state) {
            case STATE_NORMAL:
                // Entering NORMAL ends any drag; when no drag was active, a non-negative offset is
                // zeroed, so after a refresh the header slides from padding 0 to -headerHeight.
                if (dragging) {
                    dragging = false;
                } else if (pullOffset >= 0) {
                    pullOffset = 0;
                }
                readyToRefresh = false;
                // Stops the spin and both padding animations before posting a new hide animation,
                // so the old runnables stop writing the padding.
                refreshImage.clearAnimation();
                if (scrollToHideTask != null) {
                    scrollToHideTask.stop();
                }
                if (scrollToTopTask != null) {
                    scrollToTopTask.stop();
                }

                scrollToHideTask = new ScrollToHideRunnable(pullOffset);
                post(scrollToHideTask);
                break;
            case STATE_DRAGGING:
                break;
            case STATE_REFRESHING:
                // The spin started here runs until clearAnimation in the NORMAL case.
                refreshImage.startAnimation(rotateAnimation);
                break;
            case STATE_READY:
            default:
        }
    }

    /**
     * 通知刷新
     */
    private void notifyRefresh() {
        if (refreshListener != null) {
            refreshListener.onRefresh();
        }

    }

    /**
     * 添加Header
     */
    public void addHeader() {
        addHeaderView(headerView);
    }

    /**
     * 测量
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        // Touch handling only begins a pull when this is 0, meaning the header row is at the top.
        this.firstVisibleItem = firstVisibleItem;

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN: //触摸
                // touch 时候
                refreshOffset = 0;
                // A drag starts on touch-down only at the top; otherwise ACTION_MOVE starts it
                // once the list is back at position 0, taking that move's Y as the start.
                if (firstVisibleItem == 0) {
                    dragging = true;
                    touchStartY = (int) event.getY();
                }
                break;

            case MotionEvent.ACTION_MOVE: //移动
                // 位移时候
                int currentY = (int) event.getY();
                if (!dragging && firstVisibleItem == 0) {
                    dragging = true;
                    touchStartY = currentY;
                }
                if (dragging) {
                    if (state == STATE_NORMAL) {
                        // Only a downward move leaves NORMAL.
                        if (currentY - touchStartY > 0) {  //当前Y坐标和起始的做差，大于0，表示向下滑动
                            state = STATE_DRAGGING; //处于拖拽
                            applyState();  // 状态切换
                        }
                    }
                    //不是else if，相邻的状态可能在一次移动中被依次执行
                    //在拖动过程中源源不断
                    if (state == STATE_DRAGGING) {
                        // The header follows a third of the finger travel: with headerHeight 120
                        // and 240 px of travel the padding is 80 - 120 = -40, so 80 px of header
                        // show.
                        headerView.setPadding(0, (currentY - touchStartY) / 3 - headerHeight, 0, 0);
                        rotateArrow(currentY - touchStartY);

                        pullOffset = (currentY - touchStartY) / 3 - headerHeight;

                        if (pullOffset <= -headerHeight) {
                            pullOffset = -headerHeight;
                        }

                        // Ready once a third of the travel reaches the header height, e.g. 360 px
                        // for a 120 px header; moving back to or above the start returns to
                        // NORMAL, which hides the header.
                        if ((currentY - touchStartY) / 3 >= headerHeight) {
                            state = STATE_READY;
                            readyToRefresh = true;  //准许刷新
                            applyState();
                        } else if (currentY - touchStartY <= 0) {
                            state = STATE_NORMAL;
                            applyState();
                        }
                    }

                    // Past the threshold the padding turns positive and pushes the header down;
                    // refreshOffset keeps that positive part, e.g. 450 px of travel gives 150 -
                    // 120 = 30.
                    if (state == STATE_READY) {
                        headerView.setPadding(0, (currentY - touchStartY) / 3 - headerHeight, 0, 0);
                        pullOffset = (currentY - touchStartY) / 3 - headerHeight;

                        if (pullOffset <= -headerHeight) {
                            pullOffset = -headerHeight;
                        }

                        refreshOffset = (currentY - touchStartY) / 3 - headerHeight;
                        if (refreshOffset <= 0) {
                            refreshOffset = 0;
                        }
                        // Dropping back under the threshold returns to DRAGGING without hiding the
                        // header.
                        if ((currentY - touchStartY) / 3 < headerHeight) {
                            state = STATE_DRAGGING;
                            applyState();
                        }
                    }

                    // While refreshing the header already rests at padding 0, so the whole third
                    // of a downward drag becomes extra padding.
                    if (state == STATE_REFRESHING) {
                        if (currentY - touchStartY > 0) {
                            headerView.setPadding(0, (currentY - touchStartY) / 3, 0, 0);

                            pullOffset = (currentY - touchStartY) / 3;
                            if (pullOffset <= -headerHeight) {
                                pullOffset = -headerHeight;
                            }

                            refreshOffset = (currentY - touchStartY) / 3;
                            if (refreshOffset <= 0) {
                                refreshOffset = 0;
                            }
                        }
                    }

                }
                break;

            case MotionEvent.ACTION_UP:  //抬起来的时候
            case MotionEvent.ACTION_CANCEL:
                // Release or cancel settles the state: a short pull hides, a pull past the
                // threshold starts refreshing, and during a refresh the header springs back to
                // padding 0 if the list is at its top.
                dragging = false;
                if (state == STATE_DRAGGING) {
                    state = STATE_NORMAL;
                    applyState();
                } else if (state == STATE_READY) {
                    state = STATE_REFRESHING;
                    applyState();
                    if (scrollToTopTask != null) {
                        scrollToTopTask.stop();
                    }
                    // Animates from the overshoot, e.g. 30, down to padding 0, so the header rests
                    // fully shown while the listener refreshes.
                    scrollToTopTask = new ScrollToTopRunnable(refreshOffset);
                    post(scrollToTopTask);
                    notifyRefresh();
                } else if (state == STATE_REFRESHING) {
                    if (firstVisibleItem == 0) {
                        if (scrollToTopTask != null) {
                            scrollToTopTask.stop();
                        }
                        if (scrollToHideTask != null) {
                            scrollToHideTask.stop();
                        }
                        scrollToTopTask = new ScrollToTopRunnable(refreshOffset);
                        post(scrollToTopTask);
                    }
                }
                break;
        }
        // Every path passes the event on, so the list still scrolls while the header is dragged.
        return super.onTouchEvent(event);
    }

    public void setOnRefreshListener(OnRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    private void initHeader(Context context) {
        // Inflated with no parent, so measureView falls back to default layout params to find its
        // natural height.
        headerView = (LinearLayout) LayoutInflater.from(context).inflate(ResourceIds.layout.kf_head_private_letter, null);
        refreshImage = (ImageView) headerView.findViewById(ResourceIds.id.imgCycle);


        measureView(headerView);
        headerWidth = headerView.getMeasuredWidth();
        headerHeight = headerView.getMeasuredHeight();
        // A negative top padding equal to its height hides the header above the list.
        headerView.setPadding(0, -headerHeight, 0, 0);
        headerView.invalidate();

        // Added as a non-selectable header with no data object; the scroll listener feeds
        // firstVisibleItem.
        addHeaderView(headerView, null, false);
        setOnScrollListener(this);

        rotateAnimation = AnimationUtils.loadAnimation(context, ResourceIds.anim.kf_anim_chat_cycle); //加载旋转的动画

        state = STATE_NORMAL;
    }

    /**
     * Returning to NORMAL stops the spinner and animates the header from its current offset to
     * hidden.
     */
    public void reset() {
        state = STATE_NORMAL;
        applyState();
    }

    /**
     * 移除自定义的view
     */
    public void removeHeader() {
        removeHeaderView(headerView);
    }

    private void measureView(View view) {

        // 该子类布局参数
        ViewGroup.LayoutParams childLayoutParams = view.getLayoutParams();
        // 1.获取默认布局参数
        if (childLayoutParams == null) {
            childLayoutParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // 2.提供给它的一些关于尺寸的方向
        int widthSpec = ViewGroup.getChildMeasureSpec(0, 0,
                childLayoutParams.width);
        // 3.根据默认高的布局参数
        int heightSpec;
        // A fixed positive height is measured exactly; MATCH_PARENT, WRAP_CONTENT or zero give an
        // unspecified spec, so the header reports its content height.
        if (childLayoutParams.height > 0) {
            heightSpec = MeasureSpec.makeMeasureSpec(
                    childLayoutParams.height, MeasureSpec.EXACTLY);
        } else {
            heightSpec = MeasureSpec.makeMeasureSpec(0,
                    MeasureSpec.UNSPECIFIED);
        }
        // 4.measure
        view.measure(widthSpec, heightSpec);
    }

    public interface OnRefreshListener {
        void onRefresh();
    }

    /**
     * Animates the top padding from startOffset to -headerHeight over 200 ms with deceleration,
     * reposting itself every 16 ms.
     */
    private class ScrollToHideRunnable implements Runnable {

        /**
         * The first run only records the start time; currentPadding starts at -1 so that run still
         * reposts.
         */
        private long startTime = -1;

        private int currentPadding = -1;
        private boolean running = true;
        private Interpolator interpolator;

        private int startOffset;

        public ScrollToHideRunnable(int offset) {
            interpolator = new DecelerateInterpolator();
            startOffset = offset;
        }

        public void stop() {
            running = false;
            removeCallbacks(this);
        }

        @Override
        public void run() {

            if (startTime == -1) {
                startTime = System.currentTimeMillis();
            } else {
                // Maps elapsed time so 200 ms becomes 1000, clamped; after 100 ms the value is
                // 500, which DecelerateInterpolator turns into 0.75, so a hide from -40 with
                // headerHeight 120 reaches -40 - 60 = -100.
                long normalizedTime = (1000 * (System.currentTimeMillis() - startTime)) / 200;
                normalizedTime = Math.max(Math.min(normalizedTime, 1000), 0);
                int deltaY = Math.round((startOffset + headerHeight) * interpolator.getInterpolation(normalizedTime / 1000f));
                currentPadding = startOffset - deltaY;
                headerView.setPadding(0, currentPadding, 0, 0);
            }

            // Ends once the padding reaches -headerHeight or stop() has been called.
            if (running && -headerHeight < currentPadding) {
                postDelayed(this, 16);
            } else {
                stop();
            }
        }
    }

    private ScrollToHideRunnable scrollToHideTask;

    private void rotateArrow(int deltaY) {
        // Turns the refresh image two degrees per pixel of finger travel.
        refreshImage.setRotation(2 * deltaY);
    }

    private ScrollToTopRunnable scrollToTopTask;

    /**
     * Animates the padding from startPadding to 0 over 200 ms; currentPadding starts at 1 so the
     * first run, which only records the time, reposts.
     */
    private class ScrollToTopRunnable implements Runnable {

        private long startTime = -1;

        private int currentPadding = 1;
        private boolean running = true;
        private Interpolator interpolator;

        private int startPadding;

        public ScrollToTopRunnable(int offset) {
            interpolator = new DecelerateInterpolator();
            startPadding = offset;
        }

        public void stop() {
            running = false;
            removeCallbacks(this);
        }

        @Override
        public void run() {

            if (startTime == -1) {
                startTime = System.currentTimeMillis();
            } else {
                long normalizedTime = (1000 * (System.currentTimeMillis() - startTime)) / 200;
                normalizedTime = Math.max(Math.min(normalizedTime, 1000), 0);
                int deltaY = Math.round(startPadding * interpolator.getInterpolation(normalizedTime / 1000f));
                currentPadding = startPadding - deltaY;
                headerView.setPadding(0, currentPadding, 0, 0);
            }

            // Ends at padding 0; a start of 0 ends on the second run.
            if (running && 0 < currentPadding) {
                postDelayed(this, 16);
            } else {
                stop();
            }
        }
    }
}
