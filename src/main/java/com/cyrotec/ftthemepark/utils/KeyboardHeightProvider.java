/*
 * Reports the soft keyboard's height from layout passes of the activity's decor view. After
 * setKeyboardHeightListener registers this object, each global layout measures the gap between the
 * bottom of the visible window frame and the root view's height. A gap above 15% of that height is
 * reported as the keyboard height, and a smaller one as the keyboard hidden. Both callbacks fire
 * on every layout pass, not only when the height changes.
 */
package com.cyrotec.ftthemepark.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 软键盘高度监听：根据窗口可见区域的变化计算键盘高度
 */
public class KeyboardHeightProvider implements ViewTreeObserver.OnGlobalLayoutListener {

    public interface KeyboardHeightListener {
        void onKeyboardHeightChanged(int height);

        void onKeyboardHidden();
    }

    private final View rootView;

    private KeyboardHeightListener listener;

    public KeyboardHeightProvider(Activity activity) {
        rootView = activity.getWindow().getDecorView();
    }

    public KeyboardHeightProvider setKeyboardHeightListener(KeyboardHeightListener listener) {
        this.listener = listener;
        // Registration happens here, so no layout events are handled before a listener is set.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        return this;
    }

    @Override
    public void onGlobalLayout() {
        Rect rect = new Rect();
        rootView.getWindowVisibleDisplayFrame(rect);
        int screenHeight = rootView.getRootView().getHeight();
        // Example: with a root height of 2000 and a visible frame ending at 1200, the gap is 800.
        int keyboardHeight = screenHeight - rect.bottom;
        if (listener == null) {
            return;
        }
        // 高于屏幕 15% 视为键盘弹出，其余为导航栏等
        if (keyboardHeight > screenHeight * 0.15) {
            listener.onKeyboardHeightChanged(keyboardHeight);
        } else {
            listener.onKeyboardHidden();
        }
    }
}
