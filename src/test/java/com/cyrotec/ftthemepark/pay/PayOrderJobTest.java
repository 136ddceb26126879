/*
 * Exercises PayOrderActivity against TestServer. The cashier helper logs a member in, stores a
 * balance and a digested pay password on that member's row, creates a one-adult order through
 * ActivityUtils.goPayOrderPage and opens the cashier; payWithWallet then picks the wallet and
 * types the password on the dialog keypad. After each step the tests read the order back from the
 * server store by the activity's order_id extra and check its status, and they read the member row
 * for the balance. The order of steps matters: wallet payments made before TestServer.payAll leave
 * the order at status 2, and only a payment after it reaches status 1 and the success screen.
 */
package com.cyrotec.ftthemepark.pay;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.wallet.WalletH5Activity;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.TestServer;

import static com.cyrotec.ftthemepark.ticket.TicketSteps.adultPrice;
import static com.cyrotec.ftthemepark.ticket.TicketSteps.buy;
import static com.cyrotec.ftthemepark.ticket.TicketSteps.click;
import static com.cyrotec.ftthemepark.ticket.TicketSteps.dialogView;
import static com.cyrotec.ftthemepark.ticket.TicketSteps.host;
import static com.cyrotec.ftthemepark.ticket.TicketSteps.open;
import static com.cyrotec.ftthemepark.ticket.TicketSteps.storedOrder;
import static com.cyrotec.ftthemepark.ticket.TicketSteps.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Paying an order at the cashier, with the wallet, WeChat or Alipay. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ThemeParkApplication.class)
public class PayOrderJobTest {
    /**
     * Indexed by digit value, so KEYS[d] is the key for digit d; for example '7' - '0' = 7 selects
     * R.id.num7, and a non-digit character would index outside the array.
     */
    private static final int[] KEYS = {R.id.num0, R.id.num1, R.id.num2, R.id.num3, R.id.num4, R.id.num5, R.id.num6,
            R.id.num7, R.id.num8, R.id.num9};

    @BeforeClass
    public static void startServer() {
        TestServer.start();
    }

    @AfterClass
    public static void stopServer() {
        TestServer.stop();
    }

    /** A member with this balance and pay password, logged in, and the cashier open on a new order of one adult ticket. */
    private static PayOrderActivity cashier(String phone, double balance, String password) throws Exception {
        JsonObject login = TestServer.logIn(phone);
        TestServer.member(phone).addProperty("totalBalance", balance);
        // The stored password is the digest of the plain password followed by the userId from the
        // login answer, for example "123456" plus that id, and the wallet dialog's entry is
        // checked against this value.
        TestServer.member(phone).addProperty("payPassword", DensityUtils.digest(password + login.get("userId").getAsString()));
        Activity orders = host();
        ActivityUtils.goPayOrderPage(orders, 1, buy(101, 1), 0, true);
        PayOrderActivity pay = open(orders, PayOrderActivity.class);
        // The amount is filled in once the order has loaded, and the first test reads it straight
        // away, so the helper returns only after it has text.
        TestServer.until(() -> ((TextView) pay.findViewById(R.id.tv_amount)).getText().length() > 0);
        return pay;
    }

    private static void payWithWallet(PayOrderActivity pay, String password) {
        click(pay.findViewById(R.id.layout_fangte));
        click(pay.findViewById(R.id.tv_confirm));
        for (char digit : password.toCharArray()) {
            // Each character of the password is turned into the index of its key and clicked on
            // the keypad inside the password dialog, one digit at a time.
            click(dialogView(pay, KEYS[digit - '0']));
        }
    }

    private static JsonObject order(PayOrderActivity pay) {
        // The order is looked up by the id the cashier was opened with, so the status read is the
        // server's, not the screen's.
        return storedOrder(pay.getIntent().getStringExtra("order_id"));
    }

    @Test
    public void paymentsStayUnpaidUntilTheTestHookPaysThenTheSuccessScreenShows() throws Exception {
        PayOrderActivity pay = cashier("13900000011", 500, "123456");
        // The amount is "¥", the adult price and ".00"; with a price of 180 it reads "¥180.00".
        assertEquals("¥" + adultPrice() + ".00", ((TextView) pay.findViewById(R.id.tv_amount)).getText().toString());
        assertEquals("¥500.00", ((TextView) pay.findViewById(R.id.tv_balance)).getText().toString());

        // The alipay path is expected to stop at this toast without leaving the cashier, so the
        // wallet can still be tried afterwards on the same screen.
        click(pay.findViewById(R.id.layout_zfb));
        click(pay.findViewById(R.id.tv_confirm));
        TestServer.until(() -> "签名校验失败".equals(toast()));
        payWithWallet(pay, "123456");
        TestServer.until(() -> "支付未完成".equals(toast()));
        // Even the unfinished payment leaves tv_payDone visible, while the stored order stays at
        // status 2.
        assertEquals(View.VISIBLE, pay.findViewById(R.id.tv_payDone).getVisibility());
        assertEquals(2, order(pay).get("status").getAsInt());

        TestServer.payAll();
        payWithWallet(pay, "123456");
        // Waits until the cashier has started another activity, which open then builds as the
        // success screen.
        TestServer.until(() -> shadowOf(pay).peekNextStartedActivity() != null);
        PayOrderSuccessActivity success = open(pay, PayOrderSuccessActivity.class);
        assertEquals("查看订单", ((TextView) success.findViewById(R.id.tv_main)).getText().toString());
        assertEquals(1, order(pay).get("status").getAsInt());
        // The balance drops by exactly one adult price, compared with a tolerance of 0; with a
        // price of 180, 500 becomes 320.
        assertEquals(500 - adultPrice(), TestServer.member("13900000011").get("totalBalance").getAsDouble(), 0);
    }

    @Test
    public void aWrongPayPasswordOffersToResetItAndAShortBalanceOffersATopUp() throws Exception {
        PayOrderActivity pay = cashier("13900000012", 500, "123456");
        payWithWallet(pay, "654321");
        // The wrong password "654321" brings up a dialog whose sure_text button leads to
        // WalletH5Activity, checked by class name.
        TestServer.until(() -> dialogView(pay, R.id.sure_text) != null);
        click(dialogView(pay, R.id.sure_text));
        assertEquals(WalletH5Activity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());

        PayOrderActivity poor = cashier("13900000013", 100, "123456");
        // With a balance of 100 the confirm button names the shortfall; a price of 180 gives
        // "余额不足，还需充值¥80".
        assertEquals("余额不足，还需充值¥" + (adultPrice() - 100), ((TextView) poor.findViewById(R.id.tv_confirm)).getText().toString());
        click(poor.findViewById(R.id.tv_confirm));
        // Clicking the shortfall button starts a page given a "url" extra, and the order stays
        // unpaid at status 2.
        assertNotNull(shadowOf(poor).getNextStartedActivity().getStringExtra("url"));
        assertEquals(2, order(poor).get("status").getAsInt());
    }
}
