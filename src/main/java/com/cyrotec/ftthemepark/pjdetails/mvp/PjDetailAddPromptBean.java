/*
 * Holds the reply to adding a reminder: a message and the new reminder's id, delivered to the view
 * by onReminderAdded and onTimeReminderSet.
 */
package com.cyrotec.ftthemepark.pjdetails.mvp;

public class PjDetailAddPromptBean {

    private String message;
    private int reminderId;

    public String getMessage() {
        return message;
    }

    public int getReminderId() {
        return reminderId;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setReminderId(int reminderId) {
        this.reminderId = reminderId;
    }
}
