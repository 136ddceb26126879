/*
 * Receives the wheel's newly selected row index.
 */
package com.cyrotec.ftthemepark.utils.wheelview;

/**
 * 滚轮选中项变化
 */
public interface WheelItemSelectedListener {
    void onItemSelected(int index);
}
