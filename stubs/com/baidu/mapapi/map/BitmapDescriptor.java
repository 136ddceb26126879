// Stand-in for the Baidu Map SDK's BitmapDescriptor: names the image a marker shows (a bitmap, resource or asset).
package com.baidu.mapapi.map;

public class BitmapDescriptor {
    private final Object source;

    BitmapDescriptor(Object source) {
        this.source = source;
    }

    public Object getSource() {
        return source;
    }

    public void recycle() {
    }
}
