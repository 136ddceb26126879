/*
 * Walks the ticket purchase flow against the test server. A BuyTicket route link opens the ticket
 * list, the adult ticket opens the order form, and one more ticket is added. Submitting stores an
 * order and starts the payment screen, whose order id must match the stored one. A second test
 * fills the form wrongly step by step and checks that each toast blocks submission and stores no
 * order. Prices come from TicketSteps.adultPrice, so the expected sums follow the weekday or
 * weekend price of the day the test runs.
 */
package com.cyrotec.ftthemepark.ticket;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.api.bean.BaseIntentBean;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.pay.PayOrderActivity;
import com.cyrotec.ftthemepark.ticket.submit.SubmitOrderActivity;
import com.cyrotec.ftthemepark.utils.LinkRouter;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import backend.TestServer;

import static com.cyrotec.ftthemepark.ticket.TicketSteps.adultPrice;
import static com.cyrotec.ftthemepark.ticket.TicketSteps.click;
import static com.cyrotec.ftthemepark.ticket.TicketSteps.host;
import static com.cyrotec.ftthemepark.ticket.TicketSteps.open;
import static com.cyrotec.ftthemepark.ticket.TicketSteps.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Buying park tickets, from the home page's BuyTicket link to the payment screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ThemeParkApplication.class)
public class TicketJobTest {

    @BeforeClass
    public static void startServer() {
        TestServer.start();
    }

    @AfterClass
    public static void stopServer() {
        TestServer.stop();
    }

    /**
     * Reads the text of a TextView under a parent view; a missing id or a view that is not a
     * TextView fails with an exception rather than an assertion.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The order form once its dates, tickets, visitor and coupon have loaded. */
    private static SubmitOrderActivity loaded(SubmitOrderActivity submit) {
        // The coupon saving and the prefilled phone both arrive after the screen is built, so the
        // form counts as loaded only when both have shown. Asserting the total any earlier could
        // read it before the coupon is applied.
        TestServer.until(() -> text(submit.getWindow().getDecorView(), R.id.tv_discount).startsWith("已省")
                && text(submit.getWindow().getDecorView(), R.id.et_phone).length() > 0);
        return submit;
    }

    @Test
    public void buyingTicketsStoresTheOrderAtTheStoredPricesAndOpensPayment() throws Exception {
        // The member id returned at login is what the stored order's custId must equal.
        String memberId = TestServer.logIn("13900000001").get("id").getAsString();
        Activity home = host();
        BaseIntentBean link = new BaseIntentBean();
        link.setLinkType(1);
        link.setAppRoute("BuyTicket");
        LinkRouter.openLink(home, link, "");
        TicketActivity tickets = open(home, TicketActivity.class);
        RecyclerView common = tickets.findViewById(R.id.rcv_commonTicket);
        TestServer.until(() -> common.getChildCount() > 0);
        // the park strip offers the parks of park 1's city, 重庆: the theme park and the water park
        RecyclerView parks = tickets.findViewById(R.id.rcv_park);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < parks.getChildCount(); i++) {
            shown.append(text(parks.getChildAt(i), R.id.tv_park)).append(' ');
        }
        assertEquals("主题乐园 水上乐园 ", shown.toString());
        View adult = common.getChildAt(0);
        assertEquals("成人票", text(adult, R.id.tv_ticketType));
        int price = adultPrice();
        assertEquals("¥" + price, text(adult, R.id.tv_realPrice));

        click(adult.findViewById(R.id.btn_ticket));
        SubmitOrderActivity submit = loaded(open(tickets, SubmitOrderActivity.class));
        // The coupon takes 10 off the order: on a weekday, one adult ticket at 260 shows 250.
        assertEquals("" + (price - 10), text(submit.getWindow().getDecorView(), R.id.tv_totalPrice));
        RecyclerView rows = submit.findViewById(R.id.rcv_ticket);
        click(rows.getChildAt(0).findViewById(R.id.iv_plus));
        // One more ticket doubles the ticket sum, but the saving stays 10, so a weekday total goes
        // from 250 to 510. The check waits because the total is recomputed after the click.
        TestServer.until(() -> ("" + (2 * price - 10)).equals(text(submit.getWindow().getDecorView(), R.id.tv_totalPrice)));
        ((EditText) submit.findViewById(R.id.et_userName)).setText("张三");
        ((EditText) submit.findViewById(R.id.et_idNumber)).setText("500237199001011231");
        click(submit.findViewById(R.id.btn_ticket));
        TestServer.until(() -> shadowOf(submit).peekNextStartedActivity() != null);

        Intent pay = shadowOf(submit).getNextStartedActivity();
        assertEquals(PayOrderActivity.class.getName(), pay.getComponent().getClassName());
        // The newest order is taken from the end of the table, because the table is shared by
        // every test of the class.
        JsonObject order = TestServer.server.store.table("orders").get(TestServer.server.store.table("orders").size() - 1);
        assertEquals(order.get("orderId").getAsString(), pay.getStringExtra("order_id"));
        assertEquals(memberId, order.get("custId").getAsString());
        JsonObject line = order.getAsJsonArray("lines").get(0).getAsJsonObject();
        assertEquals(101, line.get("ticketTypeId").getAsInt());
        assertEquals(2, line.get("persons").getAsInt());
        // totalAmount keeps the full price, 520 on a weekday, while amount is what is due after
        // the coupon, 510.
        assertEquals(2 * price, order.get("totalAmount").getAsDouble(), 0);
        assertEquals(2 * price - 10, order.get("amount").getAsDouble(), 0);
        assertEquals(2, order.get("status").getAsInt());
    }

    @Test
    public void theOrderFormChecksNameIdNumberAndAgreementInTurn() throws Exception {
        TestServer.logIn("13900000002");
        Activity park = host();
        // Opens the form directly, without the ticket list, for ticket 101 of park 1.
        SubmitOrderActivity.launch(park, 1, "重庆主题乐园", 101, "P1A", "");
        SubmitOrderActivity submit = loaded(open(park, SubmitOrderActivity.class));
        // The count is taken before any click, so the final check proves that no failed attempt
        // added an order.
        int orders = TestServer.server.store.table("orders").size();
        View ok = submit.findViewById(R.id.btn_ticket);

        click(ok);
        assertEquals("姓名不能为空", toast());
        ((EditText) submit.findViewById(R.id.et_userName)).setText("张三");
        ((EditText) submit.findViewById(R.id.et_idNumber)).setText("500237199001011230");
        click(ok);
        assertEquals("身份证号码有误", toast());
        ((EditText) submit.findViewById(R.id.et_idNumber)).setText("500237199001011231");
        // The agreement box starts checked, so this click unchecks it and leaves the agreement as
        // the only check that fails.
        click(submit.findViewById(R.id.iv_agree));
        click(ok);
        assertEquals("请先阅读并同意协议", toast());

        assertNull(shadowOf(submit).getNextStartedActivity());
        assertEquals(orders, TestServer.server.store.table("orders").size());
    }
}
