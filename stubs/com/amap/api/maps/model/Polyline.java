// Stand-in for the AMap SDK's Polyline: a line on an AMap through its points.
package com.amap.api.maps.model;

import java.util.List;

public class Polyline {
    private final List<LatLng> points;
    private float zIndex;

    public Polyline(List<LatLng> points) {
        this.points = points;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
    }
}
