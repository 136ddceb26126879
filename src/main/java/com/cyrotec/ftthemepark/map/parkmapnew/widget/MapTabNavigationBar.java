/*
 * Horizontal scroller of tab views built from MapTabBean data that settles on one tab after every
 * fling or drag. Touch events, programmatic selection and the selection animation all toggle
 * isUserInteracting. While that flag is false, each scroll change schedules a 50 ms idle check on
 * the main-thread handler, and once scrollX holds still between two checks the nearest tab is
 * selected. Selecting restyles the old and new views, animates scrollX to the tab's anchor and
 * notifies both listeners. setupTabs must run first.
 */
package com.cyrotec.ftthemepark.map.parkmapnew.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.map.parkmapnew.mvp.MapTabBean;
import com.cyrotec.ftthemepark.utils.DensityUtils;

import java.util.List;

public class MapTabNavigationBar extends HorizontalScrollView {

    public interface ScrollViewSelectListener{
        void onTabSelected(String tabAction);
        void onTabScrollStart(String tabAction);
    }

    public interface SelectViewRangeListener {
        void onSelectViewRange(View selectView, int padding);
    }

    private static final String TAG = MapTabNavigationBar.class.getSimpleName();

    public static final int MODE_LEFT_ALIGN = 2;

    private Context context;
    private List<MapTabBean> tabBeans;
    private LinearLayout tabContainer;
    private ScrollViewSelectListener scrollSelectListener;
    private SelectViewRangeListener selectViewRangeListener;
    private boolean isUserInteracting;
    private int mode;
    private int screenWidth;

