/*
 * Letter, digit and character keyboard that routes delete and four special codes through
 * isCustomKey. Delete and three of the codes go to KeyboardCallback, and 12345 goes nowhere. All
 * other codes are typed by BaseEditKeyboard.onKey.
 */
package com.cyrotec.ftthemepark.keyboard;

import android.content.Context;
import android.inputmethodservice.Keyboard;

import com.cyrotec.ftthemepark.R;

/**
 * 停车键盘,英文数字以及汉字
 */
public class StopCarKeyboard extends BaseEditKeyboard {

    public static final int stopCarKeyboardResId = R.xml.keyboard_stopcar;

    KeyboardCallback callback;

    public StopCarKeyboard(Context context, int layoutResId) {
        super(context, layoutResId);
    }

    @Override
    public KeyboardPadding getKeyPadding() {
        // This keyboard returns a right padding of 2, with zero on every other side.
        return new KeyboardPadding(0, 0, 2, 0);
    }

    @Override
    public boolean isCustomKey(int keyCode) {
        // callback is dereferenced without a null check, so setCallback must run before any of
        // these keys is pressed; PlateInputController does this in its constructor.
        if(keyCode == Keyboard.KEYCODE_DELETE) {
            callback.onDelete();
            return true;
        }
        else if(keyCode == 12345) return true;
        else if(keyCode == 10001) {
            callback.close();
            return true;
        }
        else if(keyCode == 10002) {
            callback.clear();
            return true;
        }
        else if(keyCode == 10003) {
            callback.complete();
            return true;
        }
        return false;
    }

    public void setCallback(KeyboardCallback callback){
        this.callback = callback;
    }

    public StopCarKeyboard(Context context, int xmlLayoutResId, int modeId, int width, int height) {
        super(context, xmlLayoutResId, modeId, width, height);
    }

    public StopCarKeyboard(Context context, int xmlLayoutResId, int modeId){
        super(context, xmlLayoutResId, modeId);
    }

    public StopCarKeyboard(Context context, int layoutTemplateResID, CharSequence characters, int columns, int horizontalPadding) {
        super(context, layoutTemplateResID, characters, columns, horizontalPadding);
    }
}
