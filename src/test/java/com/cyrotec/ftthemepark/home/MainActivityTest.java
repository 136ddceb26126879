/*
 * Tests the home screen as it is reached on a first launch: the located park and its notices, city
 * and park choice, the tabs, the closed-park, GPS, data-exception and update dialogs, the
 * saved-items strip and a brand video's full screen. Every test opens MainActivity through
 * WelcomeActivityTest.firstLaunch, polls with TestServer.until and reads dialogs back from the
 * fragment manager by TAG. The tests edit the server store in place: they change a park or the
 * latest version, and noUpdateNorClosedPark puts both back afterwards. Before each test,
 * noParkChosen resets the cached park and city code and empties the dialog queue.
 */
package com.cyrotec.ftthemepark.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import backend.TestServer;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.dialog.DataExceptionDialogFragment;
import com.cyrotec.ftthemepark.dialog.HintDialogFragment;
import com.cyrotec.ftthemepark.dialog.ParkCloseDialogFragment;
import com.cyrotec.ftthemepark.discovery.DiscoveryHomeFragment;
import com.cyrotec.ftthemepark.home.widget.DownAPKService;
import com.cyrotec.ftthemepark.person.personinfo.NPersonalFragment;
import com.cyrotec.ftthemepark.pjdetails.ProjectInfoActivity;
import com.cyrotec.ftthemepark.selectcity.SelectCityActivity;
import com.cyrotec.ftthemepark.selectpark.SelectParkActivity;
import com.cyrotec.ftthemepark.start.welcome.WelcomeActivityTest;
import com.cyrotec.ftthemepark.wallet.WalletH5Fragment;
import com.cyrotec.ftthemepark.widget.updateapk.UpdateDialogFragment;
import com.google.gson.JsonObject;
import com.tencent.liteav.demo.play.ftplayer.FTSuperPlayerView;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

