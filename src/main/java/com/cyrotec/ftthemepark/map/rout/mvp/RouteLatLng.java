/*
 * Mutable pair of a map coordinate and an integer index, with public fields and a readable
 * toString.
 */
package com.cyrotec.ftthemepark.map.rout.mvp;

import com.baidu.mapapi.model.LatLng;

public class RouteLatLng {
    public int index;
    public LatLng latLng;

    public RouteLatLng(int index, LatLng latLng) {
        this.index = index;
        this.latLng = latLng;
    }

    @Override
    public String toString() {
        return "RouteLatLng{" +
                "index=" + index +
                ", latLng=" + latLng +
                '}';
    }

}
