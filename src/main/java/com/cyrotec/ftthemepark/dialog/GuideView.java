/*
 * Draws one guide step as a full-size overlay and places the step's hint view beside the target.
 * On each layout pass, the target's screen position becomes a rectangle in this view's
 * coordinates, widened by the step's padding. onDraw clears that rectangle, or a circle around it,
 * out of the mask, and onLayout positions the hint from the same rectangle. show fades in; hide
 * fades out and then removes the view, or only sets it GONE when animation is off.
 */
package com.cyrotec.ftthemepark.dialog;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 一步新手引导的画面：整屏半透明遮罩，在目标控件处挖出圆形或圆角矩形的透明区域，
 * 说明视图按步骤的位置和间距放在该区域旁边。点目标区域时通知 GuideViewListener.onNext；
 * 点其他地方按普通点击处理（GuideViewFragment 据此决定是否进入下一步）。
 */
public class GuideView extends FrameLayout {

    private static final long ANIMATION_MS = 300;

    /** 显示、隐藏时是否淡入淡出；为 true 时 hide 结束后把自己从父布局移除 */
    public boolean isAnimate = true;

    private final GuideStep step;
    /**
     * The CLEAR transfer mode makes whatever this paint draws fully transparent, which punches the
     * hole through the mask.
     */
    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF targetRect = new RectF();
    /**
     * Reused buffer for getLocationOnScreen: it is filled first with this view's position and then
     * with the target's.
     */
    private final int[] location = new int[2];
    private GuideViewListener listener;

    public GuideView(Context context, GuideStep step) {
        super(context);
        this.step = step;
        // FrameLayout skips onDraw by default; without this the mask would never be drawn.
        setWillNotDraw(false);
        // CLEAR 模式需要软件层
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        // Being clickable makes the overlay consume touches rather than pass them to the screen
        // below, and lets super.onTouchEvent deliver a normal click for taps outside the target.
        setClickable(true);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        View hint = step.getHintView();
        if (hint != null) {
            // A view can have only one parent, and addView throws if the hint is still attached
            // elsewhere, so it is detached first.
            if (hint.getParent() instanceof ViewGroup) {
                ((ViewGroup) hint.getParent()).removeView(hint);
            }
            addView(hint, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        // Fills the parent, so the mask covers the whole area this view is added to.
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setGuideViewListener(GuideViewListener listener) {
        this.listener = listener;
    }

    public void show() {
        setVisibility(VISIBLE);
        if (isAnimate) {
            // Starting from zero alpha makes the fade begin from invisible even if the view was
            // shown before.
            setAlpha(0f);
            animate().alpha(1f).setDuration(ANIMATION_MS).start();
        }
    }

    public void hide() {
        if (!isAnimate) {
            // Without animation the view stays attached to its parent and is only set GONE, unlike
            // the animated path, which removes it.
            setVisibility(GONE);
            return;
        }
        animate().alpha(0f).setDuration(ANIMATION_MS).withEndAction(() -> {
            if (getParent() instanceof ViewGroup) {
                ((ViewGroup) getParent()).removeView(GuideView.this);
            }
        }).start();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        computeTargetRect();
        View hint = step.getHintView();
        // The hint is positioned only while it is still a child of this view.
        if (hint == null || hint.getParent() != this) {
            return;
        }
        int[] m = step.getHintMargins();
        int w = hint.getMeasuredWidth();
        int h = hint.getMeasuredHeight();
        int width = right - left;
        int x;
        int y;
        switch (step.getHintGravity()) {
            case GuideStep.GRAVITY_LEFT:
                // LEFT puts the hint's right edge m[2] to the left of the highlight. For example,
                // rect left 90, m[2] 16 and hint width 300 give x = 90 - 16 - 300 = -226; x is not
                // clamped and can be negative.
                x = (int) targetRect.left - m[2] - w;
                y = (int) targetRect.top + m[1];
                break;
            case GuideStep.GRAVITY_RIGHT:
                x = (int) targetRect.right + m[0];
                y = (int) targetRect.top + m[1];
                break;
            case GuideStep.GRAVITY_TOP:
                x = centeredX(w, width, m);
                // TOP puts the hint's bottom edge m[3] above the highlight.
                y = (int) targetRect.top - m[3] - h;
                break;
            case GuideStep.GRAVITY_BOTTOM:
                x = centeredX(w, width, m);
                y = (int) targetRect.bottom + m[1];
                break;
            default:
                // The hint is centered on the highlight, and the margins are not used.
                x = (int) (targetRect.centerX() - w / 2f);
                y = (int) (targetRect.centerY() - h / 2f);
                break;
        }
        // Replaces the position that super.onLayout gave the hint and keeps its measured size.
        hint.layout(x, y, x + w, y + h);
    }

    /** 在目标正下方（上方）居中，宽度放不下时贴左右间距 */
    private int centeredX(int hintWidth, int width, int[] m) {
        // Example: view width 1080, hint width 400, target centerX 1000, left and right margins
        // 20. Then x = 800 and max = 1080 - 20 - 400 = 660, so x becomes 660. The left check runs
        // last, so a hint wider than the space between the margins sticks to the left margin.
        int x = (int) (targetRect.centerX() - hintWidth / 2f);
        int max = width - m[2] - hintWidth;
        if (x > max) {
            x = max;
        }
        if (x < m[0]) {
            x = m[0];
        }
        return x;
    }

    private void computeTargetRect() {
        View target = step.getTargetView();
        if (target == null) {
            // An empty rect makes onDraw skip the hole, and onTouchEvent never matches a tap.
            targetRect.setEmpty();
            return;
        }
        // Both positions are taken on screen and subtracted, so the rect is in this view's own
        // coordinates whatever its offset. Example: this view at (0, 75), target at (100, 300)
        // sized 200x80, padding 10 on each side. The rect is then (90, 215, 310, 315).
        getLocationOnScreen(location);
        int selfX = location[0];
        int selfY = location[1];
        target.getLocationOnScreen(location);
        int[] p = step.getHighlightPadding();
        float l = location[0] - selfX;
        float t = location[1] - selfY;
        targetRect.set(l - p[0], t - p[1], l + target.getWidth() + p[2], t + target.getHeight() + p[3]);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(step.getBackgroundColor());
        if (targetRect.isEmpty()) {
            return;
        }
        if (step.getShape() == GuideStep.SHAPE_CIRCLE) {
            // The radius is half the longer side; for the 220x100 rect above it is 110.
            float radius = Math.max(targetRect.width(), targetRect.height()) / 2f;
            canvas.drawCircle(targetRect.centerX(), targetRect.centerY(), radius, clearPaint);
        } else {
            float r = step.getCornerRadius();
            canvas.drawRoundRect(targetRect, r, r, clearPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only an ACTION_UP inside the rect advances; the DOWN and MOVE events of the same tap
        // still go to super. Returning true without calling super keeps a tap on the target from
        // also firing the normal click.
        if (event.getAction() == MotionEvent.ACTION_UP && listener != null
                && targetRect.contains(event.getX(), event.getY())) {
            listener.onNext();
            return true;
        }
        return super.onTouchEvent(event);
    }

    public interface GuideViewListener {
        /** 点了突出显示的目标区域 */
        void onNext();
    }
}
