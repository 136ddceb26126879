/*
 * Callback interface that hands one chosen DateBean to its implementer.
 */
package com.cyrotec.ftthemepark.calendar.dates;

import com.cyrotec.ftthemepark.calendar.bean.DateBean;

public interface DateSelectListener {
    void onDateSelected(DateBean day);
}
