/*
 * Digit keyboard whose only consumed code is 12345; BaseEditKeyboard.onKey inserts every other
 * code into the target as a character.
 */
package com.cyrotec.ftthemepark.keyboard;

import android.content.Context;

import com.cyrotec.ftthemepark.R;

/**
 * 数字键盘
 */
public class NumberKeyboard extends BaseEditKeyboard {

    /**
     * Layout id exposed to callers; the constructors do not read it and take the layout id as a
     * parameter instead.
     */
    public static final int numberKeyboardResId = R.xml.keyboard_number;

    KeyboardCallback callback;



    public NumberKeyboard(Context context, int xmlLayoutResId) {
        super(context, xmlLayoutResId);
    }

    @Override
    public KeyboardPadding getKeyPadding() {
        return new KeyboardPadding(0, 0, 0, 0);
    }

    @Override
    public boolean isCustomKey(int code) {
        // 12345 is consumed without any action, so that key neither edits the text nor reaches a
        // callback.
        if(code == 12345) return true;
        return false;
    }

    public void setCallback(KeyboardCallback callback){
        this.callback = callback;
    }

    public NumberKeyboard(Context context, int xmlLayoutResId, int modeId, int width, int height) {
        super(context, xmlLayoutResId, modeId, width, height);
    }

    public NumberKeyboard(Context context, int xmlLayoutResId, int modeId){
        super(context, xmlLayoutResId, modeId);
    }

    public NumberKeyboard(Context context, int layoutTemplateResID, CharSequence characters, int columns, int horizontalPadding) {
        super(context, layoutTemplateResID, characters, columns, horizontalPadding);
    }
}
