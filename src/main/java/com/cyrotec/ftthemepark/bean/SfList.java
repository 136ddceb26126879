/*
 * Getter-only holder for a service facility's numeric id, name, address text and latitude and
 * longitude; with no setters, its fields are filled by reflection or stay at default values.
 */
package com.cyrotec.ftthemepark.bean;

/**
 * A service facility on the older park map.
 */
public class SfList {
    private int facilityId;
    private String sfName;
    private String address;
    private double latitude;
    private double longitude;

    public int getFacilityId() {
        return facilityId;
    }

    public String getSfName() {
        return sfName;
    }

    public String getAddress() {
        return address;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
