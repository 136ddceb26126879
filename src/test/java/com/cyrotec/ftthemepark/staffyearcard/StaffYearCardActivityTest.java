/*
 * Drives StaffYearCardActivity against the test server. One test checks that the start link's host
 * is swapped for the server, that the bridge hands over the logged-in member's token, and that it
 * opens the companion picker and passes the chosen traveller back into the page as a JavaScript
 * call before closing the screen. The other test checks that once the web view moves to another
 * host, the bridge returns an empty token and its reLogin starts nothing. Bridge methods are
 * invoked by reflection through call, which drains the main looper after each one.
 */
package com.cyrotec.ftthemepark.staffyearcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.peer.MyPeerActivity;
import com.cyrotec.ftthemepark.peer.mvp.PeerInfoBean;
import com.google.gson.JsonObject;

import backend.ScreenTest;
import backend.TestServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * The staff year card is an H5 page; the app loads it from the server and answers the page's
 * bridge calls (the member's token, a traveller picked from the companions, closing the page).
 */
@RunWith(RobolectricTestRunner.class)
public class StaffYearCardActivityTest extends ScreenTest {

    /**
     * Invokes the first public method called name on the bridge, matched by name only, so
     * overloads are not told apart. It idles the main looper afterwards so that any work the
     * method posted to the main thread has run before the caller asserts on it. It throws
     * NoSuchMethodException when no method matches.
     */
    private static Object call(Object bridge, String name, Object... args) throws Exception {
        for (Method m : bridge.getClass().getMethods()) {
            if (m.getName().equals(name)) {
                // The bridge's class need not be public, so access is opened before invoke, which
                // would otherwise refuse to call through it.
                m.setAccessible(true);
                Object result = m.invoke(bridge, args);
                shadowOf(Looper.getMainLooper()).idle();
                return result;
            }
        }
        throw new NoSuchMethodException(name);
    }

    @Test
    public void loadsTheStaffPageAndAnswersItsBridge() throws Exception {
        JsonObject member = TestServer.logIn("13800000023");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // the link the personal page's staff module carries
        StaffYearCardActivity.start(host, "https://app.example/h5/staff");
        StaffYearCardActivity staff = open(StaffYearCardActivity.class, shadowOf(host).getNextStartedActivity());
        com.tencent.smtt.sdk.WebView x5 = staff.findViewById(R.id.staff_year_card_web);
        ShadowWebView web = shadowOf((WebView) x5.getView());
        // The host of the start link is not kept: the screen loads the same path from the test
        // server.
        assertEquals(TestServer.server.url() + "/h5/staff", web.getLastLoadedUrl());

        // FTJsBridge is the name the page reaches the bridge by, and the lookup returns the object
        // the activity registered under it.
        Object bridge = web.getJavascriptInterface("FTJsBridge");
        assertEquals(member.get("token").getAsString(), call(bridge, "getUserToken"));

        // The argument names the page's JavaScript callback, which receives the traveller once the
        // picker returns a result.
        call(bridge, "goTravelerPage", "onTraveler");
        Intent picker = shadowOf(staff).getNextStartedActivity();
        assertEquals(MyPeerActivity.class.getName(), picker.getComponent().getClassName());
        PeerInfoBean.PeerInfoEntity peer = new PeerInfoBean.PeerInfoEntity();
        peer.setName("李四");
        peer.setPhone("13900000001");
        peer.setPhoneAreaCode("+86");
        peer.setIdCard("11010519491231002X");
        peer.setIdCardType(1);
        shadowOf(staff).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra(MyPeerActivity.EXTRA_PEER_INFO, peer));
        // The picked traveller reaches the page as a javascript: URL that calls onTraveler with
        // the traveller as an escaped JSON string, its userName first.
        assertTrue(web.getLastLoadedUrl(), web.getLastLoadedUrl().startsWith("javascript:onTraveler(\"{\\\"userName\\\":\\\"李四\\\""));

        call(bridge, "closeWebview");
        assertTrue(staff.isFinishing());
    }

    @Test
    public void aLinkToAnotherHostGetsNoTokenNorLogIn() throws Exception {
        JsonObject member = TestServer.logIn("13800000024");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        StaffYearCardActivity.start(host, "https://app.example/h5/staff");
        StaffYearCardActivity staff = open(StaffYearCardActivity.class, shadowOf(host).getNextStartedActivity());
        WebView web = (WebView) ((com.tencent.smtt.sdk.WebView) staff.findViewById(R.id.staff_year_card_web)).getView();
        Object bridge = shadowOf(web).getJavascriptInterface("FTJsBridge");
        assertEquals(member.get("token").getAsString(), call(bridge, "getUserToken"));

        // the user follows a link on the page to another site, in the same web view
        shadowOf(web).getWebViewClient().onPageStarted(web, "https://elsewhere.example/offer", null);
        // Once the page has left the server's host, the token comes back empty and reLogin opens
        // no log-in screen.
        assertEquals("", call(bridge, "getUserToken"));
        call(bridge, "reLogin", "onLoggedIn");
        assertNull(shadowOf(staff).getNextStartedActivity());
    }
}
