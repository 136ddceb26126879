package com.cyrotec.ftthemepark.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.cyrotec.ftthemepark.utils.wheelview.ArrayWheelAdapter;
import com.cyrotec.ftthemepark.utils.wheelview.WheelItemSelectedListener;
import com.cyrotec.ftthemepark.utils.wheelview.WheelView;

import java.util.List;

/**
 * 循环滚动的选择器（时、分等）
 */
public class LoopView extends WheelView {

    public LoopView(Context context) {
        super(context);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setItems(List<String> items) {
        setAdapter(new ArrayWheelAdapter<>(items));
    }

    public void setInitPosition(int position) {
        setCurrentItem(position);
    }

    public void setCurrentPosition(int position) {
        setCurrentItem(position);
    }

    /**
     * 默认样式：循环滚动
     */
    public void applyDefaults() {
        setCyclic(true);
    }

    public void setItemsVisibleCount(int count) {
        setItemsVisible(count);
    }

    public void refresh() {
        invalidate();
    }

    public void setListener(WheelItemSelectedListener listener) {
        setOnItemSelectedListener(listener);
    }
}
