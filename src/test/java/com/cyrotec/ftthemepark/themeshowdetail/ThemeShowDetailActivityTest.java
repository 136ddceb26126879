/*
 * Drives the show detail screen end to end against the test server, which is started once for the
 * whole class. The screen is opened from a home activity's launch Intent, and its reminder tool
 * sets a reminder for one show time. The test then checks both the record the server kept and what
 * a freshly opened screen shows. Every wait goes through TestServer.until, because the screen
 * keeps loading data after setup returns.
 */
package com.cyrotec.ftthemepark.themeshowdetail;

import android.app.Activity;
import android.app.Dialog;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.map.parkmapnew.MapTestSteps;
import com.cyrotec.ftthemepark.pjdetails.wigdet.FixedTimeSelectSheet;
import com.cyrotec.ftthemepark.pjdetails.wigdet.ToolsLinearLayout;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.TestServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A show: its show times, and a show-time reminder that the server keeps and the screen
 * shows again.
 */
@RunWith(RobolectricTestRunner.class)
public class ThemeShowDetailActivityTest {

    @BeforeClass
    public static void startServer() {
        TestServer.start();
    }

    @AfterClass
    public static void stopServer() {
        TestServer.stop();
    }

    /** The show screen as the home screen's list opens it. */
    static ThemeShowDetailActivity open() {
        // The screen is built from the Intent that ThemeShowDetailActivity.start actually fired,
        // so the extras it reads are the ones the launcher puts in, not ones the test invents.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ThemeShowDetailActivity.start(home, "51", "1", "童话大巡游");
        return Robolectric.buildActivity(ThemeShowDetailActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    @Test
    public void showTimeReminderIsKeptAndShownAgain() throws Exception {
        MapTestSteps.standInParkOne();
        TestServer.logIn("13800000001");
        ThemeShowDetailActivity screen = open();
        ToolsLinearLayout tools = screen.findViewById(R.id.ll_tool);
        // The tool tagged 1 appears only after the show data has loaded, so clicking any earlier
        // would find no view.
        TestServer.until(() -> tools.findViewWithTag(1) != null);
        assertTrue(MapTestSteps.texts(screen.findViewById(android.R.id.content)).contains("|11:00、14:00、16:30|"));

        tools.findViewWithTag(1).performClick();
        // a show offers its show times, the first one chosen
        TestServer.until(() -> ShadowDialog.getLatestDialog() instanceof FixedTimeSelectSheet);
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Submitting without touching the sheet keeps its default choice, the earliest time, so
        // the stored reminder must read 11:00.
        sheet.findViewById(R.id.tv_submit).performClick();
        TestServer.until(() -> !TestServer.server.store.table("reminders").isEmpty());
        JsonObject reminder = TestServer.server.store.table("reminders").get(0);
        assertEquals(51, reminder.get("projectId").getAsInt());
        assertEquals("11:00", reminder.get("timeQuantum").getAsString());

        // A second screen starts with no state of its own, so the 11:00 reminder it shows can only
        // come from what the server returns.
        ThemeShowDetailActivity again = open();
        TestServer.until(() -> MapTestSteps.texts(again.findViewById(android.R.id.content)).contains("|游玩提醒|11:00提醒|"));
    }
}
