/*
 * Holds a park map's picture name and the frame it is placed in: two corners and a centre, each a
 * latitude and longitude double. All fields have getters only, and any coordinate missing from the
 * reply reads 0.0.
 */
package com.cyrotec.ftthemepark.bean.gson;

/**
 * A park's map picture and the corners and centre it covers; initialValue is the starting zoom.
 */
public class ParkCADBean {
    private String cadPicName;
    private double leftLatitude;
    private double leftLongitude;
    private double rightLatitude;
    private double rightLongitude;
    private double centerLatitude;
    private double centerLongitude;
    /**
     * initialValue is kept as a String, so it needs parsing before use as a number.
     */
    private String initialValue;

    public String getCadPicName() {
        return cadPicName;
    }

    public double getLeftLatitude() {
        return leftLatitude;
    }

    public double getLeftLongitude() {
        return leftLongitude;
    }

    public double getRightLatitude() {
        return rightLatitude;
    }

    public double getRightLongitude() {
        return rightLongitude;
    }

    public double getCenterLatitude() {
        return centerLatitude;
    }

    public double getCenterLongitude() {
        return centerLongitude;
    }

    public String getInitialValue() {
        return initialValue;
    }
}
