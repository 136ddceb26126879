/*
 * Holds the wheel's rows as a list; a null list counts as zero rows.
 */
package com.cyrotec.ftthemepark.utils.wheelview;

import java.util.List;

/**
 * 滚轮的数据：列表中的每一项
 */
public class ArrayWheelAdapter<T> {

    private final List<T> items;

    public ArrayWheelAdapter(List<T> items) {
        this.items = items;
    }

    public int getItemsCount() {
        return items == null ? 0 : items.size();
    }

    public T getItem(int index) {
        // No bounds check; callers must pass an index below getItemsCount.
        return items.get(index);
    }
}
