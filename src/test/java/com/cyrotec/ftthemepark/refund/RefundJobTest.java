/*
 * Tests the refund flow for a paid one-adult-ticket order. The flow runs against the in-process
 * TestServer, which is started once for the class and stopped after it. refundForm logs in, buys
 * and pays an order, and opens its detail screen. It then follows the refund button to the refund
 * form. pickReason chooses a reason in the wheel dialog. Each test then submits the form and reads
 * the server's stored order to check what was saved.
 */
package com.cyrotec.ftthemepark.refund;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.order.orderdetail.orderticket.MyOrderTicketDetailActivity;
import com.cyrotec.ftthemepark.utils.wheelview.WheelView;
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
import static com.cyrotec.ftthemepark.ticket.TicketSteps.pay;
import static com.cyrotec.ftthemepark.ticket.TicketSteps.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Asking a refund of a paid ticket order from its details. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ThemeParkApplication.class)
public class RefundJobTest {

    @BeforeClass
    public static void startServer() {
        TestServer.start();
    }

    @AfterClass
    public static void stopServer() {
        TestServer.stop();
    }

    /** The refund form of a new paid order of one adult ticket, opened from the order's details. */
    private static RefundApplyActivity refundForm(String phone) throws Exception {
        // Each test passes its own phone number, so each test's order belongs to a separate login.
        TestServer.logIn(phone);
        String orderId = buy(101, 1);
        pay(orderId);
        Activity orders = host();
        MyOrderTicketDetailActivity.start(orders, orderId);
        MyOrderTicketDetailActivity detail = open(orders, MyOrderTicketDetailActivity.class);
        // The detail screen fills in after the server answers, so the refund button can only be
        // clicked once it exists and the button bar is shown.
        TestServer.until(() -> detail.findViewById(R.id.tv_refund) != null && detail.findViewById(R.id.ll_button).isShown());
        click(detail.findViewById(R.id.tv_refund));
        TestServer.until(() -> shadowOf(detail).peekNextStartedActivity() != null);
        return open(detail, RefundApplyActivity.class);
    }

    /**
     * Opens the reason dialog, turns its first wheel to the given position and confirms. Index 1
     * gives the plain reason asserted in the first test, and index 2 gives the reason that also
     * needs typed text.
     */
    private static void pickReason(RefundApplyActivity form, int index) {
        click(form.findViewById(R.id.layout_reason));
        ((WheelView) dialogView(form, R.id.wheel_view_1)).setCurrentItem(index);
        click(dialogView(form, R.id.confirm));
    }

    @Test
    public void aRefundMarksTheOrderRefundedAndShowsTheAmount() throws Exception {
        RefundApplyActivity form = refundForm("13900000031");
        // Submitting stays disabled until a reason has been picked.
        assertFalse(form.findViewById(R.id.btn_refund).isEnabled());
        pickReason(form, 1);
        assertEquals("买错了", ((TextView) form.findViewById(R.id.tv_refundReason)).getText().toString());
        click(form.findViewById(R.id.btn_refund));
        click(dialogView(form, R.id.tvConfirm));
        TestServer.until(() -> shadowOf(form).peekNextStartedActivity() != null);

        RefundSuccessActivity done = open(form, RefundSuccessActivity.class);
        // Checks the success screen's amount, which has two decimals. For a price of 120 this
        // screen must read ¥120.00, while the detail screen checked below reads ¥120.
        assertEquals("¥" + adultPrice() + ".00", ((TextView) done.findViewById(R.id.tv_amount)).getText().toString());
        // Takes the last row of the server's orders table as this test's order. This relies on
        // nothing else storing an order after refundForm's purchase.
        JsonObject order = TestServer.server.store.table("orders").get(TestServer.server.store.table("orders").size() - 1);
        // The stored status code is compared as a bare number, so a change in the server's codes
        // changes this line.
        assertEquals(6, order.get("status").getAsInt());
        assertEquals("买错了", order.get("refundReason").getAsString());

        Activity orders = host();
        MyOrderTicketDetailActivity.start(orders, order.get("orderId").getAsString());
        MyOrderTicketDetailActivity detail = open(orders, MyOrderTicketDetailActivity.class);
        // Waits for the refund section, which only shows once the reloaded order carries its
        // refund.
        TestServer.until(() -> detail.findViewById(R.id.cl_refund) != null && detail.findViewById(R.id.cl_refund).isShown());
        assertEquals("已退款", ((TextView) detail.findViewById(R.id.tv_ticket_state)).getText().toString());
        assertEquals("¥" + adultPrice(), ((TextView) detail.findViewById(R.id.tv_refund_money)).getText().toString());
    }

    @Test
    public void anOtherReasonNeedsItsText() throws Exception {
        RefundApplyActivity form = refundForm("13900000032");
        pickReason(form, 2);
        // Choosing the reason at index 2 shows a hint asking for typed text.
        assertTrue(form.findViewById(R.id.tv_reasonHint).isShown());
        click(form.findViewById(R.id.btn_refund));
        assertEquals("请填写退款原因", toast());
        // With the text still empty, a toast is shown and no confirmation dialog opens.
        assertNull(dialogView(form, R.id.tvConfirm));

        ((EditText) form.findViewById(R.id.edit_refund)).setText("行程取消");
        // The counter shows the typed length over a limit of 60. The four characters typed give
        // 4/60.
        assertEquals("4/60", ((TextView) form.findViewById(R.id.tv_editNum)).getText().toString());
        click(form.findViewById(R.id.btn_refund));
        click(dialogView(form, R.id.tvConfirm));
        TestServer.until(() -> shadowOf(form).peekNextStartedActivity() != null);
        // As in the first test, the newest stored order is taken to be the one just refunded.
        JsonObject order = TestServer.server.store.table("orders").get(TestServer.server.store.table("orders").size() - 1);
        assertEquals("行程取消", order.get("refundRemark").getAsString());
    }
}
