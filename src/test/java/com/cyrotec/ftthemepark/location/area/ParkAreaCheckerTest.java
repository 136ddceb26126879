package com.cyrotec.ftthemepark.location.area;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.park.mvp.CityParksAreaListBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * The in-park check: the last location fix against the park's border from the cached city areas.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ThemeParkApplication.class)
public class ParkAreaCheckerTest {

    private ThemeParkApplication app;

    @Before
    public void cacheOnePark() {
        app = (ThemeParkApplication) RuntimeEnvironment.getApplication();
        // park 12: a square from (30.0, 120.0) to (30.1, 120.1), corners listed out of order
        List<CityParksAreaListBean> areas = new Gson().fromJson("[{\"parkId\":12,\"lngLong\":["
                        + "{\"latitude\":30.1,\"longitude\":120.1,\"sort\":3},"
                        + "{\"latitude\":30.0,\"longitude\":120.0,\"sort\":1},"
                        + "{\"latitude\":30.0,\"longitude\":120.1,\"sort\":2},"
                        + "{\"latitude\":30.1,\"longitude\":120.0,\"sort\":4}]}]",
                new TypeToken<List<CityParksAreaListBean>>() {}.getType());
        app.saveCacheTListData("cache_parkcity_area_list", areas);
    }

    @Test
    public void insideTheBorderIsInThePark() {
        app.saveCacheData("last_lat", "30.05");
        app.saveCacheData("last_lng", "120.05");
        assertTrue(ParkAreaChecker.getInstance().isInPark(12));
    }

    @Test
    public void outsideTheBorderOrAnotherParkIsNot() {
        app.saveCacheData("last_lat", "30.2");
        app.saveCacheData("last_lng", "120.05");
        assertFalse(ParkAreaChecker.getInstance().isInPark(12));

        app.saveCacheData("last_lat", "30.05");
        app.saveCacheData("last_lng", "120.05");
        assertFalse(ParkAreaChecker.getInstance().isInPark(13));
    }

    @Test
    public void noLocationFixIsNotInThePark() {
        app.saveCacheData("last_lat", "0");
        app.saveCacheData("last_lng", "0");
        assertFalse(ParkAreaChecker.getInstance().isInPark(12));
    }
}
