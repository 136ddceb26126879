/*
 * Mutable request body for buying year cards: a head count, a ticket type id, a planned entry date
 * and a coupon guid. The presenter's submitYearCardOrder takes it.
 */
package com.cyrotec.ftthemepark.yearcard.buy.mvp;

public class OrderYearCardPostBean {

    /**
     * No bounds are checked here, although YearCardInfoBean carries buyNumAtLeast and
     * buyNumAtMost.
     */
    private int persons;
    private int ticketTypeId;
    private String planInParkDate;
    private String couponGuid;

    public String getCouponGuid() {
        return couponGuid;
    }

    public int getPersons() {
        return persons;
    }

    public String getPlanInParkDate() {
        return planInParkDate;
    }

    public int getTicketTypeId() {
        return ticketTypeId;
    }

    public void setCouponGuid(String couponGuid) {
        this.couponGuid = couponGuid;
    }

    public void setPersons(int persons) {
        this.persons = persons;
    }

    public void setPlanInParkDate(String planInParkDate) {
        this.planInParkDate = planInParkDate;
    }

    public void setTicketTypeId(int ticketTypeId) {
        this.ticketTypeId = ticketTypeId;
    }
}
