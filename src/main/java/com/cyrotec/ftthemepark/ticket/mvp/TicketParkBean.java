/*
 * Plain data holder for a park that sells tickets: its identity and type, name, area and address,
 * gate coordinates, a picture list and service hours text.
 */
package com.cyrotec.ftthemepark.ticket.mvp;

import java.util.ArrayList;

public class TicketParkBean {

    private int id;
    private String parkName;
    private int parkTypeId;
    private String parkTypeName;
    /**
     * Gate latitude and longitude are doubles that default to 0.0 when never set. Because 0,0 is a
     * real coordinate, code that maps the gate cannot tell an unset position from one at 0,0 by
     * value alone.
     */
    private double gateLatitude;
    private double gateLongitude;
    private String address;
    private String parkAreaName;
    private ArrayList<String> pictureList;
    /**
     * serviceTime is free text, not a parsed time range.
     */
    private String serviceTime;

    public String getAddress() {
        return address;
    }

    public double getGateLatitude() {
        return gateLatitude;
    }

    public double getGateLongitude() {
        return gateLongitude;
    }

    public int getId() {
        return id;
    }

    public String getParkAreaName() {
        return parkAreaName;
    }

    public String getParkName() {
        return parkName;
    }

    public int getParkTypeId() {
        return parkTypeId;
    }

    public String getParkTypeName() {
        return parkTypeName;
    }

    /**
     * Returns the stored list as is, with no null guard and no copy, so it can be null and edits
     * to it change this bean.
     */
    public ArrayList<String> getPictureList() {
        return pictureList;
    }

    public String getServiceTime() {
        return serviceTime;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setGateLatitude(double gateLatitude) {
        this.gateLatitude = gateLatitude;
    }

    public void setGateLongitude(double gateLongitude) {
        this.gateLongitude = gateLongitude;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setParkAreaName(String parkAreaName) {
        this.parkAreaName = parkAreaName;
    }

    public void setParkName(String parkName) {
        this.parkName = parkName;
    }

    public void setParkTypeId(int parkTypeId) {
        this.parkTypeId = parkTypeId;
    }

    public void setParkTypeName(String parkTypeName) {
        this.parkTypeName = parkTypeName;
    }

    public void setPictureList(ArrayList<String> pictureList) {
        this.pictureList = pictureList;
    }

    public void setServiceTime(String serviceTime) {
        this.serviceTime = serviceTime;
    }
}
