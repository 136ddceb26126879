/*
 * Opens the toilet detail screen from the Intent that the map marker at the given coordinates
 * starts. It then waits until the screen shows the facility's name, its location, the directions
 * button and its baby-room note, all loaded from the test server that is started once for the
 * class.
 */
package com.cyrotec.ftthemepark.toiletdetail;

import android.content.Intent;

import com.cyrotec.ftthemepark.map.parkmapnew.MapTestSteps;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.TestServer;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ToiletDetailsActivityTest {

    @BeforeClass
    public static void startServer() {
        TestServer.start();
    }

    @AfterClass
    public static void stopServer() {
        TestServer.stop();
    }

    @Test
    public void detailsShowFromTheMapMarker() throws Exception {
        Intent detail = MapTestSteps.detailFromMarker("com.cyrotec.ftthemepark.toilet", 29.8865, 106.3716);
        assertEquals(ToiletDetailsActivity.class.getName(), detail.getComponent().getClassName());
        ToiletDetailsActivity screen = Robolectric.buildActivity(ToiletDetailsActivity.class, detail).setup().get();
        TestServer.until(() -> MapTestSteps.texts(screen.findViewById(android.R.id.content)).contains("主街卫生间|重庆主题乐园园内|去这里|含母婴室|"));
    }
}
