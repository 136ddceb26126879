/*
 * Static helpers with no shared state: location provider checks through LocationManager, the
 * great-circle distance between two points, and point-in-box and point-in-polygon tests on Baidu
 * LatLng values. Other helpers draw an unattached marker view into a bitmap and hide the direct
 * ImageView and ZoomControls children of a MapView. The methods with other names only delegate to
 * one of these.
 */
package com.cyrotec.ftthemepark.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ZoomControls;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

import java.util.List;

/**
 * 定位服务状态、距离计算与地图视图设置
 */
public class LocationUtils {

    /**
     * The sphere radius in metres that getDistance scales the central angle by.
     */
    private static final double EARTH_RADIUS = 6378137;

    private static LocationManager getLocationManager(Context context) {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * 定位服务（GPS 或网络定位）是否开启
     */
    public static boolean isLocationEnabled(Context context) {
        LocationManager lm = getLocationManager(context);
        // True when either the GPS or the network provider is on; a missing LocationManager counts
        // as off.
        return lm != null && (lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    public static boolean isLocationServiceEnabled(Context context) {
        return isLocationEnabled(context);
    }

    public static boolean isGpsEnabled(Context context) {
        LocationManager lm = getLocationManager(context);
        return lm != null && lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public static boolean isGpsOpen(Context context) {
        return isGpsEnabled(context);
    }

    /**
     * 两点间的球面距离，单位米
     */
    public static double getDistance(double lat1, double lng1, double lat2, double lng2) {
        double radLat1 = Math.toRadians(lat1);
        double radLat2 = Math.toRadians(lat2);
        double a = radLat1 - radLat2;
        double b = Math.toRadians(lng1) - Math.toRadians(lng2);
        // Haversine form of the central angle between the points. For two points one degree of
        // latitude apart on the same longitude, s is about 0.017453 rad, giving about 111319 m.
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2)
                + Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(b / 2), 2)));
        return s * EARTH_RADIUS;
    }

    /**
     * 点是否在两个对角围成的范围内（地图传入的是左上角与右下角）
     */
    public static boolean isInBounds(LatLng point, LatLng southWest, LatLng northEast) {
        // The builder is given both corners, so the box spans their least and greatest latitude
        // and longitude.
        return new LatLngBounds.Builder().include(southWest).include(northEast).build().contains(point);
    }

    /**
     * 点是否在多边形内（射线法）
     */
    public static boolean isInsidePolygon(List<LatLng> polygon, LatLng point) {
        boolean inside = false;
        // j trails i and starts at the last vertex, so the closing edge from the last point back
        // to the first is also tested; an empty list gives false.
        for (int i = 0, j = polygon.size() - 1; i < polygon.size(); j = i++) {
            LatLng a = polygon.get(i);
            LatLng b = polygon.get(j);
            // An edge counts when it straddles the point's latitude and crosses the ray east of
            // the point, and each such crossing flips inside. The straddle check makes the two
            // latitudes differ, so the division never divides by zero.
            if ((a.latitude > point.latitude) != (b.latitude > point.latitude)
                    && point.longitude < (b.longitude - a.longitude) * (point.latitude - a.latitude)
                    / (b.latitude - a.latitude) + a.longitude) {
                inside = !inside;
            }
        }
        return inside;
    }

    /**
     * 标点视图未经布局时先按内容测量布局，再绘制成图
     */
    public static Bitmap viewToBitmap(View view) {
        // An UNSPECIFIED spec lets the view take the size its content wants, and layout then gives
        // it that size, which an unattached view would not have otherwise.
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        return BitmapUtils.viewToBitmap(view);
    }

    public static Bitmap getViewBitmap(View view) {
        return viewToBitmap(view);
    }

    /**
     * 隐藏地图的 LOGO
     */
    public static void hideBaiduLogo(MapView mapView) {
        // Every direct ImageView child of the MapView is made INVISIBLE, so it keeps its space but
        // is not drawn.
        ViewGroup group = mapView;
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof ImageView) {
                group.getChildAt(i).setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * 隐藏地图的 LOGO 与缩放按钮
     */
    public static void setupMapView(MapView mapView) {
        hideBaiduLogo(mapView);
        ViewGroup group = mapView;
        for (int i = 0; i < group.getChildCount(); i++) {
            // ZoomControls children are made GONE, so unlike the logo they give up their space.
            if (group.getChildAt(i) instanceof ZoomControls) {
                group.getChildAt(i).setVisibility(View.GONE);
            }
        }
    }

    public static void configMapView(MapView mapView) {
        setupMapView(mapView);
    }

    public static void configureMapView(MapView mapView) {
        setupMapView(mapView);
    }
}
