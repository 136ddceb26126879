/*
 * A single eagerly created instance serves every caller, and each call reads the cache afresh, so
 * a newer fix or area list counts on the next call without any reset. parkAreas uses the
 * city-specific areas when there are any and otherwise the defaults. contains runs the ray-casting
 * test on a copy of a border sorted by its sort field.
 */
package com.cyrotec.ftthemepark.location.area;

import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.home.extra.DefaultCityParkAreaListBean;
import com.cyrotec.ftthemepark.park.mvp.CityParksAreaListBean;
import com.cyrotec.ftthemepark.utils.AppConstants;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 判断用户是否在某个乐园的范围内：取最近一次定位（缓存 last_lat / last_lng），与该乐园的边界多边形
 * （按城市请求到的 cache_parkcity_area_list，没有时用 assets 预置的 default_cache_parkcity_area_list）
 * 做点在多边形内判断。没有定位或没有该乐园的边界时视为不在园内。
 */
public class ParkAreaChecker {

    private static final ParkAreaChecker INSTANCE = new ParkAreaChecker();

    private ParkAreaChecker() {
    }

    public static ParkAreaChecker getInstance() {
        return INSTANCE;
    }

    /**
     * Returns false while the application instance is unavailable. A park may have several area
     * entries, and any one of them that contains the point is enough.
     */
    public boolean isInPark(int parkId) {
        ThemeParkApplication app = ThemeParkApplication.getInstance();
        if (app == null) {
            return false;
        }
        double lat = parse(app.getCacheData("last_lat", "0"));
        double lng = parse(app.getCacheData("last_lng", "0"));
        // Both coordinates must be zero to count as no fix, so a missing or unparsable value on
        // both reads as no location. A point with only one coordinate at zero is still tested.
        if (lat == 0 && lng == 0) {
            return false;
        }
        for (CityParksAreaListBean area : parkAreas(app)) {
            if (area != null && area.getParkId() == parkId && contains(area.getLngLong(), lat, lng)) {
                return true;
            }
        }
        return false;
    }

    private static List<CityParksAreaListBean> parkAreas(ThemeParkApplication app) {
        List<CityParksAreaListBean> areas = new ArrayList<>();
        List<CityParksAreaListBean> cityAreas =
                app.getCacheTListData(AppConstants.CACHE_PARK_CITY_AREA_LIST_KEY, CityParksAreaListBean.class);
        if (cityAreas != null) {
            areas.addAll(cityAreas);
        }
        // Defaults are used only when the city list is null or empty, and they are never mixed
        // with a non-empty city list.
        if (areas.isEmpty()) {
            List<DefaultCityParkAreaListBean> defaults = app.getCacheTListData(
                    AppConstants.DEFAULT_CACHE_PARK_CITY_AREA_LIST_KEY, DefaultCityParkAreaListBean.class);
            if (defaults != null) {
                for (DefaultCityParkAreaListBean city : defaults) {
                    if (city != null && city.getParkAreaList() != null) {
                        areas.addAll(city.getParkAreaList());
                    }
                }
            }
        }
        return areas;
    }

    /** 射线法：边界点按 sort 排成多边形 */
    static boolean contains(List<CityParksAreaListBean.LngLongEntity> border, double lat, double lng) {
        // Fewer than three points cannot enclose an area.
        if (border == null || border.size() < 3) {
            return false;
        }
        // Sorting a copy leaves the cached border list in its original order.
        List<CityParksAreaListBean.LngLongEntity> points = new ArrayList<>(border);
        Collections.sort(points, (a, b) -> Integer.compare(a.getSort(), b.getSort()));
        boolean inside = false;
        // j trails i and starts at the last point, so the first edge checked joins the last point
        // to the first and closes the polygon.
        for (int i = 0, j = points.size() - 1; i < points.size(); j = i++) {
            double yi = points.get(i).getLatitude();
            double xi = points.get(i).getLongitude();
            double yj = points.get(j).getLatitude();
            double xj = points.get(j).getLongitude();
            // An edge counts only if it straddles the point's latitude, which also means yi never
            // equals yj in the division. The point toggles inside when it lies west of where the
            // edge crosses that latitude. For a square with latitude and longitude from 0 to 10
            // and a point at (5, 5), only the side at longitude 10 lies east, giving one crossing,
            // so the point is inside.
            if ((yi > lat) != (yj > lat) && lng < (xj - xi) * (lat - yi) / (yj - yi) + xi) {
                inside = !inside;
            }
        }
        return inside;
    }

    /**
     * Returns 0 for null or non-numeric text, and isInPark treats 0 for both coordinates as no
     * location.
     */
    private static double parse(Object value) {
        if (value == null) {
            return 0;
        }
        try {
            return Double.parseDouble(value.toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
