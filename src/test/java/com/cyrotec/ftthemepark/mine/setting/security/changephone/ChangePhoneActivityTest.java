/*
 * Logs a member in, opens security settings and the change-phone screen, then walks its three
 * fragment steps: verify the old number, enter the new number, verify the new number. Each SMS
 * code is read from the test server before it is typed in. At the end the stored member phone must
 * be the new number.
 */
package com.cyrotec.ftthemepark.mine.setting.security.changephone;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.mine.setting.security.SecuritySetActivity;
import com.cyrotec.ftthemepark.widget.VerifyCodeView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.TestServer;

/**
 * Security settings: the bound phone is changed after the old and the new number each
 * verify an SMS code; the new number's code, checked on its own step, still carries the change.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangePhoneActivityTest {

    @BeforeClass
    public static void start() {
        TestServer.start();
    }

    @AfterClass
    public static void stop() {
        TestServer.stop();
    }

    /**
     * Waits until the step fragment is resumed, not just added, so that its view exists and takes
     * clicks; then returns that view.
     */
    private static View step(ChangePhoneActivity screen, String tag) {
        TestServer.until(() -> {
            Fragment step = screen.getSupportFragmentManager().findFragmentByTag(tag);
            return step != null && step.isResumed();
        });
        return screen.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    /**
     * A code exists only after the screen has requested it, so the helper polls the server for the
     * number's code, types it into the code view and presses verify.
     */
    private static void enterCode(View step, String phone) {
        TestServer.until(() -> TestServer.server.smsCode(phone) != null);
        ((VerifyCodeView) step.findViewById(R.id.verifyCodeView)).getEditText().setText(TestServer.server.smsCode(phone));
        step.findViewById(R.id.bt_verify).performClick();
    }

    @Test
    public void changesTheBoundPhone() throws Exception {
        TestServer.logIn("13800000037");
        SecuritySetActivity security = TestServer.opened(SecuritySetActivity.class, SecuritySetActivity::start);
        security.findViewById(R.id.ll_change_phone).performClick();
        ChangePhoneActivity screen = Robolectric.buildActivity(ChangePhoneActivity.class,
                shadowOf(security).getNextStartedActivity()).setup().get();

        enterCode(step(screen, VerifyOrignalPhoneFragment.TAG), "13800000037");
        View enter = step(screen, EnterNewPhoneFragment.TAG);
        ((TextView) enter.findViewById(R.id.phone_et)).setText("13900000037");
        // Submitting the new number asks the server to send it a code, which the next step then
        // reads.
        enter.findViewById(R.id.bt_verify).performClick();
        enterCode(step(screen, VerifyNewPhoneFragment.TAG), "13900000037");
        // The screen finishes only after the new number's code has been verified.
        TestServer.until(screen::isFinishing);

        // The check reads the phone of the first member record on the server.
        assertEquals("13900000037", TestServer.server.store.table("members").get(0).get("phone").getAsString());
    }
}
