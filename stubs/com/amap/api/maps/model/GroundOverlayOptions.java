// Stand-in for the AMap SDK's GroundOverlayOptions: a picture laid over the map within bounds.
package com.amap.api.maps.model;

public class GroundOverlayOptions {
    private BitmapDescriptor image;
    private LatLngBounds bounds;

    public GroundOverlayOptions image(BitmapDescriptor image) {
        this.image = image;
        return this;
    }

    public GroundOverlayOptions positionFromBounds(LatLngBounds bounds) {
        this.bounds = bounds;
        return this;
    }
}
