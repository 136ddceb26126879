/*
 * Drives the home screen, park detail, strategy list, service-time and video screens under
 * Robolectric against the local TestServer, and checks what each screen shows from the server's
 * stored parks, strategies and performances. Each step clicks a view, takes the Intent that click
 * started from the activity's shadow, and builds the next activity from it, so screens are chained
 * through their real Intents. Content arrives from network loads after setup, so every read of
 * list rows or loaded text is preceded by a TestServer.until condition on that content. The server
 * is started once for the whole class and stopped after its last test.
 */
package com.cyrotec.ftthemepark.parkdetail;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import backend.TestServer;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.home.MainActivity;
import com.cyrotec.ftthemepark.map.parkmapnew.MapTestSteps;
import com.cyrotec.ftthemepark.servicetime.ParkServiceTimeActivity;
import com.cyrotec.ftthemepark.utils.baseadapter.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.tencent.liteav.demo.play.ftplayer.FTSuperPlayerView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The park card on the home page opens the park's information, strategies, hours and address. */
@RunWith(RobolectricTestRunner.class)
public class ParkDetailActivityTest {

    @BeforeClass
    public static void startServer() {
        TestServer.start();
    }

    @AfterClass
    public static void stopServer() {
        TestServer.stop();
    }

    /**
     * Casts the found view to TextView, so a missing id fails with a NullPointerException and a
     * non-text view fails with a ClassCastException.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Searches from the window's decor view, so ids inside fragments the activity hosts are found
     * as well.
     */
    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    @Test
    public void parkCardShowsInformationStrategiesHoursAndAddress() {
        // City code "023" is the city whose name, 重庆, the detail screen is later expected to show.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                        .putExtra(MainActivity.EXTRA_FROM_GUIDE, true)
                        .putExtra(MainActivity.EXTRA_LOCATION_CITY_CODE, "023")).setup().get();
        RecyclerView parks = main.findViewById(R.id.recyclerview_parklist);
        // Park cards exist only after the park list has loaded, and getChildAt(0) would return
        // null before that.
        TestServer.until(() -> parks.getChildCount() > 0);
        parks.getChildAt(0).performClick();
        // getNextStartedActivity removes the Intent it returns, so each click below must be
        // followed by exactly one such call, in the same order as the clicks.
        Intent parkIntent = shadowOf(main).getNextStartedActivity();
        assertEquals("1", parkIntent.getStringExtra(ParkDetailFragment.PARK_ID));

        ParkDetailActivity detail = Robolectric.buildActivity(ParkDetailActivity.class, parkIntent).setup().get();
        // The null check comes first because the address view may not yet be in the window when
        // the activity has just been set up.
        TestServer.until(() -> detail.findViewById(R.id.tv_park_address) != null
                && text(detail, R.id.tv_park_address).length() > 0);
        assertEquals("重庆", text(detail, R.id.tv_city_name));
        assertEquals("主题乐园", text(detail, R.id.tv_park_name));
        assertEquals("重庆市璧山区乐园大道1号", text(detail, R.id.tv_park_address));
        assertEquals("09:30-17:30", text(detail, R.id.tv_operate_time));
        assertEquals("重庆主题乐园是一座适合全家游玩的主题乐园。", text(detail, R.id.tv_scenic_introduce));

        detail.findViewById(R.id.rl_play_strategy).performClick();
        StrategyListActivity strategies = Robolectric.buildActivity(StrategyListActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        RecyclerView strategyList = strategies.findViewById(R.id.recycle_view);
        TestServer.until(() -> strategyList.getChildCount() > 0);
        // Checks the adapter's data rather than the laid-out children, so the count is the full
        // list the server returned for park 1, not just the visible rows.
        assertEquals(1, ((BaseQuickAdapter) strategyList.getAdapter()).getData().size());
        assertEquals("一日游攻略", text(strategyList.getChildAt(0), R.id.travle_text));

        detail.findViewById(R.id.ll_operate_time).performClick();
        Intent hoursIntent = shadowOf(detail).getNextStartedActivity();
        ParkServiceTimeActivity hours = Robolectric.buildActivity(ParkServiceTimeActivity.class, hoursIntent).setup().get();
        RecyclerView cityParks = hours.findViewById(R.id.rcv_parks_select);
        TestServer.until(() -> cityParks.getChildCount() > 0);
        // Two parks are expected for city "023", and the first row's hours repeat the 09:30-17:30
        // shown on the detail screen.
        assertEquals(2, cityParks.getAdapter().getItemCount());
        assertEquals("开放时间：09:30-17:30", text(cityParks.getChildAt(0), R.id.tv_park_prompt));

        // no map app is installed here: the address goes to the map web page
        detail.findViewById(R.id.ll_address).performClick();
        Intent navigate = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, navigate.getAction());
        // The map page's "address" query parameter must carry exactly the address text shown on
        // the detail screen.
        assertEquals("重庆市璧山区乐园大道1号", navigate.getData().getQueryParameter("address"));
    }

    @Test
    public void aParksVideoByUrlPlaysOnStart() {
        // park 3's video is stored by URL (storage type 1)
        TestServer.server.store.table("parks").get(2)
                .addProperty("smallVideoUrl", TestServer.server.url() + "/files/video/park3.mp4");
        // startForPark receives the host that TestServer.opened supplies; park "3" is opened with
        // city code "0592".
        ParkDetailActivity detail = TestServer.opened(ParkDetailActivity.class,
                host -> ParkDetailActivity.startForPark(host, "3", "0592", "厦门"));
        // The player card is waited for because it is shown only after the park's details,
        // including the video URL, have loaded.
        TestServer.until(() -> detail.findViewById(R.id.cardview_player).getVisibility() == View.VISIBLE);
        FTSuperPlayerView player = detail.findViewById(R.id.ft_superplayer);
        // Playback is started with the player's start button, not automatically, and the test then
        // waits for isPlaying.
        player.findViewById(R.id.iv_wifi_start).performClick();
        TestServer.until(player::isPlaying);
    }

    @Test
    public void anotherDayReloadsTheParksShowTimes() {
        // A bare Activity is used only as the caller whose shadow records the Intent startWithPark
        // issues.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ParkServiceTimeActivity.startWithPark(caller, 1, "023", "重庆");
        ParkServiceTimeActivity hours = Robolectric.buildActivity(ParkServiceTimeActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        View content = hours.findViewById(android.R.id.content);
        TestServer.until(() -> MapTestSteps.texts(content).contains("童话大巡游|"));

        // the parade has a new name by the day the visitor picks next
        JsonObject parade = TestServer.server.store.table("performances").stream()
                .filter(o -> o.get("id").getAsInt() == 51).findFirst().get();
        // Both name fields are changed, so the final check passes whichever of the two the screen
        // displays.
        parade.addProperty("name", "童话夜巡游");
        parade.addProperty("performName", "童话夜巡游");
        RecyclerView days = hours.findViewById(R.id.rcv_dateView);
        // Index 2 is the third day in the date strip; seeing the new name afterwards shows that
        // this click made the screen request the show times again instead of reusing the first
        // load.
        days.getChildAt(2).findViewById(R.id.rl_date).performClick();
        TestServer.until(() -> MapTestSteps.texts(content).contains("童话夜巡游|"));
    }
}
