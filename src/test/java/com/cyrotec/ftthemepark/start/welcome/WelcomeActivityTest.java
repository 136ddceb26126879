package com.cyrotec.ftthemepark.start.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import backend.TestServer;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.dialog.GuideViewFragment;
import com.cyrotec.ftthemepark.home.MainActivity;
import com.cyrotec.ftthemepark.start.guide.GuidePageActivity;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The launch steps (agreement, permission prompt, guide) show on the first start only. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    @BeforeClass
    public static void startServer() {
        TestServer.start();
    }

    @AfterClass
    public static void stopServer() {
        TestServer.stop();
    }

    /** A fresh install: nothing agreed, asked or guided yet (the app's cache outlives one test). */
    private static void freshInstall() {
        ThemeParkApplication app = ThemeParkApplication.getInstance();
        app.saveCacheData("curr_personal_protocol_version_code", 0);
        app.saveCacheData("is_first_permission", true);
        app.saveCacheData("is_first_time", true);
        app.saveCacheData("isFirstIndex", "");
    }

    private static Fragment shown(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static WelcomeActivity launch() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        shadowOf(welcome.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        return welcome;
    }

    /** The button on the guide's last page. */
    private static View enterButton(ViewPager pages) {
        for (int i = 0; i < pages.getChildCount(); i++) {
            View use = pages.getChildAt(i).findViewById(R.id.view_use);
            if (use.getVisibility() == View.VISIBLE) {
                return use;
            }
        }
        return null;
    }

    /**
     * The launch asks for the agreement with a one-second timeout and falls back to its built-in
     * one: a first request to the stand-in loads its classes first, so that the launch's own
     * request is answered in time on a busy machine.
     */
    private static void warmUp() {
        Request request = new Request.Builder().url(TestServer.server.url() + "/v4/api/SystemSet/GetPrivacySummary").build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            response.body().string();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * A fresh install started from the launcher: the agreement, the permission prompt and the
     * guide, whose last page opens the home page (built here) with the located city.
     */
    public static MainActivity firstLaunch() {
        freshInstall();
        warmUp();
        WelcomeActivity welcome = launch();
        TestServer.until(() -> shown(welcome) instanceof ProtocolFragment);
        assertEquals("隐私政策摘要", ((TextView) welcome.findViewById(R.id.tv_title)).getText().toString());

        welcome.findViewById(R.id.tv_agree).performClick();
        TestServer.until(() -> shown(welcome) instanceof PermissionFragment);
        shown(welcome).getView().findViewById(R.id.tv_agree).performClick();
        TestServer.until(() -> shadowOf(welcome).peekNextStartedActivity() != null);
        Intent guideIntent = shadowOf(welcome).getNextStartedActivity();
        assertEquals(GuidePageActivity.class.getName(), guideIntent.getComponent().getClassName());

        GuidePageActivity guide = Robolectric.buildActivity(GuidePageActivity.class, guideIntent).setup().get();
        ViewPager pages = guide.findViewById(R.id.vp_guidePage);
        pages.setCurrentItem(pages.getAdapter().getCount() - 1, false);
        TestServer.until(() -> enterButton(pages) != null);
        enterButton(pages).performClick();
        Intent home = shadowOf(guide).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // the guide passes the located city on: the default location lies in Chongqing (023)
        assertEquals("023", home.getStringExtra(MainActivity.EXTRA_LOCATION_CITY_CODE));
        assertTrue(guide.isFinishing());
        return Robolectric.buildActivity(MainActivity.class, home).setup().get();
    }

    @Test
    public void firstStartAsksAgreementPermissionAndGuideThenLaterStartsGoHome() {
        MainActivity main = firstLaunch();
        // the signature check stays in force: it fails here and only shows its message, as the
        // process exit it schedules comes two seconds of looper time after MainActivity opens, and
        // the test keeps within that
        assertEquals(main.getString(R.string.app_illegal_sign), ShadowToast.getTextOfLatestToast());
        TestServer.until(() -> "主题乐园".equals(((TextView) main.findViewById(R.id.top_park_txt)).getText().toString()));
        assertEquals("重庆", ((TextView) main.findViewById(R.id.top_city_txt)).getText().toString());
        // the home page's first-use guide lies over it, on the first start only
        TestServer.until(() -> main.getSupportFragmentManager().findFragmentByTag(GuideViewFragment.TAG) != null);

        // a later start goes home at once (the home page's own starts, such as its log-in offer, pass by)
        WelcomeActivity again = launch();
        Intent[] home = new Intent[1];
        TestServer.until(() -> {
            Intent next = shadowOf(again).getNextStartedActivity();
            if (next != null && MainActivity.class.getName().equals(next.getComponent().getClassName())) {
                home[0] = next;
            }
            return home[0] != null;
        });
        assertNull(shown(again));
        MainActivity later = Robolectric.buildActivity(MainActivity.class, home[0]).setup().get();
        TestServer.until(() -> "主题乐园".equals(((TextView) later.findViewById(R.id.top_park_txt)).getText().toString()));
        assertNull(later.getSupportFragmentManager().findFragmentByTag(GuideViewFragment.TAG));
    }

    @Test
    public void rejectingTheAgreementLeavesAndAsksAgainNextTime() {
        freshInstall();
        WelcomeActivity welcome = launch();
        TestServer.until(() -> shown(welcome) instanceof ProtocolFragment);
        welcome.findViewById(R.id.tv_reject).performClick();
        TestServer.until(() -> welcome.getSupportFragmentManager().findFragmentById(R.id.container)
                .getChildFragmentManager().getFragments().size() > 0);
        DialogFragment dialog = (DialogFragment) shown(welcome).getChildFragmentManager().getFragments().get(0);
        dialog.getDialog().findViewById(R.id.tv_reject).performClick();

        assertTrue(welcome.isFinishing());
        assertNull(shadowOf(welcome).getNextStartedActivity());
        assertEquals(0, ThemeParkApplication.getInstance().getCacheData("curr_personal_protocol_version_code", 0));

        WelcomeActivity again = launch();
        TestServer.until(() -> shown(again) instanceof ProtocolFragment);
        assertFalse(again.isFinishing());
    }
}
