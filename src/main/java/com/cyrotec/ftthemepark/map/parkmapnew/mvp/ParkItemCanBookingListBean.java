/*
 * Plain holder for one bookable park item, with an id, a bookingProjectId, a bookingReminder text
 * and an int bookingStatus. It only has getters and setters.
 */
package com.cyrotec.ftthemepark.map.parkmapnew.mvp;

public class ParkItemCanBookingListBean{

    /**
     * id and bookingProjectId are separate fields, and bookingStatus is an int with no fixed set
     * of values in this class.
     */
    private int id;
    private int bookingProjectId;
    private String bookingReminder;
    private int bookingStatus;

    public int getBookingProjectId() {
        return bookingProjectId;
    }

    public String getBookingReminder() {
        return bookingReminder;
    }

    public int getBookingStatus() {
        return bookingStatus;
    }

    public int getId() {
        return id;
    }

    public void setBookingProjectId(int bookingProjectId) {
        this.bookingProjectId = bookingProjectId;
    }

    public void setBookingReminder(String bookingReminder) {
        this.bookingReminder = bookingReminder;
    }

    public void setBookingStatus(int bookingStatus) {
        this.bookingStatus = bookingStatus;
    }

    public void setId(int id) {
        this.id = id;
    }

}
