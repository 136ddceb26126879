/*
 * Logs a member in, caches their level as the personal page would, and opens the member centre
 * from a plain host activity through the inherited open helper. It checks the level list, the
 * upgrade rules and the rights tab filled from the server. It also checks that an ID check result
 * of 1 makes the screen reload the cached level and swap its card prompts. The phone-sized
 * qualifier gives the lists room to lay out the rows that are read by position.
 */
package com.cyrotec.ftthemepark.membercenter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.idcheck.IdCheckActivity;

import backend.ScreenTest;
import backend.TestServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The member centre shows the server's levels, upgrade rules and rights for the member's level (on a phone-sized screen, where the rules list has room for its rows). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class MemberCenterActivityTest extends ScreenTest {

    /**
     * getChildAt counts only the rows that are laid out, so position works only for rows on screen
     * without scrolling.
     */
    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) list.getChildAt(position).findViewById(id)).getText().toString();
    }

    @Test
    public void showsLevelsRulesAndRightsAndReloadsAfterTheIdCheck() throws Exception {
        TestServer.logIn("13800000036");
        // the level the personal page caches from the member's record
        ThemeParkApplication app = ThemeParkApplication.getInstance();
        // The cache takes the level from the member's server record, so the screen starts from the
        // level the server holds.
        app.saveCacheData("currentLevel", TestServer.member("13800000036").get("currentLevel").getAsInt());
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MemberCenterActivity.start(host);
        MemberCenterActivity screen = open(MemberCenterActivity.class, shadowOf(host).getNextStartedActivity());
        RecyclerView levels = screen.findViewById(R.id.rcv_memberLevel);
        // Polling on the full count of five levels waits out the asynchronous load before any row
        // is read.
        TestServer.until(() -> levels.getAdapter().getItemCount() == 5);

        assertEquals("黄金会员", text(levels, 2, R.id.tv_memberName));
        RecyclerView upgrades = screen.findViewById(R.id.rcv_memberUpgrade);
        // the upgrade tab names each level's condition, the rights tab its rights
        assertEquals("累计积分1000", text(upgrades, 1, R.id.tv_memberRule));
        // This "more" entry on row 1 is the way into the ID check that is used further down.
        assertEquals(View.VISIBLE, upgrades.getChildAt(1).findViewById(R.id.ll_memberMore).getVisibility());
        assertEquals(2, ((RecyclerView) screen.findViewById(R.id.rcv_summary)).getAdapter().getItemCount());
        // At the member's starting level the blue card prompt is shown; the reload below must hide
        // it.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_blueCardPrompt).getVisibility());

        // The rights list appears only after its tab is chosen, so the test waits for the view
        // before reading it.
        screen.findViewById(R.id.rb_rights).performClick();
        TestServer.until(() -> screen.findViewById(R.id.rcv_memberRights) != null);
        RecyclerView rights = screen.findViewById(R.id.rcv_memberRights);
        assertEquals(3, rights.getAdapter().getItemCount());
        assertEquals("享95折", text(rights, 1, R.id.tv_memberRights));

        // "more" opens the ID check; its result 1 reloads the (now higher) cached level
        upgrades.getChildAt(1).findViewById(R.id.ll_memberMore).performClick();
        assertEquals(IdCheckActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // The cache is raised to level 2 before the result arrives, so the reload that the result
        // triggers reads the higher level.
        app.saveCacheData("currentLevel", 2);
        shadowOf(screen).receiveResult(new Intent(screen, IdCheckActivity.class), 1, null);
        // At level 2 the blue card prompt goes away and the other card prompt takes its place.
        TestServer.until(() -> screen.findViewById(R.id.ll_blueCardPrompt).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_otherCardPrompt).getVisibility());
    }
}
