/*
 * Draws a walking route on a Baidu map as polylines. The route is kept as one point list: the
 * start point, then every way point of every step in order, then the end point. Each addToMap
 * draws that list as a new polyline and keeps the overlay so removeFromMap can take it off.
 */
package com.cyrotec.ftthemepark.utils.mapoverlay;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.WalkingRouteLine;

import java.util.ArrayList;
import java.util.List;

/**
 * 在地图上画步行路线：setRoute 记下路线，addToMap 把它画成一条线，removeFromMap 去掉画过的所有线
 */
public class MapOverlayHelper {

    private static final int ROUTE_WIDTH = 10;
    private static final int ROUTE_COLOR = 0xFF2D9AFF;

    private final BaiduMap baiduMap;
    /**
     * Every polyline added since the last removeFromMap. Calling addToMap twice draws and keeps
     * two lines.
     */
    private final List<Overlay> overlays = new ArrayList<>();
    private final List<LatLng> routePoints = new ArrayList<>();

    public MapOverlayHelper(BaiduMap baiduMap) {
        this.baiduMap = baiduMap;
    }

    /**
     * 路线从起点经过每一步的途经点到终点
     */
    public void setRoute(WalkingRouteLine routeLine, LatLng start, LatLng end) {
        // A new route replaces the old points. Lines already on the map stay until removeFromMap.
        routePoints.clear();
        routePoints.add(start);
        for (WalkingRouteLine.WalkingStep step : routeLine.getAllStep()) {
            routePoints.addAll(step.getWayPoints());
        }
        routePoints.add(end);
    }

    public void addToMap() {
        // A line needs two points. This only returns early before the first setRoute, since
        // setRoute always adds both the start and end points.
        if (routePoints.size() < 2) {
            return;
        }
        // The points are copied, so a later setRoute that clears the shared list leaves the drawn
        // line's input alone.
        overlays.add(baiduMap.addOverlay(new PolylineOptions()
                .points(new ArrayList<>(routePoints))
                .width(ROUTE_WIDTH)
                .color(ROUTE_COLOR)));
    }

    public void removeFromMap() {
        for (Overlay overlay : overlays) {
            overlay.remove();
        }
        overlays.clear();
    }
}
