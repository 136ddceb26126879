/*
 * Pans a zoomable view within its container from touch gestures and keeps it inside computed
 * limits. The first onDown records the base and container sizes and the initial limits.
 * applyScale, called from outside on each scale change, recomputes the limits for the scaled size
 * and pulls the offset back within them. onScroll hands finger movement to translateX and
 * translateY, which clamp the offset. All methods share these fields, so onDown must run before
 * applyScale or onScroll work on real sizes.
 */
package com.cyrotec.ftthemepark.album.downmyphotoalbum.weight;

import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * @Desc 手势处理
 * 放大后，拖动视图时tranferX或者tranferY限制在容器边界内，超出后不能再移动tranfer；
 */
public class PhotoZoomGestureListener extends GestureDetector.SimpleOnGestureListener {

    /**
     * 坐标变化
     */
    private float scale = 1F;
    /**
     * Current translation, kept equal to the view's translationX/Y so the clamping checks need no
     * read-back from the view.
     */
    private float offsetX = 0F;
    private float offsetY = 0F;
    /**
     * Base size times the latest scale; compared with the container size to decide which axes
     * overflow.
     */
    private float scaledWidth = 0F;
    private float scaledHeight = 0F;
    /**
     * Scaled size at the previous applyScale, so corrections use only the change since that step,
     * not since scale 1.
     */
    private float lastWidth = 0F;
    private float lastHeight = 0F;

    private boolean initialized = false;

    private int baseWidth = 0;
    private int baseHeight = 0;
    private int containerWidth = 0;
    private int containerHeight = 0;

    /**
     * Limits are positive magnitudes: the offset is kept within [-leftLimit, rightLimit] and
     * [-topLimit, bottomLimit]. At scale 1 they are the gaps between the view's layout bounds and
     * the container edges.
     */
    private float leftLimit = 0F;
    private float topLimit = 0F;
    private float rightLimit = 0F;
    private float bottomLimit = 0F;

    /**
     * When true, panning works at scale 1 on overflowing axes, and applyScale resets the offset of
     * any axis that fits.
     */
    private boolean locked = false;

    private View view;
    private ViewGroup container;

    PhotoZoomGestureListener(View view, ViewGroup container) {
        this.view = view;
        this.container = container;
    }

    /**
     * Moving left is allowed while |offsetX + distanceX| is below leftLimit, and moving right
     * while offsetX + distanceX is below rightLimit. Past those checks the offset is pinned to the
     * crossed limit and the parent may intercept again to take the rest of the gesture. Example:
     * leftLimit 100, offsetX -90, distanceX -20 gives 110 > 100, so offsetX becomes -100.
     */
    private void translateX(float distanceX) {
        if (distanceX < 0 && Math.abs(offsetX + distanceX) < leftLimit
                || distanceX > 0 && offsetX + distanceX < rightLimit) {
            // 向左滑动且视图左侧未超出左边框 或者向右滑动且视图未超出右边框
            offsetX += distanceX;
            view.setTranslationX(offsetX);
        } else if (distanceX < 0 && Math.abs(offsetX + distanceX) > leftLimit) {
            // 左侧超出左边框
            offsetX = -leftLimit;
            view.setTranslationX(-leftLimit);
            container.getParent().requestDisallowInterceptTouchEvent(false);
        } else if (distanceX > 0 && offsetX + distanceX > rightLimit) {
            // 右侧超出右边框
            offsetX = rightLimit;
            view.setTranslationX(rightLimit);
            container.getParent().requestDisallowInterceptTouchEvent(false);
        }
    }

    /**
     * Same checks vertically, but reaching a limit leaves the parent's intercept setting
     * unchanged.
     */
    private void translateY(float distanceY) {
        if (distanceY < 0 && Math.abs(offsetY + distanceY) < topLimit
                || distanceY > 0 && offsetY + distanceY < bottomLimit) {
            // 向上滑动且视图顶部未超出上边框 或者向下滑动且视图未超出下边框
            offsetY += distanceY;
            view.setTranslationY(offsetY);
        } else if (distanceY < 0 && Math.abs(offsetY + distanceY) > topLimit) {
            // 顶部超出上边框
            offsetY = -topLimit;
            view.setTranslationY(-topLimit);
        } else if (distanceY > 0 && offsetY + distanceY > bottomLimit) {
            // 底部超出下边框
            offsetY = bottomLimit;
            view.setTranslationY(bottomLimit);
        }
    }

    public boolean getLocked() {
        return locked;
    }

    void setLocked(boolean locked) {
        this.locked = locked;
    }

