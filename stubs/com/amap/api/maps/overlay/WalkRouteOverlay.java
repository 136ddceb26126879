/*
 * Stand-in for the walking-route overlay of AMap's sample code (no SDK ships it): draws a
 * WalkPath on an AMap as one line through its steps' points, with start and end markers, and
 * moves the camera to the route.
 */
package com.amap.api.maps.overlay;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkStep;

public class WalkRouteOverlay {
    private final AMap map;
    private final WalkPath path;
    private final LatLng start;
    private final LatLng end;
    private boolean nodeIconVisible = true;
    private Polyline line;
    private Marker startMarker;
    private Marker endMarker;

    public WalkRouteOverlay(Context context, AMap map, WalkPath path, LatLonPoint start, LatLonPoint end) {
        this.map = map;
        this.path = path;
        this.start = new LatLng(start.getLatitude(), start.getLongitude());
        this.end = new LatLng(end.getLatitude(), end.getLongitude());
    }

    public void addToMap() {
        PolylineOptions options = new PolylineOptions();
        for (WalkStep step : path.getSteps()) {
            for (LatLonPoint point : step.getPolyline()) {
                options.add(new LatLng(point.getLatitude(), point.getLongitude()));
            }
        }
        line = map.addPolyline(options);
        if (nodeIconVisible) {
            startMarker = map.addMarker(new MarkerOptions().position(start));
            endMarker = map.addMarker(new MarkerOptions().position(end));
        }
    }

    public void removeFromMap() {
        if (line != null) {
            map.getPolylines().remove(line);
            line = null;
        }
        removeNodeIcons();
    }

    public void setNodeIconVisibility(boolean visible) {
        nodeIconVisible = visible;
        if (!visible) {
            removeNodeIcons();
        }
    }

    private void removeNodeIcons() {
        if (startMarker != null) {
            startMarker.remove();
            endMarker.remove();
            startMarker = null;
            endMarker = null;
        }
    }

    /** Centers the camera between the route's ends. */
    public void zoomToSpan() {
        // The zoom is fixed at 16 whatever the route's length, whereas the sample overlay fits the
        // camera to bounds around every point of the route.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng((start.latitude + end.latitude) / 2,
                (start.longitude + end.longitude) / 2), 16f));
    }
}
