/*
 * Enters the pre-school zone the way the home screen does, through LinkRouter with an app-route
 * link, and builds PreEduHomeActivity from the recorded intent. It waits for the albums and short
 * videos, then checks a title from each section. Finally it taps the first album and checks that
 * the video player lists two episodes and reaches the playing state.
 */
package com.cyrotec.ftthemepark.preeducation.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import backend.TestServer;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.base.api.bean.BaseIntentBean;
import com.cyrotec.ftthemepark.preeducation.video.player.PreEduVideoPlayerActivity;
import com.cyrotec.ftthemepark.utils.LinkRouter;
import com.tencent.liteav.demo.play.SuperPlayerView;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The pre-school zone shows the server's videos, picture books, games and short videos, and
 * a video album picked there plays its episodes.
 */
@RunWith(RobolectricTestRunner.class)
public class PreEduHomeActivityTest {

    @BeforeClass
    public static void startServer() {
        TestServer.start();
    }

    @AfterClass
    public static void stopServer() {
        TestServer.stop();
    }

    static String text(RecyclerView list, int row, int id) {
        // The row must already be laid out, otherwise getChildAt returns null and the cast throws.
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    /** Cached data outlives a test class (the preferences helper keeps the first application): start logged out. */
    @Before
    public void loggedOut() {
        ThemeParkApplication.getInstance().cleanCache();
    }

    @Test
    public void preschoolZoneShowsItsSectionsAndPlaysAnAlbum() {
        // the home screen's "Preschool" entrance, as the server sends it
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        BaseIntentBean entrance = new BaseIntentBean();
        // Link type 1 with the route "Preschool" is the entrance the router turns into an intent
        // for the pre-school screen.
        entrance.setLinkType(1);
        entrance.setAppRoute("Preschool");
        LinkRouter.openLink(from, entrance, "学前教育");
        Intent intent = shadowOf(from).getNextStartedActivity();
        PreEduHomeActivity home = Robolectric.buildActivity(PreEduHomeActivity.class, intent).setup().get();
        RecyclerView albums = home.findViewById(R.id.rcv_home_video);
        RecyclerView shortVideos = home.findViewById(R.id.rcv_shortVideo);
        // Only these two counts are awaited. The picture book and game lists are read afterwards
        // and must have loaded by then.
        TestServer.until(() -> albums.getChildCount() == 2 && shortVideos.getChildCount() == 2);
        assertEquals("儿歌", ((TextView) home.findViewById(R.id.tv_video_group_name)).getText().toString());
        assertEquals("小星星", text(albums, 0, R.id.tv_name));
        assertEquals("小熊的一天", text(home.findViewById(R.id.rcv_cartoons), 0, R.id.tv_name));
        assertEquals("动物拼图", text(home.findViewById(R.id.rcv_games), 0, R.id.tv_name));
        // Row 1 is the second short video.
        assertEquals("认识颜色", text(shortVideos, 1, R.id.tv_name));

        albums.getChildAt(0).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(PreEduVideoPlayerActivity.class.getName(), next.getComponent().getClassName());
        PreEduVideoPlayerActivity player = Robolectric.buildActivity(PreEduVideoPlayerActivity.class, next).setup().get();
        RecyclerView episodes = player.findViewById(R.id.rcv_videos);
        SuperPlayerView video = player.findViewById(R.id.super_player_view);
        // The episode list and the playing state are awaited together, with no tap on an episode,
        // so the player starts playback by itself.
        TestServer.until(() -> episodes.getChildCount() == 2 && video.getPlayState() == SuperPlayerView.PLAYSTATE_PLAYING);
        assertEquals("一闪一闪", text(episodes, 1, R.id.tv_name));
    }
}
