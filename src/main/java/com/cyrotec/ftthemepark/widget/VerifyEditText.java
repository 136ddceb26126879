/*
 * An AppCompatEditText that keeps its caret at the end of its text and ignores any touch-down
 * arriving within 500 ms of the previous one.
 */
package com.cyrotec.ftthemepark.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class VerifyEditText extends AppCompatEditText {

    private long lastClickTime = 0;

    public VerifyEditText(Context context) {
        super(context);
    }

    public VerifyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerifyEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // Every selection change is forced to the end, so a tap cannot place the caret inside the
        // text.
        setSelection(getText().length());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(event.getAction()==MotionEvent.ACTION_DOWN){
            long currentTime = System.currentTimeMillis();
            // The time is recorded even for swallowed touches. With downs at 0, 300 and 700 ms,
            // the second is dropped (300 < 500), and so is the third (700 − 300 = 400 < 500).
            if(currentTime-lastClickTime < 500){
                lastClickTime = currentTime;
                return true;
            }else{
                lastClickTime = currentTime;
            }
        }
        return super.onTouchEvent(event);
    }
}
