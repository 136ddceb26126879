/*
 * Mutable holder of flags, numbers, strings and lists, read and written through plain getters and
 * setters that do no validation or conversion.
 */
package com.cyrotec.ftthemepark.pjdetails.mvp;

import java.util.List;

public class PjDetailPromptBean {

    /**
     * Both boolean flags start false and the int fields start at 0 until a setter runs, so a fresh
     * instance reads as unset.
     */
    private boolean canSetHodometer;
    private boolean hasSetReminder;
    private String hodometerStr;
    private int itemMinutes;
    private String itemTimeQuantum;
    /**
     * The two list fields start null, so callers that iterate them must check for null first.
     */
    private List<Integer> minutes;
    private int reminderId;
    private int reminderType;
    private List<String> timeQuantum;

    public String getHodometerStr() {
        return hodometerStr;
    }

    public int getItemMinutes() {
        return itemMinutes;
    }

    public String getItemTimeQuantum() {
        return itemTimeQuantum;
    }

    /**
     * Returns the stored list itself, so any change the caller makes to it also changes this bean.
     */
    public List<Integer> getMinutes() {
        return minutes;
    }

    public int getReminderId() {
        return reminderId;
    }

    public int getReminderType() {
        return reminderType;
    }

    public List<String> getTimeQuantum() {
        return timeQuantum;
    }

    public boolean isCanSetHodometer() {
        return canSetHodometer;
    }

    public boolean isHasSetReminder() {
        return hasSetReminder;
    }

    public void setCanSetHodometer(boolean canSetHodometer) {
        this.canSetHodometer = canSetHodometer;
    }

    public void setHasSetReminder(boolean hasSetReminder) {
        this.hasSetReminder = hasSetReminder;
    }

    public void setHodometerStr(String hodometerStr) {
        this.hodometerStr = hodometerStr;
    }

    public void setItemMinutes(int itemMinutes) {
        this.itemMinutes = itemMinutes;
    }

    public void setItemTimeQuantum(String itemTimeQuantum) {
        this.itemTimeQuantum = itemTimeQuantum;
    }

    /**
     * Stores the caller's list reference rather than a copy, so later changes to that list show up
     * here.
     */
    public void setMinutes(List<Integer> minutes) {
        this.minutes = minutes;
    }

    public void setReminderId(int reminderId) {
        this.reminderId = reminderId;
    }

    public void setReminderType(int reminderType) {
        this.reminderType = reminderType;
    }

    public void setTimeQuantum(List<String> timeQuantum) {
        this.timeQuantum = timeQuantum;
    }
}
