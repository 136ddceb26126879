/*
 * Holds one restaurant's id, name, coordinates and open and close times behind getters; nothing in
 * the class assigns the fields, so they stay at default values unless filled by reflection, such
 * as JSON parsing.
 */
package com.cyrotec.ftthemepark.bean;

/**
 * A restaurant on the older park map.
 */
public class DiningList {
    private int id;
    private String diningName;
    private double latitude;
    private double longitude;
    private String openTime;
    private String closeTime;

    public int getId() {
        return id;
    }

    public String getDiningName() {
        return diningName;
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
