/*
 * Tests the visit plan and the saved attractions reached from MainActivity, against TestServer,
 * which runs for the whole class. Records are put straight into the server store's reminders and
 * collections tables, and each screen is built from the intent the previous one records. Removals
 * by long press are checked both on screen and in the store. Further tests page a plan of 21
 * reminders and show a plan whose first load failed once the screen resumes. Reminders are cleared
 * after each test because the tests count plan rows.
 */
package com.cyrotec.ftthemepark.collection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import backend.TestServer;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.gardenplan.GardenPlanActivity;
import com.cyrotec.ftthemepark.home.MainActivity;
import com.cyrotec.ftthemepark.utils.baseadapter.BaseQuickAdapter;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * A member's visit plan (from a wait-time reminder) and saved attractions, opened from the
 * home page, each removable; what is removed is gone from the backend.
 */
@RunWith(RobolectricTestRunner.class)
public class CollectionActivityTest {

    @BeforeClass
    public static void startServer() {
        TestServer.start();
    }

    @AfterClass
    public static void stopServer() {
        TestServer.stop();
    }

    /** Each test starts with no reminders: the first expects to remove the only one it adds. */
    @After
    public void forgetReminders() {
        TestServer.server.store.table("reminders").clear();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        // Searches the whole window, not just the content view.
        return text(activity.getWindow().getDecorView(), id);
    }

    /** What the attraction screen stores: a wait-time reminder on 12 and attraction 11 saved. */
    private static String memberWithReminderAndCollection(String phone) throws Exception {
        // logIn returns the member object, and its id becomes the custId on every stored record.
        String id = TestServer.logIn(phone).get("id").getAsString();
        remindOf12(id, 9001);
        saveAttraction11(id);
        return id;
    }

    private static void remindOf12(String memberId, int id) {
        // One stored reminder: park 1, project 12, a 30-minute threshold, and the text the plan
        // row shows as its status unchanged.
        JsonObject reminder = new JsonObject();
        reminder.addProperty("id", id);
        reminder.addProperty("custId", memberId);
        reminder.addProperty("parkId", 1);
        reminder.addProperty("projectId", 12);
        reminder.addProperty("projectType", 0);
        reminder.addProperty("minutes", 30);
        reminder.addProperty("hodometerStr", "排队30分钟内提醒");
        TestServer.server.store.add("reminders", reminder);
    }

    private static void saveAttraction11(String memberId) {
        JsonObject saved = new JsonObject();
        saved.addProperty("custId", memberId);
        saved.addProperty("parkId", 1);
        saved.addProperty("projectId", 11);
        saved.addProperty("projectType", 0);
        TestServer.server.store.add("collections", saved);
    }

