/*
 * Read-only holder for a project's string id, name, position and its open, close and show times as
 * text; with no setters or constructor taking values, its fields can only be filled by reflection.
 */
package com.cyrotec.ftthemepark.bean;

/**
 * A project on the older park map and route screens.
 */
public class ItemList {
    private String id;
    private String itemName;
    private double latitude;
    private double longitude;
    private String openTime;
    private String closeTime;
    private String showTime;

    public String getId() {
        return id;
    }

    public String getItemName() {
        return itemName;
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

    public String getShowTime() {
        return showTime;
    }
}
