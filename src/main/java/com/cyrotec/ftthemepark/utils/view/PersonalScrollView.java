/*
 * NestedScrollView that adds a pull-to-zoom header at the top and a stretch-and-bounce at the
 * bottom. dispatchTouchEvent detects a vertical drag and from then on also feeds events to
 * handleTouch, while normal scrolling still happens in super. At the top, pulling down enlarges
 * dropZoomView through setZoom. Past a scaled pull of 400 it calls beforeLoadTodo once per
 * gesture, and on release animateReset shrinks the view back and calls loadTodo. At the bottom,
 * pulling up adds a bottom margin to contentView that animates back to zero on release.
 */
package com.cyrotec.ftthemepark.utils.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.cyrotec.ftthemepark.utils.LogUtils;

/**
 * 检测ScrollView是否滑动到底部或顶部：顶部下拉放大视图，底部上拉回弹
 */
public class PersonalScrollView extends NestedScrollView {

    /**
     * Fraction of upward finger travel applied as a bottom margin: 200 px up gives a 60 px margin.
     */
    private static final float DRAG_RATIO = 0.3f;

    private View contentView;
    private View dropZoomView;
    private LoadTodoListener loadTodoListener;
    private Rect contentRect = new Rect();
    private float touchDownY;
    private float startY = 0;

    private boolean canTriggerLoad;
    /**
     * Becomes true on the first move at the top with a non-negative pull, and stays true until
     * ACTION_UP or ACTION_CANCEL. While it is true, startY is frozen.
     */
    private Boolean zooming = false;

    private int bottomMargin;
    /**
     * The measured size of dropZoomView, captured on the first handled touch. setZoom does nothing
     * while either value is zero.
     */
    private int zoomBaseWidth, zoomBaseHeight;
    private int pullDistance;

    //control the view to drag, base on horizontal and vertical
    private float lastX = 0.0f;
    private float lastY = 0.0f;
    private float currentX = 0.0f;
    private float currentY = 0.0f;
    private float deltaX = 0.0f;
    private float deltaY = 0.0f;
    /**
     * Becomes true once a move travels more vertically than horizontally by over 12 px. Nothing in
     * this class sets it back to false, so every later event also reaches handleTouch.
     */
    private boolean isVerticalDrag = false;

