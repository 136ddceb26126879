/*
 * Provides a base on-screen keyboard that both defines the key layout (through the Keyboard
 * superclass) and handles its own key events by editing one bound EditText directly. A caller
 * binds the field with setEditText and, optionally, a view to take focus with setTargetView.
 * Subclasses name through isCustomKey the codes that skip the default editing. KeyLabelProvider
 * describes how a key is drawn, and getPadding supplies spacing that subclasses can override.
 */
package com.cyrotec.ftthemepark.keyboard;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.support.annotation.IntegerRes;
import android.text.Editable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;

import com.cyrotec.ftthemepark.R;

public abstract class CustomKeyboard extends Keyboard implements KeyboardView.OnKeyboardActionListener {
    protected Context context;
    /**
     * Field whose text onKey edits; while it is null or lacks focus, every key press is ignored.
     */
    private EditText editText;

    private KeyLabelProvider keyLabelProvider;

    public void setEditText(EditText editText) {
        this.editText = editText;
    }

    public KeyLabelProvider getKeyLabelProvider() {
        return keyLabelProvider;
    }

    public void setKeyLabelProvider(KeyLabelProvider keyLabelProvider) {
        this.keyLabelProvider = keyLabelProvider;
    }

    public EditText getEditText() {
        return editText;
    }

    /**
     * Each constructor forwards to the matching Keyboard constructor and keeps the context, which
     * getIntegerRes later uses to read resource integers such as the hide-key code.
     */
    public CustomKeyboard(Context context, int xmlLayoutResId) {
        super(context, xmlLayoutResId);
        this.context = context;
    }

    public CustomKeyboard(Context context, int xmlLayoutResId, int modeId, int width, int height) {
        super(context, xmlLayoutResId, modeId, width, height);
        this.context = context;
    }

    public CustomKeyboard(Context context, int xmlLayoutResId, CharSequence startKey, int startKeyWidth, int startKeyHeight) {
        super(context, xmlLayoutResId, startKey, startKeyWidth, startKeyHeight);

        this.context = context;
    }

    public CustomKeyboard(Context context, int xmlLayoutResId, int modeId) {
        super(context, xmlLayoutResId, modeId);

        this.context = context;
    }

    public int getIntegerRes(@IntegerRes final int id) {
        return context.getResources().getInteger(id);
    }

    /**
     * Uses the display metrics of the passed context rather than the stored one, and treats the
     * value as sp, so the user's font scale also affects the result.
     */
    public float dipToPx(Context context, float dip) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, dip, context.getResources().getDisplayMetrics());
    }


    @Override
    public void onPress(int i) {

    }

    @Override
    public void onRelease(int i) {

    }

    @Override
    public void onKey(int code, int[] ints) {
        if (null != editText && editText.hasFocus()) {
            // Codes for which isCustomKey returns true leave here before any selection is touched,
            // so they get none of the default editing.
            if (isCustomKey(code)) {
                return;
            }

            Editable editable = editText.getText();
            int start = editText.getSelectionStart();
            int end = editText.getSelectionEnd();
            // Selected text is removed first (except for the hide key), so a typed character
            // replaces the selection.
            if (end > start && code != this.getIntegerRes(R.integer.hide_keyboard)) {
                editable.delete(start, end);
            }

            if (code == Keyboard.KEYCODE_DELETE) {// 回退
                // A removed selection is the whole delete; at the start of the field, delete does
                // nothing.
                if (end <= start && !TextUtils.isEmpty(editable) && start > 0) {
                    // Example: text "AB" with the cursor after B gives start 2, so the range 1..2
                    // is removed, leaving "A".
                    editable.delete(start - 1, start);
                }
            } else if (code == this.getIntegerRes(R.integer.hide_keyboard)) { //收起键盘
                // The hide key only moves focus to the target view; no text changes, and nothing
                // happens when no target view is set.
                requestTargetFocus();
            } else {
                // Any other code is cast to a single UTF-16 character and inserted at start, which
                // after a removed selection is where that selection began.
                editable.insert(start, Character.toString((char) code));
            }
        }
    }

    /**
     * Returns true for codes that must bypass the default editing in onKey.
     */
    public abstract boolean isCustomKey(int keyCode);

    @Override
    public void onText(CharSequence charSequence) {

    }

    @Override
    public void swipeLeft() {

    }

    @Override
    public void swipeRight() {

    }

    @Override
    public void swipeDown() {

    }

    @Override
    public void swipeUp() {

    }

    /**
     * Passes the key's own label and preview icon through unchanged and returns null for scale and
     * background color.
     */
    public static class DefaultKeyLabelProvider implements KeyLabelProvider {

        @Override
        public CharSequence getLabel(Key key) {
            return key.label;
        }

        @Override
        public Drawable getIcon(Key key) {
            return key.iconPreview;
        }

        @Override
        public Float getScale(Key key) {
            return null;
        }

        @Override
        public Integer getBackgroundColor(Key key) {
            return null;
        }

    }

    public interface KeyLabelProvider {
        CharSequence getLabel(Keyboard.Key key);

        Drawable getIcon(Keyboard.Key key);

        Float getScale(Keyboard.Key key);

        Integer getBackgroundColor(Keyboard.Key key);
    }

    private View targetView;

    public View getTargetView() {
        return targetView;
    }

    public void setTargetView(View targetView) {
        this.targetView = targetView;
    }

    /**
     * 可以获取自定义的Padding
     */
    public Padding getPadding() {
        // The default is zero on all four sides; subclasses may override this.
        return new Padding(0, 0, 0, 0);
    }

    public void requestTargetFocus() {
        if (targetView != null) {
            targetView.requestFocus();
        }
    }

    public static class Padding {
        int left;
        int top;

        int right;
        int bottom;

        public Padding(int left, int top, int right, int bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }
    }
}
