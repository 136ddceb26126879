/*
 * Links a calendar view (the dependency with id fl_calendar) to a scrolling child inside a
 * CoordinatorLayout. Upward nested scrolls slide the calendar up through its translationY, and
 * downward leftover scroll pulls it back down. When a fling or gesture ends, a Scroller driven by
 * a Handler animates the calendar either to fully shown (0) or to fully hidden (minus its height).
 * Every dependency change keeps the child just under the calendar's visible bottom and shrinks and
 * fades the calendar. layoutDependsOn must run before any scroll callback, because it stores the
 * calendar reference that every other method reads.
 */
package com.cyrotec.ftthemepark.servicetime.behavior;

import android.content.Context;
import android.os.Handler;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Scroller;

import com.cyrotec.ftthemepark.R;

import java.lang.ref.WeakReference;

public class ServiceTimeScrollingBehavior extends CoordinatorLayout.Behavior<ViewGroup>{
    /**
     * State values are stored in the calendar view's tag, not in this object, so every behavior
     * that reads that view sees the same state.
     */
    public static final int STATE_EXPANDED = 0x01;
    public static final int STATE_DRAGGING = 0x02;
    public static final int STATE_COLLAPSED = 0x03;

    public static final String TAG = "ServiceTimeScrollingBehavior";

    /**
     * Set only when a settle animation finishes: true whenever the calendar ends at any
     * translation other than 0.
     */
    private boolean open = false;
    /**
     * True while scrollRunnable is driving an animation, so onStopNestedScroll does not start a
     * second settle over it.
     */
    private boolean animating = false;
    private Scroller scroller;
    private Handler handler;

    /**
     * Held weakly so the behavior does not keep the calendar alive. It stays null until
     * layoutDependsOn matches the calendar.
     */
    private WeakReference<View> calendarRef;

    public ServiceTimeScrollingBehavior(Context context, AttributeSet attrs){
        super(context, attrs);
        scroller = new Scroller(context);
        handler = new Handler();
    }

    public boolean isOpen(){
        return open;
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, ViewGroup child, View directTargetChild, View target, int nestedScrollAxes) {

        // Any scroll with a vertical component is accepted; purely horizontal scrolls are ignored.
        return (nestedScrollAxes & View.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, ViewGroup child, View target, int dx, int dy, int[] consumed) {
        // only upward scrolling is handled here
        if(dy < 0)
            return;

        View calendarView = getCalendarView();
        // Positive dy is an upward drag. Example: height 300, translation -250, dy 40 gives
        // pendingY -290, which is above -300, so the calendar moves and all 40 px are consumed.
        // With dy 60, pendingY is -310, so nothing moves and the whole scroll goes on to the
        // target.
        float pendingY = calendarView.getTranslationY() - dy;
        if(pendingY > -(calendarView.getHeight() - getPeekHeight())) {
            calendarView.setTranslationY(pendingY);
            //限制calendar的向上滑动距离
            consumed[1] = dy;
        }
    }

    @Override
    public boolean onNestedPreFling(CoordinatorLayout coordinatorLayout, ViewGroup child, View target, float velocityX, float velocityY) {
        String message = "velocityY-->"+velocityY;
        View calendarView = getCalendarView();
        View monthView = calendarView.findViewById(R.id.ll_monthView);
        // While the month view is visible, an upward fling faster than 3800 returns false so the
        // target scrolls it. Every other fling goes to settle, which claims the fling only when it
        // starts an animation.
        if(monthView.getVisibility() == View.VISIBLE) {

            if(velocityY > 3800f){
                return false;
            }else
                return settle(velocityY);
        }else {
            return settle(velocityY);
        }
    }

    private View getCalendarView() {

        // calendarRef is null until layoutDependsOn has matched the calendar, and the result can
        // be null once the view has been collected.
        return calendarRef.get();
    }

    private float getPeekHeight(){
        // Always 0, so the hidden position is the full negative height of the calendar.
        return 0f;
    }

    /**
     * Returns 0, which matches no state constant, when the view is gone. An untagged calendar is
     * tagged STATE_EXPANDED the first time it is read.
     */
    private int getState(){
        View calendarView = getCalendarView();
        if(calendarView == null)
            return 0;
        if(calendarView.getTag() == null)
            calendarView.setTag(STATE_EXPANDED);

        return (int)calendarView.getTag();
    }

    /**
     * Advances one animation step per post on the main thread. While the scroller is running and
     * the state is expanded, it copies the current y into the calendar's translation and reposts
     * itself. After the scroller finishes, it records open and clears animating.
     */
    private Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {
            View calendarView = getCalendarView();
            if(scroller.computeScrollOffset()) {
                if(getState() == STATE_EXPANDED) {
                    calendarView.setTranslationY(scroller.getCurrY());
                    handler.post(this);
                }
            }else {
                open = (calendarView.getTranslationY() != 0);
                animating = false;
            }
        }
    };

