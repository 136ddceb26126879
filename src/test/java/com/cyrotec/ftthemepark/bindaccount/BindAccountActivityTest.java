/*
 * Runs the WeChat bind flow against TestServer, which is started once for the class and stopped
 * after it. A logged-in member goes from settings to the bind screen. A granted SendAuth response,
 * delivered through WXEntryActivity, binds the account, and a second tap, once confirmed, unbinds
 * it. Each step waits for the WeChat row's text to change, then reads the member's stored
 * thirdBindInfo array to check that the backend changed too.
 */
package com.cyrotec.ftthemepark.bindaccount;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.person.setting.PersonSettingActivity;
import com.cyrotec.ftthemepark.wxapi.WXEntryActivity;
import com.google.gson.JsonArray;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.TestServer;

/** A member binds the WeChat account that WeChat answers for, then unbinds it. */
@RunWith(RobolectricTestRunner.class)
public class BindAccountActivityTest {

    @BeforeClass
    public static void start() {
        TestServer.start();
    }

    @AfterClass
    public static void stop() {
        TestServer.stop();
    }

    @Test
    public void bindsAndUnbindsWeChat() throws Exception {
        TestServer.logIn("13800000034");
        // The bind screen is reached as a user reaches it: the settings row's click records an
        // intent on the shadow, and BindAccountActivity is built from that intent.
        PersonSettingActivity setting = TestServer.opened(PersonSettingActivity.class, PersonSettingActivity::start);
        setting.findViewById(R.id.layout_bind).performClick();
        BindAccountActivity bind = Robolectric.buildActivity(BindAccountActivity.class,
                shadowOf(setting).getNextStartedActivity()).setup().get();
        TextView weChat = bind.findViewById(R.id.wx_tv);

        bind.findViewById(R.id.layout_wx).performClick();
        SendAuth.Resp granted = new SendAuth.Resp();
        // The code sent here turns up below as the stored openid wx-c34.
        granted.code = "c34";
        // The response reaches the app through a bare WXEntryActivity, the same route a reply from
        // WeChat takes, not through a call on the bind screen.
        Robolectric.buildActivity(WXEntryActivity.class).create().get().onResp(granted);
        // The bind finishes asynchronously, and the row showing the bound nickname marks its end,
        // so only then is the stored member read.
        TestServer.until(() -> "游客0034".contentEquals(weChat.getText()));
        JsonArray binds = TestServer.member("13800000034").getAsJsonArray("thirdBindInfo");
        assertEquals("wx-c34", binds.get(0).getAsJsonObject().get("openid").getAsString());

        // On a row that is now bound, the same tap opens a confirmation dialog instead of starting
        // a new authorisation.
        bind.findViewById(R.id.layout_wx).performClick();
        Fragment screen = bind.getSupportFragmentManager().getFragments().get(0);
        // The dialog is a child of the screen's first fragment and is added asynchronously, so the
        // test waits before fetching it.
        TestServer.until(() -> screen.getChildFragmentManager().getFragments().size() > 0);
        DialogFragment confirm = (DialogFragment) screen.getChildFragmentManager().getFragments().get(0);
        confirm.getDialog().findViewById(R.id.tvConfirm).performClick();
        TestServer.until(() -> bind.getString(R.string.account_unbind).contentEquals(weChat.getText()));
        // binds is the array read before the unbind, so a size of zero shows that the stored array
        // was emptied in place.
        assertEquals(0, binds.size());
    }
}