/**
 * The home page and park choice, the tabs, the update offer, each from the launcher.
 * MainActivity's signature check fails here and schedules an exit two seconds of looper time after
 * it opens: the tests keep within that (TestServer.until).
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @BeforeClass
    public static void startServer() {
        TestServer.start();
    }

    @AfterClass
    public static void stopServer() {
        TestServer.stop();
    }

    /** The home page as a fresh install reaches it from the launcher (agreement, permissions, guide). */
    static MainActivity openFromGuide() {
        // Delegating to the welcome tests gives every test here the same launch path.
        return WelcomeActivityTest.firstLaunch();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /**
     * Reads child 0 of the announcement view, which throws if no notice is added yet; callers wait
     * on the child count first.
     */
    private static String firstNotice(MainActivity main) {
        return ((TextView) ((android.view.ViewGroup) main.findViewById(R.id.mqv_announce)).getChildAt(0)).getText().toString();
    }

    @Test
    public void homeShowsTheLocatedParkAndSwitchesToTheChosenCity() throws Exception {
        TestServer.logIn("13800000021");
        MainActivity main = openFromGuide();
        // Visibility alone is not enough, because firstNotice needs a child to read.
        TestServer.until(() -> main.findViewById(R.id.ll_announce).getVisibility() == View.VISIBLE
                && ((android.view.ViewGroup) main.findViewById(R.id.mqv_announce)).getChildCount() > 0);
        assertEquals("雷雨天气期间室外项目暂停运营", firstNotice(main));

        main.findViewById(R.id.top_city_txt).performClick();
        // Tapping the city label opens the park picker, and the city picker is reached from there.
        Intent parks = shadowOf(main).getNextStartedActivity();
        assertEquals(SelectParkActivity.class.getName(), parks.getComponent().getClassName());
        SelectParkActivity selectPark = Robolectric.buildActivity(SelectParkActivity.class, parks).setup().get();
        RecyclerView parkList = selectPark.findViewById(R.id.select_park_recy);
        TestServer.until(() -> parkList.getAdapter() != null);
        // The located city offers two parks from the server store.
        assertEquals(2, parkList.getAdapter().getItemCount());

        selectPark.findViewById(R.id.change_city).performClick();
        // The city picker is started for a result, so its intent comes from the for-result queue.
        ShadowActivity.IntentForResult cities = shadowOf(selectPark).getNextStartedActivityForResult();
        SelectCityActivity selectCity = Robolectric.buildActivity(SelectCityActivity.class, cities.intent).setup().get();
        RecyclerView cityList = selectCity.findViewById(R.id.rcv_city_list);
        TestServer.until(() -> cityList.getChildCount() == 2);
        View xiamen = cityList.getChildAt(1).findViewById(R.id.tv_city_name);
        assertEquals("厦门", ((TextView) xiamen).getText().toString());
        xiamen.performClick();
        // Robolectric does not carry results between the built activities, so the picker's result
        // code and intent are passed to SelectParkActivity by hand.
        shadowOf(selectPark).receiveResult(cities.intent, shadowOf(selectCity).getResultCode(), shadowOf(selectCity).getResultIntent());

        // Xiamen has one park, which is chosen at once; the home page then shows that park's notices
        assertTrue(selectPark.isFinishing());
        TestServer.until(() -> "每周一闭园进行设备维护".equals(firstNotice(main)));
        assertEquals("厦门", text(main, R.id.top_city_txt));
        // Park 3 is Xiamen's only park, and it is cached as the last park without a further pick.
        assertEquals(3, ThemeParkApplication.getInstance().getCacheData("last_parkid", 0));
    }

    @Test
    public void tabsOpenTheirPagesAndThePayTabOnlyForAMember() throws Exception {
        // A cleared cache leaves no member logged in, so the pay tab must not switch pages.
        ThemeParkApplication.getInstance().cleanCache();
        MainActivity main = openFromGuide();
        main.findViewById(R.id.tab_view_disc).performClick();
        // Each tab switch is awaited because the fragment change is applied on the looper, not at
        // once.
        TestServer.until(() -> visible(main) instanceof DiscoveryHomeFragment);
        main.findViewById(R.id.tab_view_mine).performClick();
        TestServer.until(() -> visible(main) instanceof NPersonalFragment);
        main.findViewById(R.id.tab_view_pay).performClick();
        // The looper is idled once, and the personal page must still be the one shown.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(visible(main) instanceof NPersonalFragment);

        TestServer.logIn("13800000022");
        // After log-in the same tab opens the wallet page.
        main.findViewById(R.id.tab_view_pay).performClick();
        TestServer.until(() -> visible(main) instanceof WalletH5Fragment);
        main.findViewById(R.id.tab_view_home).performClick();
        TestServer.until(() -> visible(main) instanceof MainFragment);
    }

    /** A closed park's notice shows once a day for the same text; a new text shows again. */
    @Test
    public void aClosedParkIsNoticedOnceADayPerText() {
        // The store's first park is marked closed before the launch, and the After method reopens
        // it.
        TestServer.server.store.table("parks").get(0).addProperty("isClose", true);
        MainActivity main = openFromGuide();
        TestServer.until(() -> main.getSupportFragmentManager().findFragmentByTag(ParkCloseDialogFragment.TAG) != null);
        DialogFragment notice = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag(ParkCloseDialogFragment.TAG);
        assertEquals("今日闭园", text(notice.getDialog().getWindow().getDecorView(), R.id.tip_content));
        // The wait confirms the dialog is removed, so the calls that follow start with no dialog
        // showing.
        notice.getDialog().findViewById(R.id.btn_ok).performClick();
        TestServer.until(() -> main.getSupportFragmentManager().findFragmentByTag(ParkCloseDialogFragment.TAG) == null);

        main.showParkCloseDialog("今日闭园");
        // Idling first means that any dialog the call adds would already be present when the null
        // check runs.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, main.getSupportFragmentManager().findFragmentByTag(ParkCloseDialogFragment.TAG));
        main.showParkCloseDialog("今日提前闭园");
        TestServer.until(() -> main.getSupportFragmentManager().findFragmentByTag(ParkCloseDialogFragment.TAG) != null);
    }

    /** With GPS off the home page asks for it, and its button opens the location settings. */
    @Test
    public void gpsOffIsNoticedAndItsSettingsOpened() {
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // GPS is switched off on the shadow LocationManager before the screen opens, so the check
        // at launch finds it off.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        MainActivity main = openFromGuide();
        TestServer.until(() -> main.getSupportFragmentManager().findFragmentByTag(HintDialogFragment.TAG) != null);
        View gps = ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag(HintDialogFragment.TAG))
                .getDialog().getWindow().getDecorView();
        assertEquals(main.getString(R.string.gps_dialog_message), text(gps, R.id.tvMessage));
        gps.findViewById(R.id.tvConfirm).performClick();
        // Started activities are taken one by one until the location settings intent appears,
        // which skips any others started earlier.
        TestServer.until(() -> {
            Intent next = shadowOf(main).getNextStartedActivity();
            return next != null && Settings.ACTION_LOCATION_SOURCE_SETTINGS.equals(next.getAction());
        });
    }

    /** The member's saved items: the first one is in focus (named above the strip), and a tap opens it. */
    @Test
    public void theSavedItemsStripNamesTheFocusedItemAndATapOpensIt() throws Exception {
        TestServer.logIn("13800000023");
        // The member's id ties the two saved items, which are written straight into the
        // collections table.
        String member = TestServer.member("13800000023").get("id").getAsString();
        // Items 12 and 13 in park 1, both with projectType 0; item 12 is the one named 童话过山车.
        for (int item : new int[] {12, 13}) {
            JsonObject saved = new JsonObject();
            saved.addProperty("custId", member);
            saved.addProperty("parkId", 1);
            saved.addProperty("projectId", item);
            saved.addProperty("projectType", 0);
            TestServer.server.store.add("collections", saved);
        }
        MainActivity main = openFromGuide();
        RecyclerView strip = main.findViewById(R.id.rv_collection);
        // The name confirms the focus is on item 12, and position 1 must also be bound before it
        // can be tapped.
        TestServer.until(() -> "童话过山车".equals(text(main, R.id.tv_collection_name))
                && strip.findViewHolderForAdapterPosition(1) != null);

        // Tapping adapter position 1 must open item 12, the same item that is named above the
        // strip.
        strip.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent[] opened = new Intent[1];
        // Other activities may be started first, so the queue is drained until a
        // ProjectInfoActivity intent appears; the array keeps that intent for the checks after the
        // wait.
        TestServer.until(() -> {
            Intent next = shadowOf(main).getNextStartedActivity();
            if (next != null && ProjectInfoActivity.class.getName().equals(next.getComponent().getClassName())) {
                opened[0] = next;
            }
            return opened[0] != null;
        });
        assertEquals("12", opened[0].getStringExtra("itemId"));
        assertEquals("童话过山车", opened[0].getStringExtra("title"));
    }

    /**
     * A request whose signature is altered on its way (here the home page's notices) fails the
     * server's check: the home page shows the data-exception notice and reports the request's
     * controller to the server.
     */
    @Test
    public void anAlteredSignatureShowsTheDataExceptionNoticeAndIsReported() {
        // The Retrofit call factory is the app's OkHttpClient. Its interceptor lists cannot be
        // changed through its API, so a copy with one more network interceptor is set by
        // reflection.
        OkHttpClient client = (OkHttpClient) ThemeParkApplication.getInstance().getApiServiceComponent().getRetrofit().callFactory();
        AtomicBoolean altered = new AtomicBoolean();
        List<Interceptor> network = new ArrayList<>(client.networkInterceptors());
        network.add(chain -> {
            Request request = chain.request();
            // Only the first notices request is altered; compareAndSet lets every later request on
            // that path pass unchanged.
            if (request.url().encodedPath().endsWith("/GetSynopsisList") && altered.compareAndSet(false, true)) {
                // The header holds Base64 text; its last '|'-separated field is replaced with a
                // fixed other value and everything before that field is kept.
                String code = new String(Base64.getDecoder().decode(request.header("ftly-securitycode")), StandardCharsets.UTF_8);
                String other = code.substring(0, code.lastIndexOf('|')) + "|00000000000000000000000000000000";
                request = request.newBuilder()
                        .header("ftly-securitycode", Base64.getEncoder().encodeToString(other.getBytes(StandardCharsets.UTF_8))).build();
            }
            return chain.proceed(request);
        });
        // The field is set on the client the app already uses, so requests from the launch below
        // pass through the new interceptor.
        ReflectionHelpers.setField(client, "networkInterceptors", network);

        MainActivity main = openFromGuide();
        TestServer.until(() -> main.getSupportFragmentManager().findFragmentByTag(DataExceptionDialogFragment.TAG) != null);
        DialogFragment notice = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag(DataExceptionDialogFragment.TAG);
        // The notice carries the data-check message the server's rejection leads to.
        assertEquals("数据校验失败，请从官方渠道下载应用", text(notice.getDialog().getWindow().getDecorView(), R.id.tip_content));
        TestServer.until(() -> {
            // The read holds the store's lock, as the server may add the report from another
            // thread.
            synchronized (TestServer.server.store) {
                return TestServer.server.store.table("illegalReports").stream()
                        .anyMatch(report -> "ParkAnnouncement".equals(report.get("controller").getAsString()));
            }
        });
    }

    /** A brand video watched in full screen gives the status and navigation bars back on its way back inline. */
    @Test
    public void aBrandVideoBackFromFullScreenShowsTheBarsAgain() {
        MainActivity main = openFromGuide();
        RecyclerView brands = main.findViewById(R.id.rv_brand_adv);
        // Brand rows come from the server, so the first row is awaited before its player is used.
        TestServer.until(() -> brands.getChildCount() > 0);
        FTSuperPlayerView player = brands.getChildAt(0).findViewById(R.id.ft_superplayer);
        player.findViewById(R.id.iv_wifi_start).performClick();
        // Full screen is entered only once playback is running.
        TestServer.until(player::isPlaying);
        player.findViewById(R.id.fullscreen).performClick();
        View decor = main.getWindow().getDecorView();
        // Both flags must be set in full screen and both cleared after the way back.
        int bars = View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        assertEquals(bars, decor.getSystemUiVisibility() & bars);

        // The back button belongs to the full-screen container, not to the player's inline view.
        main.findViewById(R.id.ftplayer_fullscreen_id).findViewById(R.id.iv_back).performClick();
        assertFalse(player.isFullScreen());
        assertEquals(0, decor.getSystemUiVisibility() & bars);
    }

    /**
     * Returns the first fragment in the container that is visible, or null; more than one fragment
     * can share the container, so isVisible picks the one shown.
     */
    private static Fragment visible(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.container && fragment.isVisible()) {
                return fragment;
            }
        }
        return null;
    }

    /**
     * No park chosen yet and no dialog waiting: the app's cache and its dialog queue outlive one
     * test, and an earlier test's city or dialog would hold this one's dialogs back.
     */
    @Before
    public void noParkChosen() {
        // Resetting the park and city code makes each launch locate the park afresh, as if no city
        // had ever been chosen.
        ThemeParkApplication.getInstance().saveCacheData("last_parkid", 0);
        ThemeParkApplication.getInstance().saveCacheData("LAST_NEWCITYGDCODE", "0");
        // poll removes one entry per call, so the empty loop runs until the static dialog queue is
        // empty.
        while (ThemeParkApplication.getDialogQueue().poll() != null) {
        }
    }

    @After
    public void noUpdateNorClosedPark() {
        // Puts back versionCode 1 and an open first park, undoing what latestVersion and the
        // closed-park test change in the shared store.
        TestServer.server.store.table("versions").get(0).addProperty("versionCode", 1);
        TestServer.server.store.table("parks").get(0).addProperty("isClose", false);
    }

    /** The latest version the server keeps is 2.0 of the given update type (1 none, 2 optional, 3 forced). */
    private static JsonObject latestVersion(int type) {
        // Edits the first version row in place and returns it, so the app's next version request
        // sees 2.0 with the given type.
        JsonObject latest = TestServer.server.store.table("versions").get(0);
        latest.addProperty("versionCode", 2);
        latest.addProperty("edition", "2.0");
        latest.addProperty("type", type);
        return latest;
    }

    private static DialogFragment updateDialog(MainActivity main) {
        // The dialog appears only after the version check answers, so it is awaited by its tag.
        TestServer.until(() -> main.getSupportFragmentManager().findFragmentByTag(UpdateDialogFragment.TAG) != null);
        return (DialogFragment) main.getSupportFragmentManager().findFragmentByTag(UpdateDialogFragment.TAG);
    }

    @Test
    public void aNewerVersionIsOfferedAndItsApkDownloaded() {
        latestVersion(2);
        MainActivity main = openFromGuide();
        View dialog = updateDialog(main).getDialog().getWindow().getDecorView();
        assertEquals("2.0", text(dialog, R.id.tv_version));
        assertEquals("问题修复与体验优化", text(dialog, R.id.tv_update_describe));
        // An optional update keeps the put-off button visible.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tv_update_next).getVisibility());

        // Storage permission is granted before the tap, so the tap goes on to start the download.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        dialog.findViewById(R.id.tv_update_now).performClick();
        // peek leaves the service intent queued for the get that follows.
        TestServer.until(() -> shadowOf(main.getApplication()).peekNextStartedService() != null);
        Intent download = shadowOf(main.getApplication()).getNextStartedService();
        assertEquals(DownAPKService.class.getName(), download.getComponent().getClassName());
        // The APK address is built on the test server's own URL.
        assertEquals(TestServer.server.url() + "/files/app/park.apk", download.getStringExtra("apk_url"));
    }

    @Test
    public void aForcedUpdateCannotBePutOff() {
        latestVersion(3);
        DialogFragment update = updateDialog(openFromGuide());
        // Type 3 hides the put-off button and shows the forced one, and the dialog cannot be
        // dismissed.
        assertEquals(View.GONE, update.getDialog().findViewById(R.id.tv_update_next).getVisibility());
        assertEquals(View.VISIBLE, update.getDialog().findViewById(R.id.tv_update_now_force).getVisibility());
        assertFalse(update.isCancelable());
    }

    /** The server keeps no APK for the forced update (404): the dialog offers the update again and installs nothing. */
    @Test
    public void aForcedUpdateWhoseDownloadFailsCanBeTriedAgain() {
        latestVersion(3);
        MainActivity main = openFromGuide();
        DialogFragment update = updateDialog(main);
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        TextView force = update.getDialog().findViewById(R.id.tv_update_now_force);
        force.performClick();
        // The progress view shows while the download runs and is hidden again when it fails with
        // the 404.
        View progress = update.getDialog().findViewById(R.id.rl_wave);
        assertEquals(View.VISIBLE, progress.getVisibility());
        TestServer.until(() -> progress.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, force.getVisibility());
        // The button reads 立即更新 again, ready for another try.
        assertEquals("立即更新", force.getText().toString());
        // Every started activity is drained, and none may be an ACTION_VIEW intent, so nothing was
        // handed on for install.
        for (Intent started; (started = shadowOf(main).getNextStartedActivity()) != null; ) {
            assertNotEquals(Intent.ACTION_VIEW, started.getAction());
        }
    }
}
