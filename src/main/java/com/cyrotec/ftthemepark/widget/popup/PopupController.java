/*
 * Applies settings to one PopupWindow and keeps the view that becomes its content.
 * PopupParams.apply sets them in a fixed order: content first, then size, touch behaviour, the
 * optional window alpha and the optional animation style. Content comes either from a layout id
 * inflated on each call or from a supplied view. Each content setter clears the other source
 * before applying.
 */
package com.cyrotec.ftthemepark.widget.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class PopupController {

    private Context context;
    private PopupWindow popupWindow;
    private View customView;
    private int layoutId;
    private Window window;
    /**
     * Package-visible so CommonPopupWindow can measure it and read its size.
     */
    View contentView;

    PopupController(Context context, PopupWindow popupWindow) {
        this.context = context;
        this.popupWindow = popupWindow;
    }

    private void setAnimationStyle(int animationStyle) {
        this.popupWindow.setAnimationStyle(animationStyle);
    }

    public void setLayoutId(int layoutId) {
        this.customView = null;
        this.layoutId = layoutId;
        this.applyContentView();
    }

    public void setCustomView(View customView) {
        this.customView = customView;
        this.layoutId = 0;
        this.applyContentView();
    }

    private void applyContentView() {
        if (layoutId != 0) {
            // A null root means the layout's root attributes get no parent layout params, and each
            // call inflates a fresh view.
            contentView = LayoutInflater.from(context).inflate(layoutId, null);
        } else {
            // With no layout id and no custom view, contentView keeps its previous value.
            if (null != customView) {
                contentView = customView;
            }
        }
        this.popupWindow.setContentView(contentView);
    }

    private void applySize(int width, int height) {
        // Zero in one dimension makes both dimensions wrap, so a partial size is never used.
        if (width == 0 || height == 0) {
            this.popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            this.popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            this.popupWindow.setWidth(width);
            this.popupWindow.setHeight(height);
        }
    }

    void setWindowAlpha(float f) {
        // Casts the context to Activity and changes the alpha of that whole window; for example,
        // 0.5 makes it half transparent and 1 restores it.
        window = ((Activity) context).getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = f;
        window.setAttributes(lp);
    }

    private void applyTouchBehavior(boolean touchable) {
        // A transparent background is set together with the touch flags.
        this.popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        this.popupWindow.setOutsideTouchable(touchable);
        // One flag drives both outside touch and focus, so false gives a popup that takes no focus
        // and ignores outside touches.
        this.popupWindow.setFocusable(touchable);
    }

    // ================================PopupParams==================================================================================//
    static class PopupParams {
        public Context context;
        public View contentView;
        public int layoutId;
        public int width;
        public int height;
        public boolean alphaEnabled;
        public float alpha;
        /**
         * Outside touch is on unless the Builder turns it off.
         */
        public boolean outsideTouchable = true;
        public boolean animationStyleEnabled;
        public int animationStyle;

        public PopupParams(Context context) {
            this.context = context;
        }

        public void apply(PopupController controller) {
            // A supplied view takes precedence over a layout id.
            if (null != contentView) {
                controller.setCustomView(this.contentView);
            } else if (this.layoutId != 0) {
                controller.setLayoutId(layoutId);
            } else {
                throw new IllegalArgumentException("PopupView's contentView is null");
            }
            controller.applySize(this.width, this.height);
            controller.applyTouchBehavior(this.outsideTouchable);
            if (this.alphaEnabled) {
                controller.setWindowAlpha(this.alpha);
            }
            if (this.animationStyleEnabled) {
                controller.setAnimationStyle(this.animationStyle);
            }
        }
    }
}
