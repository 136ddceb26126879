/*
 * Checks that a logged-in member's like on park 1's first short video reaches the server store and
 * shows as liked when the videos are opened again. firstVideo starts ShortVideoActivity from a
 * plain host activity, builds it from the recorded intent and waits for its first page. The cache
 * is cleared before and after the test, so the log-in made here does not reach other test classes.
 */
package com.cyrotec.ftthemepark.discovery.shortvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import backend.TestServer;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.widget.likebutton.LikeButton;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Short videos: a member's like is stored by the server and shows again on the next visit. */
@RunWith(RobolectricTestRunner.class)
public class ShortVideoActivityTest {

    @BeforeClass
    public static void startServer() {
        TestServer.start();
    }

    @AfterClass
    public static void stopServer() {
        TestServer.stop();
    }

    /**
     * Each call builds a new ShortVideoActivity, so the second call reloads from the server rather
     * than reusing the first screen.
     */
    static View firstVideo(Activity from) {
        ShortVideoActivity.start(from);
        ShortVideoActivity videos = Robolectric.buildActivity(ShortVideoActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        RecyclerView pages = videos.findViewById(R.id.rcv_shortVideo);
        TestServer.until(() -> pages.getChildCount() > 0);
        return pages.getChildAt(0);
    }

    /** Cached data outlives a test class (the preferences helper keeps the first application): start logged out. */
    @Before
    public void loggedOut() {
        ThemeParkApplication.getInstance().cleanCache();
    }

    @After
    public void logOut() {
        ThemeParkApplication.getInstance().cleanCache();
    }

    @Test
    public void aLikeIsStoredAndShowsAgainWhenTheVideosOpenAgain() throws Exception {
        ThemeParkApplication app = (ThemeParkApplication) RuntimeEnvironment.getApplication();
        app.saveCacheData("last_parkid", 1);
        app.saveCacheData("first_short_video", false);
        TestServer.logIn("13800000009");
        // A bare Activity is enough as the launcher, because only its shadow's record of started
        // activities is used.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();

        View video = firstVideo(from);
        video.findViewById(R.id.btn_like).performClick();
        // The count is asserted straight after the click; the store's first shortVideos row is
        // then polled until its likeNumber reaches 1.
        assertEquals("1", ((TextView) video.findViewById(R.id.tv_likeNum)).getText().toString());
        TestServer.until(() -> TestServer.server.store.table("shortVideos").get(0).get("likeNumber").getAsInt() == 1);

        View again = firstVideo(from);
        // A fresh screen that shows the liked state and the same count has taken both from the
        // server.
        assertTrue(((LikeButton) again.findViewById(R.id.btn_like)).isLiked());
        assertEquals("1", ((TextView) again.findViewById(R.id.tv_likeNum)).getText().toString());
    }
}
