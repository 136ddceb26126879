/*
 * NumberPicker subclass that shows a string array and reports changes through its own listener
 * type, which receives this NumberPickerView instead of a plain NumberPicker.
 */
package com.cyrotec.ftthemepark.pjdetails.wigdet;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * 滚轮选择器：显示一组文字，值为选中文字的下标
 */
public class NumberPickerView extends NumberPicker {

    public NumberPickerView(Context context) {
        super(context);
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 显示这组文字，可选的值为 0 到 values.length - 1
     */
    public void setDisplayedValuesShowMax(String[] values) {
        // Clearing the old array first lets the range change without NumberPicker indexing the
        // previous, possibly shorter array past its end. An empty array makes the max -1, which
        // NumberPicker rejects.
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(values.length - 1);
        setDisplayedValues(values);
    }

    public void setOnValueChangedListener(final OnValueChangeListener listener) {
        super.setOnValueChangedListener((picker, oldVal, newVal) -> listener.onValueChange(this, oldVal, newVal));
    }

    public interface OnValueChangeListener {
        void onValueChange(NumberPickerView picker, int oldVal, int newVal);
    }
}