    /**
     * Starts an animation from the current translation to 0 or to the hidden position and returns
     * true. Returns false when the calendar already rests exactly at one of those two ends.
     */
    private boolean settle(float yvel) {
        View calander = getCalendarView();
        float translateY = calander.getTranslationY();
        float peekHeight = getPeekHeight();

        // only settle when the calendar rests between the expanded and the hidden position
        float hiddenHeight = -(calander.getHeight() - peekHeight);
        if(translateY != 0 && translateY != hiddenHeight) {
            int currentState;
            float endPadding = hiddenHeight;
            float displayDistance = Math.abs(translateY);
            // Speeds up to 800 choose the nearer end. Example: height 300, translation -100 is 100
            // from 0 and 200 from -300, so the calendar expands. The speed is then fixed at 800,
            // which keeps the duration at 1250 ms.
            if(Math.abs(yvel) <= 800f) {
                // not too strong decide according to the displayDistance
                currentState = (displayDistance < Math.abs(translateY - endPadding))?STATE_EXPANDED:STATE_COLLAPSED;
                yvel = 800f;
            } else {
                // on the other hand, decide according to the yvel
                currentState = yvel > 0?STATE_COLLAPSED:STATE_EXPANDED;
            }

            if(currentState == STATE_EXPANDED) {
                endPadding = 0;
            }

            float distance = endPadding - translateY;
            // Duration in ms is 1,000,000 divided by the speed: 800 gives 1250 ms and 4000 gives
            // 250 ms. The int casts drop fractional pixels from the start and the distance.
            float duration = 1000f*1000f/Math.abs(yvel);
            scroller.startScroll(0, (int)translateY, 0, (int)distance, (int)duration);
            handler.post(scrollRunnable);
            animating = true;
            return true;
        }
        return false;
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, ViewGroup child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        // Upward leftover scroll is ignored here, because upward movement is handled in
        // onNestedPreScroll.
        if(dyUnconsumed > 0)
            return;

        // negative dyUnconsumed: the scrollable view is at its top, so the calendar moves down
        View calendarView = getCalendarView();
        float pendingY = calendarView.getTranslationY() - dyUnconsumed;
        // Translation is only applied while it stays below 0. At -10 with dyUnconsumed -30,
        // pendingY is 20, so the calendar does not move in that step.
        if(pendingY < 0) {
            calendarView.setTranslationY(pendingY);
        }

    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, ViewGroup child, View dependency) {
        // Only the fl_calendar view counts as a dependency. Each match replaces the stored
        // reference.
        if(dependency == null || dependency.getId() != R.id.fl_calendar)
            return false;

        calendarRef = new WeakReference<View>(dependency);

        return true;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, ViewGroup child, View dependency) {
        // keep relative position
        if(getState() != STATE_COLLAPSED) {
            //这里只移动了y值
            child.setTranslationY(dependency.getHeight() + dependency.getTranslationY());

            // Example: height 300, translation -120 puts the child at 180, scales the calendar to
            // 1 - 0.2*0.4 = 0.92 and sets alpha to 0.6. The pivot at top-left keeps the shrinking
            // calendar anchored to its corner.
            float translateY = Math.abs(dependency.getTranslationY());
            float deltaScale = 0.2f*(translateY/dependency.getHeight());
            float scaleVal = 1f - deltaScale;
            dependency.setPivotX(0);dependency.setPivotY(0);
            dependency.setScaleX(scaleVal);dependency.setScaleY(scaleVal);
            float alpha = 1f - translateY/dependency.getHeight();
            dependency.setAlpha(alpha);
        }
        return true;
    }

    @Override
    public void onNestedScrollAccepted(CoordinatorLayout coordinatorLayout, ViewGroup child, View directTargetChild, View target, int nestedScrollAxes) {
        // A new gesture stops any running settle animation, leaving the calendar where it is, so
        // the user's drag takes over.
        scroller.abortAnimation();
        animating = false;
        //将状态强制变为展开状态
        if(getState() == STATE_DRAGGING) {
            getCalendarView().setTag(STATE_EXPANDED);
        }
        super.onNestedScrollAccepted(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes);
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, ViewGroup child, View target) {
        // A gesture that ended without starting a fling animation settles at speed 800, which
        // means the nearer end decides.
        if(!animating) {
            settle(800f);
        }
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, ViewGroup child, int layoutDirection) {
        // A match_parent child is laid out over the whole parent starting at its top.
        // onDependentViewChanged then shifts it down by translation. Children with any other
        // height use the default layout.
        CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams)child.getLayoutParams();
        if(lp != null && lp.height == ViewGroup.LayoutParams.MATCH_PARENT) {
            child.layout(0, 0, parent.getWidth(), parent.getHeight());
            return true;
        }else {
            return super.onLayoutChild(parent, child, layoutDirection);
        }
    }
}
