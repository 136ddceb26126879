/*
 * Builds a KeyboardView, lays it over the bottom of the activity's content frame, and forwards
 * every key event to whichever BaseEditKeyboard was bound last. bindToEditText has to run before
 * the view gets any input, because each forwarding method calls the keyboard field without a null
 * check. Showing hides the system input method and makes the view visible, while hiding only makes
 * it gone. bindKeyboard, showKeyboard, hideKeyboard and setDirectInput are plain aliases.
 */
package com.cyrotec.ftthemepark.keyboard;

import android.app.Activity;
import android.content.Context;
import android.inputmethodservice.KeyboardView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

/**
 * 自定义键盘的显示：键盘视图固定在页面底部，代替系统输入法向输入框输入
 */
public class KeyboardManager {

    private final Activity activity;

    /**
     * Created once per manager and kept in the layout; later calls only swap its keyboard or
     * toggle its visibility.
     */
    private final KeyboardView keyboardView;

    /**
     * Null until bindToEditText runs; a later bind replaces it for every listener method.
     */
    private BaseEditKeyboard keyboard;

    /**
     * When true, key codes from '0' to '9' (48 to 57) are dropped. Pressing 5 sends 53, which is
     * dropped, while letters and control keys still pass.
     */
    private boolean digitMode;

    public KeyboardManager(Activity activity) {
        this.activity = activity;
        keyboardView = new KeyboardView(activity, null);
        // Turns off the enlarged key preview popup.
        keyboardView.setPreviewEnabled(false);
        // Starts hidden until showSoftKeyboard is called.
        keyboardView.setVisibility(View.GONE);
        keyboardView.setOnKeyboardActionListener(new KeyboardView.OnKeyboardActionListener() {
            @Override
            public void onPress(int primaryCode) {
                keyboard.onPress(primaryCode);
            }

            @Override
            public void onRelease(int primaryCode) {
                keyboard.onRelease(primaryCode);
            }

            @Override
            public void onKey(int primaryCode, int[] keyCodes) {
                // 数字模式下不输入数字
                if (digitMode && primaryCode >= '0' && primaryCode <= '9') {
                    return;
                }
                keyboard.onKey(primaryCode, keyCodes);
            }

            @Override
            public void onText(CharSequence text) {
                keyboard.onText(text);
            }

            @Override
            public void swipeLeft() {
                keyboard.swipeLeft();
            }

            @Override
            public void swipeRight() {
                keyboard.swipeRight();
            }

            @Override
            public void swipeDown() {
                keyboard.swipeDown();
            }

            @Override
            public void swipeUp() {
                keyboard.swipeUp();
            }
        });
        // The cast relies on the content frame being a FrameLayout. Added last, full width, wrap
        // height and bottom gravity, the keyboard sits over the bottom of views already in the
        // frame.
        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        content.addView(keyboardView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public void setDigitMode(boolean digitMode) {
        this.digitMode = digitMode;
    }

    public void setDirectInput(boolean directInput) {
        // Direct input is simply digit mode under another name.
        setDigitMode(directInput);
    }

    /**
     * 用该键盘向输入框输入，并禁止弹出系统输入法
     */
    public void bindToEditText(EditText editText, BaseEditKeyboard keyboard) {
        // The keyboard gets its target before it is handed to the view, so keys pressed after
        // binding go to this EditText.
        this.keyboard = keyboard;
        keyboard.setTargetEditText(editText);
        keyboardView.setKeyboard(keyboard);
        // Focusing the field no longer raises the system input method.
        editText.setShowSoftInputOnFocus(false);
    }

    public void bindKeyboard(EditText editText, BaseEditKeyboard keyboard) {
        bindToEditText(editText, keyboard);
    }

    public void showSoftKeyboard(EditText editText) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The system input method is hidden first so that it and the custom keyboard are not
            // shown together; a missing service is skipped.
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
        keyboardView.setVisibility(View.VISIBLE);
    }

    public void showKeyboard(EditText editText) {
        showSoftKeyboard(editText);
    }

    public void hideSoftKeyboard() {
        // Only visibility changes, so the bound keyboard and target stay set for the next show.
        keyboardView.setVisibility(View.GONE);
    }

    public void hideKeyboard() {
        hideSoftKeyboard();
    }
}
