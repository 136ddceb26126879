/*
 * Drives the personal settings screen against the test server. One test fills in the ID check
 * screen and then confirms the logout dialog. The other opens the avatar screen, checks that the
 * first tile's album choice leads to the photo picker, and saves a park icon as the head.
 * Robolectric does not launch started activities, so each next screen is built by hand from the
 * intent the previous one recorded. The member record the server keeps is then read back by phone
 * number to check what was saved.
 */
package com.cyrotec.ftthemepark.person.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.dialog.BottomListDialogFragment;
import com.cyrotec.ftthemepark.dialog.ExitLoginDialogFragment;
import com.cyrotec.ftthemepark.idcheck.IdCheckActivity;
import com.cyrotec.ftthemepark.person.setting.settinghead.SettingHeadActivity;
import com.cyrotec.ftthemepark.widget.selectpic.SelectPhotoActivity;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.TestServer;

/** A member verifies the real name and ID from the personal settings, then logs out. */
@RunWith(RobolectricTestRunner.class)
public class PersonSettingActivityTest {

    @BeforeClass
    public static void start() {
        TestServer.start();
    }

    @AfterClass
    public static void stop() {
        TestServer.stop();
    }

    @Test
    public void verifiesNameAndIdThenLogsOut() throws Exception {
        TestServer.logIn("13800000032");
        // Each test logs in its own number, so the member record it reads back is not shared with
        // the other test.
        PersonSettingActivity setting = TestServer.opened(PersonSettingActivity.class, PersonSettingActivity::start);

        setting.findViewById(R.id.layout_binding_idcard).performClick();
        // The intent recorded by the settings screen is turned into a real IdCheckActivity,
        // because Robolectric only records it.
        IdCheckActivity idCheck = Robolectric.buildActivity(IdCheckActivity.class,
                shadowOf(setting).getNextStartedActivity()).setup().get();
        ((TextView) idCheck.findViewById(R.id.edit_name)).setText("张三");
        ((TextView) idCheck.findViewById(R.id.edit_idcard)).setText("11010519491231002x");
        idCheck.findViewById(R.id.btn_check).performClick();
        // Submitting sends the name and ID to the server. The test waits until the screen finishes
        // before it reads the stored record.
        TestServer.until(idCheck::isFinishing);

        JsonObject member = TestServer.member("13800000032");
        assertEquals("张三", member.get("trueName").getAsString());
        // The ID was typed with a lowercase final x and comes back with an uppercase X, so the
        // value is normalised on its way to the record.
        assertEquals("11010519491231002X", member.get("idCardNo").getAsString());
        ThemeParkApplication app = ThemeParkApplication.getInstance();
        // The cached check status is read with false as its default, so a missing entry fails the
        // assertion in the same way as an unset flag.
        assertEquals(true, app.getCacheData("IdCardCheckStatus", false));

        setting.findViewById(R.id.exit_txt).performClick();
        // The logout confirmation is a dialog fragment that is added after the click, so it is
        // awaited and then looked up by its tag.
        TestServer.until(() -> setting.getSupportFragmentManager().findFragmentByTag(ExitLoginDialogFragment.TAG) != null);
        DialogFragment exit = (DialogFragment) setting.getSupportFragmentManager().findFragmentByTag(ExitLoginDialogFragment.TAG);
        exit.getDialog().findViewById(R.id.exit).performClick();
        // Tapping the dialog's exit button ends the session before the click returns, so isLogin
        // is checked without waiting.
        assertFalse(app.isLogin());
    }

    @Test
    public void addTileOffersTheAlbumAndAParkIconBecomesTheHead() throws Exception {
        TestServer.logIn("13800000033");
        PersonSettingActivity setting = TestServer.opened(PersonSettingActivity.class, PersonSettingActivity::start);
        setting.findViewById(R.id.layout_head_choice).performClick();
        SettingHeadActivity head = Robolectric.buildActivity(SettingHeadActivity.class,
                shadowOf(setting).getNextStartedActivity()).setup().get();
        RecyclerView icons = head.findViewById(R.id.rcv_head);
        // The icon list fills in from the server, so its adapter is awaited before any layout is
        // forced.
        TestServer.until(() -> icons.getAdapter() != null);
        View screen = head.getWindow().getDecorView();
        // Measuring and laying out the decor view at 1080x1920 gives the list real bounds. Without
        // bounds the list creates no child rows, and getChildAt(0) below would return null.
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);

        // Storage permission is granted in advance so that the album choice is not held up by a
        // permission request.
        shadowOf(head.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        icons.getChildAt(0).findViewById(R.id.image_head).performClick();
        // The avatar choice lives in the screen's first fragment, and the source list dialog is a
        // child fragment of it, so it is found through the child fragment manager.
        Fragment choice = head.getSupportFragmentManager().getFragments().get(0);
        TestServer.until(() -> choice.getChildFragmentManager().findFragmentByTag(BottomListDialogFragment.TAG) != null);
        DialogFragment source = (DialogFragment) choice.getChildFragmentManager().findFragmentByTag(BottomListDialogFragment.TAG);
        ListView items = source.getDialog().findViewById(R.id.listView);
        // Position 1 in the source list is the album entry. Recorded intents are taken one at a
        // time until one for SelectPhotoActivity appears.
        items.performItemClick(null, 1, 1);
        TestServer.until(() -> {
            Intent next = shadowOf(head).getNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(SelectPhotoActivity.class.getName());
        });

        // Tile 1 is a park icon, while tile 0 is the add tile used above. Choosing tile 1 and then
        // tapping the right-hand title button saves it as the head.
        icons.getChildAt(1).findViewById(R.id.image_head).performClick();
        head.findViewById(R.id.tv_right).performClick();
        TestServer.until(head::isFinishing);

        // The stored icon is the server's own URL for the first avatar image, so the saved value
        // is a server path and not a local file.
        assertEquals(TestServer.server.url() + "/files/img/avatar1.png",
                TestServer.member("13800000033").get("custIcon").getAsString());
    }
}
