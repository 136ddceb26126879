/*
 * A callback interface that a calendar view calls with the DateBean the user picked.
 */
package com.cyrotec.ftthemepark.calendar.util;

import com.cyrotec.ftthemepark.calendar.bean.DateBean;

public interface OnDateSelectedListener {
    /**
     * 当选择一个日期
     * @param date 选择的日期
     */
    void onDateSelected(DateBean date);
}
