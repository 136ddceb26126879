/*
 * Checks that a shop marker on the park map leads to ShopDetailsActivity and that the screen fills
 * in from the test server with the shop's name and location line, the goods it sells, and an
 * introduction page loaded from the server into the web view. The server is started once for the
 * class and stopped after its tests.
 */
package com.cyrotec.ftthemepark.shopdetail;

import android.content.Intent;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.map.parkmapnew.MapTestSteps;
import com.cyrotec.ftthemepark.widget.webview.X5WebView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.TestServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ShopDetailsActivityTest {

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
        // The marker's kind and coordinates pick the shop, and the returned intent must target
        // ShopDetailsActivity before the screen is built from it.
        Intent detail = MapTestSteps.detailFromMarker("com.cyrotec.ftthemepark.goShopping", 29.8868, 106.3722);
        assertEquals(ShopDetailsActivity.class.getName(), detail.getComponent().getClassName());
        ShopDetailsActivity screen = Robolectric.buildActivity(ShopDetailsActivity.class, detail).setup().get();
        // The details arrive asynchronously, so this waits for the shop's header text before
        // reading the rest of the screen.
        TestServer.until(() -> MapTestSteps.texts(screen.findViewById(android.R.id.content)).contains("童话礼品店|重庆主题乐园园内|"));
        assertTrue(MapTestSteps.texts(screen.findViewById(android.R.id.content)).contains("售卖商品|玩偶、文创|"));
        // the introduction is a page the server serves, shown in the web view
        assertEquals(TestServer.server.url() + "/files/h5/shop61.html", ((X5WebView) screen.findViewById(R.id.web_description)).getUrl());
    }
}
