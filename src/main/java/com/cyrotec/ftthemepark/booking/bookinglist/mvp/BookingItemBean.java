/*
 * Holds one booking entry from the booking list responses as plain mutable state, with a getter
 * and setter per field and no logic of its own. BookingListPresenterImpl reads whole lists of it
 * from two requests. It copies only the status pair from the second list onto beans of the first,
 * matched by order id. It also reads parkId to decide whether the navigation entry is offered.
 */
package com.cyrotec.ftthemepark.booking.bookinglist.mvp;

import com.cyrotec.ftthemepark.start.welcome.mvp.TrajectoryBean;

public class BookingItemBean {

    private String smallPic;
    /**
     * Passed to ParkWaitCache when an item is opened, and that lookup decides whether the
     * navigation entry is offered as inside the park.
     */
    private int parkId;
    private String parkName;
    private String periodStart;
    private String periodEnd;
    private String parkItemName;
    private int persons;
    /**
     * Key used to match a bean from the delayed status request with an already loaded bean; each
     * bean in the first list whose orderId equals one in the second takes that bean's status.
     */
    private String orderId;
    private int itemId;
    private int bookingType;
    private String bookingDateStr;
    private String bookingTimeStr;
    /**
     * Kept apart from bookingTimeStr; the two have no link in this class and each is set on its
     * own.
     */
    private String bookingTimeStrV5214;
    /**
     * Defaults to false; its accessors are isShowDate and setShowDate, so only the setter drops
     * the field's is prefix.
     */
    private boolean isShowDate;
    private TrajectoryBean trajectory;
    private String parkMap;
    /**
     * Overwritten after loading together with itemBookingStatusStr whenever the delayed request
     * returns the same orderId, so the two should be read as a pair.
     */
    private int itemBookingStatus;
    private String itemBookingStatusStr;
    private boolean realTimeNavigation;
    /**
     * Latitude and longitude default to 0.0 when never set, which is a valid coordinate rather
     * than a missing marker.
     */
    private double latitude;
    private double longitude;

    public String getSmallPic() {
        return smallPic;
    }

    public void setSmallPic(String smallPic) {
        this.smallPic = smallPic;
    }

    public int getParkId() {
        return parkId;
    }

    public void setParkId(int parkId) {
        this.parkId = parkId;
    }

    public String getParkName() {
        return parkName;
    }

    public void setParkName(String parkName) {
        this.parkName = parkName;
    }

    public String getPeriodStart() {
        return periodStart;
    }

    public void setPeriodStart(String periodStart) {
        this.periodStart = periodStart;
    }

    public String getPeriodEnd() {
        return periodEnd;
    }

    public void setPeriodEnd(String periodEnd) {
        this.periodEnd = periodEnd;
    }

    public String getParkItemName() {
        return parkItemName;
    }

    public void setParkItemName(String parkItemName) {
        this.parkItemName = parkItemName;
    }

    public int getPersons() {
        return persons;
    }

    public void setPersons(int persons) {
        this.persons = persons;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public int getBookingType() {
        return bookingType;
    }

    public void setBookingType(int bookingType) {
        this.bookingType = bookingType;
    }

    public String getBookingDateStr() {
        return bookingDateStr;
    }

    public void setBookingDateStr(String bookingDateStr) {
        this.bookingDateStr = bookingDateStr;
    }

    public String getBookingTimeStr() {
        return bookingTimeStr;
    }

    public void setBookingTimeStr(String bookingTimeStr) {
        this.bookingTimeStr = bookingTimeStr;
    }

    public boolean isShowDate() {
        return isShowDate;
    }

    public void setShowDate(boolean showDate) {
        isShowDate = showDate;
    }

    public TrajectoryBean getTrajectory() {
        return trajectory;
    }

    public void setTrajectory(TrajectoryBean trajectory) {
        this.trajectory = trajectory;
    }

    public String getParkMap() {
        return parkMap;
    }

    public void setParkMap(String parkMap) {
        this.parkMap = parkMap;
    }

    public int getItemBookingStatus() {
        return itemBookingStatus;
    }

    public void setItemBookingStatus(int itemBookingStatus) {
        this.itemBookingStatus = itemBookingStatus;
    }

    public String getItemBookingStatusStr() {
        return itemBookingStatusStr;
    }

    public void setItemBookingStatusStr(String itemBookingStatusStr) {
        this.itemBookingStatusStr = itemBookingStatusStr;
    }

    public boolean isRealTimeNavigation() {
        return realTimeNavigation;
    }

    public void setRealTimeNavigation(boolean realTimeNavigation) {
        this.realTimeNavigation = realTimeNavigation;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getBookingTimeStrV5214() {
        return bookingTimeStrV5214;
    }

    public void setBookingTimeStrV5214(String bookingTimeStrV5214) {
        this.bookingTimeStrV5214 = bookingTimeStrV5214;
    }
}
