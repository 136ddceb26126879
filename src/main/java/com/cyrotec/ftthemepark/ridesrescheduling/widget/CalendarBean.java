/*
 * Holds the display state of one calendar cell: its text, its date string, and flags for closed
 * park, current date, overdue and scheduling. It is a plain mutable holder, and both strings stay
 * null until set.
 */
package com.cyrotec.ftthemepark.ridesrescheduling.widget;

public class CalendarBean {

    private String content;
    private String date;
    private boolean isOverdue = false;//是否已经过期
    /**
     * isClosePark and isScheduling take Java's default of false, the same value the two other
     * flags set explicitly.
     */
    private boolean isClosePark;
    private boolean isCurrentDate = false;
    private boolean isScheduling;//是否正在出行

    public String getContent() {
        return content;
    }

    public String getDate() {
        return date;
    }

    public boolean isClosePark() {
        return isClosePark;
    }

    public boolean isCurrentDate() {
        return isCurrentDate;
    }

    public boolean isOverdue() {
        return isOverdue;
    }

    public boolean isScheduling() {
        return isScheduling;
    }

    /**
     * The boolean setters drop the is prefix that the getters keep.
     */
    public void setClosePark(boolean closePark) {
        isClosePark = closePark;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCurrentDate(boolean currentDate) {
        isCurrentDate = currentDate;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setOverdue(boolean overdue) {
        isOverdue = overdue;
    }

    public void setScheduling(boolean scheduling) {
        isScheduling = scheduling;
    }
}
