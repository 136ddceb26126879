/*
 * Pairs a park id with a showTime value held as a long, and stores both without conversion or
 * validation.
 */
package com.cyrotec.ftthemepark.ticket.mvp;

public class TicketShowTimeBean {

    private int parkId;
    private long showTime;

    public int getParkId() {
        return parkId;
    }

    public long getShowTime() {
        return showTime;
    }

    public void setParkId(int parkId) {
        this.parkId = parkId;
    }

    public void setShowTime(long showTime) {
        this.showTime = showTime;
    }

}
