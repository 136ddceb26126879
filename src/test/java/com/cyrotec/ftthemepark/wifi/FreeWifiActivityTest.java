/*
 * Exercises the free Wi-Fi screens under Robolectric against the TestServer backend, with the
 * WifiManager shadow in place of a real radio. Each test logs a member in and sets the Wi-Fi state
 * and scan results on the shadow. It then opens FreeWifiActivity through TestServer.opened and
 * sends WIFI_STATE_CHANGED broadcasts, using TestServer.until to wait for the screen's labels to
 * follow. The connect test carries the started intent into FreeWifiConnetActivity after giving the
 * shadow a connection on the park network, then counts the rows in the backend's wifiDevices
 * table.
 */
package com.cyrotec.ftthemepark.wifi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.utils.AppConstants;

import java.util.Collections;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowWifiInfo;

import backend.TestServer;

/**
 * The park's Wi-Fi is in range but not joined; "connect now" opens the connect screen, and
 * once the phone is on that network the park lets the device on.
 */
@RunWith(RobolectricTestRunner.class)
public class FreeWifiActivityTest {

    @BeforeClass
    public static void start() {
        TestServer.start();
    }

    @AfterClass
    public static void stop() {
        TestServer.stop();
    }

    @Test
    public void connectsToTheParkWifi() throws Exception {
        TestServer.logIn("13800000043");
        ThemeParkApplication app = ThemeParkApplication.getInstance();
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(true);
        // A single scan result whose SSID is AppConstants.FREE_NAME_KEY, at -60 dBm on 2412 MHz,
        // puts the park network in range while the phone is not yet joined to it.
        shadowOf(wifi).setScanResults(Collections.singletonList(
                ShadowScanResult.newInstance(AppConstants.FREE_NAME_KEY, "02:00:00:00:01:00", "[ESS]", -60, 2412)));
        FreeWifiActivity screen = TestServer.opened(FreeWifiActivity.class, FreeWifiActivity::start);
        // The ENABLED broadcast goes out after the screen is open. The test then polls for the
        // connect label instead of asserting at once, because the screen may update later.
        app.sendBroadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION)
                .putExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_ENABLED));
        TextView connect = screen.findViewById(R.id.tv_connect_right_now);
        TestServer.until(() -> screen.getString(R.string.connect_right_now).contentEquals(connect.getText()));

        // Clicking the connect button is expected to start the connect screen. The intent is
        // captured before the connection info changes.
        connect.performClick();
        Intent request = shadowOf(screen).getNextStartedActivity();
        WifiInfo joined = ShadowWifiInfo.newInstance();
        // WifiInfo reports a named SSID wrapped in double quotes, so the shadow is given the park
        // name in that quoted form.
        shadowOf(joined).setSSID("\"" + AppConstants.FREE_NAME_KEY + "\"");
        shadowOf(wifi).setConnectionInfo(joined);
        // Built from the intent the click started, so the connect screen sees whatever extras
        // FreeWifiActivity supplied, and it is waited on until its status shows the success text.
        FreeWifiConnetActivity connecting = Robolectric.buildActivity(FreeWifiConnetActivity.class, request).setup().get();
        TextView status = connecting.findViewById(R.id.connect_status_str);
        TestServer.until(() -> connecting.getString(R.string.connect_success).contentEquals(status.getText()));

        // Exactly one row in wifiDevices means the backend recorded this device once after the
        // successful connection.
        assertEquals(1, TestServer.server.store.table("wifiDevices").size());
    }

    /** Wi-Fi off shows the open-Wi-Fi panel; on, with only another network in range, the not-found panel offers a new scan. */
    @Test
    public void wifiOffAsksToOpenItAndNoParkNetworkOffersANewScan() throws Exception {
        TestServer.logIn("13800000048");
        ThemeParkApplication app = ThemeParkApplication.getInstance();
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        // Wi-Fi starts disabled, and the DISABLED broadcast is expected to turn net_btn into the
        // open-Wi-Fi button.
        wifi.setWifiEnabled(false);
        FreeWifiActivity screen = TestServer.opened(FreeWifiActivity.class, FreeWifiActivity::start);
        app.sendBroadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION)
                .putExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_DISABLED));
        TextView button = screen.findViewById(R.id.net_btn);
        TestServer.until(() -> screen.getString(R.string.open_wifi).contentEquals(button.getText()));

        wifi.setWifiEnabled(true);
        // Only a network with a different SSID is in range. Once Wi-Fi is reported enabled, the
        // same button is expected to switch to the re-scan label.
        shadowOf(wifi).setScanResults(Collections.singletonList(
                ShadowScanResult.newInstance("OTHER-WIFI", "02:00:00:00:02:00", "[ESS]", -60, 2412)));
        app.sendBroadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION)
                .putExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_ENABLED));
        TestServer.until(() -> screen.getString(R.string.re_scan).contentEquals(button.getText()));
    }
}
