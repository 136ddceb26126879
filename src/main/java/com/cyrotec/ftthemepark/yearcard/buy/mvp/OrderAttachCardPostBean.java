/*
 * Mutable request body for attaching a card. Callers set a barcode, a ticket type id, a planned
 * entry date and a coupon guid, then pass it to the presenter's submitAttachCardOrder.
 */
package com.cyrotec.ftthemepark.yearcard.buy.mvp;

public class OrderAttachCardPostBean {

    private String barcode;
    /**
     * A primitive, so it stays 0 unless set, while the String fields stay null.
     */
    private int ticketTypeId;
    private String planInParkDate;
    private String couponGuid;

    public String getBarcode() {
        return barcode;
    }

    public String getCouponGuid() {
        return couponGuid;
    }

    public String getPlanInParkDate() {
        return planInParkDate;
    }

    public int getTicketTypeId() {
        return ticketTypeId;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public void setCouponGuid(String couponGuid) {
        this.couponGuid = couponGuid;
    }

    public void setPlanInParkDate(String planInParkDate) {
        this.planInParkDate = planInParkDate;
    }

    public void setTicketTypeId(int ticketTypeId) {
        this.ticketTypeId = ticketTypeId;
    }
}
