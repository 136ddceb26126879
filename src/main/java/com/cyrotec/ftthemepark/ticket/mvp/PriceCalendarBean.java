/*
 * Plain data holder for one entry of a ticket price calendar: a named date span, its original and
 * sale price, and a numeric status with a display text. Every field is set and read through plain
 * accessors with no validation or conversion, so whatever builds or deserializes it must fill it.
 */
package com.cyrotec.ftthemepark.ticket.mvp;

public class PriceCalendarBean {

    /**
     * Only two status codes are named here, 0 and 3. The class never compares status against them
     * itself, so other codes pass through unchanged.
     */
    public static final int STATUS_NORMAL = 0;
    public static final int STATUS_SOLD_OUT = 3;

    private String dateName;
    /**
     * Each boundary of the span, start and end alike, is kept three ways as plain strings: the raw
     * date, the Str form and the TimeStamp form. Nothing here keeps them in step, so whoever sets
     * one must set the others.
     */
    private String endDate;
    private String endDateStr;
    private String endDateTimeStamp;
    private double origPrice;
    private double salePrice;
    private String startDate;
    private String startDateStr;
    private String startDateTimeStamp;
    /**
     * status and statusStr are independent fields, and setting one does not update the other.
     */
    private int status;
    private String statusStr;

    public String getDateName() {
        return dateName;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getEndDateStr() {
        return endDateStr;
    }

    public String getEndDateTimeStamp() {
        return endDateTimeStamp;
    }

    public double getOrigPrice() {
        return origPrice;
    }

    public double getSalePrice() {
        return salePrice;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getStartDateStr() {
        return startDateStr;
    }

    public String getStartDateTimeStamp() {
        return startDateTimeStamp;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public void setDateName(String dateName) {
        this.dateName = dateName;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setEndDateStr(String endDateStr) {
        this.endDateStr = endDateStr;
    }

    public void setEndDateTimeStamp(String endDateTimeStamp) {
        this.endDateTimeStamp = endDateTimeStamp;
    }

    public void setOrigPrice(double origPrice) {
        this.origPrice = origPrice;
    }

    public void setSalePrice(double salePrice) {
        this.salePrice = salePrice;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStartDateStr(String startDateStr) {
        this.startDateStr = startDateStr;
    }

    public void setStartDateTimeStamp(String startDateTimeStamp) {
        this.startDateTimeStamp = startDateTimeStamp;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }
}
