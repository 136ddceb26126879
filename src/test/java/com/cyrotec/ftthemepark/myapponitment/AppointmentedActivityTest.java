/*
 * Checks the paging of the member's bookings list, ten rows a page. book writes booking rows
 * straight into the server's orders table, the activity loads them, and pullUp imitates a user
 * dragging at the end of the list to ask for the next page. list finds the RecyclerView by its
 * position in the fragment's view, as the second child of the root's first child, so a change to
 * that layout affects every test. The second test makes a page request fail by pointing the app at
 * an unreachable address through a system property, restores the address, then reloads.
 */
package com.cyrotec.ftthemepark.myapponitment;

import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.adapter.AppointmentedAdapter;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.TestServer;

/** The member's project bookings (my appointments), a page of ten at a time. */
@RunWith(RobolectricTestRunner.class)
public class AppointmentedActivityTest {

    @BeforeClass
    public static void start() {
        TestServer.start();
    }

    @AfterClass
    public static void stop() {
        TestServer.stop();
    }

    /** Stores this many open bookings of the member, as the booking screen makes them. */
    private static void book(String memberId, int count) {
        for (int i = 0; i < count; i++) {
            JsonObject booking = new JsonObject();
            // Ids are the member id, "0" and the index, so for a member "m" they run "m00", "m01"
            // … "m010", each one distinct within the batch.
            booking.addProperty("orderId", memberId + "0" + i);
            booking.addProperty("custId", memberId);
            booking.addProperty("orderType", 7);
            booking.addProperty("orderName", "飞越极限");
            booking.addProperty("bookingDate", "2026-12-20");
            booking.addProperty("bookingTimeStr", "10:00-11:00");
            booking.addProperty("status", 1);
            TestServer.server.store.add("orders", booking);
        }
    }

    private static RecyclerView list(AppointmentedActivity screen) {
        View root = screen.getSupportFragmentManager().findFragmentByTag(AppointmentedFragment.TAG).getView();
        // Found by position, not by id: the root's first child is a group whose second child is
        // the list.
        return (RecyclerView) ((ViewGroup) ((ViewGroup) root).getChildAt(0)).getChildAt(1);
    }

    /** Scrolls the list to its end and drags it up there, as a user asking for more does. */
    private static void pullUp(RecyclerView list) {
        // A scroll far larger than any list here reaches its end whatever the rows' height.
        list.scrollBy(0, 100000);
        // The drag is sent to the list's parent; moving from y 300 to y 100 over 100 ms is an
        // upward pull of 200 pixels.
        View layout = (View) list.getParent();
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 300, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 100, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 100, 0));
    }

    @Test
    public void elevenBookingsShowTenThenTheEleventhOnPullingUp() throws Exception {
        book(TestServer.logIn("13800000071").get("id").getAsString(), 11);
        AppointmentedActivity screen = Robolectric.buildActivity(AppointmentedActivity.class).setup().get();
        RecyclerView list = list(screen);
        AppointmentedAdapter adapter = (AppointmentedAdapter) list.getAdapter();
        // The first page holds ten of the eleven bookings, and only the pull brings the eleventh.
        TestServer.until(() -> adapter.getDataSize() == 10);
        pullUp(list);
        TestServer.until(() -> adapter.getDataSize() == 11 && list.getChildCount() > 0);
    }

    /**
     * With no bookings yet, a pull up while offline fails and offers a reload; the reload, once
     * back online, shows the first page afresh, and the next pull up brings the second.
     */
    @Test
    public void theReloadAfterAFailedPageShowsTheFirstPageAndThenTheSecond() throws Exception {
        String member = TestServer.logIn("13800000072").get("id").getAsString();
        AppointmentedActivity screen = Robolectric.buildActivity(AppointmentedActivity.class).setup().get();
        RecyclerView list = list(screen);
        AppointmentedAdapter adapter = (AppointmentedAdapter) list.getAdapter();
        // Port 1 on the loopback address takes no connections, so every request now fails.
        System.setProperty("ftthemepark.server", "http://127.0.0.1:1");
        try {
            // The pull is repeated inside the wait because one attempt may come before the list is
            // ready; the loop ends once the reload button is shown.
            TestServer.until(() -> {
                pullUp(list);
                return list.findViewById(R.id.net_btn) != null && list.findViewById(R.id.net_btn).isShown();
            });
        } finally {
            // Restored in finally, so a wait that times out does not leave the unreachable address
            // for the tests that run later.
            System.setProperty("ftthemepark.server", TestServer.server.url());
        }
        // The bookings are stored only after the failure, so whatever the reload shows comes from
        // a fresh request.
        book(member, 11);
        list.findViewById(R.id.net_btn).performClick();
        // The reload brings the first page of ten afresh, not rows appended after the failure, and
        // the pull that follows then adds the eleventh.
        TestServer.until(() -> adapter.getDataSize() == 10);
        pullUp(list);
        TestServer.until(() -> adapter.getDataSize() == 11);
    }
}
