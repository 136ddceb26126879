/*
 * Holds one shop's id, name, coordinates and open and close times behind getters; nothing in the
 * class assigns the fields, so they stay at default values unless filled by reflection, such as
 * JSON parsing.
 */
package com.cyrotec.ftthemepark.bean;

/**
 * A shop on the older park map.
 */
public class ShopList {
    private int id;
    private String shopName;
    private double latitude;
    private double longitude;
    private String openTime;
    private String closeTime;

    public int getId() {
        return id;
    }

    public String getShopName() {
        return shopName;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getOpenTime() {
        return openTime;
    }

    public String getCloseTime() {
        return closeTime;
    }
}
