/*
 * Tells the view whether a reminder can be set for a park and with which choices. minutes and
 * timeQuantum are the option lists, and message is the accompanying text. Filled for
 * loadPromptSetInfo, the lists are returned as stored, so a caller that changes them changes this
 * bean.
 */
package com.cyrotec.ftthemepark.pjdetails.mvp;

import java.util.List;

public class PromptSetInfoBean {

    private boolean canSetReminder;
    private String message;
    private List<Integer> minutes;
    private List<String> timeQuantum;

    public String getMessage() {
        return message;
    }

    public List<Integer> getMinutes() {
        return minutes;
    }

    public List<String> getTimeQuantum() {
        return timeQuantum;
    }

    public boolean isCanSetReminder() {
        return canSetReminder;
    }

    public void setCanSetReminder(boolean canSetReminder) {
        this.canSetReminder = canSetReminder;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMinutes(List<Integer> minutes) {
        this.minutes = minutes;
    }

    public void setTimeQuantum(List<String> timeQuantum) {
        this.timeQuantum = timeQuantum;
    }
}