    private static MainActivity home() {
        return Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                        .putExtra(MainActivity.EXTRA_FROM_GUIDE, true)
                        .putExtra(MainActivity.EXTRA_LOCATION_CITY_CODE, "023")).setup().get();
    }

    /** The home page's visit-plan entry, once the home page shows it. */
    private static GardenPlanActivity openVisitPlan(MainActivity main) {
        // The prompt is awaited first because home shows it only after it loads; the click's
        // recorded intent then builds the plan screen.
        TestServer.until(() -> main.findViewById(R.id.ll_prompt).getVisibility() == View.VISIBLE);
        main.findViewById(R.id.ll_prompt).performClick();
        return Robolectric.buildActivity(GardenPlanActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    @Test
    public void visitPlanAndSavedAttractionsShowAndAreRemoved() throws Exception {
        String member = memberWithReminderAndCollection("13800000031");
        MainActivity main = home();
        GardenPlanActivity plan = openVisitPlan(main);
        RecyclerView plans = plan.findViewById(R.id.recycle_view);
        // The row count alone is not enough, since the name view must exist before its text is
        // read.
        TestServer.until(() -> plans.getChildCount() == 1 && plans.getChildAt(0).findViewById(R.id.tv_name) != null);
        assertEquals("童话过山车", text(plans.getChildAt(0), R.id.tv_name));
        assertEquals("排队30分钟内提醒", text(plans.getChildAt(0), R.id.tv_status));
        // a tap opens the attraction, named
        plans.getChildAt(0).findViewById(R.id.include).performClick();
        // A plain click opens attraction 12, with its name passed as the title.
        Intent attraction = shadowOf(plan).getNextStartedActivity();
        assertEquals("12", attraction.getStringExtra("itemId"));
        assertEquals("童话过山车", attraction.getStringExtra("title"));
        // A long press on the same view asks to remove the reminder, and the confirm dialog is a
        // child of the plan screen's first fragment.
        plans.getChildAt(0).findViewById(R.id.include).performLongClick();
        Fragment planFragment = plan.getSupportFragmentManager().getFragments().get(0);
        TestServer.until(() -> planFragment.getChildFragmentManager().getFragments().size() == 1);
        ((DialogFragment) planFragment.getChildFragmentManager().getFragments().get(0)).getDialog()
                .findViewById(R.id.tvConfirm).performClick();
        // An empty adapter and an empty reminders table together show that the removal reached the
        // store, not just the list.
        TestServer.until(() -> ((BaseQuickAdapter) plans.getAdapter()).getData().isEmpty());
        assertTrue(TestServer.server.store.table("reminders").isEmpty());

        main.findViewById(R.id.tv_collection).performClick();
        Intent collectionIntent = shadowOf(main).getNextStartedActivity();
        // The default of 0 differs from the expected 1, so a missing extra fails this check.
        assertEquals(1, collectionIntent.getIntExtra(CollectionActivity.TAB_EXTRA, 0));
        // The controller is kept so the screen can be taken through stop and restart later on.
        ActivityController<CollectionActivity> screen = Robolectric.buildActivity(CollectionActivity.class, collectionIntent).setup();
        CollectionActivity collections = screen.get();
        TestServer.until(() -> collections.findViewById(R.id.collection_listView) != null
                && ((RecyclerView) collections.findViewById(R.id.collection_listView)).getChildCount() == 1);
        RecyclerView saved = collections.findViewById(R.id.collection_listView);
        assertEquals("飞越极限", text(saved.getChildAt(0), R.id.tv_project));
        saved.getChildAt(0).performLongClick();
        // The long press shows a plain dialog, found through ShadowDialog, and the clickable
        // action is the label's parent.
        TextView unsave = ShadowDialog.getLatestDialog().findViewById(R.id.tv);
        assertEquals("取消收藏", unsave.getText().toString());
        ((View) unsave.getParent()).performClick();
        // With its only item removed, the list is hidden instead of shown empty.
        TestServer.until(() -> saved.getVisibility() != View.VISIBLE);
        assertTrue(TestServer.server.store.table("collections").isEmpty());

        // saved again on the attraction's screen, it shows in the list on the way back
        saveAttraction11(member);
        // Going through stop, restart and resume makes the screen load again, and that load picks
        // up the record just saved.
        screen.pause().stop().restart().start().resume();
        TestServer.until(() -> saved.getVisibility() == View.VISIBLE && saved.getChildCount() == 1);
        assertEquals("飞越极限", text(saved.getChildAt(0), R.id.tv_project));
        // The clear button shows again once the list has an item.
        assertEquals(View.VISIBLE, collections.findViewById(R.id.clear_btn).getVisibility());
    }

    @Test
    public void aVisitPlanOfMoreThanOnePageShowsTheNextPageOnScrolling() throws Exception {
        String member = TestServer.logIn("13800000032").get("id").getAsString();
        // Distinct ids 9100 to 9120 make 21 reminders: one full page of 20 and one more.
        for (int i = 0; i < 21; i++) {
            remindOf12(member, 9100 + i);
        }
        GardenPlanActivity plan = openVisitPlan(home());
        RecyclerView plans = plan.findViewById(R.id.recycle_view);
        BaseQuickAdapter adapter = (BaseQuickAdapter) plans.getAdapter();
        TestServer.until(() -> adapter.getData().size() == 20);
        // scrolled to its end, the list asks for the second page, which holds the 21st plan
        plans.scrollToPosition(adapter.getItemCount() - 1);
        TestServer.until(() -> adapter.getData().size() == 21);
    }

    /** A visit plan that failed to load shows, in place of the error, once the reload on return succeeds. */
    @Test
    public void aVisitPlanThatFailedToLoadShowsOnReturn() throws Exception {
        String member = TestServer.logIn("13800000033").get("id").getAsString();
        remindOf12(member, 9200);
        // an order the stand-in cannot read fails the plan request
        JsonObject unreadable = new JsonObject();
        unreadable.addProperty("custId", member);
        // The nested object under plan is what makes the order unreadable, and removing it below
        // lets the retry succeed.
        unreadable.add("plan", new JsonObject());
        TestServer.server.store.add("orders", unreadable);
        // The plan screen takes its park from last_parkid, so it is opened directly without going
        // through home.
        ThemeParkApplication.getInstance().saveCacheData("last_parkid", 1);
        ActivityController<GardenPlanActivity> screen = Robolectric.buildActivity(GardenPlanActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GardenPlanActivity.class)).setup();
        View failed = screen.get().findViewById(R.id.no_net_id);
        TestServer.until(() -> failed.getVisibility() == View.VISIBLE);

        // The bad order is removed before the resume, so the reload that follows can succeed.
        TestServer.server.store.table("orders").remove(unreadable);
        // Pausing and resuming triggers the reload; afterwards the error view must be gone and the
        // refresh layout shown.
        screen.pause().resume();
        RecyclerView plans = screen.get().findViewById(R.id.recycle_view);
        TestServer.until(() -> ((BaseQuickAdapter) plans.getAdapter()).getData().size() == 1);
        assertEquals(View.GONE, failed.getVisibility());
        assertEquals(View.VISIBLE, screen.get().findViewById(R.id.smart_refresh).getVisibility());
    }
}
