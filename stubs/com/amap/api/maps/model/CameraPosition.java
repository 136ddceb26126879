// Stand-in for the AMap SDK's CameraPosition: the zoom the camera stands at.
package com.amap.api.maps.model;

public final class CameraPosition {
    public final float zoom;

    public CameraPosition(float zoom) {
        this.zoom = zoom;
    }
}
