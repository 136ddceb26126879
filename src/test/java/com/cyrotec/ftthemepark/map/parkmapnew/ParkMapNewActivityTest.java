package com.cyrotec.ftthemepark.map.parkmapnew;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.map.base.BaseLocationMapFragment;
import com.cyrotec.ftthemepark.map.parkmapnew.dialog.FilterDialogFragment;
import com.cyrotec.ftthemepark.widget.flowlayout.TagFlowLayout;
import com.cyrotec.ftthemepark.map.rout.RoutMapActivity;
import com.cyrotec.ftthemepark.map.rout.WNaviGuideActivity;
import com.cyrotec.ftthemepark.park.cache.ParkWaitCache;
import com.cyrotec.ftthemepark.utils.mapcluster.MarkerClickHandler;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import backend.TestServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ParkMapNewActivityTest {

    @BeforeClass
    public static void startServer() {
        TestServer.start();
    }

    @AfterClass
    public static void stopServer() {
        TestServer.stop();
    }

    /**
     * The state the start leaves for a visitor standing in park 1 of city 重庆: the city chosen on
     * the home screen (as MainFragment.saveCityCache keeps it), the park areas loaded by the
     * background service as WelcomeActivity asks, location allowed and on.
     */
    static void standInParkOne() {
        ThemeParkApplication app = ThemeParkApplication.getInstance();
        app.saveCacheData("last_parkid", 1);
        app.saveCacheData("last_city_all", "{\"id\":1,\"cityName\":\"重庆\",\"gaodeCode\":\"023\","
                + "\"parkList\":[{\"id\":1,\"parkName\":\"重庆主题乐园\"},{\"id\":2,\"parkName\":\"重庆水上乐园\"}]}");
        app.startBackService("service.action.park_wait_area", new Bundle());
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        TestServer.until(() -> ParkWaitCache.getInstance().getWaitList() != null);
    }

    static Marker markerAt(BaiduMap map, double latitude, double longitude) {
        for (Overlay overlay : map.getOverlays()) {
            if (overlay instanceof Marker && ((Marker) overlay).getPosition().latitude == latitude
                    && ((Marker) overlay).getPosition().longitude == longitude) {
                return (Marker) overlay;
            }
        }
        return null;
    }

    static void tap(BaseLocationMapFragment fragment, Marker marker) throws Exception {
        Field field = BaseLocationMapFragment.class.getDeclaredField("markerClickHandler");
        field.setAccessible(true);
        ((MarkerClickHandler) field.get(fragment)).onMarkerClick(marker);
    }

    @Test
    public void attractionMarkerLeadsToWalkingRoute() throws Exception {
        standInParkOne();
        ParkMapNewActivity map = openMap();
        ParkMapFragment fragment = (ParkMapFragment) map.getSupportFragmentManager().getFragments().get(0);
        BaiduMap baiduMap = fragment.getMapView().getMap();
        // attraction 11 飞越极限 stands at 29.8872,106.3731
        TestServer.until(() -> markerAt(baiduMap, 29.8872, 106.3731) != null);
        tap(fragment, markerAt(baiduMap, 29.8872, 106.3731));
        FrameLayout window = fragment.getView().findViewById(R.id.fl_infoWindow);
        TestServer.until(() -> window.getChildCount() == 1);
        assertEquals("飞越极限", ((TextView) window.findViewById(R.id.tv_project)).getText().toString());

        window.findViewById(R.id.tv_nav).performClick();
        Intent route = shadowOf(map).getNextStartedActivity();
        assertEquals(RoutMapActivity.class.getName(), route.getComponent().getClassName());
        RoutMapActivity routMap = Robolectric.buildActivity(RoutMapActivity.class, route).setup().get();
        View start = routMap.findViewById(R.id.btn_startNav);
        TestServer.until(start::isEnabled);
        start.performClick();
        TestServer.until(() -> shadowOf(routMap).peekNextStartedActivity() != null);
        Intent guide = shadowOf(routMap).getNextStartedActivity();
        assertEquals(WNaviGuideActivity.class.getName(), guide.getComponent().getClassName());
        assertFalse(Robolectric.buildActivity(WNaviGuideActivity.class, guide).setup().get().isFinishing());
    }

    static ParkMapNewActivity openMap() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ParkMapNewActivity.start(home);
        return Robolectric.buildActivity(ParkMapNewActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    @Test
    public void filterKeepsTheAttractionsOfTheChosenTag() {
        standInParkOne();
        ParkMapNewActivity map = openMap();
        ParkMapFragment fragment = (ParkMapFragment) map.getSupportFragmentManager().getFragments().get(0);
        BaiduMap baiduMap = fragment.getMapView().getMap();
        // attractions 12 (29.886,106.3719) and 13 (29.8866,106.3741) are on the map
        TestServer.until(() -> markerAt(baiduMap, 29.886, 106.3719) != null && markerAt(baiduMap, 29.8866, 106.3741) != null);

        map.findViewById(R.id.iv_filter).performClick();
        TestServer.until(() -> map.getSupportFragmentManager().findFragmentByTag(FilterDialogFragment.TAG) != null);
        Dialog dialog = ((FilterDialogFragment) map.getSupportFragmentManager().findFragmentByTag(FilterDialogFragment.TAG)).getDialog();
        RecyclerView groups = dialog.findViewById(R.id.home_filter_recyccle);
        groups.measure(0, 0);
        groups.layout(0, 0, 1000, 2000);
        // group 适合人群, tag 亲子 (id 111): attractions 11 and 13
        TagFlowLayout tags = groups.getChildAt(0).findViewById(R.id.home_filter_tf);
        tags.getChildAt(0).performClick();
        dialog.findViewById(R.id.filter_finish).performClick();

        TestServer.until(() -> markerAt(baiduMap, 29.886, 106.3719) == null);
        assertNotNull(markerAt(baiduMap, 29.8866, 106.3741));
        assertNotNull(markerAt(baiduMap, 29.8872, 106.3731));
    }
}
