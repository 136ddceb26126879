/*
 * Walks the log-in flows under Robolectric against TestServer: phone and SMS code, binding a
 * Mutone account, the area-code picker's letter bar, number checks with a wrong code, and the
 * agreement link. Each screen is reached from the previous one by building the next activity from
 * the Intent that the started helper finds, and screens that return a result are handed back to
 * the log-in with receiveResult. The private helpers build the starting states: saving the
 * server's country list into BaseInfoCache, installing a Mutone package entry, signing in with
 * Mutone, and entering the SMS code the server recorded for a phone. Success is read from the app
 * cache keys login_id and login_phone.
 */
package com.cyrotec.ftthemepark.person.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.support.v4.app.FragmentActivity;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.articledetail.NoticeWebActivity;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.bindingmutone.BindingMutoneActivity;
import com.cyrotec.ftthemepark.person.login.view.LoginAgreementActivity;
import com.cyrotec.ftthemepark.person.login.view.LoginAgreementDialog;
import com.cyrotec.ftthemepark.person.verification.VerifyActivity;
import com.cyrotec.ftthemepark.phonearea.PhoneAreaCodeActivity;
import com.cyrotec.ftthemepark.start.welcome.api.WelcomeApi;
import com.cyrotec.ftthemepark.utils.BaseInfoCache;
import com.cyrotec.ftthemepark.widget.VerifyCodeView;

import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.TestServer;

