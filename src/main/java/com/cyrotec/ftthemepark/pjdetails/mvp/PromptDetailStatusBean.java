/*
 * Describes a project's reminder state, fetched by loadPromptStatus and passed whole to
 * showPromptStatus. itemMinutes and itemTimeQuantum hold minute and time-quantum settings of the
 * kind setTimeReminder sends. reminderType holds the kind of reminder, and reminderId holds the
 * kind of id that deleteReminder and disableReminder take. Numbers and the flag stay 0 or false
 * when unset.
 */
package com.cyrotec.ftthemepark.pjdetails.mvp;

public class PromptDetailStatusBean {

    private boolean hasSetReminder;
    private String hodometerStr;
    private int itemMinutes;
    private String itemTimeQuantum;
    private int reminderId;
    private int reminderType;

    public String getHodometerStr() {
        return hodometerStr;
    }

    public int getItemMinutes() {
        return itemMinutes;
    }

    public String getItemTimeQuantum() {
        return itemTimeQuantum;
    }

    public int getReminderId() {
        return reminderId;
    }

    public int getReminderType() {
        return reminderType;
    }

    public boolean isHasSetReminder() {
        return hasSetReminder;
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

    public void setReminderId(int reminderId) {
        this.reminderId = reminderId;
    }

    public void setReminderType(int reminderType) {
        this.reminderType = reminderType;
    }
}
