/*
 * Holds the settings of one guide step as plain state: target and hint views, highlight shape and
 * corner radius, hint side, padding and margin arrays, and mask color. A step can only be made
 * through the nested builder. The builder creates one instance up front, writes into it and
 * returns that same instance from build, so the builder and the step it returned share state.
 * Unset values give a rectangle, the hint below the target, tap-to-advance, and zero padding and
 * margins.
 */
package com.cyrotec.ftthemepark.dialog;

import android.graphics.Color;
import android.view.View;

/**
 * 新手引导的一步：要突出显示的控件（targetView）、突出区域的形状和留白、说明视图（hintView）
 * 放在控件的哪一侧以及与控件的间距、遮罩颜色、点遮罩是否进入下一步。
 * 用 GuideViewParamsBuilder 构造，交给 GuideViewFragment.GuideBuilder.addStep。
 */
public class GuideStep {

    /** 形状：圆形 */
    public static final int SHAPE_CIRCLE = 0;
    /** 形状：（圆角）矩形 */
    public static final int SHAPE_RECT = 1;

    /** 说明视图位置：控件左侧 */
    public static final int GRAVITY_LEFT = 1;
    /** 说明视图位置：控件右侧 */
    public static final int GRAVITY_RIGHT = 2;
    /** 说明视图位置：控件上方 */
    public static final int GRAVITY_TOP = 3;
    /** 说明视图位置：控件下方 */
    public static final int GRAVITY_BOTTOM = 4;
    /** 说明视图位置：盖在控件中央 */
    public static final int GRAVITY_OVER = 5;

    /**
     * Translucent black mask: alpha 0xB2 with zero red, green and blue.
     */
    private static final int DEFAULT_BACKGROUND = Color.argb(0xB2, 0, 0, 0);

    private View targetView;
    private View hintView;
    private int shape = SHAPE_RECT;
    private int cornerRadius;
    private boolean dismissOnTouch = true;
    private int hintGravity = GRAVITY_BOTTOM;
    /**
     * The getters return these arrays themselves, so a caller that writes into them changes the
     * step.
     */
    private final int[] highlightPadding = new int[4];
    private final int[] hintMargins = new int[4];
    /**
     * Final and taken from DEFAULT_BACKGROUND, so every step draws the same mask color, and the
     * builder has no setter for it.
     */
    private final int backgroundColor = DEFAULT_BACKGROUND;

    private GuideStep() {
    }

    /** 控件存在且可见时才显示这一步，否则 GuideViewFragment 跳过它 */
    public boolean canShow() {
        // Only the target's own visibility is checked, not that of its parents.
        return targetView != null && targetView.getVisibility() == View.VISIBLE;
    }

    /** 点遮罩任意处进入下一步（setDismissOnTouch(true)） */
    public boolean isClickToNext() {
        return dismissOnTouch;
    }

    /** 点突出显示的控件本身即进入下一步 */
    public boolean isAutoNext() {
        // Returns true for every step; no field or builder option feeds it.
        return true;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public View getTargetView() {
        return targetView;
    }

    public View getHintView() {
        return hintView;
    }

    public int getShape() {
        return shape;
    }

    public int getCornerRadius() {
        return cornerRadius;
    }

    public int getHintGravity() {
        return hintGravity;
    }

    /** 左、上、右、下 */
    public int[] getHighlightPadding() {
        return highlightPadding;
    }

    /** 左、上、右、下 */
    public int[] getHintMargins() {
        return hintMargins;
    }

    public static class GuideViewParamsBuilder {

        /**
         * Created together with the builder, so each builder yields exactly one step instance.
         */
        private final GuideStep step = new GuideStep();

        public GuideViewParamsBuilder setTargetView(View targetView) {
            step.targetView = targetView;
            return this;
        }

        /** SHAPE_CIRCLE 或 SHAPE_RECT */
        public GuideViewParamsBuilder setShape(int shape) {
            step.shape = shape;
            return this;
        }

        /** 矩形的圆角半径（px） */
        public GuideViewParamsBuilder setCornerRadius(int cornerRadius) {
            step.cornerRadius = cornerRadius;
            return this;
        }

        /** 点遮罩是否进入下一步；为 false 时由说明视图里的按钮调用 GuideViewFragment.next */
        public GuideViewParamsBuilder setDismissOnTouch(boolean dismissOnTouch) {
            step.dismissOnTouch = dismissOnTouch;
            return this;
        }

        /** 突出区域在控件四周多留出的距离（px） */
        public GuideViewParamsBuilder setHighlightPadding(int left, int top, int right, int bottom) {
            // Negative values shrink the highlight inside the target's bounds, because GuideView
            // subtracts left and top and adds right and bottom.
            step.highlightPadding[0] = left;
            step.highlightPadding[1] = top;
            step.highlightPadding[2] = right;
            step.highlightPadding[3] = bottom;
            return this;
        }

        public GuideViewParamsBuilder setHintView(View hintView) {
            step.hintView = hintView;
            return this;
        }

        /** 说明视图与突出区域、屏幕边缘的间距（px，可为负） */
        public GuideViewParamsBuilder setHintMargins(int left, int top, int right, int bottom) {
            // GuideView reads only some entries for each gravity. LEFT uses right and top, RIGHT
            // uses left and top, TOP uses bottom, and BOTTOM uses top. TOP and BOTTOM also use
            // left and right for clamping, and OVER uses none.
            step.hintMargins[0] = left;
            step.hintMargins[1] = top;
            step.hintMargins[2] = right;
            step.hintMargins[3] = bottom;
            return this;
        }

        /** 说明视图的位置：GRAVITY_LEFT/RIGHT/TOP/BOTTOM/OVER */
        public GuideViewParamsBuilder setHintGravity(int gravity) {
            // GuideView centers the hint on the target for any value other than the four side
            // constants, not only for GRAVITY_OVER.
            step.hintGravity = gravity;
            return this;
        }

        public GuideStep build() {
            // Returns the builder's own instance without copying it.
            return step;
        }
    }
}
