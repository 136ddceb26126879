/*
 * One ticket-type entry: numeric id, code string and count, each 0 or null until set.
 */
package com.cyrotec.ftthemepark.pay.mvp;

public class TicketTypeListBean {

    private int ticketTypeId;
    private String ticketTypeCode;
    /**
     * A plain int with no range check here, so zero or negative counts pass through unchanged.
     */
    private int count;

    public int getTicketTypeId() {
        return ticketTypeId;
    }

    public void setTicketTypeId(int ticketTypeId) {
        this.ticketTypeId = ticketTypeId;
    }

    public String getTicketTypeCode() {
        return ticketTypeCode;
    }

    public void setTicketTypeCode(String ticketTypeCode) {
        this.ticketTypeCode = ticketTypeCode;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
