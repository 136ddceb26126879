/*
 * Base for keyboards that type straight into one EditText: the keyboard acts as its own action
 * listener, and onKey edits the target's Editable at the cursor. Subclasses decide through
 * isCustomKey which codes they consume themselves; every other code is deleted, used to move
 * focus, or inserted as a character. The target, focus view and attribute provider are set through
 * setters after construction and stay null until then. onKey does nothing while the target is null
 * or not focused.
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

public abstract class BaseEditKeyboard extends Keyboard implements KeyboardView.OnKeyboardActionListener {

    protected Context context;
    private EditText targetEditText;
    private KeyAttributeProvider keyAttributeProvider;
    /**
     * This view takes focus when the key whose code equals the hide_keyboard integer resource is
     * pressed.
     */
    private View focusView;

    public BaseEditKeyboard(Context context, int layoutTemplateResId) {
        super(context, layoutTemplateResId);

        this.context = context;
    }

    public  BaseEditKeyboard(Context context, int xmlLayoutResId, int modeId, int width, int height) {
        super(context, xmlLayoutResId, modeId, width, height);
        this.context = context;
    }

    public BaseEditKeyboard(Context context, int xmlLayoutResId, int modeId){
        super(context, xmlLayoutResId, modeId);
        this.context = context;
    }

    public BaseEditKeyboard(Context context, int layoutTemplateResID, CharSequence characters, int columns, int horizontalPadding) {
        super(context, layoutTemplateResID, characters, columns, horizontalPadding);
        this.context = context;
    }

    public EditText getTargetEditText() {
        return targetEditText;
    }

    /**
     * Reads the resource on every call; onKey calls this for each key that is not custom.
     */
    public int getResInt(@IntegerRes int id){
        return context.getResources().getInteger(id);
    }

    /**
     * Multiplies sp by the scaled density of the given context's display metrics, not of the
     * stored context.
     */
    public float spToPx(Context context , float sp){
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    public KeyAttributeProvider getKeyAttributeProvider() {
        return keyAttributeProvider;
    }

    public View getFocusView() {
        return focusView;
    }

    /**
     * Subclasses override this to supply their own insets; the base value is zero on every side.
     */
    public KeyboardPadding getKeyPadding() {
        return new KeyboardPadding(0,0,0,0);
    }

    public static class KeyboardPadding{
        int left;
        int top;
        int right;
        int bottom;

        public KeyboardPadding(int left , int top , int right , int bottom){
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }
    }

    @Override
    public void onKey(int primaryCode, int[] keyCodes) {

        // isCustomKey is evaluated only after the target is known to be set and focused, so any
        // side effect a subclass puts there, such as a callback, runs only under those conditions.
        if(targetEditText != null && targetEditText.hasFocus() && !isCustomKey(primaryCode)) {
            Editable editable = targetEditText.getText();
            int start = targetEditText.getSelectionStart();
            int end = targetEditText.getSelectionEnd();
            // A selected range is removed first (except for the hide key) so the key then acts at
            // its start; e.g. text AB12 with selection 1..3 becomes A2 before the key is applied at
            // index 1.
            if (end > start && primaryCode != getResInt(R.integer.hide_keyboard)) {
                editable.delete(start, end);
            }

            if (primaryCode == Keyboard.KEYCODE_DELETE) {
                // Removes the one character before the cursor when nothing was selected; at
                // position 0 or on empty text nothing changes.
                if (end <= start && !TextUtils.isEmpty(editable) && start > 0) {
                    editable.delete(start - 1, start);
                }
            } else if (primaryCode == getResInt(R.integer.hide_keyboard)) {
                requestFocusOnView();
            } else {
                // Inserts the key code as a single UTF-16 char at the selection start.
                editable.insert(start, Character.toString((char) primaryCode));
            }
        }
    }

    /**
     * Does nothing until setFocusView has been called.
     */
    public void requestFocusOnView(){
        if(focusView != null)
            focusView.requestFocus();
    }

    /**
     * Return true to keep onKey from editing the text for this code; subclasses may also act on
     * the code here.
     */
    public abstract boolean isCustomKey(int code);

    public  void setTargetEditText(EditText targetEditText ){
        this.targetEditText = targetEditText;
    }
    public  void setKeyAttributeProvider(KeyAttributeProvider keyAttributeProvider ){
        this.keyAttributeProvider = keyAttributeProvider;
    }

    public void setFocusView(View focusView) {
        this.focusView = focusView;
    }

    /**
     * Press, release, text and swipe events are accepted and ignored; only onKey changes the text.
     */
    @Override
    public void onPress(int primaryCode) {

    }

    @Override
    public void onRelease(int primaryCode) {

    }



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
     * Uses each key's iconPreview as its icon and its label as its text, and returns null for
     * weight and gravity.
     */
    public static  class DefaultKeyAttributes implements KeyAttributeProvider{

        @Override
        public Drawable getIcon(Key key) {
            return key.iconPreview;
        }

        @Override
        public CharSequence getKeyLabel(Key key) {
            return key.label;
        }

        @Override
        public Float getKeyWeight(Key key) {
            return null;
        }

        @Override
        public Integer getKeyGravity(Key key) {
            return null;
        }
    }

    /**
     * Per-key icon, label, weight and gravity; the boxed Float and Integer return types allow
     * null.
     */
    public interface KeyAttributeProvider {

        Drawable getIcon(Key key);

        CharSequence getKeyLabel(Key key);

        Float getKeyWeight(Key key);

        Integer getKeyGravity(Key key);
    }



}
