package com.cyrotec.ftthemepark.widget.tablayout;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

/**
 * Tabs: tapping another tab selects it and reports onTabSelect, tapping the current one reports
 * onTabReselect; the unread badge shows the count (99+ above 99) and hides again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CommonTabLayoutTest {

    @Test
    public void tappingTabsSelectsAndReports() {
        CommonTabLayout tabs = new CommonTabLayout(RuntimeEnvironment.getApplication());
        ArrayList<CustomTabEntity> data = new ArrayList<>();
        data.add(new CustomTabEntity("全部", 0, 0));
        data.add(new CustomTabEntity("待付款", 0, 0));
        tabs.setTabData(data);
        final StringBuilder log = new StringBuilder();
        tabs.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                log.append("select").append(position).append(' ');
            }

            @Override
            public void onTabReselect(int position) {
                log.append("reselect").append(position).append(' ');
            }
        });

        tabs.getChildAt(1).performClick();
        assertEquals(1, tabs.getCurrentTab());
        tabs.getChildAt(1).performClick();
        assertEquals("select1 reselect1 ", log.toString());
    }

    @Test
    public void unreadBadgeShowsCountAndHides() {
        CommonTabLayout tabs = new CommonTabLayout(RuntimeEnvironment.getApplication());
        ArrayList<CustomTabEntity> data = new ArrayList<>();
        data.add(new CustomTabEntity("消息", 0, 0));
        tabs.setTabData(data);
        TextView badge = (TextView) ((FrameLayout) tabs.getChildAt(0)).getChildAt(1);

        tabs.showMsg(0, 120);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("99+", badge.getText().toString());
        tabs.hideMsg(0);
        assertEquals(View.GONE, badge.getVisibility());
    }
}
