package com.cyrotec.ftthemepark.ticket.mvp;

/**
 * A range of days, from startTime to endTime (both in seconds since 1970, as text): a range in
 * which the park is closed, or one to which a ticket's visit date may be changed.
 */
public class ParkCloseTimeBean {

    private String startTime;
    private String endTime;

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
