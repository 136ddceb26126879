/*
 * Robolectric tests of the invitation screen against a TestServer started once for the class. The
 * first test opens the screen through TestServer.opened, waits for the page's WebView, checks its
 * URL and that the progress HUD is hidden, then sends a generated picture through the page's JS
 * bridge and polls for a ShareDialogFragment. The second grants storage write permission, saves a
 * code image through the bridge, waits until the main looper has work queued and then destroys the
 * screen. It passes if draining that work throws nothing.
 */
package com.cyrotec.ftthemepark.invite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Looper;
import android.util.Base64;

import com.cyrotec.ftthemepark.dialog.ShareDialogFragment;

import java.io.ByteArrayOutputStream;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import backend.TestServer;

/** The invitation page the server names opens, and its picture is offered for sharing. */
@RunWith(RobolectricTestRunner.class)
public class InviteFriendsActivityTest {

    @BeforeClass
    public static void start() {
        TestServer.start();
    }

    @AfterClass
    public static void stop() {
        TestServer.stop();
    }

    @Test
    public void opensTheInvitationAndOffersItsPicture() throws Exception {
        TestServer.logIn("13800000042");
        InviteFriendsActivity screen = TestServer.opened(InviteFriendsActivity.class, InviteFriendsActivity::start);
        InviteFriendsFragment page = (InviteFriendsFragment) screen.getSupportFragmentManager()
                .findFragmentByTag(InviteFriendsFragment.TAG);
        // The WebView is created after setup, so its presence marks that the page has loaded.
        TestServer.until(() -> page.getWebView() != null);

        assertEquals("https://app.example/h5/invite", page.getWebView().getUrl());
        assertFalse(page.svProgressHUD.isShowing());

        String picture = picture();
        // InviteJsBridge is an inner class, so it is built from the page; the same data URI is
        // passed as both arguments.
        page.new InviteJsBridge().getShareImg(picture, picture);
        TestServer.until(() -> {
            for (Object shown : screen.getSupportFragmentManager().getFragments()) {
                if (shown instanceof ShareDialogFragment) {
                    return true;
                }
            }
            return false;
        });
    }

    @Test
    public void leavingWhileASavedCodeDecodesDoesNotCrash() throws Exception {
        TestServer.logIn("13800000043");
        Activity host = Robolectric.setupActivity(Activity.class);
        // The permission is granted before the screen opens, so the later save runs with it in
        // place.
        shadowOf(host.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        InviteFriendsActivity.start(host);
        ActivityController<InviteFriendsActivity> screen = Robolectric.buildActivity(InviteFriendsActivity.class,
                shadowOf(host).getNextStartedActivity()).setup();
        InviteFriendsFragment page = (InviteFriendsFragment) screen.get().getSupportFragmentManager()
                .findFragmentByTag(InviteFriendsFragment.TAG);
        TestServer.until(() -> page.getWebView() != null);
        shadowOf(Looper.getMainLooper()).idle();

        page.new InviteJsBridge().saveQrCode(picture());
        // the visitor leaves once the decoded code waits for the main thread
        long end = System.currentTimeMillis() + 10000;
        while (shadowOf(Looper.getMainLooper()).isIdle() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        // The screen is paused, stopped and destroyed while that work is still queued, and idling
        // afterwards runs it against the destroyed screen.
        screen.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String picture() {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 4×4 ARGB bitmap compressed to PNG gives a small real image; NO_WRAP keeps the base64
        // on one line for the data URI.
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        return "data:image/png;base64," + Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP);
    }
}
