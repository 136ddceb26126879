package com.cyrotec.ftthemepark.map.parkmapnew;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.map.base.BaseLocationMapFragment;
import com.cyrotec.ftthemepark.map.rout.RoutMapActivity;
import com.cyrotec.ftthemepark.park.cache.ParkWaitCache;
import com.cyrotec.ftthemepark.utils.mapcluster.MarkerClickHandler;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;

import backend.TestServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Steps the map part's tests share: a visitor in park 1, the park map, its markers and texts. */
public final class MapTestSteps {

    private MapTestSteps() {
    }

    /**
     * The state the start leaves for a visitor standing in park 1 of city 重庆: the location fix
     * WelcomeFragment keeps (the stand-in's default position), the city chosen on the home screen
     * (as MainFragment.saveCityCache keeps it), the park areas loaded by the background service as
     * WelcomeActivity asks, location allowed and on.
     */
    public static void standInParkOne() {
        ThemeParkApplication app = ThemeParkApplication.getInstance();
        app.saveCacheData("last_lat", "29.8866");
        app.saveCacheData("last_lng", "106.3727");
        app.saveCacheData("last_parkid", 1);
        app.saveCacheData("last_city_all", "{\"id\":1,\"cityName\":\"重庆\",\"gaodeCode\":\"023\","
                + "\"parkList\":[{\"id\":1,\"parkName\":\"重庆主题乐园\"},{\"id\":2,\"parkName\":\"重庆水上乐园\"}]}");
        app.startBackService("service.action.park_wait_area", new Bundle());
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        TestServer.until(() -> ParkWaitCache.getInstance().getWaitList() != null);
    }

    /** The stand-in's stored attraction of this id, as a test changes it. */
    public static JsonObject storedItem(int id) {
        return TestServer.server.store.table("items").stream().filter(o -> o.get("id").getAsInt() == id).findFirst().get();
    }

    /** The park map as the home screen's centre button opens it, with its map fragment. */
    public static ParkMapNewActivity openMap() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ParkMapNewActivity.start(home);
        return Robolectric.buildActivity(ParkMapNewActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    public static ParkMapFragment mapFragment(ParkMapNewActivity map) {
        return (ParkMapFragment) map.getSupportFragmentManager().getFragments().get(0);
    }

    public static Marker markerAt(BaiduMap map, double latitude, double longitude) {
        for (Overlay overlay : map.getOverlays()) {
            if (overlay instanceof Marker && ((Marker) overlay).getPosition().latitude == latitude
                    && ((Marker) overlay).getPosition().longitude == longitude) {
                return (Marker) overlay;
            }
        }
        return null;
    }

    /** A tap on a marker, as the map's marker listener hands it to the fragment's click handler. */
    public static void tap(BaseLocationMapFragment fragment, Marker marker) throws Exception {
        Field field = BaseLocationMapFragment.class.getDeclaredField("markerClickHandler");
        field.setAccessible(true);
        ((MarkerClickHandler) field.get(fragment)).onMarkerClick(marker);
    }

    /** The texts a view shows, each followed by "|". */
    public static String texts(View view) {
        if (view instanceof TextView) {
            return view.isShown() ? ((TextView) view).getText() + "|" : "";
        }
        StringBuilder out = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }


    /**
     * Opens the park map on a tab (as ParkMapNewActivity.startWithTab does), taps the marker at a
     * place and then its window: the intent of the detail screen the window starts.
     */
    public static Intent detailFromMarker(String tab, double latitude, double longitude) throws Exception {
        standInParkOne();
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ParkMapNewActivity.startWithTab(home, tab);
        ParkMapNewActivity map = Robolectric.buildActivity(ParkMapNewActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        ParkMapFragment fragment = mapFragment(map);
        BaiduMap baiduMap = fragment.getMapView().getMap();
        TestServer.until(() -> markerAt(baiduMap, latitude, longitude) != null);
        tap(fragment, markerAt(baiduMap, latitude, longitude));
        FrameLayout window = fragment.getView().findViewById(R.id.fl_infoWindow);
        TestServer.until(() -> window.getChildCount() == 1);
        window.getChildAt(0).performClick();
        return shadowOf(map).getNextStartedActivity();
    }

    /** Taps attraction 11 (飞越极限, 29.8872,106.3731) and its window's navigation: the route screen. */
    public static RoutMapActivity routeToAttraction11() throws Exception {
        standInParkOne();
        ParkMapNewActivity map = openMap();
        ParkMapFragment fragment = mapFragment(map);
        BaiduMap baiduMap = fragment.getMapView().getMap();
        TestServer.until(() -> markerAt(baiduMap, 29.8872, 106.3731) != null);
        tap(fragment, markerAt(baiduMap, 29.8872, 106.3731));
        FrameLayout window = fragment.getView().findViewById(R.id.fl_infoWindow);
        TestServer.until(() -> window.getChildCount() == 1);
        assertEquals("飞越极限", ((TextView) window.findViewById(R.id.tv_project)).getText().toString());

        window.findViewById(R.id.tv_nav).performClick();
        Intent route = shadowOf(map).getNextStartedActivity();
        assertEquals(RoutMapActivity.class.getName(), route.getComponent().getClassName());
        RoutMapActivity routMap = Robolectric.buildActivity(RoutMapActivity.class, route).setup().get();
        TestServer.until(routMap.findViewById(R.id.btn_startNav)::isEnabled);
        return routMap;
    }
}