    public static final int MSG_SCROLL_CHECK = 1;
    private static final int SCROLL_CHECK_DELAY_MS = 50;
    private static final int MSG_IDLE_CHECK = 1;
    private final Handler scrollHandler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        // Scroll position from the previous check. MIN_VALUE means no check has run since the last
        // snap, so the first check after a snap always reschedules.
        private int lastScrollX = Integer.MIN_VALUE;

        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == MSG_IDLE_CHECK) {
                int currentScrollX = getScrollX();
                // Snaps only when no touch or animation is active and scrollX did not change
                // during the last 50 ms. Otherwise it records the position and checks again.
                if (!isUserInteracting && lastScrollX == currentScrollX) {
                    lastScrollX = Integer.MIN_VALUE;
                    snapToNearestTab();
                } else {
                    lastScrollX = currentScrollX;
                    scheduleScrollCheck();
                }
                return true;
            }
            return false;
        }
    });

    public MapTabNavigationBar(Context context) {
        this(context, null);
    }

    public MapTabNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        tabContainer = new LinearLayout(context);
        tabContainer.setOrientation(LinearLayout.HORIZONTAL);
        tabContainer.setGravity(Gravity.CENTER);

        addView(tabContainer, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        screenWidth = ThemeParkApplication.getInstance().getWidth();
    }

    /**
     * Selects the child whose anchor is nearest the current scroll offset; ties keep the earlier
     * index. In left-align mode the anchor is the tab's left edge compared with scrollX. Otherwise
     * it is the tab's left edge plus the start padding and half the current tab's width, compared
     * with the screen centre.
     */
    private void snapToNearestTab() {
        int targetIndex = 0;
        int minDistance = Integer.MAX_VALUE;
        // Find the tab closest to the scroll anchor
        for (int i = 0; i < tabContainer.getChildCount(); i++) {
            MapTabView tabView = (MapTabView) tabContainer.getChildAt(i);
            int currentDistance;
            int halfWidth = (currentView != null ? currentView : tabView).getMeasuredWidth() / 2;
            if(mode == MODE_LEFT_ALIGN) {
                currentDistance = Math.abs(tabView.getLeft() - getScrollX()) - halfWidth;
            } else{
                int leftEdge = tabView.getLeft() + getPaddingStart() + halfWidth;
                currentDistance = Math.abs(leftEdge- getScrollX() - screenWidth / 2);
            }
            if (currentDistance < minDistance) {
                minDistance = currentDistance;
                targetIndex = i;
            }
        }

        // Snap to nearest tab
        MapTabView targetView = (MapTabView) tabContainer.getChildAt(targetIndex);
        selectTab(targetView, tabBeans.get(targetIndex));
    }


    /**
     * Scroll offset that brings currentView to its anchor. In left-align mode this is its left
     * edge, so the tab lines up just after the start padding. Otherwise it is the offset that
     * centres the tab on screen: left 600, padding 540 and width 200 give 600 + 540 + 100 - 540 =
     * 700 with screenWidth 1080.
     */
    private int getScrollToX() {
        if(mode == MODE_LEFT_ALIGN) {
            return currentView.getLeft();
        } else{
            int leftEdge = currentView.getLeft() + getPaddingStart() + currentView.getMeasuredWidth() / 2;
            return leftEdge - screenWidth / 2;
        }
    }

    private void createTabs(String selectAction) {
        for (MapTabBean tabInfo : tabBeans) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            MapTabView tabView = new MapTabView(context);
            // Only the bean matching selectAction becomes the current view. With no match,
            // currentView stays null until a tab is selected.
            if(tabInfo.getTabAction().equals(selectAction)) {
                currentView = tabView;
                previousView = tabView;
            }
            tabView.bind(tabInfo,tabInfo.getTabAction().equals(selectAction));
            tabView.setOnClickListener(v -> {
                if(currentView != v) {
                    selectTab((MapTabView) v, tabInfo);
                }
            });
            tabContainer.addView(tabView, params);
        }
    }

    private MapTabView currentView;
    private MapTabView previousView;

    private void scheduleScrollCheck() {
        // Removing the pending check first keeps only one check queued, 50 ms after the latest
        // scroll change.
        scrollHandler.removeMessages(MSG_IDLE_CHECK);
        scrollHandler.sendEmptyMessageDelayed(MSG_IDLE_CHECK, SCROLL_CHECK_DELAY_MS);
    }

    private void animateScrollToTab(String tabSelectAction) {
        // The animation drives setScrollX, which fires onScrollChanged. Setting isUserInteracting
        // in onAnimationStart stops those changes from scheduling idle checks that could snap
        // again mid-animation.
        ObjectAnimator animator = ObjectAnimator.ofInt(this, "scrollX", getScrollToX());
        animator.setDuration(400);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                isUserInteracting = true;
                if(scrollSelectListener != null && !TextUtils.isEmpty(tabSelectAction)) {
                    scrollSelectListener.onTabScrollStart(tabSelectAction);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if(scrollSelectListener != null && !TextUtils.isEmpty(tabSelectAction)) {
                    scrollSelectListener.onTabSelected(tabSelectAction);
                }
                isUserInteracting = false;
            }
        });
        animator.start();
        // Reported as soon as the animation starts, not when it ends, so the indicator moves
        // alongside the scroll.
        if(selectViewRangeListener != null) {
            selectViewRangeListener.onSelectViewRange(currentView,getPaddingStart());
        }
    }

    private void selectTab(MapTabView targetView,MapTabBean targetInfo) {
        currentView = targetView;
        currentView.showSelected();
        if(previousView != null && previousView != currentView) {
            previousView.showUnselected();
        }
        previousView = currentView;
        // Smooth scroll to the selected item
        animateScrollToTab(targetInfo.getTabAction());
    }

    public void setupTabs(String selectedTab,int mode) {
        tabBeans = MapTabBean.obtainMapList(context,false);
        this.mode = mode;
        // Left-align pads 32dp at the start and the screen width minus 120dp at the end, so even
        // the last tab can scroll to the start padding. Centred mode pads half the screen on each
        // side, so the first and last tabs can reach the centre.
        if(mode == MODE_LEFT_ALIGN) {
            // 左对齐
            int rightEmptyWidth = DensityUtils.dp2px(context,120);
            setPadding(DensityUtils.dp2px(context,32),0,screenWidth - rightEmptyWidth,0);
        } else {
            setPadding(screenWidth / 2, 0, screenWidth / 2, 0);
        }
        createTabs(selectedTab);
    }

    public void scrollToSelectedTab() {
        // Set so the jump below does not schedule an idle check. Nothing here clears it, so checks
        // resume only after a touch ends or a selection animation finishes.
        isUserInteracting = true;
        // Posted so layout has run and currentView has its final left edge before the offset is
        // computed.
        post(() -> {
            scrollTo(getScrollToX(),0);
            if(selectViewRangeListener != null) {
                selectViewRangeListener.onSelectViewRange(currentView,getPaddingStart());
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        scrollHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            isUserInteracting = true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        // Only scrolls not driven by a finger, such as flings and programmatic jumps, schedule
        // checks. During a drag, the ACTION_UP branch schedules the first check.
        if (!isUserInteracting) {
            scheduleScrollCheck();
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isUserInteracting = true;
                break;
            case MotionEvent.ACTION_MOVE:
                isUserInteracting = true;
                break;
            case MotionEvent.ACTION_UP:
                isUserInteracting = false;
                scheduleScrollCheck();
                break;
            case MotionEvent.ACTION_CANCEL:
                isUserInteracting = false;
                scheduleScrollCheck();
                break;
        }
        return super.onTouchEvent(ev);
    }

    public void selectTabByAction(String targetAction) {
        // Set before the search so idle checks do not disturb the selection animation. An unknown
        // action leaves the flag set and selects nothing.
        isUserInteracting = true;
        for (int i = 0; i < tabContainer.getChildCount(); i++) {
            MapTabView tabView = (MapTabView) tabContainer.getChildAt(i);
            MapTabBean  targetInfo = tabBeans.get(i);
            if(targetInfo.getTabAction().equals(targetAction)){
                selectTab(tabView, targetInfo);
                break;
            }
        }
    }

    public void setScrollViewSelectListener(ScrollViewSelectListener listener) {
        scrollSelectListener = listener;
    }

    public void setSelectViewRangeListener(SelectViewRangeListener listener) {
        selectViewRangeListener = listener;
    }
}
