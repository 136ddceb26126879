/*
 * Holds one park map's placement: a centre point and left and right points as latitude/longitude
 * doubles, plus an int mapId, a String parkId and a parkMap string, each behind a plain getter and
 * setter.
 */
package com.cyrotec.ftthemepark.map.parkmapnew.mvp;

/**
 * @desc 地图数据 Bean
 */

public class ParkMapBaseInfoBean {

    /**
     * Unset doubles stay 0.0, so a missing centre cannot be told from a real point at latitude 0,
     * longitude 0.
     */
    private double centerLatitude;
    private double centerLongitude;
    /**
     * Left and right points are separate latitude/longitude pairs, and nothing here checks how
     * they relate to each other or to the centre.
     */
    private double leftLatitude;
    private double leftLongitude;
    /**
     * mapId is an int that defaults to 0, while parkId and parkMap are Strings that stay null
     * until set.
     */
    private int mapId;
    private String parkId;
    private String parkMap;
    private double rightLatitude;
    private double rightLongitude;

    public double getCenterLatitude() {
        return centerLatitude;
    }

    public double getCenterLongitude() {
        return centerLongitude;
    }

    public double getLeftLatitude() {
        return leftLatitude;
    }

    public double getLeftLongitude() {
        return leftLongitude;
    }

    public int getMapId() {
        return mapId;
    }

    public String getParkId() {
        return parkId;
    }

    public String getParkMap() {
        return parkMap;
    }

    public double getRightLatitude() {
        return rightLatitude;
    }

    public double getRightLongitude() {
        return rightLongitude;
    }

    public void setCenterLatitude(double centerLatitude) {
        this.centerLatitude = centerLatitude;
    }

    public void setCenterLongitude(double centerLongitude) {
        this.centerLongitude = centerLongitude;
    }

    public void setLeftLatitude(double leftLatitude) {
        this.leftLatitude = leftLatitude;
    }

    public void setLeftLongitude(double leftLongitude) {
        this.leftLongitude = leftLongitude;
    }

    public void setMapId(int mapId) {
        this.mapId = mapId;
    }

    public void setParkId(String parkId) {
        this.parkId = parkId;
    }

    public void setParkMap(String parkMap) {
        this.parkMap = parkMap;
    }

    public void setRightLatitude(double rightLatitude) {
        this.rightLatitude = rightLatitude;
    }

    public void setRightLongitude(double rightLongitude) {
        this.rightLongitude = rightLongitude;
    }
}
