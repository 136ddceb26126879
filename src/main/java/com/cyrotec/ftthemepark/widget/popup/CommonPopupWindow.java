/*
 * Provides a PopupWindow that is configured through its nested Builder rather than directly.
 * Builder collects settings in a PopupController.PopupParams, and build() creates the window,
 * applies those settings to the window's PopupController, and calls the inflate listener only for
 * layout-id content. build() then measures the content with unconstrained specs, so getWidth and
 * getHeight report the content's natural size. The Builder's context must be an Activity, because
 * the background alpha and the reset in dismiss both change that activity's window.
 */
package com.cyrotec.ftthemepark.widget.popup;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.widget.PopupWindow;

public class CommonPopupWindow extends PopupWindow{

    /**
     * Owns the content view that getWidth, getHeight and the Builder read; it is created in the
     * constructor so it exists before Builder applies params.
     */
    final PopupController controller;

    private CommonPopupWindow(Context context) {
        super();
        controller = new PopupController(context, this);
    }

    @Override
    public int getWidth() {
        // Reports the last measured width, not the value given to setWidth; after build() this is
        // the content's unconstrained size even when setSize was used.
        return this.controller.contentView.getMeasuredWidth();
    }

    @Override
    public int getHeight() {
        return this.controller.contentView.getMeasuredHeight();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Runs on every dismiss, even when no background alpha was set, and puts the activity
        // window back to full opacity.
        controller.setWindowAlpha(1);
    }

    // On API 24+ the popup height is limited to the visible space below the anchor
    public void showAsDropDownFitScreen(View anchor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            Rect windowRect = new Rect();
            anchor.getWindowVisibleDisplayFrame(windowRect);
            // For example, a visible window bottom of 1920 and an anchor bottom of 400 give a
            // height of 1520; this height stays set for later shows too.
            int height = windowRect.bottom - visibleFrame.bottom;
            setHeight(height);
        }
        super.showAsDropDown(anchor);
    }

    // =====================以下为CommonPopupWindow的使用方式支持=================================================================================================//
    public interface OnViewInflatedListener {
        void onViewInflated(View view,int layoutId);
    }

    public static class Builder {
        private final PopupController.PopupParams params;
        private OnViewInflatedListener listener;

        public Builder(Context context) {
            params = new PopupController.PopupParams(context);
        }

        /**
         * Content view and layout id exclude each other, so whichever setter is called last wins.
         */
        public Builder setContentView(View contentView) {
            params.contentView = contentView;
            params.layoutId = 0;
            return this;

        }

        public Builder setContentViewLayoutId(int layoutId) {
            params.contentView = null;
            params.layoutId = layoutId;
            return this;
        }

        /**
         * UNSPECIFIED specs let the content report its natural size, which getWidth and getHeight
         * return.
         */
        private void measureContentView(View contentView){
            contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        }

        public Builder setOnViewInflatedListener(OnViewInflatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * If either value is 0, both dimensions become WRAP_CONTENT; for example, setSize(300, 0)
         * wraps both.
         */
        public Builder setSize(int width, int height) {
            params.width = width;
            params.height = height;
            return this;
        }

        /**
         * The alpha is applied to the activity window inside build(), not when the popup is shown.
         */
        public Builder setBackgroundAlpha(float alpha) {
            params.alphaEnabled = true;
            params.alpha = alpha;
            return this;
        }

        public Builder setOutsideTouchable(boolean touchable) {
            params.outsideTouchable = touchable;
            return this;
        }

        public Builder setAnimationStyle(int animationStyle) {
            params.animationStyleEnabled = true;
            params.animationStyle = animationStyle;
            return this;
        }

        public CommonPopupWindow build() {
            CommonPopupWindow popupWindow = new CommonPopupWindow(params.context);
            // Throws IllegalArgumentException if neither a content view nor a layout id was set.
            params.apply(popupWindow.controller);

            // The listener is skipped for a supplied view, because the caller already holds it.
            if (listener != null&(params.layoutId!=0)) {
                listener.onViewInflated(popupWindow.controller.contentView,params.layoutId);
            }
            measureContentView(popupWindow.controller.contentView);
            return popupWindow;
        }

    }
}
