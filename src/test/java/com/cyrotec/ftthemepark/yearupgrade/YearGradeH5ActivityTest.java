/*
 * Drives YearGradeH5Activity, opened through the "upgradeyearcard" route with a page URL, and
 * exercises its "FTYearCardJsBridge" interface. The loaded page is expected at the routed URL's
 * path and query on the test server. A scan request starts TicketH5ScanActivity for the parkId in
 * the URL, or for the cached last park when that id is 0, and a scan result posted on EventBus
 * comes back as a javascript callback. Other tests cover two flows: location turned on from the
 * settings with the screen destroyed before a fix, and a contact picked from a fake contacts
 * provider whose number returns to the page.
 */
package com.cyrotec.ftthemepark.yearupgrade;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.webkit.WebView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.dialog.LocationDialogFragment;
import com.cyrotec.ftthemepark.scanner.eventbus.ScanResultBusBean;
import com.cyrotec.ftthemepark.scanner.other.TicketH5ScanActivity;
import com.google.gson.JsonObject;

import backend.ScreenTest;
import backend.TestServer;

import org.greenrobot.eventbus.EventBus;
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
 * Upgrading to a year card is an H5 page; the app loads the page it was routed to from the
 * server, with its year-card bridge, and scans a ticket for the park the page names.
 */
@RunWith(RobolectricTestRunner.class)
public class YearGradeH5ActivityTest extends ScreenTest {

    /**
     * Finds the bridge method by name and argument count only, ignoring parameter types, and
     * invokes the first match. setAccessible allows calling a public method of a non-public bridge
     * class. Idling the main looper afterwards runs work the bridge posted to the UI thread, such
     * as starting an activity or loading a javascript callback, before the caller asserts. Throws
     * NoSuchMethodException when nothing matches.
     */
    private static Object call(Object bridge, String name, Object... args) throws Exception {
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

    /**
     * Routes through ActivityUtils with the "upgradeyearcard" key from a bare host that only
     * records the started intent, then opens the upgrade screen from that intent.
     */
    private YearGradeH5Activity open(String url) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityUtils.turnToActivity(host, "upgradeyearcard", url);
        return open(YearGradeH5Activity.class, shadowOf(host).getNextStartedActivity());
    }

    /**
     * The X5 view wraps a platform WebView, whose shadow records loaded URLs and the JavaScript
     * interfaces added to it.
     */
    private static ShadowWebView web(YearGradeH5Activity upgrade) {
        com.tencent.smtt.sdk.WebView x5 = upgrade.findViewById(R.id.year_grade_web);
        return shadowOf((WebView) x5.getView());
    }

    @Test
    public void loadsThePageAndScansATicketForItsPark() throws Exception {
        JsonObject member = TestServer.logIn("13800000222");
        YearGradeH5Activity upgrade = open("https://app.example/h5/upgrade?parkId=3");
        ShadowWebView web = web(upgrade);
        // The routed host is replaced by the test server; the path and query are kept.
        assertEquals(TestServer.server.url() + "/h5/upgrade?parkId=3", web.getLastLoadedUrl());
        Object bridge = web.getJavascriptInterface("FTYearCardJsBridge");
        // The page gets the same token that the log-in issued.
        assertEquals(member.get("token").getAsString(), call(bridge, "YearCardGetUserToken"));

        call(bridge, "scanTicketToUpgrade", "onScan");
        Intent scan = shadowOf(upgrade).getNextStartedActivity();
        assertEquals(TicketH5ScanActivity.class.getName(), scan.getComponent().getClassName());
        // The park id comes from the page URL's parkId of 3.
        assertEquals(3, scan.getIntExtra(TicketH5ScanActivity.EXTRA_PARK_ID, 0));
        // The test expects the posted scan result to be handed to the page's "onScan" callback
        // with no further looper idling.
        EventBus.getDefault().post(new ScanResultBusBean("1001000100010001"));
        assertEquals("javascript:onScan(\"1001000100010001\")", web.getLastLoadedUrl());
    }

