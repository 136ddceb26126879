/*
 * Carries one project's booking state as returned by the booking-detail request, and is handed
 * unchanged to showBookingDetail. The fields are independent: a status code, flags for remaining
 * free quota and an existing item booking, and two ids. Nothing here checks them against each
 * other, and numbers and flags stay 0 or false when unset.
 */
package com.cyrotec.ftthemepark.pjdetails.mvp;

public class PjDetailBookingBean {

    private String bookingReminder;
    private int bookingStatus;
    private boolean hasFreeBookingQuota;
    private boolean hasItemBooking;
    private int id;
    private int itemBookingProjectId;

    public String getBookingReminder() {
        return bookingReminder;
    }

    public int getBookingStatus() {
        return bookingStatus;
    }

    public int getId() {
        return id;
    }

    public int getItemBookingProjectId() {
        return itemBookingProjectId;
    }

    public boolean isHasFreeBookingQuota() {
        return hasFreeBookingQuota;
    }

    public boolean isHasItemBooking() {
        return hasItemBooking;
    }

    public void setBookingReminder(String bookingReminder) {
        this.bookingReminder = bookingReminder;
    }

    public void setBookingStatus(int bookingStatus) {
        this.bookingStatus = bookingStatus;
    }

    public void setHasFreeBookingQuota(boolean hasFreeBookingQuota) {
        this.hasFreeBookingQuota = hasFreeBookingQuota;
    }

    public void setHasItemBooking(boolean hasItemBooking) {
        this.hasItemBooking = hasItemBooking;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setItemBookingProjectId(int itemBookingProjectId) {
        this.itemBookingProjectId = itemBookingProjectId;
    }
}
