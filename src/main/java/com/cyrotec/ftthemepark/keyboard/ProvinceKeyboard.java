/*
 * Province keyboard that forwards delete and two control codes to KeyboardCallback instead of
 * editing text. Every other code is left to BaseEditKeyboard.onKey to type.
 */
package com.cyrotec.ftthemepark.keyboard;

import android.content.Context;
import android.inputmethodservice.Keyboard;

import com.cyrotec.ftthemepark.R;

/**
 * 省份键盘
 */
public class ProvinceKeyboard extends BaseEditKeyboard {

    public static final int provinceKeyboardResId = R.xml.keyboard_provice;

    KeyboardCallback callback;

    public ProvinceKeyboard(Context context, int layoutResId) {
        super(context, layoutResId);
    }

    @Override
    public KeyboardPadding getKeyPadding() {
        return new KeyboardPadding(0, 0, 0, 0);
    }

    @Override
    public boolean isCustomKey(int keyCode) {
        // callback is called without a null check, so setCallback must run before these keys are
        // pressed. Each consumed code returns true, so onKey leaves the target text untouched.
        if (keyCode == Keyboard.KEYCODE_DELETE) {
            callback.onDelete();
            return true;
        } else if (keyCode == 10001) {//关闭
            callback.close();
            return true;
        } else if (keyCode == 10002) {//清空
            callback.clear();
            return true;
        }
        // Returning false lets BaseEditKeyboard.onKey apply the code to the target text as a
        // character.
        return false;
    }

    public void setCallback(KeyboardCallback callback){
        this.callback = callback;
    }

    public ProvinceKeyboard(Context context, int xmlLayoutResId, int modeId, int width, int height) {
        super(context, xmlLayoutResId, modeId, width, height);
    }

    public ProvinceKeyboard(Context context, int xmlLayoutResId, int modeId){
        super(context, xmlLayoutResId, modeId);
    }

    public ProvinceKeyboard(Context context, int layoutTemplateResID, CharSequence characters, int columns, int horizontalPadding) {
        super(context, layoutTemplateResID, characters, columns, horizontalPadding);
    }
}