    @Test
    public void scansForTheLastParkWhenThePageNamesNone() throws Exception {
        TestServer.logIn("13800000322");
        ThemeParkApplication app = ThemeParkApplication.getInstance();
        // A cached last park of 2 is the fallback when the page gives parkId 0.
        app.saveCacheData("last_parkid", 2);
        try {
            YearGradeH5Activity upgrade = open("https://app.example/h5/upgrade?parkId=0");
            call(web(upgrade).getJavascriptInterface("FTYearCardJsBridge"), "scanTicketToUpgrade", "onScan");
            assertEquals(2, shadowOf(upgrade).getNextStartedActivity().getIntExtra(TicketH5ScanActivity.EXTRA_PARK_ID, 0));
        } finally {
            // the app's preferences outlive the test (their helper is a singleton)
            app.removeCacheData("last_parkid");
        }
    }

    /**
     * The page asks for the location with location off; the visitor turns it on in the settings,
     * comes back and leaves the page before the fix arrives.
     */
    @Test
    public void leavingThePageBeforeTheLocationFixArrives() throws Exception {
        TestServer.logIn("13800000422");
        ThemeParkApplication app = ThemeParkApplication.getInstance();
        // With the permissions granted, only the disabled providers stand between the page and a
        // location, which forces the settings dialog.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityUtils.turnToActivity(host, "upgradeyearcard", "https://app.example/h5/upgrade?parkId=3");
        // Built through a controller instead of open so the test can pause, stop and destroy the
        // screen itself afterwards.
        ActivityController<YearGradeH5Activity> controller =
                Robolectric.buildActivity(YearGradeH5Activity.class, shadowOf(host).getNextStartedActivity()).setup();
        YearGradeH5Activity upgrade = controller.get();
        call(web(upgrade).getJavascriptInterface("FTYearCardJsBridge"), "openLocationPermitPop", "onLocation");
        // The dialog is a child of the fragment hosted in R.id.container, found by
        // LocationDialogFragment's tag.
        Fragment page = upgrade.getSupportFragmentManager().findFragmentById(R.id.container);
        DialogFragment dialog = (DialogFragment) page.getChildFragmentManager().findFragmentByTag(LocationDialogFragment.TAG);
        dialog.getDialog().findViewById(R.id.to_setting).performClick();
        Intent settings = shadowOf(upgrade).getNextStartedActivity();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.getAction());

        // GPS is turned on before the result comes back, so the screen sees location available on
        // its return from the settings.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(upgrade).receiveResult(settings, Activity.RESULT_OK, null);
        // Destroys the screen before any fix has been delivered; the idle then runs work still
        // posted to the main looper. The test has no assertion and passes as long as nothing
        // throws.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The contacts app's provider, with one contact and its one number. */
    public static class Contacts extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{ContactsContract.Contacts._ID, ContactsContract.CommonDataKinds.Phone.NUMBER});
            // The number is stored with spaces to show that the app strips them before answering
            // the page.
            cursor.addRow(new Object[]{"1", "138 0000 1234"});
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void aPickedContactsNumberGoesBackToThePage() throws Exception {
        TestServer.logIn("13800000522");
        shadowOf(ThemeParkApplication.getInstance()).grantPermissions(Manifest.permission.READ_CONTACTS);
        // Installs the fake provider for the contacts authority, so the app's lookup of the picked
        // contact reaches it.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        YearGradeH5Activity upgrade = open("https://app.example/h5/upgrade?parkId=3");
        ShadowWebView web = web(upgrade);
        call(web.getJavascriptInterface("FTYearCardJsBridge"), "getPhoneNumWithAddressBook", "onPhone");
        Intent pick = shadowOf(upgrade).getNextStartedActivity();
        // The picked contact's URI ends in id "1", matching the provider's only row.
        shadowOf(upgrade).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "1")));
        // The spaces from the stored number are expected to be gone in the digits passed to the
        // page's "onPhone" callback.
        assertEquals("javascript:onPhone(\"13800001234\")", web.getLastLoadedUrl());
    }
}
