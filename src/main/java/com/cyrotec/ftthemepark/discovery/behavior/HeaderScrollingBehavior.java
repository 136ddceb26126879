/*
 * Lets a content view group push the scrolling header up to its collapsed height and pull it back,
 * keeping the content directly beneath it. Upward nested scrolls move the header before the
 * content scrolls. Downward scroll left over once the content reaches its top brings the header
 * back. When a gesture ends, startFling animates the header to fully open or fully collapsed,
 * using an OverScroller stepped by a Handler-posted runnable. The flinging flag keeps a second
 * settle from starting over one that is running.
 */
package com.cyrotec.ftthemepark.discovery.behavior;

import android.content.Context;
import android.os.Handler;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.OverScroller;

import com.cyrotec.ftthemepark.R;

import java.lang.ref.WeakReference;

/**
 * 发现 被悬浮头控制
 */

public class HeaderScrollingBehavior extends CoordinatorLayout.Behavior<ViewGroup> {

    private WeakReference<View> headerRef;
    private OverScroller scroller;
    private Handler handler;
    private Runnable flingRunnable;
    /**
     * Set when an animation ends: true whenever the header stopped at any translation other than
     * 0.
     */
    private boolean expanded = false;
    //是否在fling
    private boolean flinging = false;

    private View getHeader() {
        return headerRef.get();
    }
    //得到当前悬浮Top高度
    private float getCollapsedHeight() {
        return getHeader().getResources().getDimension(R.dimen.collapsed_header_height);
    }

    public HeaderScrollingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Each run advances the scroller and reposts itself until the scroll finishes. The
        // scroller and handler are assigned below, which works because the runnable only runs
        // after the constructor returns.
        flingRunnable = () -> {
            if (scroller.computeScrollOffset()) {
                getHeader().setTranslationY(scroller.getCurrY());
                handler.post(flingRunnable);
            } else {
                expanded = getHeader().getTranslationY() != 0;
                flinging = false;
            }
        };
        scroller = new OverScroller(context);
        handler = new Handler();
    }

    public boolean isExpanded() {
        return expanded;
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, ViewGroup child, View dependency) {
        if (dependency != null && dependency.getId() == R.id.scrolling_header) {
            headerRef = new WeakReference<>(dependency);
            return true;
        }
        return false;
    }

    /**
     * Keeps the child's top on the header's bottom edge; a header 600 high at translationY -250
     * places the child at 350.
     */
    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, ViewGroup child, View dependency) {
        //dependency:dependent view that the child depends on
        //child:dependency刷新时child也要刷新，这时候是将child移动到dependency的底部
        child.setTranslationY(dependency.getHeight() + dependency.getTranslationY());
        return true;
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, ViewGroup child, int layoutDirection) {
        // A MATCH_PARENT child is laid out shorter by the collapsed header height, so below a
        // fully collapsed header it ends exactly at the parent's bottom.
        if (((CoordinatorLayout.LayoutParams) child.getLayoutParams()).height == ViewGroup.LayoutParams.MATCH_PARENT) {
            child.layout(0, 0, parent.getWidth(), (int) (parent.getHeight() - getCollapsedHeight()));
            return true;
        }
        return super.onLayoutChild(parent, child, layoutDirection);
    }

    @Override
    public boolean onNestedPreFling(CoordinatorLayout coordinatorLayout, ViewGroup child, View target, float velocityX, float velocityY) {
        // When startFling returns true, the header's animation takes the fling; at either end it
        // returns false and the content flings itself.
        return startFling(velocityY);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, ViewGroup child, View target, int dx, int dy, int[] consumed) {
        // Only upward scrolls (dy > 0) act here. The header takes the whole dy while it is above
        // the collapse bound, so the content stays put until the header is collapsed.
        if (dy < 0) return;
        View header = getHeader();
        float newTranslation = header.getTranslationY() - dy;
        if (newTranslation > -(header.getHeight() - getCollapsedHeight())) {
            header.setTranslationY(newTranslation);
            consumed[1] = dy;
        }
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, ViewGroup child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        // Only the leftover of a downward scroll, after the content reached its top, is used.
        // Subtracting the negative dyUnconsumed moves the header down while it stays below 0.
        if (dyUnconsumed > 0) return;
        View header = getHeader();
        float newTranslation = header.getTranslationY() - dyUnconsumed;
        if (newTranslation < 0) {
            header.setTranslationY(newTranslation);
        }
    }

    @Override
    public void onNestedScrollAccepted(CoordinatorLayout coordinatorLayout, ViewGroup child, View directTargetChild, View target, int nestedScrollAxes) {
        // A new touch stops any running settle; the runnable already posted then finds the
        // scroller finished and clears its state.
        scroller.abortAnimation();
        flinging = false;
        super.onNestedScrollAccepted(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes);
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, ViewGroup child, View target) {
        //scroll结束，fling前
        if (!flinging) {
//fling默认速度参数，停在最近位置，没惯性
            int default_velocity = 800;
            // 800 is not above startFling's threshold, so this always settles to the nearest edge.
            startFling(default_velocity);
        }

    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, ViewGroup child, View directTargetChild, View target, int nestedScrollAxes) {
        //判断当child的view嵌套滑动是否垂直
        return (nestedScrollAxes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }


    private boolean startFling(float velocityY) {

        View header = getHeader();
        float translationY = header.getTranslationY();
        float bottombound = -(header.getHeight() - getCollapsedHeight());
//已完全展开或完全折叠时不处理fling
        if (translationY == 0 || translationY == bottombound) {
            return false;
        }

//速度较小时停到最近的位置（0或bottombound），否则按方向滚动
        float toY;
        // Example: translation -300 with bound -500 is 300 from 0 and 200 from the bound, so a
        // slow release settles collapsed.
        if (Math.abs(velocityY) > 800) {
            toY = velocityY > 0 ? bottombound : 0;
        } else {
            // Slow releases are timed as velocity 800, giving a duration of 1e6 / 800 = 1250 ms
            // below; a velocity of 2000 would give 500 ms.
            velocityY = 800;
            toY = Math.abs(translationY) < Math.abs(translationY - bottombound) ? 0 : bottombound;
        }

//从当前位置滚动到目标位置
        scroller.startScroll(0, (int) translationY, 0, (int) (toY - translationY), (int) (1e6f / Math.abs(velocityY)));
        handler.post(flingRunnable);
        // This stays true until the runnable sees the scroll finish or a new nested scroll is
        // accepted.
        flinging = true;
        return true;
    }


}
