/*
 * Logs a member in, opens the main screen's Mine tab and checks that the personal fragment shows
 * the member level and the masked phone number. It then looks for the free Wi-Fi row among the
 * utility entries and checks that tapping that row starts FreeWifiActivity. Each view is awaited
 * before it is read, because the fragment fills in only after the server answers.
 */
package com.cyrotec.ftthemepark.person.personinfo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.home.MainActivity;
import com.cyrotec.ftthemepark.utils.AppConstants;
import com.cyrotec.ftthemepark.wifi.FreeWifiActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.TestServer;

/**
 * The Mine tab, where the account jobs start: it shows the member the server keeps and, in a park
 * with free Wi-Fi, the Wi-Fi entry under the server's network name.
 */
@RunWith(RobolectricTestRunner.class)
public class NPersonalFragmentTest {

    @BeforeClass
    public static void start() {
        TestServer.start();
    }

    @AfterClass
    public static void stop() {
        TestServer.stop();
    }

    @Test
    public void showsTheMemberAndTheParkWifi() throws Exception {
        TestServer.logIn("13800000046");
        // Saving park 1 as the last park decides which park's entries the tab lists, and the Wi-Fi
        // row is expected for that park.
        ThemeParkApplication.getInstance().saveCacheData("last_parkid", 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_view_mine).performClick();
        // The fragment is added only after the tab click, so the test waits for its tag before
        // taking its view.
        TestServer.until(() -> main.getSupportFragmentManager().findFragmentByTag("NPersonalFragment") != null);
        View mine = main.getSupportFragmentManager().findFragmentByTag("NPersonalFragment").getView();
        TextView level = mine.findViewById(R.id.memberLv_text);
        // The level text comes from the server, so it is awaited first. Then the number is
        // checked: the login number keeps its first three and last four digits, and the middle
        // four become stars.
        TestServer.until(() -> "普通会员".contentEquals(level.getText()));
        assertEquals("138****0046", ((TextView) mine.findViewById(R.id.login_txt)).getText().toString());

        RecyclerView entries = mine.findViewById(R.id.rcv_person_utils);
        // A one-element array lets the lambda hand the found row out, because a lambda may capture
        // only effectively final locals.
        View[] wifi = new View[1];
        TestServer.until(() -> {
            // Rows are matched by title against the string resource, not by position, so a change
            // in the order of the entries does not break the search. If several rows match, the
            // last one wins.
            for (int i = 0; i < entries.getChildCount(); i++) {
                TextView title = entries.getChildAt(i).findViewById(R.id.tv_title);
                if (main.getString(R.string.per_free_wifi).contentEquals(title.getText())) {
                    wifi[0] = entries.getChildAt(i);
                }
            }
            return wifi[0] != null;
        });
        // Pins the key's value, so any change to the constant fails here.
        assertEquals("PARK-FREE-WIFI", AppConstants.FREE_NAME_KEY);
        wifi[0].performClick();
        // Robolectric records started activities instead of launching them, so the next recorded
        // intent shows where the tap led.
        assertEquals(FreeWifiActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
