/*
 * Drives the park map of park 1 with Robolectric against the test server, which is started once
 * before the class and stopped after it. Each test sets up the visitor through MapTestSteps,
 * either with standInParkOne or with routeToAttraction11, which calls it. Each next screen is
 * built from the intent the previous one started. TestServer.until polls until data that loads
 * asynchronously shows up in views or as map overlays. Markers are found by exact coordinates, so
 * the map checks depend on the positions stored in the server's attraction records.
 */
package com.cyrotec.ftthemepark.map.parkmapnew;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.map.parkmapnew.dialog.FilterDialogFragment;
import com.cyrotec.ftthemepark.map.rout.RoutMapActivity;
import com.cyrotec.ftthemepark.map.rout.WNaviGuideActivity;
import com.cyrotec.ftthemepark.map.rout.search.SearchItemActivity;
import com.cyrotec.ftthemepark.search.SearchActivity;
import com.cyrotec.ftthemepark.search.SearchFragment;
import com.cyrotec.ftthemepark.widget.flowlayout.TagFlowLayout;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.TestServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The park map of park 1, its filter and search, and walking navigation to a place.
 */
@RunWith(RobolectricTestRunner.class)
public class ParkMapNewActivityTest {

    /**
     * Runs once before any test in the class, so every test here talks to the same server.
     */
    @BeforeClass
    public static void startServer() {
        TestServer.start();
    }

    /**
     * Runs once after the last test of the class.
     */
    @AfterClass
    public static void stopServer() {
        TestServer.stop();
    }

    @Test
    public void attractionMarkerLeadsToWalkingNavigation() throws Exception {
        // routeToAttraction11 has already checked the info window's title and waited until the
        // start button is enabled, so the click below acts on a route that is ready.
        RoutMapActivity routMap = MapTestSteps.routeToAttraction11();
        routMap.findViewById(R.id.btn_startNav).performClick();
        // peekNextStartedActivity looks without consuming, so getNextStartedActivity on the next
        // line still returns the same intent.
        TestServer.until(() -> shadowOf(routMap).peekNextStartedActivity() != null);
        Intent guide = shadowOf(routMap).getNextStartedActivity();
        assertEquals(WNaviGuideActivity.class.getName(), guide.getComponent().getClassName());
        // Setting up the guide screen with the intent it was started with must leave it open
        // rather than finishing at once.
        assertFalse(Robolectric.buildActivity(WNaviGuideActivity.class, guide).setup().get().isFinishing());
    }

