/*
 * Holds a named date range through getters only. No code here sets the fields, so they stay null
 * unless something outside this class fills them.
 */
package com.cyrotec.ftthemepark.calendar.bean;

/**
 * 日历中的一段命名日期：开始日期、结束日期与名称（yyyy-MM-dd）
 */
public class CalendarBean {
    private String startDate;
    private String endDate;
    private String dateName;

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getDateName() {
        return dateName;
    }
}
