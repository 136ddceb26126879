/*
 * Drives the year-card renewal screens under Robolectric against the test backend. The first test
 * seeds a card owned by the logged-in member and waits for the app to cache the renewal link from
 * the server's configuration. It then walks from the card detail to RenewalCardActivity and
 * exercises the page's "FTJsBridge" interface through the reflective call helper. The second test
 * opens the renewal screen directly and feeds a picked traveller back through the activity result,
 * expecting a javascript callback.
 */
package com.cyrotec.ftthemepark.yearcard.renewalcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.pay.PayOrderActivity;
import com.cyrotec.ftthemepark.peer.MyPeerActivity;
import com.cyrotec.ftthemepark.peer.mvp.PeerInfoBean;
import com.cyrotec.ftthemepark.yearcard.carddetail.CardDetailTwoActivity;
import com.google.gson.JsonArray;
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
 * Renewing a year card is an H5 page opened from the card detail; the app loads the renewal
 * link from the server's settings and answers the page's bridge with the card it was opened for.
 */
@RunWith(RobolectricTestRunner.class)
public class RenewalCardActivityTest extends ScreenTest {

    /**
     * Finds the bridge method by name and argument count only, not by parameter types, and invokes
     * the first match. A boxed Integer argument is unboxed for an int parameter, while a wrong
     * type fails inside invoke. setAccessible lets a public method of a non-public bridge class be
     * invoked. Idling the main looper afterwards runs whatever the bridge posted to the UI thread,
     * such as starting an activity or loading a URL, before the caller asserts. Throws
     * NoSuchMethodException when no method matches.
     */
    static Object call(Object bridge, String name, Object... args) throws Exception {
        for (Method m : bridge.getClass().getMethods()) {
            if (m.getName().equals(name) && m.getParameterCount() == args.length) {
                m.setAccessible(true);
                Object result = m.invoke(bridge, args);
                shadowOf(Looper.getMainLooper()).idle();
                return result;
            }
        }
        throw new NoSuchMethodException(name);
    }

    @Test
    public void renewsFromTheCardDetail() throws Exception {
        // The returned member record supplies the id used below as the card's custId, so the card
        // belongs to this log-in.
        JsonObject member = TestServer.logIn("13800000022");
        JsonObject person = new JsonObject();
        // The bridge is later expected to answer this id as the long 2201L, read from the card's
        // only holder.
        person.addProperty("pwsCustomerId", 2201);
        person.addProperty("customerName", "王小明");
        person.addProperty("customerFullName", "王小明");
        JsonArray persons = new JsonArray();
        persons.add(person);
        JsonObject card = new JsonObject();
        card.addProperty("barcode", "YC-22");
        card.add("custId", member.get("id"));
        card.addProperty("ticketTypeId", 104);
        card.addProperty("ticketClassName", "重庆主题乐园年卡");
        card.addProperty("eCardState", 30);
        card.addProperty("beginDate", "2026-01-01");
        card.addProperty("endDate", "2026-12-31");
        card.add("personInfos", persons);
        // Putting the card in the server's store is what lets the card detail screen fetch it by
        // barcode.
        TestServer.server.store.add("yearCards", card);
        ThemeParkApplication app = ThemeParkApplication.getInstance();
        // Fetches the system configuration in the background; the wait that follows holds until
        // the renewal link has been cached. Without that wait, the renewal screen could open
        // before there is a link to load.
        app.startBackService("service.action.system.config", null);
        TestServer.until(() -> !"".equals(app.getCacheData("yearcard_renew_link", "")));

        // A bare host activity only records the intents it starts, so each next screen is opened
        // explicitly from the recorded intent.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CardDetailTwoActivity.start(host, "YC-22");
        CardDetailTwoActivity detail = open(CardDetailTwoActivity.class, shadowOf(host).getNextStartedActivity());
        // The button and the price come from the server asynchronously, so the test waits for both
        // the visible button and non-empty price text.
        TestServer.until(() -> detail.findViewById(R.id.renewal_btn) != null && detail.findViewById(R.id.renewal_btn).getVisibility() == android.view.View.VISIBLE
                && ((android.widget.TextView) detail.findViewById(R.id.renewal_activityprice_text)).length() > 0);
        // the server's renewal price, with no struck-through original price when there is no discount
        assertEquals("续卡 ¥780", ((android.widget.TextView) detail.findViewById(R.id.renewal_activityprice_text)).getText().toString());
        // With no discount, the struck-through original-price view is expected to be hidden rather
        // than empty.
        assertEquals(android.view.View.GONE, detail.findViewById(R.id.renewal_price_text).getVisibility());
        detail.findViewById(R.id.renewal_btn).performClick();
        RenewalCardActivity renewal = open(RenewalCardActivity.class, shadowOf(detail).getNextStartedActivity());

        // The X5 view wraps a platform WebView; getView exposes it so ShadowWebView can report the
        // loaded URL and the registered JavaScript interfaces.
        com.tencent.smtt.sdk.WebView x5 = renewal.findViewById(R.id.renewal_web);
        ShadowWebView web = shadowOf((WebView) x5.getView());
        // The link cached from the configuration points at the test server's renewal page.
        assertEquals(TestServer.server.url() + "/h5/renew", web.getLastLoadedUrl());
        Object bridge = web.getJavascriptInterface("FTJsBridge");
        // The barcode handed from the card detail to the renewal screen.
        assertEquals("YC-22", call(bridge, "getBarCode"));
        assertEquals(2201L, call(bridge, "getPwsCustomerId"));

        // the page builds the renewal order itself and hands the app its number to pay
        call(bridge, "jumpToOrderPayment", "202601010001", 1);
        // The order number passed by the page becomes the pay screen's "order_id" extra.
        Intent pay = shadowOf(renewal).getNextStartedActivity();
        assertEquals(PayOrderActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("202601010001", pay.getStringExtra("order_id"));
    }

    @Test
    public void handsTheChosenTravellerBackToThePage() throws Exception {
        TestServer.logIn("13800000122");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Starts the renewal screen directly with a barcode, a zero customer id and a page URL,
        // skipping the card detail and the configuration.
        RenewalCardActivity.start(host, "YC-122", 0L, "https://app.example/h5/renew");
        RenewalCardActivity renewal = open(RenewalCardActivity.class, shadowOf(host).getNextStartedActivity());
        com.tencent.smtt.sdk.WebView x5 = renewal.findViewById(R.id.renewal_web);
        ShadowWebView web = shadowOf((WebView) x5.getView());

        // "onTraveler" is the page's callback name, which the app later calls with the chosen
        // traveller.
        call(web.getJavascriptInterface("FTJsBridge"), "goTravelerPage", "onTraveler");
        Intent picker = shadowOf(renewal).getNextStartedActivity();
        assertEquals(MyPeerActivity.class.getName(), picker.getComponent().getClassName());
        PeerInfoBean.PeerInfoEntity peer = new PeerInfoBean.PeerInfoEntity();
        peer.setName("李四");
        peer.setPhoneAreaCode("+86");
        // Delivers the picker's result as if the user had chosen this companion.
        shadowOf(renewal).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra(MyPeerActivity.EXTRA_PEER_INFO, peer));
        // The picked peer is expected to arrive as a JSON string escaped into a JavaScript string
        // literal, starting with its userName field. The assertion message shows the actual URL
        // when the check fails.
        assertTrue(web.getLastLoadedUrl(), web.getLastLoadedUrl().startsWith("javascript:onTraveler(\"{\\\"userName\\\":\\\"李四\\\""));
    }
}
