// Stand-in for the AMap SDK's BitmapDescriptor: names the image a marker shows (a bitmap or a resource).
package com.amap.api.maps.model;

public class BitmapDescriptor {
    private final Object source;

    BitmapDescriptor(Object source) {
        this.source = source;
    }

    public Object getSource() {
        return source;
    }
}
