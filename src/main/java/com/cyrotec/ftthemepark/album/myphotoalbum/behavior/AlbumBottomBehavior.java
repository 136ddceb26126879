/*
 * Hides and reveals a bottom view according to the vertical position of a NestedScrollView in the
 * same CoordinatorLayout. layoutDependsOn picks the scroll view as the dependency, records its
 * first Y and keeps its latest laid-out Y through a layout listener. onDependentViewChanged turns
 * the dependency's current Y into an offset and acts only when that offset crosses 5 pixels. The
 * view is then slid down by its height and faded out, or brought back and faded in, through
 * applyProgress.
 */
package com.cyrotec.ftthemepark.album.myphotoalbum.behavior;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.View;

/**
 * @describe 相册底部控件bottom behavior
 *
 */
public class AlbumBottomBehavior extends CoordinatorLayout.Behavior<View> {

    private static final String TAG = "SampleTitleBehavior";

    /**
     * Y of the scroll view at its latest layout, refreshed by scrollViewLayoutListener.
     */
    private float scrollViewY;

    /**
     * First Y seen for the scroll view; 0 doubles as "not yet recorded".
     */
    private float initialScrollViewY;

    /**
     * Set true while either animator runs, so that no second animation starts over it.
     */
    boolean isAnimating = false;

    /**
     * Offset from the previous onDependentViewChanged call, used to detect a crossing of the
     * 5-pixel threshold.
     */
    float lastOffset = 0;

    /**
     * False until the first hide, which is applied at once without animation.
     */
    boolean hasShown = false;

    private final View.OnLayoutChangeListener scrollViewLayoutListener = new View.OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            scrollViewY = v.getY();
        }
    };

    public AlbumBottomBehavior() {
        super();
    }

    public AlbumBottomBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 依赖NestedScrollView，并记录其Y坐标
     *
     * @param parent 父布局,即CoordinatorLayout
     * @param child 联动视图的view
     * @param dependency 依赖视图
     * @return 是否依赖，决定是否继续onDependentViewChanged
     */
    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {

        boolean isNestedScrollView = dependency instanceof NestedScrollView;
        if (isNestedScrollView) {
            // layoutDependsOn is called repeatedly, so the listener is removed before being added
            // to keep a single registration.
            dependency.removeOnLayoutChangeListener(scrollViewLayoutListener);
            dependency.addOnLayoutChangeListener(scrollViewLayoutListener);
            // If the real first Y is 0, it stays 0 and is read again on later calls.
            if (initialScrollViewY == 0) {
                initialScrollViewY = dependency.getY();
            }
        }

        return isNestedScrollView;
    }

    /**
     * 根据依赖视图的垂直位置切换底部控件的显示状态
     */
    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        // A hidden or gone child is left untouched, but true is still returned.
        if (child.getVisibility() != View.VISIBLE) return true;

        float y = dependency.getY();
        // The layout shift since the first Y is subtracted. For example, with initialScrollViewY
        // 200, scrollViewY 200 and y 206, the offset is 6.
        float offset = y - (scrollViewY - initialScrollViewY);
        if (y < 0) {
            y = 0;
        }
        float progress = y / scrollViewY;

        // lastOffset is updated even while an animation runs, so a crossing that happens during it
        // starts nothing.
        if (!isAnimating) {
            // 首次直接移出，之后以动画移出
            if (offset >= 5 && lastOffset <= 5) {
                // An offset rising past 5 hides the view. A fall below 5 brings it back through
                // animateOut.
                if (!hasShown) {
                    applyProgress(child, 1f);
                    hasShown = true;
                } else {
                    animateIn(child, progress);
                }
            } else if (offset < 5 && lastOffset >= 5) {
                animateOut(child, progress);
            }
        }

        // Stored after every call so the next call can compare against it.
        lastOffset = offset;
        return true;
    }

    /**
     * 进度从0到1的动画：移出并淡出
     */
    private void animateIn(final View view, float progress) {
        // Drives applyProgress from 0 to 1 over 500 ms, ending fully translated down and
        // transparent.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(500);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                isAnimating = true;
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                isAnimating = false;
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float currProgress = (float) animation.getAnimatedValue();
                applyProgress(view, currProgress);
            }
        });
        animator.start();
    }

    /**
     * 进度从1到0的动画：移入并淡入
     */
    private void animateOut(final View view, float progress) {
        // Runs the reverse, from 1 to 0 over 500 ms, returning the view to its place at full
        // opacity.
        ValueAnimator animator = ValueAnimator.ofFloat(1f, 0f).setDuration(500);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                isAnimating = true;
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                isAnimating = false;
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float currProgress = (float) animation.getAnimatedValue();
                applyProgress(view, currProgress);
            }
        });
        animator.start();
    }

    /**
     * View移动(Y)+渐变状态处理
     */
    private void applyProgress(View view, float progress) {
        // For a view 120 px high, progress 0.5 gives a translation of 60 px and an alpha of 0.5.
        view.setTranslationY(view.getHeight() * progress);
        view.setAlpha(1 - progress);
    }
}
