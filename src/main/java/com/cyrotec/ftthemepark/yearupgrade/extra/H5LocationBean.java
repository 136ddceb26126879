package com.cyrotec.ftthemepark.yearupgrade.extra;

/**
 * The last known position handed to an H5 page as JSON.
 */
public class H5LocationBean {
    private double lat;
    private double lng;

    public H5LocationBean(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }
}
