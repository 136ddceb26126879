/*
 * Checks the attraction detail screen against the test server. Each test opens the screen the way
 * the home list does, edits the attraction records the server hands out, and reads the results
 * back from the screen's text or from the server's reminder table. Tools in the bottom bar are
 * found by tag: 2 is the wait-time reminder, and 0 carries the booking text. Several tests change
 * a stored record, call reload so that the detail fragment fetches again, and wait for a marker
 * text. They then check that the second load has not duplicated the pictures or weight rows, or
 * hidden any tools. Every test first places the visitor in park 1 and logs in its own number.
 */
package com.cyrotec.ftthemepark.pjdetails;

import android.app.Activity;
import android.app.Dialog;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.person.login.mvp.LoginBean;
import com.cyrotec.ftthemepark.map.parkmapnew.MapTestSteps;
import com.cyrotec.ftthemepark.pjdetails.wigdet.CircleTimeSelectBottomSheet;
import com.cyrotec.ftthemepark.pjdetails.wigdet.ToolsLinearLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.TestServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * An attraction: its details with the live wait time, and a wait-time reminder that the
 * server keeps and the screen shows again.
 */
@RunWith(RobolectricTestRunner.class)
public class ProjectInfoActivityTest {

    @BeforeClass
    public static void startServer() {
        TestServer.start();
    }

    @AfterClass
    public static void stopServer() {
        TestServer.stop();
    }

