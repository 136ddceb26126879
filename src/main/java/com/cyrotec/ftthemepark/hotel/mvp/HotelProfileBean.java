/*
 * Holds the hotel profile returned by getHotelProfile: its id, name, check-in and check-out times,
 * address, coordinates, phone, detail link, labels and images. It is a plain mutable bean with no
 * validation, so every field may be null, or 0 for the numbers, when the response omits it. The
 * getters return the stored lists themselves, not copies, so a caller that changes them changes
 * the bean. HotelDetailPresenter passes it, together with the parsed calendar, to
 * View.showProfile.
 */
package com.cyrotec.ftthemepark.hotel.mvp;

import java.util.ArrayList;

public class HotelProfileBean {

    /**
     * The hotelId later passed to loadRoomList and getRoomList to list this hotel's rooms.
     */
    private int hotelId;
    private String name;
    /**
     * inTime and outTime are kept as the server's strings; nothing here parses them.
     */
    private String inTime;
    private String outTime;
    private String address;
    /**
     * longitude and latitude are primitive doubles, so a missing value reads as 0.0 rather than
     * null.
     */
    private double longitude;
    private double latitude;
    private String mobile;
    private String detailUrl;
    /**
     * labels and images are returned and stored by reference, with no defensive copy in the
     * getters or setters.
     */
    private ArrayList<String> labels;
    private ArrayList<String> images;

    public String getAddress() {
        return address;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public int getHotelId() {
        return hotelId;
    }

    public ArrayList<String> getImages() {
        return images;
    }

    public String getInTime() {
        return inTime;
    }

    public ArrayList<String> getLabels() {
        return labels;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getOutTime() {
        return outTime;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public void setHotelId(int hotelId) {
        this.hotelId = hotelId;
    }

    public void setImages(ArrayList<String> images) {
        this.images = images;
    }

    public void setInTime(String inTime) {
        this.inTime = inTime;
    }

    public void setLabels(ArrayList<String> labels) {
        this.labels = labels;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOutTime(String outTime) {
        this.outTime = outTime;
    }
}
