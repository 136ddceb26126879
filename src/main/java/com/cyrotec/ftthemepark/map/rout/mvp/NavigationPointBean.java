/*
 * Holds a latitude and longitude pair read through getters; unset fields read as 0.0.
 */
package com.cyrotec.ftthemepark.map.rout.mvp;

/**
 * 导航路线上的一个点
 */
public class NavigationPointBean {

    private double lat;
    private double lon;

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }
}
