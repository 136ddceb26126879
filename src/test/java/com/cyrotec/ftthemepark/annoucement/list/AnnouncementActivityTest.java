/*
 * Checks the home page's notice and article flows by driving real activities under Robolectric
 * against the shared TestServer. home() opens the main screen and waits for its notice bar, and
 * both tests start from it. Each click records an Intent, and the test builds the next activity
 * from that Intent itself. Waits go through TestServer.until, because the list, detail and share
 * data arrive after setup returns. The share test swaps the static UMShareAPI.apps hook and must
 * put it back afterwards.
 */
package com.cyrotec.ftthemepark.annoucement.list;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.TestServer;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.annoucement.detail.AnnoucementDetailActivity;
import com.cyrotec.ftthemepark.articledetail.ArticleNewDetailActivity;
import com.cyrotec.ftthemepark.dialog.ShareDialogFragment;
import com.cyrotec.ftthemepark.home.MainActivity;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** The park's notices from the home page's notice bar, and an article from the home page, shared. */
@RunWith(RobolectricTestRunner.class)
public class AnnouncementActivityTest {

    /**
     * One server serves every test in the class, so it is started once before any of them and
     * stopped after the last.
     */
    @BeforeClass
    public static void startServer() {
        TestServer.start();
    }

    @AfterClass
    public static void stopServer() {
        TestServer.stop();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /**
     * Opens the main screen with the guide flag set and the city code "023", then waits until the
     * notice bar is visible, so callers can rely on the notice data having loaded.
     */
    private static MainActivity home() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                        .putExtra(MainActivity.EXTRA_FROM_GUIDE, true)
                        .putExtra(MainActivity.EXTRA_LOCATION_CITY_CODE, "023")).setup().get();
        TestServer.until(() -> main.findViewById(R.id.ll_announce).getVisibility() == View.VISIBLE);
        return main;
    }

    @Test
    public void noticeBarOpensTheParkNoticesAndTheirDetail() {
        MainActivity main = home();
        // Robolectric records a started activity rather than launching it, so the notices screen
        // is built from the Intent the click left on main.
        main.findViewById(R.id.tv_moreAnnounce).performClick();
        AnnouncementActivity notices = Robolectric.buildActivity(AnnouncementActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView list = notices.findViewById(R.id.rcv_annoucement);
        // The rows fill in after setup, so the test waits for exactly two of them before reading
        // their texts.
        TestServer.until(() -> list.getChildCount() == 2);
        assertEquals("雷雨天气部分项目暂停", text(list.getChildAt(0), R.id.tv_title));
        assertEquals("周末延长开放至21:00", text(list.getChildAt(1), R.id.tv_content));

        // The detail title asserted below differs from this row's content, which shows the detail
        // screen loads its own data; the test waits for a non-empty title before comparing.
        list.getChildAt(1).performClick();
        Intent detailIntent = shadowOf(notices).getNextStartedActivity();
        AnnoucementDetailActivity detail = Robolectric.buildActivity(AnnoucementDetailActivity.class, detailIntent).setup().get();
        TestServer.until(() -> text(detail, R.id.tv_title).length() > 0);
        assertEquals("夜场开放通知", text(detail, R.id.tv_title));

        // the marquee on the home page opens the same detail for its notice
        ((ViewGroup) main.findViewById(R.id.mqv_announce)).getChildAt(0).performClick();
        // The extra key "annouce_id" is spelled as it stands because the detail screen reads it
        // under that name.
        Intent fromMarquee = shadowOf(main).getNextStartedActivity();
        assertEquals(AnnoucementDetailActivity.class.getName(), fromMarquee.getComponent().getClassName());
        assertEquals("1", fromMarquee.getStringExtra("annouce_id"));
    }

    @Test
    public void homeActivityOpensItsArticleWhichIsShared() {
        MainActivity main = home();
        RecyclerView activities = main.findViewById(R.id.recyclerview_activity);
        TestServer.until(() -> activities.getChildCount() > 0);
        activities.getChildAt(0).performClick();
        Intent articleIntent = shadowOf(main).getNextStartedActivity();
        assertEquals(ArticleNewDetailActivity.class.getName(), articleIntent.getComponent().getClassName());
        // The article is passed to the detail screen as a URL extra, not as an id.
        assertEquals("https://app.example/h5/article/1", articleIntent.getStringExtra(ArticleNewDetailActivity.EXTRA_URL));

        ArticleNewDetailActivity article = Robolectric.buildActivity(ArticleNewDetailActivity.class, articleIntent).setup().get();
        article.findViewById(R.id.iv_right).performClick();
        // The share dialog is found by its fragment tag only after it has been added, so the test
        // waits for it first.
        TestServer.until(() -> article.getSupportFragmentManager().findFragmentByTag(ShareDialogFragment.TAG) != null);
        DialogFragment share = (DialogFragment) article.getSupportFragmentManager().findFragmentByTag(ShareDialogFragment.TAG);
        RecyclerView targets = share.getDialog().findViewById(R.id.rcv_share);
        TestServer.until(() -> targets.getChildCount() == 4);

        UMShareAPI.PlatformApps none = UMShareAPI.apps;
        UMShareAPI.apps = new UMShareAPI.PlatformApps() {
            @Override
            public boolean isInstall(SHARE_MEDIA platform) {
                return platform == SHARE_MEDIA.WEIXIN;
            }

            @Override
            public Map<String, String> authorize(SHARE_MEDIA platform) {
                return null;
            }
        };
        try {
            // With WEIXIN reported as installed, tapping the first target must show the success
            // toast and then dismiss the dialog.
            targets.getChildAt(0).performClick();
            assertEquals(article.getString(R.string.app_share_success), ShadowToast.getTextOfLatestToast());
            TestServer.until(() -> !share.isAdded());
        } finally {
            UMShareAPI.apps = none;
        }
    }
}
