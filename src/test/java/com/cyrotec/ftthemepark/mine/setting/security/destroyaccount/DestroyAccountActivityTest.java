/*
 * Drives account cancellation end to end under Robolectric against the shared TestServer, started
 * once before the tests and stopped after them. Each test logs a different member in, builds each
 * screen from the intent the previous screen started, and moves through the fragments
 * DestroyAccountActivity hosts, waiting for each one by its tag through page. The first test walks
 * the notice, conditions, SMS code and reason pages, then checks that the member is gone, the
 * reason is stored and the app is logged out. The second checks that confirming the notice before
 * the conditions have arrived opens the conditions page and does not skip ahead.
 */
package com.cyrotec.ftthemepark.mine.setting.security.destroyaccount;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.mine.setting.SettingActivity;
import com.cyrotec.ftthemepark.mine.setting.about.AboutActivity;
import com.cyrotec.ftthemepark.mine.setting.security.SecuritySetActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.TestServer;

/**
 * From the settings a member reads the wallet agreement on the about page and cancels the
 * account: notice, conditions, SMS code, reason.
 */
@RunWith(RobolectricTestRunner.class)
public class DestroyAccountActivityTest {

    @BeforeClass
    public static void start() {
        TestServer.start();
    }

    @AfterClass
    public static void stop() {
        TestServer.stop();
    }

    /**
     * Fragments appear only after their transaction has run, so a lookup right after a click can
     * find no fragment, or one with no view yet; this polls until both exist and then looks the
     * fragment up again, because the lambda's local cannot be returned.
     */
    private static View page(DestroyAccountActivity screen, String tag) {
        TestServer.until(() -> {
            Fragment page = screen.getSupportFragmentManager().findFragmentByTag(tag);
            return page != null && page.getView() != null;
        });
        return screen.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    @Test
    public void cancelsTheAccount() throws Exception {
        // Each test uses its own phone, so deleting this member leaves the other test's member
        // untouched.
        TestServer.logIn("13800000036");
        SettingActivity setting = TestServer.opened(SettingActivity.class, SettingActivity::start);
        setting.findViewById(R.id.ll_aboutUs).performClick();
        // getNextStartedActivity consumes the intent, so the security-page click below reads only
        // its own intent from settings.
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, shadowOf(setting).getNextStartedActivity()).setup().get();
        about.findViewById(R.id.ll_walletProtocol).performClick();
        // The about page starts the web page asynchronously; peek waits without consuming the
        // intent, which the next line takes.
        TestServer.until(() -> shadowOf(about).peekNextStartedActivity() != null);
        assertEquals("https://app.example/h5/tips/paymentagreement", shadowOf(about).getNextStartedActivity().getStringExtra("url"));

        setting.findViewById(R.id.ll_security_set).performClick();
        SecuritySetActivity security = Robolectric.buildActivity(SecuritySetActivity.class,
                shadowOf(setting).getNextStartedActivity()).setup().get();
        security.findViewById(R.id.ll_destroy_account).performClick();
        DestroyAccountActivity screen = Robolectric.buildActivity(DestroyAccountActivity.class,
                shadowOf(security).getNextStartedActivity()).setup().get();

        View notice = page(screen, "DestroyNoticeFragment");
        DestroyNoticeFragment noticePage = (DestroyNoticeFragment) screen.getSupportFragmentManager().findFragmentByTag("DestroyNoticeFragment");
        // Waits for the notice page to hold its conditions answer, so the confirm below acts on
        // loaded conditions and not on the early-tap case the second test covers.
        TestServer.until(() -> noticePage.conditionBean != null);
        notice.findViewById(R.id.iv_agree).performClick();
        notice.findViewById(R.id.bt_confirm).performClick();
        // the unused red packets may be ignored
        View conditions = page(screen, DestroyConditionFragment.TAG);
        View next = conditions.findViewById(R.id.bt_confirm);
        // The conditions page's next button is waited on together with non-empty condition text,
        // so the click lands only once the conditions have been shown.
        TestServer.until(() -> next.getVisibility() == View.VISIBLE
                && ((TextView) conditions.findViewById(R.id.tv_conditions)).length() > 0);
        next.performClick();

        View verify = page(screen, "VerifyCodeFragment");
        verify.findViewById(R.id.tv_obtain_code).performClick();
        // The code the server issued for this phone is read back from the server and typed in, as
        // the user would type the received message.
        TestServer.until(() -> TestServer.server.smsCode("13800000036") != null);
        ((TextView) verify.findViewById(R.id.et_code)).setText(TestServer.server.smsCode("13800000036"));
        verify.findViewById(R.id.bt_confirm).performClick();

        View confirm = page(screen, ConfirmDestroyFragment.TAG);
        // The reason choice may not exist when the page first shows, so the test waits for it;
        // ticking it supplies the reason later found stored as "[1]".
        TestServer.until(() -> confirm.findViewById(R.id.rb_check) != null);
        confirm.findViewById(R.id.rb_check).performClick();
        confirm.findViewById(R.id.bt_confirm).performClick();
        // The closing page appearing is the sign that the cancellation request has finished, so
        // the server-side checks come after it.
        page(screen, "DestroyOverFragment");

        assertNull(TestServer.member("13800000036"));
        assertEquals("[1]", TestServer.server.store.table("cancelledMembers").get(0).get("reasons").getAsString());
        assertFalse(ThemeParkApplication.getInstance().isLogin());
    }

    @Test
    public void confirmBeforeTheConditionsArriveOpensTheConditions() throws Exception {
        TestServer.logIn("13800000037");
        DestroyAccountActivity screen = Robolectric.buildActivity(DestroyAccountActivity.class).setup().get();
        View notice = page(screen, "DestroyNoticeFragment");
        DestroyNoticeFragment noticePage = (DestroyNoticeFragment) screen.getSupportFragmentManager().findFragmentByTag("DestroyNoticeFragment");
        // the tap comes before the conditions' answer
        noticePage.conditionBean = null;
        notice.findViewById(R.id.iv_agree).performClick();
        notice.findViewById(R.id.bt_confirm).performClick();
        // Idling runs any fragment transaction the click queued, so the absence check that follows
        // is meaningful.
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(screen.getSupportFragmentManager().findFragmentByTag("VerifyCodeFragment"));
        View conditions = page(screen, DestroyConditionFragment.TAG);
        // Even after the conditions load, the verification page must still be absent: loading does
        // not advance the flow by itself, and the account must still exist.
        TestServer.until(() -> ((TextView) conditions.findViewById(R.id.tv_conditions)).length() > 0);
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("VerifyCodeFragment"));
        assertNotNull(TestServer.member("13800000037"));
    }
}
