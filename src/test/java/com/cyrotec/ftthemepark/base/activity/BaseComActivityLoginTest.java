/*
 * Tests BaseComActivity.isLogin through a minimal subclass that exposes it, after seeding the
 * application's cache with a login id and phone. A failed check has a side effect: it starts
 * LoginActivity, which the test reads from the shadow's next started Intent.
 */
package com.cyrotec.ftthemepark.base.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.person.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

/**
 * The login check every screen uses: logged in only when both the cached login id and phone are
 * set (not the "0" default); otherwise the check fails and the login screen opens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ThemeParkApplication.class)
public class BaseComActivityLoginTest {

    /**
     * This is the smallest concrete BaseComActivity: it borrows the welcome layout, has no
     * fragments, and check() makes the protected isLogin callable from the test.
     */
    public static class ScreenActivity extends BaseComActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
        }

        @Override
        public int getLayoutResId() {
            return R.layout.activity_welcome;
        }

        @Override
        public void initFragment(Bundle savedInstanceState) {
        }

        boolean check() {
            return isLogin();
        }
    }

    private static ThemeParkApplication app() {
        return (ThemeParkApplication) RuntimeEnvironment.getApplication();
    }

    @Test
    public void loggedInWhenIdAndPhoneAreCached() {
        // The cache is written before the activity is created so that the check sees both values.
        app().saveCacheData("login_id", "10086");
        app().saveCacheData("login_phone", "13800000000");
        ScreenActivity screen = Robolectric.buildActivity(ScreenActivity.class).create().get();

        assertTrue(screen.check());
        // A passing check starts no other screen.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void notLoggedInOpensTheLoginScreen() {
        app().saveCacheData("login_id", "10086");
        // A phone of "0" counts as unset even though the id is set, so the check fails.
        app().saveCacheData("login_phone", "0");
        ScreenActivity screen = Robolectric.buildActivity(ScreenActivity.class).create().get();

        assertFalse(screen.check());
        // The failing check itself starts the login screen, so its Intent is waiting on the
        // shadow.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