    /**
     * Assumes scaling about the view's centre, so each side grows by (scaledWidth - baseWidth) /
     * 2. Example: a container 1000 wide with the view laid out from 100 to 900. At scale 1.1 the
     * width is 880, each side grows 40 and both limits become 60. At 1.5 the width is 1200, each
     * side grows 200 and both limits become 200 - 100 = 100, the overhang that may slide into
     * view.
     */
    void applyScale(float newScale) {
        // scale缩放时，Translation需要处理的情况包含以下两种：
        // 1、视图因缩放超出容器显示或者小于容器时需重新计算可移动边界；
        // 2、缩放前后宽或高有一方在范围内的需根据缩放前后的差值按比例调整偏移量
        scaledWidth = baseWidth * newScale;
        scaledHeight = baseHeight * newScale;
        if (scaledWidth < containerWidth) {
            if (locked) {
                offsetX = 0F;
                view.setTranslationX(0F);
            }

            leftLimit = view.getLeft() - (scaledWidth - baseWidth) / 2F;
            rightLimit = container.getWidth() - view.getRight() - (scaledWidth - baseWidth) / 2F;

            // Zooming in can leave the offset past a tighter limit, so it moves back toward centre
            // by half the growth since the last step, 40 for a width going from 800 to 880.
            if (newScale > scale && offsetX < 0F && Math.abs(offsetX) > leftLimit) {
                float difference = (scaledWidth - lastWidth) / 2F;
                view.setTranslationX(view.getTranslationX() + difference);
                offsetX += difference;
            } else if (newScale > scale && offsetX > 0F && offsetX > rightLimit) {
                float difference = (scaledWidth - lastWidth) / 2F;
                view.setTranslationX(view.getTranslationX() - difference);
                offsetX -= difference;
            }
        } else {
            leftLimit = (scaledWidth - baseWidth) / 2F - (container.getWidth() - view.getRight());
            rightLimit = (scaledWidth - baseWidth) / 2F - view.getLeft();

            // Zooming out shrinks the overhang, so an offset past the new limit is pulled back by
            // half the shrink since the last step.
            if (newScale < scale && offsetX < 0F && Math.abs(offsetX) > leftLimit) {
                float difference = (lastWidth - scaledWidth) / 2F;
                view.setTranslationX(view.getTranslationX() + difference);
                offsetX += difference;
            } else if (newScale < scale && offsetX > 0F && offsetX > rightLimit) {
                float difference = (lastWidth - scaledWidth) / 2F;
                view.setTranslationX(view.getTranslationX() - difference);
                offsetX -= difference;
            }
        }
        if (scaledHeight < containerHeight) {
            topLimit = view.getTop() - (scaledHeight - baseHeight) / 2F;
            bottomLimit = container.getHeight() - view.getBottom() - (scaledHeight - baseHeight) / 2F;

            if (locked) {
                offsetY = 0F;
                view.setTranslationY(0F);
            }

            if (newScale > scale && offsetY < 0F && Math.abs(offsetY) > topLimit) {
                float difference = (scaledHeight - lastHeight) / 2F;
                view.setTranslationY(view.getTranslationY() + difference);
                offsetY += difference;
            } else if (newScale > scale && offsetY > 0F && offsetY > bottomLimit) {
                float difference = (scaledHeight - lastHeight) / 2F;
                view.setTranslationY(view.getTranslationY() - difference);
                offsetY -= difference;
            }
        } else {
            topLimit = (scaledHeight - baseHeight) / 2F - (container.getHeight() - view.getBottom());
            bottomLimit = (scaledHeight - baseHeight) / 2F - view.getTop();

            if (newScale < scale && offsetY < 0F && Math.abs(offsetY) > topLimit) {
                float difference = (lastHeight - scaledHeight) / 2F;
                view.setTranslationY(view.getTranslationY() + difference);
                offsetY += difference;
            } else if (newScale < scale && offsetY > 0F && offsetY > bottomLimit) {
                float difference = (lastHeight - scaledHeight) / 2F;
                view.setTranslationY(view.getTranslationY() - difference);
                offsetY -= difference;
            }
        }
        lastWidth = scaledWidth;
        lastHeight = scaledHeight;
        scale = newScale;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        if (!initialized) {
            initialized = true;

            leftLimit = view.getLeft();
            topLimit = view.getTop();
            rightLimit = container.getWidth() - view.getRight();
            bottomLimit = container.getHeight() - view.getBottom();

            baseWidth = view.getWidth();
            baseHeight = view.getHeight();
            lastWidth = baseWidth;
            lastHeight = baseHeight;
            scaledWidth = baseWidth;
            scaledHeight = baseHeight;
            containerWidth = container.getWidth();
            containerHeight = container.getHeight();
        }
        // Each touch-down stops the parent intercepting; onScroll and translateX give the gesture
        // back when the view cannot move.
        container.getParent().requestDisallowInterceptTouchEvent(true);
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // GestureDetector reports previous minus current position; negating gives the finger's
        // direction, matching the sign of the translation.
        distanceX = -distanceX;
        distanceY = -distanceY;
        // Zoomed or locked: only overflowing axes pan, and if neither overflows the parent may
        // take the gesture. Otherwise the parent may intercept while both axes still move within
        // their limits.
        if (locked || scale > 1) {


            if (scaledWidth > containerWidth) {
                translateX(distanceX);
            }
            if (scaledHeight > containerHeight) {
                translateY(distanceY);
            }

            if (scaledWidth <= containerWidth &&
                    scaledHeight <= containerHeight) {
                container.getParent().requestDisallowInterceptTouchEvent(false);
            }
        } else {
            container.getParent().requestDisallowInterceptTouchEvent(false);

            translateX(distanceX);
            translateY(distanceY);
        }

        String location = e1.getX() + "&&" + e1.getY() + "&&" + e2.getX() + "&&" + e2.getY();
        return super.onScroll(e1, e2, distanceX, distanceY);
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        // The tap area is the container span on an overflowing axis, otherwise the layout bounds
        // widened by half the growth. For example, bounds of 100 to 900 at width 880 give 60 to
        // 940. Taps outside are not turned into clicks.
        float l, t, r, b;
        if (scaledWidth > containerWidth) {
            l = 0;
            r = containerWidth;
        } else {
            l = view.getLeft() - (scaledWidth - baseWidth) / 2F;
            r = container.getWidth() - (container.getWidth() - view.getRight() - (scaledWidth - baseWidth) / 2F);
        }
        if (scaledHeight > containerHeight) {
            t = 0;
            b = containerHeight;
        } else {
            t = view.getTop() - (scaledHeight - baseHeight) / 2F;
            b = container.getHeight() - (container.getHeight() - view.getBottom() - (scaledHeight - baseHeight) / 2F);
        }
        if (new RectF(l, t, r, b).contains(e.getX(), e.getY())) {
            view.performClick();
        }
        return super.onSingleTapUp(e);
    }


}
