package com.cyrotec.ftthemepark.order;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.order.adapter.OrderListAdapter;
import com.cyrotec.ftthemepark.order.orderdetail.orderticket.MyOrderTicketDetailActivity;
import com.cyrotec.ftthemepark.pay.PayOrderActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.TestServer;

import static com.cyrotec.ftthemepark.ticket.TicketSteps.buy;
import static com.cyrotec.ftthemepark.ticket.TicketSteps.click;
import static com.cyrotec.ftthemepark.ticket.TicketSteps.dialogView;
import static com.cyrotec.ftthemepark.ticket.TicketSteps.host;
import static com.cyrotec.ftthemepark.ticket.TicketSteps.open;
import static com.cyrotec.ftthemepark.ticket.TicketSteps.pay;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** J16: my orders, from Mine's order entry to a ticket order's details. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ThemeParkApplication.class, qualifiers = "w360dp-h1600dp")
public class MyOrderJobTest {

    @BeforeClass
    public static void startServer() {
        TestServer.start();
    }

    @AfterClass
    public static void stopServer() {
        TestServer.stop();
    }

    private static RecyclerView orderList(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof OrderListAdapter) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = orderList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (name.equals(text(list.getChildAt(i), R.id.myorder_name))) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no order " + name);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void myOrdersShowTheStoredOrdersAndATicketOrdersDetailsAndQrCode() throws Exception {
        TestServer.logIn("13900000021");
        String unpaid = buy(102, 2);
        String paid = buy(101, 1);
        pay(paid);
        Activity mine = host();
        MyOrderListActivity.startOrderList(mine, 0);
        MyOrderListActivity orders = open(mine, MyOrderListActivity.class);
        TestServer.until(() -> orderList(orders.getWindow().getDecorView()) != null
                && orderList(orders.getWindow().getDecorView()).getChildCount() == 2);
        RecyclerView list = orderList(orders.getWindow().getDecorView());

        View children = row(list, "儿童票");
        assertEquals("待付款", text(children, R.id.myorder_status));
        assertEquals("实付：¥320", text(children, R.id.myorder_total));
        assertEquals("立即支付", text(children, R.id.btn_pay));
        View adult = row(list, "成人票");
        assertEquals("待使用", text(adult, R.id.myorder_status));
        assertEquals("数量：1", text(adult, R.id.myorder_count));

        click(children.findViewById(R.id.btn_pay));
        assertEquals(unpaid, open(orders, PayOrderActivity.class).getIntent().getStringExtra("order_id"));
        click(adult);
        MyOrderTicketDetailActivity detail = open(orders, MyOrderTicketDetailActivity.class);
        TestServer.until(() -> detail.findViewById(R.id.tv_order_number) != null
                && paid.equals(text(detail.getWindow().getDecorView(), R.id.tv_order_number)));
        assertEquals("待使用", text(detail.getWindow().getDecorView(), R.id.tv_ticket_state));
        assertEquals("¥260.00", text(detail.getWindow().getDecorView(), R.id.tv_ticket_amount));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_button).getVisibility());

        // the ticket's QR code opens in its dialog
        RecyclerView codes = detail.findViewById(R.id.rv_qr_code);
        TestServer.until(() -> codes.getChildCount() == 1);
        click(codes.getChildAt(0));
        TestServer.until(() -> dialogView(detail, R.id.tv_ticket_name) != null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("成人票(1/1)", ((TextView) dialogView(detail, R.id.tv_ticket_name)).getText().toString());
        assertEquals(View.VISIBLE, dialogView(detail, R.id.iv_qr_code).getVisibility());
    }
}
