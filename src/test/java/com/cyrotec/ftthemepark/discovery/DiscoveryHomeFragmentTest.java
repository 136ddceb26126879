/*
 * Tests MainActivity's discovery tab against TestServer's park data, and provides openDiscovery,
 * which the restaurant details test also uses. openDiscovery caches a park id and short name,
 * builds MainActivity, taps the discovery tab and waits until the show section is visible. The
 * tests then read the route, show, restaurant and video sections and follow the video cover into
 * ShortVideoActivity. They also switch parks by posting an EventBus event and open the tab with
 * park 0 cached. Each test begins from a cleared cache, so no member is logged in.
 */
package com.cyrotec.ftthemepark.discovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import backend.TestServer;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.discovery.shortvideo.ShortVideoActivity;
import com.cyrotec.ftthemepark.home.MainActivity;
import com.cyrotec.ftthemepark.home.eventbus.UpdateParkNameBusBean;

import org.greenrobot.eventbus.EventBus;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The discovery tab of the home screen shows the chosen park's recommendations from the
 * server and plays its short videos; sections the park has nothing for are hidden.
 */
@RunWith(RobolectricTestRunner.class)
public class DiscoveryHomeFragmentTest {

    @BeforeClass
    public static void startServer() {
        TestServer.start();
    }

    @AfterClass
    public static void stopServer() {
        TestServer.stop();
    }

    /** Opens the home screen on the given park and switches to its discovery tab. */
    public static MainActivity openDiscovery(int parkId) {
        // The park id and short name are written before buildActivity so the new screen starts
        // from them.
        ThemeParkApplication app = (ThemeParkApplication) RuntimeEnvironment.getApplication();
        app.saveCacheData("last_parkid", parkId);
        app.saveCacheData("last_shortparkname", "重庆主题乐园");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_view_disc).performClick();
        // The show section is the readiness signal because every park opened this way in these
        // tests has a show; the null check covers a layout that is not inflated yet.
        TestServer.until(() -> main.findViewById(R.id.perform_layout) != null
                && main.findViewById(R.id.perform_layout).getVisibility() == View.VISIBLE);
        return main;
    }

    /** The discovery screen's own no-data panel (the fragment's base layout has another). */
    static View noDataPanel(MainActivity main) {
        // The search starts from refresh_view's parent, which picks the panel inside that subtree;
        // findViewById on the whole activity could return the other view with the same id.
        return ((View) main.findViewById(R.id.refresh_view).getParent()).findViewById(R.id.no_data_id);
    }

    /**
     * Reads by position among attached children, so the row must already be laid out, or
     * getChildAt returns null and the call throws.
     */
    static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    /** Cached data outlives a test class (the preferences helper keeps the first application): start logged out. */
    @Before
    public void loggedOut() {
        ThemeParkApplication.getInstance().cleanCache();
    }

    @Test
    public void discoveryTabShowsTheParkRecommendationsAndPlaysItsShortVideos() {
        ((ThemeParkApplication) RuntimeEnvironment.getApplication()).saveCacheData("first_short_video", false);
        // The wait below covers the restaurant list and the video caption; the route and show
        // sections are read afterwards without a wait of their own.
        MainActivity main = openDiscovery(1);
        TextView video = main.findViewById(R.id.tv_video_desc);
        TestServer.until(() -> ((RecyclerView) main.findViewById(R.id.recyclerview_ms)).getChildCount() == 2
                && video.getText().length() > 0);

        RecyclerView routes = main.findViewById(R.id.recyclerview_rout);
        // The count comes from the adapter rather than from attached children, so both routes
        // count even if only one row is attached.
        assertEquals(2, routes.getAdapter().getItemCount());
        assertEquals("刺激一日游", text(routes, 0, R.id.rout_name));
        assertEquals("童话大巡游", text(main.findViewById(R.id.recyclerview_perform), 0, R.id.perform_name));
        assertEquals("快乐汉堡", text(main.findViewById(R.id.recyclerview_ms), 1, R.id.ms_name));
        assertEquals("过山车第一视角", video.getText().toString());

        main.findViewById(R.id.iv_video_cover).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ShortVideoActivity.class.getName(), next.getComponent().getClassName());
        ShortVideoActivity videos = Robolectric.buildActivity(ShortVideoActivity.class, next).setup().get();
        RecyclerView pages = videos.findViewById(R.id.rcv_shortVideo);
        // The wait needs the first page attached with its cover hidden; only then are its caption
        // and progress bar read.
        TestServer.until(() -> pages.getChildCount() > 0
                && pages.getChildAt(0).findViewById(R.id.iv_cover).getVisibility() == View.GONE);
        assertEquals("过山车第一视角精彩片段", text(pages, 0, R.id.tv_desc));
        assertEquals(View.VISIBLE, pages.getChildAt(0).findViewById(R.id.pb_progress).getVisibility());
    }

    @Test
    public void sectionsWithoutDataAreHiddenAndAParkWithNothingShowsTheNoDataPanel() {
        // park 2 has rides and a show but no routes, videos or restaurants
        MainActivity main = openDiscovery(2);
        assertEquals(View.GONE, main.findViewById(R.id.rout_layout).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.video_layout).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.ms_layout).getVisibility());
        assertEquals("水上芭蕾", text(main.findViewById(R.id.recyclerview_perform), 0, R.id.perform_name));
        // While any section has data, the screen's no-data panel stays hidden.
        assertEquals(View.GONE, noDataPanel(main).getVisibility());

        // a park the server knows nothing about: every section is empty
        EventBus.getDefault().post(new UpdateParkNameBusBean("9", "无名乐园", "无名乐园", false));
        // The park-change event posted above reloads the tab for id 9, and the panel appears only
        // after the empty answers are handled, so it is awaited rather than asserted at once.
        TestServer.until(() -> noDataPanel(main).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, main.findViewById(R.id.bottom_layout).getVisibility());
        // The header takes its name from the event even though that park has no data.
        assertEquals("无名乐园", ((TextView) main.findViewById(R.id.park_name_text)).getText().toString());
    }

    @Test
    public void withNoParkChosenYetTheTabDoesNotStayOnItsLoadingPlaceholder() {
        ThemeParkApplication app = (ThemeParkApplication) RuntimeEnvironment.getApplication();
        // With id 0 cached, the tab has no park to request.
        app.saveCacheData("last_parkid", 0);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_view_disc).performClick();
        // There is no server answer to wait for, so the main looper is idled once and the view
        // tree is checked straight after.
        shadowOf(Looper.getMainLooper()).idle();
        // the placeholder takes the content's place while it shows
        assertNotNull(main.findViewById(R.id.refresh_view));
    }
}
