// Stand-in for the Baidu Map SDK's MapStatusUpdateFactory: camera changes (a bounds change centers on the bounds and keeps the zoom;
// a new status changes only the fields it sets, so a zoom alone keeps the center and a center alone keeps the zoom).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public class MapStatusUpdateFactory {
    public static MapStatusUpdate newMapStatus(MapStatus status) {
        return new MapStatusUpdate(current -> new MapStatus(status.target != null ? status.target : current.target,
                Float.isNaN(status.zoom) ? current.zoom : status.zoom, Float.isNaN(status.rotate) ? current.rotate : status.rotate,
                Float.isNaN(status.overlook) ? current.overlook : status.overlook,
                status.targetScreen != null ? status.targetScreen : current.targetScreen));
    }

    public static MapStatusUpdate newLatLngZoom(LatLng target, float zoom) {
        return new MapStatusUpdate(current -> new MapStatus.Builder(current).target(target).zoom(zoom).build());
    }

    public static MapStatusUpdate newLatLngBounds(LatLngBounds bounds) {
        return new MapStatusUpdate(current -> new MapStatus.Builder(current).target(bounds.getCenter()).build());
    }

    public static MapStatusUpdate newLatLngBounds(LatLngBounds bounds, int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        return newLatLngBounds(bounds);
    }

    public static MapStatusUpdate newLatLngZoom(LatLngBounds bounds, int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        return newLatLngBounds(bounds);
    }
}
