/*
 * Checks the route error report. Starting from the route to attraction 11, the report button leads
 * to the feedback screen. Submitting with no problem type only shows a hint toast. Submitting with
 * a type and a description finishes the screen and leaves a record on the test server.
 */
package com.cyrotec.ftthemepark.map.rout.feedback;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.map.parkmapnew.MapTestSteps;
import com.cyrotec.ftthemepark.map.rout.RoutMapActivity;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.TestServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RouteFeedbackActivityTest {

    @BeforeClass
    public static void startServer() {
        TestServer.start();
    }

    @AfterClass
    public static void stopServer() {
        TestServer.stop();
    }

    @Test
    public void aReportNeedsAProblemTypeAndIsStoredWithTheRoute() throws Exception {
        RoutMapActivity routMap = MapTestSteps.routeToAttraction11();
        routMap.findViewById(R.id.iv_report).performClick();
        // the route screen waits half a second for the camera before it takes the snapshot
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // The feedback screen is started only after the delayed snapshot, so the test polls for
        // the started intent.
        TestServer.until(() -> shadowOf(routMap).peekNextStartedActivity() != null);
        Intent report = shadowOf(routMap).getNextStartedActivity();
        RouteFeedbackActivity feedback = Robolectric.buildActivity(RouteFeedbackActivity.class, report).setup().get();
        RecyclerView problems = feedback.findViewById(R.id.rcv_problem);
        TestServer.until(() -> problems.getAdapter() != null && problems.getAdapter().getItemCount() > 0);

        feedback.findViewById(R.id.tv_submit).performClick();
        // With no problem type chosen, the submit gives the hint toast and the screen stays open.
        assertEquals(feedback.getString(R.string.route_error_problem_hint), ShadowToast.getTextOfLatestToast());

        problems.measure(0, 0);
        problems.layout(0, 0, 1000, 1000);
        // Row 1 is the second problem type; the check below expects it stored as problemType "2".
        problems.getChildAt(1).findViewById(R.id.tv_name).performClick();
        ((EditText) feedback.findViewById(R.id.et_desc)).setText("路口没有指示牌");
        // a click is taken again once the main looper has run (ButterKnife's debounce)
        shadowOf(Looper.getMainLooper()).idle();
        feedback.findViewById(R.id.tv_submit).performClick();
        TestServer.until(feedback::isFinishing);
        // The report must be the first record in the table. goalId "11" ties it to the route's
        // destination, and a picUrl field must be present alongside the text.
        JsonObject stored = TestServer.server.store.table("navigationErrors").get(0);
        assertEquals("2", stored.get("problemType").getAsString());
        assertEquals("路口没有指示牌", stored.get("description").getAsString());
        assertEquals("11", stored.get("goalId").getAsString());
        assertTrue(stored.has("picUrl"));
    }
}
