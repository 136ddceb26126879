package com.cyrotec.ftthemepark.widget.refresh;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

/**
 * 下拉刷新布局，包一个可滚动的内容视图（XML 里的唯一子视图）。
 * 内容已在顶部时继续下拉，头部（setHeaderView）随手指露出；拉过头部高度松手即进入刷新，
 * 调用 OnSimpleRefreshListener.onRefresh，直到 stopRefresh / completeRefresh 收回。
 * 内容已在底部时继续上拉，露出底部视图（setBottomView），松手弹回。
 */
public class RefreshLayout extends ViewGroup {

    private static final float DRAG_RATE = 0.5f;
    private static final long ANIMATION_MS = 250;

    private static final int STATE_IDLE = 0;
    private static final int STATE_PULL = 1;
    private static final int STATE_RELEASE = 2;
    private static final int STATE_REFRESHING = 3;

    private final int touchSlop;

    private RefreshHeader header;
    private RefreshBottom bottom;
    private View headerView;
    private View bottomView;
    private OnSimpleRefreshListener listener;

    private int state = STATE_IDLE;
    /** 内容当前的下移量：正数露出头部，负数露出底部 */
    private float offset;
    private float downY;
    private boolean dragging;
    private boolean draggingUp;
    private ValueAnimator animator;

    public RefreshLayout(Context context) {
        this(context, null);
    }

    public RefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setHeaderView(RefreshHeader header) {
        if (headerView != null) {
            removeView(headerView);
        }
        this.header = header;
        headerView = header == null ? null : header.getHeaderView();
        if (headerView != null) {
            addView(headerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void setBottomView(RefreshBottom bottom) {
        if (bottomView != null) {
            removeView(bottomView);
        }
        this.bottom = bottom;
        bottomView = bottom == null ? null : bottom.getBottomView();
        if (bottomView != null) {
            addView(bottomView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void setOnSimpleRefreshListener(OnSimpleRefreshListener listener) {
        this.listener = listener;
    }

    /** 收起头部，结束刷新 */
    public void stopRefresh() {
        animateTo(0);
    }

    /**
     * 刷新完成后收起头部。
     *
     * @param success 刷新是否成功（两种情况都收起）
     */
    public void completeRefresh(boolean success) {
        stopRefresh();
    }

    private View getContentView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != headerView && child != bottomView) {
                return child;
            }
        }
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View content = getContentView();
        int width = 0;
        int height = 0;
        if (content != null) {
            measureChild(content, widthMeasureSpec, heightMeasureSpec);
            width = content.getMeasuredWidth();
            height = content.getMeasuredHeight();
        }
        width = resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec);
        height = resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec);
        int childWidthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        if (headerView != null) {
            headerView.measure(childWidthSpec, childHeightSpec);
        }
        if (bottomView != null) {
            bottomView.measure(childWidthSpec, childHeightSpec);
        }
        if (content != null && content.getMeasuredHeight() != height) {
            content.measure(childWidthSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        View content = getContentView();
        if (content != null) {
            content.layout(0, 0, width, height);
        }
        if (headerView != null) {
            headerView.layout(0, -headerView.getMeasuredHeight(), width, 0);
        }
        if (bottomView != null) {
            bottomView.layout(0, height, width, height + bottomView.getMeasuredHeight());
        }
        applyOffset();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = getContentView();
        if (content == null || !isEnabled()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (state == STATE_REFRESHING) {
                    break;
                }
                if (dy > touchSlop && headerView != null && !content.canScrollVertically(-1)) {
                    startDrag(ev.getY(), false);
                } else if (dy < -touchSlop && bottomView != null && !content.canScrollVertically(1)) {
                    startDrag(ev.getY(), true);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
        }
        return dragging;
    }

    private void startDrag(float y, boolean up) {
        dragging = true;
        draggingUp = up;
        downY = y - offset / DRAG_RATE;
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return dragging;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    return false;
                }
                float value = (ev.getY() - downY) * DRAG_RATE;
                if (draggingUp) {
                    int max = bottomView == null ? 0 : bottomView.getMeasuredHeight();
                    offset = Math.max(-max, Math.min(0, value));
                } else {
                    offset = Math.max(0, value);
                    updatePullState();
                }
                applyOffset();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) {
                    return false;
                }
                dragging = false;
                onRelease();
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private int headerHeight() {
        return headerView == null ? 0 : headerView.getMeasuredHeight();
    }

    private void updatePullState() {
        int next = offset >= headerHeight() && headerHeight() > 0 ? STATE_RELEASE : STATE_PULL;
        if (next != state) {
            state = next;
            if (header != null) {
                if (state == STATE_RELEASE) {
                    header.onRelease();
                } else {
                    header.onPull();
                }
            }
        }
    }

    private void onRelease() {
        if (draggingUp) {
            animateTo(0);
            return;
        }
        if (state == STATE_RELEASE) {
            state = STATE_REFRESHING;
            if (header != null) {
                header.onRefreshing();
            }
            animateTo(headerHeight());
            if (listener != null) {
                listener.onRefresh();
            }
        } else {
            animateTo(0);
        }
    }

    private void animateTo(float target) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(offset, target);
        animator.setDuration(ANIMATION_MS);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(a -> {
            offset = (float) a.getAnimatedValue();
            applyOffset();
            if (target == 0 && offset == 0) {
                onBackToStart();
            }
        });
        animator.start();
    }

    private void onBackToStart() {
        if (state != STATE_IDLE) {
            state = STATE_IDLE;
            if (header != null) {
                header.onReset();
            }
        }
        if (bottom != null) {
            bottom.reset();
        }
    }

    private void applyOffset() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(offset);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    /**
     * 下拉刷新回调
     */
    public interface OnSimpleRefreshListener {
        void onRefresh();
    }
}
