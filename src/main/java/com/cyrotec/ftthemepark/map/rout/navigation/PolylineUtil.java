/*
 * Stateless helper: findNearestPoint projects a position onto each segment of a route using plain
 * longitude and latitude as flat coordinates, then measures candidate distances with DistanceUtil.
 */
package com.cyrotec.ftthemepark.map.rout.navigation;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.cyrotec.ftthemepark.map.rout.mvp.RouteLatLng;

import java.util.List;

/**
 * 路线上的几何计算
 */
public class PolylineUtil {

    /**
     * 路线上离给定位置最近的点：逐段求位置在线段上的投影，返回最近的投影点和该段起点的下标；路线为空时返回null
     */
    public static RouteLatLng findNearestPoint(List<LatLng> points, LatLng position) {
        if (points == null || points.isEmpty()) {
            return null;
        }
        // Starting from the first vertex means a one-point route, which has no segments, returns
        // that point with index 0.
        RouteLatLng nearest = new RouteLatLng(0, points.get(0));
        double minDistance = DistanceUtil.getDistance(position, points.get(0));
        for (int i = 0; i < points.size() - 1; i++) {
            LatLng a = points.get(i);
            LatLng b = points.get(i + 1);
            double dx = b.longitude - a.longitude;
            double dy = b.latitude - a.latitude;
            double lengthSquared = dx * dx + dy * dy;
            // t is the projection's fraction along segment a to b; a zero-length segment uses t =
            // 0 to avoid dividing by zero. For example, with a at lng 0, lat 0, b at lng 10, lat 0
            // and the position at lng 4, lat 3, t = 40 / 100 = 0.4, so the projection is at lng 4.
            double t = lengthSquared == 0 ? 0 : ((position.longitude - a.longitude) * dx
                    + (position.latitude - a.latitude) * dy) / lengthSquared;
            // Clamping keeps the projection on the segment; a position past b gives t > 1, and b
            // itself is used.
            t = Math.max(0, Math.min(1, t));
            LatLng projection = new LatLng(a.latitude + dy * t, a.longitude + dx * t);
            double distance = DistanceUtil.getDistance(position, projection);
            // With a strict comparison, a tie keeps the earlier segment.
            if (distance < minDistance) {
                minDistance = distance;
                nearest = new RouteLatLng(i, projection);
            }
        }
        return nearest;
    }
}