    /** The attraction screen as the home screen's list opens it. */
    static ProjectInfoActivity open(String itemId, String name) {
        // A bare activity serves as the launching context. The intent that start records on it is
        // replayed to build the real detail screen.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ProjectInfoActivity.start(home, itemId, "1", name);
        return Robolectric.buildActivity(ProjectInfoActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    /** Logging in again, which reloads the attraction. */
    static void reload(ProjectInfoActivity screen) {
        ((ProjectDetailFragment) screen.getSupportFragmentManager().findFragmentByTag("ProjectDetailFragment"))
                .updateHomeMessageTip(new LoginBean());
    }

    static String shown(Activity screen) {
        // Joins the texts under the content root. Each item is followed by "|", and the checks
        // such as "飞越极限|" and "|25|" rely on that separator.
        return MapTestSteps.texts(screen.findViewById(android.R.id.content));
    }

    @Test
    public void waitTimeShowsAndItsReminderIsKept() throws Exception {
        MapTestSteps.standInParkOne();
        TestServer.logIn("13800000001");
        // attraction 11 is open all day today and the queue is 25 minutes long
        JsonObject item = MapTestSteps.storedItem(11);
        JsonArray allDay = new JsonArray();
        allDay.add("00:00-23:59");
        item.add("showTimeList", allDay);
        item.addProperty("waitTime", 25);

        ProjectInfoActivity screen = open("11", "飞越极限");
        ToolsLinearLayout tools = screen.findViewById(R.id.ll_tool);
        // The reminder tool appears only after the details have loaded, so its tag is awaited
        // before any text is checked.
        TestServer.until(() -> tools.findViewWithTag(2) != null);
        assertTrue(shown(screen).contains("飞越极限|"));
        // The wait time appears as its own item, 25, between two separators.
        assertTrue(shown(screen).contains("|25|"));

        tools.findViewWithTag(2).performClick();
        TestServer.until(() -> ShadowDialog.getLatestDialog() instanceof CircleTimeSelectBottomSheet);
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Submitting the sheet without turning the dial stores a reminder. The 10 checked below is
        // the value the sheet submits when it is left as it is.
        sheet.findViewById(R.id.tv_submit).performClick();
        TestServer.until(() -> !TestServer.server.store.table("reminders").isEmpty());
        JsonObject reminder = TestServer.server.store.table("reminders").get(0);
        assertEquals(11, reminder.get("projectId").getAsInt());
        assertEquals(10, reminder.get("minutes").getAsInt());

        // A second screen for the same attraction shows the reminder text. This proves the
        // reminder is read back from the server and is not held by the first screen.
        ProjectInfoActivity again = open("11", "飞越极限");
        TestServer.until(() -> shown(again).contains("排队10分钟内提醒"));
    }

    @Test
    public void aReminderIsOnlySetInsideThePark() throws Exception {
        MapTestSteps.standInParkOne();
        TestServer.logIn("13800000002");
        // the visitor stands in 厦门, far from park 1
        ThemeParkApplication.getInstance().saveCacheData("last_lat", "24.5735");
        // The cached last position lies outside park 1, so tapping the reminder tool is refused
        // with a toast and no dialog opens.
        ThemeParkApplication.getInstance().saveCacheData("last_lng", "118.0536");

        ProjectInfoActivity screen = open("13", "旋转木马");
        ToolsLinearLayout tools = screen.findViewById(R.id.ll_tool);
        TestServer.until(() -> tools.findViewWithTag(2) != null);
        tools.findViewWithTag(2).performClick();
        assertEquals("仅可在园内时设置提醒", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aClosedAttractionShowsTheServersReasonInsteadOfTimes() throws Exception {
        MapTestSteps.standInParkOne();
        TestServer.logIn("13800000003");
        // attraction 14 of park 1 is closed today
        ProjectInfoActivity screen = open("14", "恐龙探险");
        ToolsLinearLayout tools = screen.findViewById(R.id.ll_tool);
        TestServer.until(() -> tools.findViewWithTag(2) != null);
        tools.findViewWithTag(2).performClick();
        // For a closed attraction the toast text comes from the server's reply, so it is awaited
        // and not read at once.
        TestServer.until(() -> "项目暂未开放".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aReloadShowsTheAttractionsPicturesOnce() throws Exception {
        MapTestSteps.standInParkOne();
        TestServer.logIn("13800000004");
        // attraction 12 has two pictures
        JsonObject item = MapTestSteps.storedItem(12);
        JsonArray pictures = new JsonArray();
        pictures.add(item.getAsJsonArray("mainPictureList").get(0));
        // The first picture is added twice, which makes two entries, so the banner index reads
        // "1/2".
        pictures.add(item.getAsJsonArray("mainPictureList").get(0));
        item.add("mainPictureList", pictures);

        ProjectInfoActivity screen = open("12", item.get("itemName").getAsString());
        TextView index = screen.findViewById(R.id.tv_banner_index);
        TestServer.until(() -> "1/2".equals(index.getText().toString()));

        // logging in again reloads the attraction
        item.addProperty("recommendMark", "再次加载");
        reload(screen);
        TestServer.until(() -> shown(screen).contains("再次加载"));
        // The marker text shows that the reload has landed. An index still reading "1/2" shows
        // that the second load replaced the pictures; if it had appended them, the index would
        // read "1/4".
        assertEquals("1/2", index.getText().toString());
    }

    @Test
    public void aReloadShowsTheAttractionsWeightOnce() throws Exception {
        MapTestSteps.standInParkOne();
        TestServer.logIn("13800000005");
        // attraction 13 shows one row: its weight limit
        ProjectInfoActivity screen = open("13", "旋转木马");
        LinearLayout rows = screen.findViewById(R.id.ll_suitable);
        TestServer.until(() -> rows.getChildCount() == 1);

        // logging in again reloads the attraction
        MapTestSteps.storedItem(13).addProperty("recommendMark", "再次加载");
        reload(screen);
        TestServer.until(() -> shown(screen).contains("再次加载"));
        // One row after the reload means the weight row was not added a second time.
        assertEquals(1, rows.getChildCount());
    }

    @Test
    public void aReloadWithoutAFreePassKeepsTheToolsShown() throws Exception {
        MapTestSteps.standInParkOne();
        TestServer.logIn("13800000006");
        // attraction 11 can be booked, queued for and reminded of, but has no free pass left
        TestServer.server.store.table("bookingProjects").get(0).addProperty("freeQuotaCount", 0);
        ProjectInfoActivity screen = open("11", "飞越极限");
        ToolsLinearLayout tools = screen.findViewById(R.id.ll_tool);
        // Three tools once the screen has loaded: booking, queueing and the reminder.
        TestServer.until(() -> tools.getChildCount() == 3);

        // logging in again reloads the attraction and its booking
        MapTestSteps.storedItem(11).addProperty("bookingReminder", "再次加载");
        reload(screen);
        TextView booking = tools.findViewWithTag(0).findViewById(R.id.tv_des);
        // The booking text is awaited until it shows the marker. Tags 1 and 2 still showing
        // afterwards proves that a reload without a free pass did not hide the other tools.
        TestServer.until(() -> "再次加载".contentEquals(booking.getText()));
        assertTrue(tools.findViewWithTag(1).isShown());
        assertTrue(tools.findViewWithTag(2).isShown());
    }
}