    public PersonalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        canTriggerLoad = true;
        loadTodoListener = null;
    }

    /**
     * 初始化NestedScrollView中必须的控件.
     */
    private void initViews() {
        // Overscroll effects are turned off; the stretching and bouncing here come from changing
        // layout params instead.
        setOverScrollMode(OVER_SCROLL_NEVER);
        // contentView is the first child and dropZoomView is that child's first child. The cast
        // requires the first child to be a ViewGroup, and setDropZoomView can replace the header
        // afterwards.
        if (getChildAt(0) != null) {
            contentView = getChildAt(0);
            ViewGroup rootView = (ViewGroup) getChildAt(0);
            if (rootView.getChildAt(0) != null)
                dropZoomView = rootView.getChildAt(0);

        }
    }

    /**
     * 监听布局变化.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (contentView == null)
            return;
        contentRect.set(contentView.getLeft(), contentView.getTop(), contentView
                .getRight(), contentView.getBottom());
    }

    /**
     * 监听控件的结束事件
     */
    @Override
    protected void onFinishInflate() {
        // Runs once the children have been inflated, so getChildAt can find them.
        initViews();
        super.onFinishInflate();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        currentX = ev.getX();
        currentY = ev.getY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE: {
                deltaX = currentX - lastX;
                deltaY = currentY - lastY;
                // For example, dx 5 and dy 20 counts as vertical, while dy 10 is below the
                // threshold.
                if (Math.abs(deltaX) < Math.abs(deltaY) && Math.abs(deltaY) > 12) {
                    isVerticalDrag = true;
                }
            }
            break;

            default:
                break;
        }
        // The last position is updated for every action, so each delta covers only the gap between
        // two events.
        lastX = currentX;
        lastY = currentY;

        if (isVerticalDrag && contentView != null)
            this.handleTouch(ev);

        // The event is always passed to super, so the view keeps scrolling normally alongside the
        // zoom and stretch.
        return super.dispatchTouchEvent(ev);
    }

    public void handleTouch(MotionEvent ev) {
        // The base size is taken lazily because measured sizes are zero before layout.
        if (zoomBaseWidth <= 0 || zoomBaseHeight <= 0) {
            zoomBaseWidth = dropZoomView.getMeasuredWidth();
            zoomBaseHeight = dropZoomView.getMeasuredHeight();
        }

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:

                if (ev.getY() < touchDownY) {
                    // The stretch applies only when the content is scrolled to its bottom, that is
                    // when its height is at most scrollY plus the view height.
                    if (contentView.getMeasuredHeight() <= getScrollY() + getHeight()) {
                        bottomMargin = (int) ((int) (touchDownY - ev.getY()) * DRAG_RATIO);
                        MarginLayoutParams params = (MarginLayoutParams) contentView
                                .getLayoutParams();
                        params.setMargins(0, 0, 0, bottomMargin);
                        contentView.setLayoutParams(params);
                    }
                }

                // 未处于拉伸状态
                if (!zooming) {
                    // 未处于拉伸状态时，只有滚动到顶部才记录起点，否则不处理
                    if (getScrollY() == 0) {
                        // While not zooming, startY follows the finger on every move at the top.
                        // That move therefore computes a pull of 0, and it starts zooming with
                        // startY fixed there.
                        startY = ev.getY();
                    } else {
                        break;
                    }
                }

                // The pull is 0.8 of the finger travel: 600 px below startY gives 480. That is
                // over 400, so beforeLoadTodo fires, and clearing canTriggerLoad keeps it from
                // firing again until ACTION_UP or ACTION_CANCEL. canTriggerLoad is cleared only
                // when a listener is set.
                pullDistance = (int) ((ev.getY() - startY) * 0.8);
                if (pullDistance > 400 && canTriggerLoad) {
                    LogUtils.log("loadTodoListener.beforeLoadTodo()" + pullDistance);
                    if (loadTodoListener != null) {
                        loadTodoListener.beforeLoadTodo();
                        canTriggerLoad = false;
                    }
                }

                if (pullDistance >= 0) {
                    if (zooming == false) {
                        zooming = true;
                    }
                    // Widens the header by the pull plus one pixel. A negative pull, from moving
                    // back above startY, leaves the current size unchanged.
                    setZoom(pullDistance + 1);
                }

                break;

            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture re-arms the load trigger, ends zooming and shrinks the
                // header without loading.
                canTriggerLoad = true;
                zooming = false;
                pullDistance = 0;
                animateReset();
                break;

            case MotionEvent.ACTION_UP:
                // Release re-arms the load trigger, ends zooming, and shrinks the header before
                // the bottom bounce is considered.
                canTriggerLoad = true;
                zooming = false;
                animateReset();

                if (ev.getY() < touchDownY) {
                    if (contentView.getMeasuredHeight() <= getScrollY() + getHeight()) {
                        final ValueAnimator animator = ObjectAnimator.ofFloat(0.0f,
                                1.0f).setDuration(400);
                        animator.addUpdateListener(arg0 -> {
                            float volume = (float) arg0.getAnimatedValue();
                            // The margin moves linearly from bottomMargin to zero over 400 ms:
                            // with a margin of 60, it is 30 at the halfway point.
                            int mar = (int) (bottomMargin * volume);
                            MarginLayoutParams params = (MarginLayoutParams) contentView
                                    .getLayoutParams();
                            params.setMargins(0, 0, 0, bottomMargin - mar);
                            contentView.setLayoutParams(params);
                        });
                        animator.start();
                    }
                }
                break;
            default:
                break;
        }
    }

    public void animateReset() {
        // The header's extra width over its base. Zero means nothing to shrink, and then loadTodo
        // is not called either.
        final float dropDistance = dropZoomView.getMeasuredWidth() - zoomBaseWidth;
        LogUtils.log("dropDistance" + dropDistance);
        if (dropDistance == 0)
            return;

        ValueAnimator animator = ObjectAnimator.ofFloat(0.0f, 1.0f).setDuration(200);
        animator.addUpdateListener(arg0 -> {
            float volume = (float) arg0.getAnimatedValue() * dropDistance;
            // Shrinks the extra width linearly to zero over 200 ms.
            setZoom(dropDistance - volume);
        });

        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // pullDistance still holds the last move's value, so a release past 400 calls
                // loadTodo as the shrink starts.
                if (pullDistance > 400) {
                    LogUtils.log("loadTodoListener.loadTodo()" + pullDistance);
                    if (loadTodoListener != null) {
                        loadTodoListener.loadTodo();
                    }
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();
    }

    public interface LoadTodoListener {
        public void loadTodo();

        public void beforeLoadTodo();
    }

    public void setLoadTodoListener(LoadTodoListener loadTodoListener) {
        this.loadTodoListener = loadTodoListener;
    }
    public void setDropZoomView(View dropZoomView) {
        this.dropZoomView = dropZoomView;
    }

    /**
     * Width becomes the base width plus length, and height scales by the same ratio. A base of
     * 1000x500 with length 200 gives 1200x600. The layout params must be MarginLayoutParams.
     */
    public void setZoom(float length) {
        if (zoomBaseHeight > 0 && zoomBaseWidth > 0) {
            ViewGroup.LayoutParams params = dropZoomView.getLayoutParams();

            params.width = (int) (zoomBaseWidth + length);
            params.height = (int) (zoomBaseHeight * ((zoomBaseWidth + length) / zoomBaseWidth));

            MarginLayoutParams mLayoutParams = (MarginLayoutParams) params;
            // Negative side margins of half the extra width (-100 each in that example) keep the
            // enlarged header centred.
            mLayoutParams.setMargins(-(params.width - zoomBaseWidth) / 2, 0,
                    -(params.width - zoomBaseWidth) / 2, 0);
            dropZoomView.setLayoutParams(params);
        }
    }
}