/** A visitor who is not logged in logs in with the phone and the SMS code. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @BeforeClass
    public static void start() {
        TestServer.start();
    }

    @AfterClass
    public static void stop() {
        TestServer.stop();
    }

    /**
     * Each poll removes one Intent from the activity's started queue and keeps it only if it
     * targets cls, so Intents for other classes are dropped; the one-element array lets the lambda
     * hand the match back. If the log-in started LoginAgreementActivity and then VerifyActivity,
     * asking for VerifyActivity first would discard the agreement Intent.
     */
    private static Intent started(Activity from, Class<?> cls) {
        Intent[] found = new Intent[1];
        TestServer.until(() -> {
            Intent next = shadowOf(from).getNextStartedActivity();
            if (next != null && next.getComponent().getClassName().equals(cls.getName())) {
                found[0] = next;
            }
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void logsInWithPhoneAndSmsCode() {
        ThemeParkApplication app = ThemeParkApplication.getInstance();
        Activity host = Robolectric.setupActivity(Activity.class);
        LoginActivity.launch(host);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, started(host, LoginActivity.class)).setup().get();

        ((TextView) login.findViewById(R.id.phone_et)).setText("13800000031");
        login.findViewById(R.id.login_next).performClick();
        Activity agreement = Robolectric.buildActivity(LoginAgreementActivity.class,
                started(login, LoginAgreementActivity.class)).setup().get();
        // Confirming the agreement lets the log-in go on to the verify screen that enterSmsCode
        // waits for.
        agreement.findViewById(R.id.tv_confirm).performClick();

        enterSmsCode(login, "13800000031");

        // Compares with the server's id for the member; "0" is the value returned when no login_id
        // is cached.
        assertEquals(TestServer.member("13800000031").get("id").getAsString(), app.getCacheData("login_id", "0"));
        assertEquals("13800000031", app.getCacheData("login_phone", "0"));
    }

    /** A Mutone account not yet bound (-8) is bound to the phone the visitor then verifies. */
    @Test
    public void bindsAMutoneAccountToThePhone() {
        LoginActivity login = openLoginWithMutoneInstalled();

        signInWithMutone(login, "1001");

        ((TextView) login.findViewById(R.id.phone_et)).setText("13800000035");
        login.findViewById(R.id.login_next).performClick();
        enterSmsCode(login, "13800000035");

        // The first entry of the member's thirdBindInfo is the Mutone binding created by verifying
        // this phone.
        JsonObject bound = TestServer.member("13800000035").getAsJsonArray("thirdBindInfo").get(0).getAsJsonObject();
        assertEquals(4, bound.get("accountType").getAsInt());
        assertEquals("0000011001", bound.get("openid").getAsString());
        assertEquals("13800000035", ThemeParkApplication.getInstance().getCacheData("login_phone", "0"));
    }

    /**
     * A number typed before a Mutone sign-in that is not yet bound (-8) still goes on once the
     * server has answered.
     */
    @Test
    public void aNumberTypedBeforeAMutoneSignInStillGoesOn() {
        LoginActivity login = openLoginWithMutoneInstalled();
        ((TextView) login.findViewById(R.id.phone_et)).setText("13800000036");
        // Typing an 11-digit number with the agreement ticked enables the next button before the
        // Mutone sign-in starts.
        assertTrue(login.findViewById(R.id.login_next).isEnabled());

        signInWithMutone(login, "1002");

        // After the server has answered the sign-in, the typed number is still in place and the
        // next button is still enabled.
        assertEquals("13800000036", ((TextView) login.findViewById(R.id.phone_et)).getText().toString());
        assertTrue(login.findViewById(R.id.login_next).isEnabled());
    }

    /** The letter a touch on the area picker's letter bar shows goes again when the system cancels the touch. */
    @Test
    public void aCancelledTouchOnTheLetterBarHidesTheLetter() {
        LoginActivity login = openLoginWithTheCountryList();
        login.findViewById(R.id.phone_area).performClick();
        PhoneAreaCodeActivity areas = Robolectric.buildActivity(PhoneAreaCodeActivity.class,
                started(login, PhoneAreaCodeActivity.class)).setup().get();
        View bar = areas.findViewById(R.id.lv_country);
        // Waits until country rows exist and the letter bar has been laid out, since the touch
        // position is taken from its width.
        TestServer.until(() -> areas.findViewById(R.id.rl_country) != null && bar.getHeight() > 0);
        // the page's overlay letter, not the list rows' letter headers of the same id
        ViewGroup page = (ViewGroup) bar.getParent();
        // The overlay is expected to be the sibling directly after the bar, which the id check
        // below confirms.
        View letter = page.getChildAt(page.indexOfChild(bar) + 1);
        assertEquals(R.id.tv_letter, letter.getId());
        // A press at the horizontal middle of the bar and 1 pixel from its top, with down time and
        // event time 0 and no meta state.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, bar.getWidth() / 2f, 1, 0));
        assertEquals(View.VISIBLE, letter.getVisibility());
        // A cancel 10 ms later at the same spot must hide the letter just as a release would.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_CANCEL, bar.getWidth() / 2f, 1, 0));
        assertEquals(View.GONE, letter.getVisibility());
    }

    /** Opens the log-in with the country list the app keeps from the server's base info, as BackgroundServiceHandler.loadBaseInfo keeps it. */
    private static LoginActivity openLoginWithTheCountryList() {
        ThemeParkApplication app = ThemeParkApplication.getInstance();
        // toBlocking().first() waits for the server's base info, so the country list is cached
        // before the log-in screen is opened.
        BaseInfoCache.saveBaseInfo(app, app.getApiServiceComponent().getRetrofit().create(WelcomeApi.class)
                .getBaseInfo().toBlocking().first().getData());
        Activity host = Robolectric.setupActivity(Activity.class);
        LoginActivity.launch(host);
        return Robolectric.buildActivity(LoginActivity.class, started(host, LoginActivity.class)).setup().get();
    }

    /** Enters the SMS code the server sent to the phone on the verify screen the log-in opened. */
    private static void enterSmsCode(LoginActivity login, String phone) {
        VerifyActivity verify = Robolectric.buildActivity(VerifyActivity.class, started(login, VerifyActivity.class)).setup().get();
        VerifyCodeView code = verify.findViewById(R.id.verifyCodeView);
        // Types the code the test server recorded for this phone, so the verify step passes
        // without reading an SMS.
        code.getEditText().setText(TestServer.server.smsCode(phone));
        verify.findViewById(R.id.login_btn).performClick();
        // The verify screen finishes once the log-in has completed.
        TestServer.until(verify::isFinishing);
    }

    /** The log-in screen, agreement ticked, on a device with the Mutone app installed. */
    private static LoginActivity openLoginWithMutoneInstalled() {
        PackageInfo mutone = new PackageInfo();
        mutone.packageName = "com.cyrotec.mutone";
        ThemeParkApplication app = ThemeParkApplication.getInstance();
        // Makes the Mutone package appear installed to the app's PackageManager.
        shadowOf(app.getPackageManager()).installPackage(mutone);
        // With checkActivities on, Robolectric makes startActivity throw ActivityNotFoundException
        // for Intents that resolve to no activity.
        shadowOf(app).checkActivities(true);
        Activity host = Robolectric.setupActivity(Activity.class);
        LoginActivity.startLoginActivity(host, false);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, started(host, LoginActivity.class)).setup().get();
        ((CheckBox) login.findViewById(R.id.cb_agree)).setChecked(true);
        return login;
    }

    /** Signs in with a Mutone account that is not yet bound (-8), until the screen offers to bind it. */
    private static void signInWithMutone(LoginActivity login, String jobNumber) {
        login.findViewById(R.id.iv_loginmiaotong).performClick();
        // Both the Intent and the result are kept, because the binding screen's answer has to be
        // delivered back to the log-in by hand.
        Intent request = started(login, BindingMutoneActivity.class);
        Activity binding = Robolectric.buildActivity(BindingMutoneActivity.class, request).setup().get();
        ((TextView) binding.findViewById(R.id.mutoneJob_No_Et)).setText(jobNumber);
        ((TextView) binding.findViewById(R.id.mutoneJob_psw_Et)).setText("secret");
        binding.findViewById(R.id.binding_next).performClick();
        TestServer.until(binding::isFinishing);
        // Activities built separately under Robolectric do not pass results to each other, so the
        // binding screen's result code and Intent are delivered to the log-in here.
        shadowOf(login).receiveResult(request, shadowOf(binding).getResultCode(), shadowOf(binding).getResultIntent());
        TextView bindTip = login.findViewById(R.id.tv_bind);
        // The bind tip mentioning 秒通 is the sign that the log-in screen now offers to bind the
        // account.
        TestServer.until(() -> bindTip.getText().toString().contains("秒通"));
    }

    /**
     * 中国大陆 chosen from the server's country list is +86, where only an 11-digit mobile number
     * goes on; a wrong SMS code shows the server's answer and logs nobody in.
     */
    @Test
    public void aBadNumberCannotGoOnAndAWrongCodeShowsTheServersAnswer() {
        LoginActivity login = openLoginWithTheCountryList();
        ((CheckBox) login.findViewById(R.id.cb_agree)).setChecked(true);
        login.findViewById(R.id.phone_area).performClick();
        Intent pick = started(login, PhoneAreaCodeActivity.class);
        PhoneAreaCodeActivity areas = Robolectric.buildActivity(PhoneAreaCodeActivity.class, pick).setup().get();
        TestServer.until(() -> areas.findViewById(R.id.rl_country) != null);
        // The first country row is expected to be the one that sets +86.
        areas.findViewById(R.id.rl_country).performClick();
        assertTrue(areas.isFinishing());
        shadowOf(login).receiveResult(pick, shadowOf(areas).getResultCode(), shadowOf(areas).getResultIntent());
        assertEquals("+86", ((TextView) login.findViewById(R.id.phone_area)).getText().toString());
        TextView phone = login.findViewById(R.id.phone_et);
        // "1381234" has only 7 digits, and "23800000033" has 11 digits but starts with 2; neither
        // enables the next button.
        for (String bad : new String[] {"1381234", "23800000033"}) {
            phone.setText(bad);
            assertFalse(login.findViewById(R.id.login_next).isEnabled());
        }

        phone.setText("13800000033");
        login.findViewById(R.id.login_next).performClick();
        VerifyActivity verify = Robolectric.buildActivity(VerifyActivity.class, started(login, VerifyActivity.class)).setup().get();
        int code = Integer.parseInt(TestServer.server.smsCode("13800000033"));
        ((VerifyCodeView) verify.findViewById(R.id.verifyCodeView)).getEditText().setText(String.format("%04d", (code + 1) % 10000));
        verify.findViewById(R.id.login_btn).performClick();
        TestServer.until(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ThemeParkApplication.getInstance().isLogin());
    }

    /** The agreement prompt's service agreement link opens the agreement page the app keeps. */
    @Test
    public void theAgreementPromptsLinkOpensTheKeptAgreement() {
        // The app opens this kept URL as it is, so any value works as long as it comes back
        // unchanged.
        String url = "https://image.example/UploadFiles/H5/RichText/index.html?id=SERVICE&dir=Agreement";
        ThemeParkApplication.getInstance().saveCacheData("personal_service_h5url", url);
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        LoginAgreementDialog.newInstance().show(host.getSupportFragmentManager());
        // show commits the fragment transaction asynchronously, and without executing it
        // findFragmentByTag would return null.
        host.getSupportFragmentManager().executePendingTransactions();
        LoginAgreementDialog dialog = (LoginAgreementDialog) host.getSupportFragmentManager().findFragmentByTag(LoginAgreementDialog.TAG);
        TextView agreement = dialog.getDialog().findViewById(R.id.tv_agreement);
        Spanned text = (Spanned) agreement.getText();
        // Asking for spans at the start index of the phrase returns the clickable span covering
        // it, and clicking that span is what starts the page.
        int service = text.toString().indexOf("用户服务协议");
        text.getSpans(service, service, ClickableSpan.class)[0].onClick(agreement);
        assertEquals(url, started(host, NoticeWebActivity.class).getStringExtra("url"));
    }
}
