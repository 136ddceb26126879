/*
 * Exercises the message screen against the test server. Tapping a personal message opens its page
 * and marks it viewed, and a tapped push reaches the same page through PushRouter. Logged out, the
 * personal tab can't be reached; "all read" marks every message; deleting the unread ones clears
 * the badge. The helper list finds the first RecyclerView in a view tree. The helper row lays out
 * the whole window on each poll until a row with a given title appears. Viewed messages are stored
 * under the member id and the message id joined by "/".
 */
package com.cyrotec.ftthemepark.message;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.articledetail.ArticleNewDetailActivity;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.dialog.HintDialogFragment;
import com.cyrotec.ftthemepark.jpush.JPushReceiver;
import com.cyrotec.ftthemepark.jpush.PushRouter;
import com.google.gson.JsonObject;

import java.util.Collections;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.TestServer;

/** A member reads the personal messages; a tap marks the message read and opens its page. */
@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {

    /**
     * Runs once before the class, so every test shares one server; the member numbers differ per
     * test.
     */
    @BeforeClass
    public static void start() {
        TestServer.start();
    }

    @AfterClass
    public static void stop() {
        TestServer.stop();
    }

    /**
     * Depth-first search in child order that returns the first RecyclerView, or null if there is
     * none. A view that is neither a list nor a group ends the loop at once because the instanceof
     * check fails.
     */
    static RecyclerView list(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = list(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * The array holds the result because the lambda can capture only effectively final locals.
     * Each poll measures and lays out the window exactly at 1080x1920 so that rows for newly
     * loaded data are bound. If several rows carry the title, the last one found wins.
     */
    static View row(View screen, RecyclerView list, String title) {
        View[] found = new View[1];
        TestServer.until(() -> {
            screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            screen.layout(0, 0, 1080, 1920);
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView text = list.getChildAt(i).findViewById(R.id.tv_title);
                // Rows without a tv_title view are skipped; contentEquals compares against the
                // CharSequence the TextView holds.
                if (text != null && title.contentEquals(text.getText())) {
                    found[0] = list.getChildAt(i);
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void opensAPersonalMessage() throws Exception {
        JsonObject member = TestServer.logIn("13800000038");
        MessageActivity screen = TestServer.opened(MessageActivity.class, MessageActivity::start);
        ((ViewPager) screen.findViewById(R.id.view_pager)).setCurrentItem(1);
        // Keeps the last PersonMessagePageFragment among the activity's fragments.
        PersonMessagePageFragment personal = null;
        for (Object f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof PersonMessagePageFragment) {
                personal = (PersonMessagePageFragment) f;
            }
        }
        RecyclerView list = list(personal.getView());

        // The tap both opens the message's page and asks the server to mark the message viewed.
        row(screen.getWindow().getDecorView(), list, "欢迎来到乐园").performClick();

        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(ArticleNewDetailActivity.class.getName(), opened.getComponent().getClassName());
        // Marking the message viewed is asynchronous, so the test polls until a record exists. Its
        // key is the member id, "/", then the message id, for example "<id>/M1".
        TestServer.until(() -> TestServer.server.store.table("viewedMessages").size() > 0);
        assertEquals(member.get("id").getAsString() + "/M1",
                TestServer.server.store.table("viewedMessages").get(0).get("key").getAsString());
    }

    /** A tapped push brings the app forward with its payload, which the message list's router opens. */
    @Test
    public void aTappedPushOpensItsPage() throws Exception {
        JsonObject member = TestServer.logIn("13800000039");
        String extra = "{\"Type\":330,\"MessageId\":\"M1\",\"BatchNo\":\"B1\",\"JumpMode\":1,\"H5Url\":\"https://app.example/h5/welcome\"}";
        ThemeParkApplication app = ThemeParkApplication.getInstance();
        // The task list is set so that the receiver finds a running task whose top activity is
        // MessageActivity.
        ActivityManager.RunningTaskInfo inBackground = new ActivityManager.RunningTaskInfo();
        inBackground.topActivity = new ComponentName(app, MessageActivity.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(inBackground));
        new JPushReceiver().onReceive(app, new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .putExtra("cn.jpush.android.EXTRA", extra));
        // The receiver passes the raw payload on, unchanged, under the "mipush_extra" extra of the
        // activity it starts.
        assertEquals(extra, shadowOf(app).getNextStartedActivity().getStringExtra("mipush_extra"));

        // The router is then called directly with the same payload on a plain host activity, as
        // the message list would call it.
        Activity home = Robolectric.setupActivity(Activity.class);
        PushRouter.handleNotificationClick(home, extra);
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(ArticleNewDetailActivity.class.getName(), opened.getComponent().getClassName());
        // The whole table is searched as text because other tests in the class may already have
        // written records to it.
        TestServer.until(() -> TestServer.server.store.table("viewedMessages").toString()
                .contains(member.get("id").getAsString() + "/M1"));
    }

    /** Logged out, the personal tab falls back to the public one; a member's "all read" marks every personal message read on the server. */
    @Test
    public void personalTabNeedsALoginAndAllReadMarksEveryMessage() throws Exception {
        // Clearing the cache leaves no logged-in member, and the pager then refuses page 1 and
        // stays on page 0.
        ThemeParkApplication.getInstance().cleanCache();
        MessageActivity guest = TestServer.opened(MessageActivity.class, MessageActivity::start);
        ViewPager guestPages = guest.findViewById(R.id.view_pager);
        guestPages.setCurrentItem(1);
        assertEquals(0, guestPages.getCurrentItem());

        JsonObject member = TestServer.logIn("13800000040");
        MessageActivity screen = TestServer.opened(MessageActivity.class, MessageActivity::start);
        ((ViewPager) screen.findViewById(R.id.view_pager)).setCurrentItem(1);
        PersonMessagePageFragment personal = null;
        for (Object f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof PersonMessagePageFragment) {
                personal = (PersonMessagePageFragment) f;
            }
        }
        // Copied to an effectively final local so the lambda can read it.
        PersonMessagePageFragment unread = personal;
        // An unread count of 2 shows the page has loaded both messages before "all read" is
        // pressed.
        TestServer.until(() -> unread.unreadCount == 2);
        screen.findViewById(R.id.tv_right).performClick();
        String id = member.get("id").getAsString();
        // Both M1 and M2 must be recorded as viewed for this member's id.
        TestServer.until(() -> TestServer.server.store.table("viewedMessages").toString().contains(id + "/M1")
                && TestServer.server.store.table("viewedMessages").toString().contains(id + "/M2"));
    }

    /** The personal tab's badge shows the unread count, and nothing once deleting the unread messages leaves none. */
    @Test
    public void personalBadgeGoesOnceNoneIsUnread() throws Exception {
        TestServer.logIn("13800000041");
        MessageActivity screen = TestServer.opened(MessageActivity.class, MessageActivity::start);
        ((ViewPager) screen.findViewById(R.id.view_pager)).setCurrentItem(1);
        // The badge is taken as the second child of the second tab's view, so this depends on how
        // each tab view is built.
        View badge = ((ViewGroup) ((ViewGroup) screen.findViewById(R.id.tab_layout)).getChildAt(1)).getChildAt(1);
        TestServer.until(() -> "2".contentEquals(((TextView) badge).getText()));

        RecyclerView list = null;
        for (Object f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof PersonMessagePageFragment) {
                list = list(((PersonMessagePageFragment) f).getView());
            }
        }
        for (String title : new String[] {"欢迎来到乐园", "夜场开放"}) {
            // A long press opens the delete confirmation. After confirming, the loop waits until
            // the dialog is gone, so the next row's lookup by tag cannot find the old dialog.
            row(screen.getWindow().getDecorView(), list, title).performLongClick();
            TestServer.until(() -> screen.getSupportFragmentManager().findFragmentByTag(HintDialogFragment.TAG) != null);
            ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(HintDialogFragment.TAG))
                    .getDialog().findViewById(R.id.tvConfirm).performClick();
            TestServer.until(() -> screen.getSupportFragmentManager().findFragmentByTag(HintDialogFragment.TAG) == null);
        }
        // Once both unread messages are deleted the count is zero, and the badge is hidden rather
        // than showing 0.
        TestServer.until(() -> badge.getVisibility() == View.GONE);
    }
}
