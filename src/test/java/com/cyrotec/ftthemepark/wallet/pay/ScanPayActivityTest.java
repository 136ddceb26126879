/*
 * Drives the scan-to-pay screen under Robolectric against the TestServer backend, which is started
 * once for the class. Each test logs a member in and lets a plain host activity route a scanned
 * code through ActivityUtils.turnToActivity. It then builds ScanPayActivity from the intent that
 * host started. The page's script is imitated by finding the activity's WebView in the view tree
 * and calling its "FTJsBridge" interface by reflection through page, which also drains the main
 * looper so work the bridge posted has run before the assertions. Both tests share the server's
 * members and the default EventBus, so a posted LoginBean reaches every subscriber registered at
 * that moment.
 */
package com.cyrotec.ftthemepark.wallet.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.person.login.LoginActivity;
import com.cyrotec.ftthemepark.person.login.mvp.LoginBean;
import com.google.gson.JsonObject;

import backend.TestServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.lang.reflect.Method;

/**
 * Scan-to-pay: a merchant's code (the server's "ScanPay" scan rule) opens the merchant's pay page,
 * which reads the member's payment token; when the page asks for a new log-in, coming back logged
 * in hands the page its callback, and coming back without it closes the page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ThemeParkApplication.class)
public class ScanPayActivityTest {

    /**
     * Started before the first test and stopped after the last, so both tests see one backend and
     * each logs in its own phone number.
     */
    @BeforeClass
    public static void startServer() {
        TestServer.start();
    }

    @AfterClass
    public static void stopServer() {
        TestServer.stop();
    }

    /**
     * Searches depth first from the given view for the first WebView, checking the view itself
     * before its children in index order, and returns null when the tree holds none.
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

    /** Calls a bridge method the way the page's script does. */
    private static Object page(WebView web, String method, Object... args) throws Exception {
        // Looks up the object the activity registered under the script name "FTJsBridge". The
        // first public method whose name and parameter count both match is the one called,
        // whatever its parameter types.
        Object bridge = shadowOf(web).getJavascriptInterface("FTJsBridge");
        for (Method m : bridge.getClass().getMethods()) {
            if (m.getName().equals(method) && m.getParameterTypes().length == args.length) {
                // Calling setAccessible lets the invocation go through even when the bridge's
                // class is not public, where reflection would otherwise refuse to call its public
                // methods.
                m.setAccessible(true);
                Object result = m.invoke(bridge, args);
                // Idling the main looper runs anything the bridge method posted to the UI thread
                // before the caller asserts, such as starting the log-in screen.
                shadowOf(Looper.getMainLooper()).idle();
                return result;
            }
        }
        // Reached only when no method of that name and arity exists, so the failure message names
        // the method the page tried to call.
        throw new AssertionError("no bridge method " + method);
    }

    @Test
    public void merchantPayPageKeepsOnlyALoggedInMember() throws Exception {
        // The member record returned here carries the token that the pay page must be handed back.
        JsonObject member = TestServer.logIn("13800007004");
        Activity scanner = Robolectric.buildActivity(Activity.class).setup().get();
        // The host only forwards the "ScanPay" rule together with the page address. The pay screen
        // is then built from the intent the host started, so it receives exactly the extras the
        // routing put there.
        ActivityUtils.turnToActivity(scanner, "ScanPay", "https://pay.example/scan?shop=1");
        ActivityController<ScanPayActivity> pay = Robolectric.buildActivity(ScanPayActivity.class,
                shadowOf(scanner).getNextStartedActivity()).setup();
        WebView web = webView(pay.get().getWindow().getDecorView());
        assertEquals("https://pay.example/scan?shop=1", shadowOf(web).getLastLoadedUrl());
        assertEquals(member.get("token").getAsString(), page(web, "getPaymentToken"));

        // The first re-login request names "onLoggedIn" as its callback and is expected to open
        // LoginActivity.
        page(web, "reLogin", "onLoggedIn");
        assertEquals(LoginActivity.class.getName(), shadowOf(pay.get()).getNextStartedActivity().getComponent().getClassName());
        // Posting a LoginBean stands for a finished log-in. The screen is expected to load a
        // javascript: URL that calls the named callback with no arguments.
        EventBus.getDefault().post(new LoginBean());
        assertEquals("javascript:onLoggedIn()", shadowOf(web).getLastLoadedUrl());
        // Pausing and resuming after a log-in has arrived must leave the pay page open.
        pay.pause().resume();
        assertFalse(pay.get().isFinishing());

        // This second request has no LoginBean before the resume, so coming back counts as coming
        // back without logging in, and the screen must finish.
        page(web, "reLogin", "onLoggedIn");
        pay.pause().resume();
        assertTrue(pay.get().isFinishing());
    }

    @Test
    public void aPageOnAnotherHostGetsNoToken() throws Exception {
        JsonObject member = TestServer.logIn("13800007005");
        Activity scanner = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityUtils.turnToActivity(scanner, "ScanPay", "https://pay.example/scan?shop=2");
        ActivityController<ScanPayActivity> pay = Robolectric.buildActivity(ScanPayActivity.class,
                shadowOf(scanner).getNextStartedActivity()).setup();
        WebView web = webView(pay.get().getWindow().getDecorView());
        assertEquals(member.get("token").getAsString(), page(web, "getPaymentToken"));

        // the page sends the web view on to another site
        shadowOf(web).getWebViewClient().onPageStarted(web, "https://elsewhere.example/offer", null);
        // Once the WebViewClient has been told that a page on another host started loading, the
        // same bridge call must answer an empty string instead of the token.
        assertEquals("", page(web, "getPaymentToken"));
        // Runs the rest of the lifecycle so the activity's destroy-time work happens inside this
        // test.
        pay.pause().stop().destroy();
    }
}
