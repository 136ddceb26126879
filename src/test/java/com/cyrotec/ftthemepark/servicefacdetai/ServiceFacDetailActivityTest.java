/*
 * Tests that tapping a service facility's map marker opens its detail screen. The screen is opened
 * from the intent the marker produces, and the test waits until the server-filled details show the
 * facility's name and place.
 */
package com.cyrotec.ftthemepark.servicefacdetai;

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
public class ServiceFacDetailActivityTest {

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
        // Gets the intent from a marker of the servFacility type placed at these coordinates.
        Intent detail = MapTestSteps.detailFromMarker("com.cyrotec.ftthemepark.servFacility", 29.8862, 106.3726);
        assertEquals(ServiceFacDetailActivity.class.getName(), detail.getComponent().getClassName());
        ServiceFacDetailActivity screen = Robolectric.buildActivity(ServiceFacDetailActivity.class, detail).setup().get();
        // Waits until the texts MapTestSteps gathers from the content view include the name and
        // place in this run.
        TestServer.until(() -> MapTestSteps.texts(screen.findViewById(android.R.id.content)).contains("游客服务中心|重庆主题乐园园内|"));
    }
}
