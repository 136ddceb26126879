/*
 * Holds one recommended attraction: name, pictures, distance text, coordinates, booking state,
 * wait time and show times. RecommendPresenter.loadProjects receives a list of these as
 * ResultPageBean page data and passes it to the view unchanged; the bean does no computation.
 */
package com.cyrotec.ftthemepark.discovery.mvp;

import java.util.List;

public class RecommendProjectBean {

    private String distanceStr;
    private String smallPic;
    private String itemName;
    private String recommendMark;
    /**
     * Booking is described twice, as the int bookingStatus and as the text bookingReminder.
     * Nothing here keeps the two consistent, so code that sets one must set the other itself.
     */
    private String bookingReminder;
    private String mainPic;
    private int parkId;
    private double longitude;
    private double latitude;
    private int bookingStatus;
    /**
     * waitTime is a plain int that defaults to 0, so a missing value reads the same as no wait.
     */
    private int waitTime;
    private int id;
    /**
     * Show times are strings kept in the order handed to the setter; the list is null until set.
     */
    private List<String> showTimeList;

    public String getBookingReminder() {
        return bookingReminder;
    }

    public void setBookingReminder(String bookingReminder) {
        this.bookingReminder = bookingReminder;
    }

    public int getBookingStatus() {
        return bookingStatus;
    }

    public void setBookingStatus(int bookingStatus) {
        this.bookingStatus = bookingStatus;
    }

    public String getDistanceStr() {
        return distanceStr;
    }

    public void setDistanceStr(String distanceStr) {
        this.distanceStr = distanceStr;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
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

    public String getMainPic() {
        return mainPic;
    }

    public void setMainPic(String mainPic) {
        this.mainPic = mainPic;
    }

    public int getParkId() {
        return parkId;
    }

    public void setParkId(int parkId) {
        this.parkId = parkId;
    }

    public String getRecommendMark() {
        return recommendMark;
    }

    public void setRecommendMark(String recommendMark) {
        this.recommendMark = recommendMark;
    }

    /**
     * Returns the stored reference, so edits made through it change this bean's list.
     */
    public List<String> getShowTimeList() {
        return showTimeList;
    }

    public void setShowTimeList(List<String> showTimeList) {
        this.showTimeList = showTimeList;
    }

    public String getSmallPic() {
        return smallPic;
    }

    public void setSmallPic(String smallPic) {
        this.smallPic = smallPic;
    }

    public int getWaitTime() {
        return waitTime;
    }

    public void setWaitTime(int waitTime) {
        this.waitTime = waitTime;
    }
}