    @Test
    public void destinationSearchListsNearestFirstAndTooNearCannotBeWalked() throws Exception {
        RoutMapActivity routMap = MapTestSteps.routeToAttraction11();
        routMap.findViewById(R.id.tv_destination).performClick();
        // The intent is kept because receiveResult below has to answer the request that started
        // the search screen.
        Intent searchIntent = shadowOf(routMap).getNextStartedActivity();
        SearchItemActivity search = Robolectric.buildActivity(SearchItemActivity.class, searchIntent).setup().get();
        EditText box = search.findViewById(R.id.search_edit);
        box.setText("童话");
        // Setting the text does not search by itself; the IME search action starts the query.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView results = search.findViewById(R.id.recycler_view);
        TestServer.until(() -> results.getAdapter() != null && results.getAdapter().getItemCount() > 0);
        // RecyclerView creates row views only during layout, and nothing here lays it out, so it
        // is measured (0 is an unspecified spec) and laid out at 1000x2000 before the row texts
        // are read.
        results.measure(0, 0);
        results.layout(0, 0, 1000, 2000);
        // from 29.8866,106.3727: the restaurant 29 m, the parade 39 m, the shop 53 m, the coaster 100 m
        String rows = MapTestSteps.texts(results);
        // The joined row texts double as the failure message, so a wrong order shows up in the
        // report.
        assertTrue(rows, rows.indexOf("童话餐厅") < rows.indexOf("童话大巡游")
                && rows.indexOf("童话大巡游") < rows.indexOf("童话礼品店") && rows.indexOf("童话礼品店") < rows.indexOf("童话过山车"));

        // The first row is the nearest place. Tapping it sets the search screen's result, and
        // receiveResult hands that result to the route screen as RESULT_OK.
        results.getChildAt(0).performClick();
        shadowOf(routMap).receiveResult(searchIntent, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        assertEquals("童话餐厅", ((TextView) routMap.findViewById(R.id.tv_destination)).getText().toString());
        TextView desc = routMap.findViewById(R.id.tv_navDesc);
        // The near-destination text only appears once the route screen has handled the new goal,
        // so the test waits for it before checking that walking navigation stays disabled.
        TestServer.until(() -> routMap.getString(R.string.destination_near_str).equals(desc.getText().toString()));
        assertFalse(routMap.findViewById(R.id.btn_startNav).isEnabled());
    }

    @Test
    public void filterKeepsTheAttractionsOfTheChosenTag() {
        MapTestSteps.standInParkOne();
        ParkMapNewActivity map = MapTestSteps.openMap();
        BaiduMap baiduMap = MapTestSteps.mapFragment(map).getMapView().getMap();
        // attractions 12 (29.886,106.3719) and 13 (29.8866,106.3741) are on the map
        TestServer.until(() -> MapTestSteps.markerAt(baiduMap, 29.886, 106.3719) != null && MapTestSteps.markerAt(baiduMap, 29.8866, 106.3741) != null);
        // the map and list container has the screen under the top bar
        assertTrue(map.findViewById(R.id.container).getMeasuredHeight() > 0);

        // Showing a dialog fragment is committed asynchronously, so the test polls for it by its
        // tag before reading its dialog.
        map.findViewById(R.id.iv_filter).performClick();
        TestServer.until(() -> map.getSupportFragmentManager().findFragmentByTag(FilterDialogFragment.TAG) != null);
        Dialog dialog = ((FilterDialogFragment) map.getSupportFragmentManager().findFragmentByTag(FilterDialogFragment.TAG)).getDialog();
        RecyclerView groups = dialog.findViewById(R.id.home_filter_recyccle);
        // The group list needs the same manual layout before its first row and tag views exist.
        groups.measure(0, 0);
        groups.layout(0, 0, 1000, 2000);
        // group 适合人群, tag 亲子 (id 111): attractions 11 and 13
        TagFlowLayout tags = groups.getChildAt(0).findViewById(R.id.home_filter_tf);
        // Picks the first tag of the first group; filter_finish then applies the choice to the
        // map.
        tags.getChildAt(0).performClick();
        dialog.findViewById(R.id.filter_finish).performClick();

        // Attraction 12 lacks the chosen tag. Its marker disappearing is the sign that the filter
        // has been applied, and only then are the markers of 13 and 11 checked.
        TestServer.until(() -> MapTestSteps.markerAt(baiduMap, 29.886, 106.3719) == null);
        assertNotNull(MapTestSteps.markerAt(baiduMap, 29.8866, 106.3741));
        assertNotNull(MapTestSteps.markerAt(baiduMap, 29.8872, 106.3731));
    }

    @Test
    public void zoomingOutGathersNearbyPlacesAndZoomingInSplitsThemAgain() {
        MapTestSteps.standInParkOne();
        ParkMapNewActivity map = MapTestSteps.openMap();
        ParkMapFragment fragment = MapTestSteps.mapFragment(map);
        BaiduMap baiduMap = fragment.getMapView().getMap();
        TestServer.until(() -> MapTestSteps.markerAt(baiduMap, 29.886, 106.3719) != null);
        assertNotNull(MapTestSteps.markerAt(baiduMap, 29.8863, 106.3714));

        // - down to the least zoom (16): attractions 12 and 14, some 40 m apart, are one cluster
        for (float zoom = 18; zoom >= 16; zoom--) {
            // Idling the main looper after each click lets the zoom change reach the map status.
            // The loop expects zoom 18, 17 and 16 after its three clicks, and a delta of 0 means
            // exact equality.
            fragment.getZoomOutView().performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(zoom, baiduMap.getMapStatus().zoom, 0);
        }
        // At 16 the two places are drawn as one cluster marker, so markerAt finds nothing at
        // either place's own coordinates.
        assertNull(MapTestSteps.markerAt(baiduMap, 29.886, 106.3719));
        assertNull(MapTestSteps.markerAt(baiduMap, 29.8863, 106.3714));
        // + once: they split again
        fragment.getZoomInView().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(17, baiduMap.getMapStatus().zoom, 0);
        assertNotNull(MapTestSteps.markerAt(baiduMap, 29.886, 106.3719));
        assertNotNull(MapTestSteps.markerAt(baiduMap, 29.8863, 106.3714));
    }

    @Test
    public void searchFindsTheAttractionByName() {
        MapTestSteps.standInParkOne();
        ParkMapNewActivity map = MapTestSteps.openMap();
        // The search button starts SearchActivity, which is built from that started intent.
        map.findViewById(R.id.iv_search).performClick();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, shadowOf(map).getNextStartedActivity()).setup().get();
        EditText box = search.findViewById(R.id.search_edit);
        box.setText("过山车");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Results live in a child fragment of SearchFragment, so it is reached through the child
        // fragment manager. The wait covers both the fragment appearing and its adapter having
        // rows.
        FragmentManager children = search.getSupportFragmentManager().findFragmentByTag(SearchFragment.TAG).getChildFragmentManager();
        TestServer.until(() -> children.findFragmentByTag("SearchResultFragment") != null
                && ((RecyclerView) children.findFragmentByTag("SearchResultFragment").getView().findViewById(R.id.recycle_view)).getAdapter().getItemCount() > 0);
        RecyclerView results = children.findFragmentByTag("SearchResultFragment").getView().findViewById(R.id.recycle_view);
        results.measure(0, 0);
        results.layout(0, 0, 1000, 2000);
        // texts ends every visible TextView with "|", so this matches a text that ends with the
        // coaster's name.
        assertTrue(MapTestSteps.texts(results).contains("童话过山车|"));
        // The other attraction's name doesn't contain the query, so it must not be listed.
        assertFalse(MapTestSteps.texts(results).contains("飞越极限"));
    }
}
