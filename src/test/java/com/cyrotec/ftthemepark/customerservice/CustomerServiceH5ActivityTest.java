/*
 * Drives the home screen's service button through a full launch against the local TestServer.
 * First the welcome-start background action fills the cache with settings. The cache is then
 * cleared so the member starts logged out, and MainActivity is built as if arriving from the
 * guide. A first click must start LoginActivity. After TestServer.logIn, the same click yields an
 * intent that is built into CustomerServiceH5Activity, and the test checks that screen's WebView
 * address and the park info its JavaScript bridge returns.
 */
package com.cyrotec.ftthemepark.customerservice;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import backend.TestServer;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.home.MainActivity;
import com.cyrotec.ftthemepark.person.login.LoginActivity;
import com.cyrotec.ftthemepark.service.BackgroundServiceHandler;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home page's service button opens the park's online service page for a member. */
@RunWith(RobolectricTestRunner.class)
public class CustomerServiceH5ActivityTest {

    @BeforeClass
    public static void startServer() {
        TestServer.start();
    }

    @AfterClass
    public static void stopServer() {
        TestServer.stop();
    }

    /**
     * Depth-first search of the view tree for the first WebView it meets. Returns null when the
     * subtree holds none, so callers must check the result before using it, as the wait below
     * does.
     */
    private static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void serviceButtonAsksToLogInThenOpensTheServicePage() throws Exception {
        ThemeParkApplication app = ThemeParkApplication.getInstance();
        // the launch loads the system settings, the service page's address among them
        app.startBackService(BackgroundServiceHandler.ACTION_WELCOME_START, new Bundle());
        // The wait lasts until the settings load has put a non-empty service address in the cache,
        // and it must end before the cache is cleared on the next line.
        TestServer.until(() -> !"".equals(app.getCacheData("online_service_url", "")));
        // Clearing the cache leaves no member logged in, which the first click relies on to be
        // sent to log-in.
        app.cleanCache();
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                        .putExtra(MainActivity.EXTRA_FROM_GUIDE, true)
                        .putExtra(MainActivity.EXTRA_LOCATION_CITY_CODE, "023")).setup().get();
        // The screen counts as ready once park 1 is cached as the last park; the bridge check at
        // the end expects that same park.
        TestServer.until(() -> Integer.valueOf(1).equals(app.getCacheData("last_parkid", 0)));
        // the start itself sends a member who is not logged in to the log-in screen, which then takes no second start for 2 s
        TestServer.until(() -> shadowOf(main).peekNextStartedActivity() != null);
        shadowOf(main).clearNextStartedActivities();
        Thread.sleep(2000);

        main.findViewById(R.id.top_kf_img).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // Once logged in, the button no longer goes to log-in, and the intent it starts is the one
        // the service screen is built from, extras included.
        TestServer.logIn("13800000041");
        main.findViewById(R.id.top_kf_img).performClick();
        Intent serviceIntent = shadowOf(main).getNextStartedActivity();
        CustomerServiceH5Activity service = Robolectric.buildActivity(CustomerServiceH5Activity.class, serviceIntent).setup().get();
        // Both parts are needed: the WebView may not be in the tree yet, and once there it may not
        // have loaded any address.
        TestServer.until(() -> webView(service.getWindow().getDecorView()) != null
                && shadowOf(webView(service.getWindow().getDecorView())).getLastLoadedUrl() != null);
        assertEquals("https://app.example/h5/service", shadowOf(webView(service.getWindow().getDecorView())).getLastLoadedUrl());
        // The bridge returns the selected park as JSON, and its id 1 matches the last park cached
        // during setup.
        assertEquals("{\"parkId\":1,\"parkName\":\"重庆主题乐园\"}",
                ((CustomerServiceH5Activity.ServiceJsInterface) service.getBridge()).getSelectedParkInfo());
    }
}
