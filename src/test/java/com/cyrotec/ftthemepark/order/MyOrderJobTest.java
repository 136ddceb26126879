/*
 * Exercises the order screens reached from Mine: the order list, the ticket and dining details,
 * the older OrderDetailActivity, and ticket widgets fed directly with data. Orders are made
 * through the TicketSteps helpers buy and pay, or through mealOrder's direct post, then screens
 * are opened from an activity and their views found by walking the window's view tree. The config
 * pins the application class and a 1600dp-tall screen, so every expected list row is laid out as a
 * child. The scan result property set by one test is cleared after the class.
 */
package com.cyrotec.ftthemepark.order;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.bean.parcel.OrderDetailsModel;
import com.cyrotec.ftthemepark.delifoodorderinfo.api.DeliFoodOrderApi;
import com.cyrotec.ftthemepark.delifoodorderinfo.extra.DeliFoodOrderInfoBean;
import com.cyrotec.ftthemepark.order.adapter.OrderListAdapter;
import com.cyrotec.ftthemepark.order.orderdetail.mvp.TicketDetailBean;
import com.cyrotec.ftthemepark.order.orderdetail.orderdining.MyOrderDiningDetailActivity;
import com.cyrotec.ftthemepark.order.orderdetail.orderticket.MyOrderTicketDetailActivity;
import com.cyrotec.ftthemepark.order.orderdetail.orderticket.widget.TicketDetailBaseView;
import com.cyrotec.ftthemepark.order.orderdetail.orderticket.widget.TicketPriceDetailView;
import com.cyrotec.ftthemepark.order.orderdetail.orderticket.widget.YearCardBaseView;
import com.cyrotec.ftthemepark.orderdetail.OrderDetailActivity;
import com.cyrotec.ftthemepark.orderdetail.OrderDetailsFragment;
import com.cyrotec.ftthemepark.pay.PayOrderActivity;
import com.cyrotec.ftthemepark.scanner.ScanActivity;
import com.cyrotec.ftthemepark.utils.CryptoUtils;
import com.google.gson.Gson;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import backend.TestServer;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import static com.cyrotec.ftthemepark.ticket.TicketSteps.adultPrice;
import static com.cyrotec.ftthemepark.ticket.TicketSteps.buy;
import static com.cyrotec.ftthemepark.ticket.TicketSteps.click;
import static com.cyrotec.ftthemepark.ticket.TicketSteps.dialogView;
import static com.cyrotec.ftthemepark.ticket.TicketSteps.host;
import static com.cyrotec.ftthemepark.ticket.TicketSteps.open;
import static com.cyrotec.ftthemepark.ticket.TicketSteps.pay;
import static com.cyrotec.ftthemepark.ticket.TicketSteps.storedOrder;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** My orders, from Mine's order entry to a ticket order's details. */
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
        // Cleared after the class so the scan result set during the tests does not reach other
        // classes run in the same JVM.
        System.clearProperty("ftthemepark.scan");
    }

    /**
     * A depth-first search for the RecyclerView whose adapter is an OrderListAdapter, found by
     * adapter type rather than by id; it returns the first match in child order, or null when none
     * is found yet.
     */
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

    /** My orders, opened from Mine, once they list this many orders. */
    private static MyOrderListActivity myOrders(int count) {
        Activity mine = host();
        MyOrderListActivity.startOrderList(mine, 0);
        MyOrderListActivity orders = open(mine, MyOrderListActivity.class);
        // The list appears and fills asynchronously, so the wait needs both the list and exactly
        // the expected number of rows.
        TestServer.until(() -> orderList(orders.getWindow().getDecorView()) != null
                && orderList(orders.getWindow().getDecorView()).getChildCount() == count);
        return orders;
    }

    /**
     * Matches a row by its order name, and fails with that name when no laid-out row carries it.
     */
    private static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (name.equals(text(list.getChildAt(i), R.id.myorder_name))) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no order " + name);
    }

    /**
     * Assumes the id names a TextView inside the given parent; a missing view makes the call
     * throw.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void myOrdersShowTheStoredOrdersAndATicketOrdersDetailsAndQrCode() throws Exception {
        TestServer.logIn("13900000021");
        // Two orders: the one left unpaid shows as the children's ticket row, the paid one as the
        // adult row.
        String unpaid = buy(102, 2);
        String paid = buy(101, 1);
        pay(paid);
        MyOrderListActivity orders = myOrders(2);
        RecyclerView list = orderList(orders.getWindow().getDecorView());

        View children = row(list, "儿童票");
        assertEquals("待付款", text(children, R.id.myorder_status));
        assertEquals("实付：¥320", text(children, R.id.myorder_total));
        assertEquals("立即支付", text(children, R.id.btn_pay));
        View adult = row(list, "成人票");
        assertEquals("待使用", text(adult, R.id.myorder_status));
        assertEquals("数量：1", text(adult, R.id.myorder_count));

        click(children.findViewById(R.id.btn_pay));
        // The pay button opens payment for the unpaid order, its id passed as "order_id".
        assertEquals(unpaid, open(orders, PayOrderActivity.class).getIntent().getStringExtra("order_id"));
        click(adult);
        MyOrderTicketDetailActivity detail = open(orders, MyOrderTicketDetailActivity.class);
        // The detail is loaded asynchronously, so the wait ends only once the order number shown
        // is the paid order's.
        TestServer.until(() -> detail.findViewById(R.id.tv_order_number) != null
                && paid.equals(text(detail.getWindow().getDecorView(), R.id.tv_order_number)));
        assertEquals("待使用", text(detail.getWindow().getDecorView(), R.id.tv_ticket_state));
        assertEquals("¥" + adultPrice() + ".00", text(detail.getWindow().getDecorView(), R.id.tv_ticket_amount));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_button).getVisibility());

        // the ticket's QR code opens in its dialog
        RecyclerView codes = detail.findViewById(R.id.rv_qr_code);
        TestServer.until(() -> codes.getChildCount() == 1);
        click(codes.getChildAt(0));
        TestServer.until(() -> dialogView(detail, R.id.tv_ticket_name) != null);
        // Idling lets the dialog bind its content before its fields are read.
        shadowOf(Looper.getMainLooper()).idle();
        // "(1/1)" marks the first of the order's one ticket.
        assertEquals("成人票(1/1)", ((TextView) dialogView(detail, R.id.tv_ticket_name)).getText().toString());
        assertEquals(View.VISIBLE, dialogView(detail, R.id.iv_qr_code).getVisibility());
        // an unused ticket's code is not shown voided
        assertEquals(View.GONE, dialogView(detail, R.id.rl_out_date).getVisibility());

        // a self-service printer's code scanned from the details offers to print the order there
        ThemeParkApplication app = ThemeParkApplication.getInstance();
        // Asks the background service for the system config, and waits until its h5TurnToUrls
        // entry is cached as something other than empty.
        app.startBackService("service.action.system.config", null);
        TestServer.until(() -> !"".equals(app.getCacheData("h5TurnToUrls", "")));
        // The camera permission is granted up front, and the property supplies the scan result the
        // scanner returns.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        System.setProperty("ftthemepark.scan", "https://app.example/print?guid=PRN-1-01");
        click(detail.findViewById(R.id.tv_scan_ticket));
        open(detail, ScanActivity.class);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // The print offer is read from the dialog once its second line exists.
        TestServer.until(() -> dialogView(detail, R.id.tv_two) != null);
        assertEquals("取票机：1号自助取票机", ((TextView) dialogView(detail, R.id.tv_one)).getText().toString());
        assertEquals("门票数量：1张", ((TextView) dialogView(detail, R.id.tv_two)).getText().toString());
    }

    /** A ticket order's price view lists each of its ticket types with its price and count. */
    @Test
    public void theTicketPriceViewListsEachTicketType() {
        Activity host = host();
        // A view built directly, with no server: two adult tickets at 150 and one child ticket at
        // 80.5.
        TicketPriceDetailView view = new TicketPriceDetailView(host);
        TicketPriceDetailView.Params params = new TicketPriceDetailView.Params();
        params.setParkName("重庆主题乐园");
        params.setDate("2024-05-01");
        params.setTickets(Arrays.asList(new TicketPriceDetailView.TicketItem("成人票", 150f, 2),
                new TicketPriceDetailView.TicketItem("儿童票", 80.5f, 1)));
        view.setParams(params);
        host.setContentView(view);
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView tickets = view.findViewById(R.id.rc_ticket_list);
        assertEquals(2, tickets.getChildCount());
        assertEquals("成人票", text(tickets.getChildAt(0), R.id.tv_ticket_type_name));
        // Each row shows its unit price and its count, here 150 and 2.
        assertEquals("¥150 x2", text(tickets.getChildAt(0), R.id.tv_ticketamount));
        assertEquals("儿童票", text(tickets.getChildAt(1), R.id.tv_ticket_type_name));
        // The total is 150 × 2 + 80.5 × 1 = 380.5, shown with two decimals.
        assertEquals("¥380.50", text(view, R.id.tv_total_amount));
    }

    /** The logged-in member's order of two set meals of restaurant 41, posted encrypted as the meal order screen posts them; its id. */
    private static String mealOrder(String phone) throws Exception {
        DeliFoodOrderInfoBean meal = new DeliFoodOrderInfoBean();
        meal.setMealId(411);
        meal.setStoreId(41);
        meal.setPrice(58);
        meal.setQuantity(2);
        // The amount is the price times the quantity, 58 × 2 = 116.
        meal.setAmount(116);
        String token = ThemeParkApplication.getInstance().getCacheData("login_token", "").toString();
        // The meal list, as JSON, is encrypted with characters 56 to 71 of the login token, a
        // 16-character slice; a token shorter than 72 characters would throw here.
        String meals = CryptoUtils.encrypt(new Gson().toJson(Collections.singletonList(meal)), token.substring(56, 72));
        // Posted through the app's own Retrofit instance; the blocking first() waits for the reply
        // and returns the new order's id.
        return ThemeParkApplication.getInstance().getApiServiceComponent().getRetrofit().create(DeliFoodOrderApi.class)
                .buildOrder(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "{\"remark\":\"\",\"mealTime\":\"\","
                        + "\"getMealType\":0,\"custPhone\":\"" + phone + "\",\"phoneAreaCode\":\"+86\",\"mealDetailInfo\":\"" + meals
                        + "\",\"parkId\":\"1\",\"couponGuid\":\"\"}")).toBlocking().first().getData().getOrderId();
    }

    @Test
    public void aPaidDiningOrdersDetailsShowItsMealCodeAndTakeTheMeal() throws Exception {
        TestServer.logIn("13900000022");
        String orderId = mealOrder("13900000022");
        pay(orderId);
        MyOrderListActivity orders = myOrders(1);
        View row = orderList(orders.getWindow().getDecorView()).getChildAt(0);
        // a paid meal waits to be taken: its row offers the meal code
        assertEquals(orders.getString(R.string.my_order_meal_look), text(row, R.id.btn_pay));
        click(row);
        MyOrderDiningDetailActivity detail = open(orders, MyOrderDiningDetailActivity.class);
        // The take-meal button shows only once the paid order's detail has loaded.
        TestServer.until(() -> detail.findViewById(R.id.rl_takeFood) != null && detail.findViewById(R.id.rl_takeFood).isShown());
        assertEquals("童话餐厅", text(detail.getWindow().getDecorView(), R.id.tv_diningStore));
        ViewGroup code = detail.findViewById(R.id.tv_diningCode);
        // The meal code view's second child must show the plain code the server stored for the
        // order.
        assertEquals(storedOrder(orderId).get("mealCodePlain").getAsString(), ((TextView) code.getChildAt(1)).getText().toString());

        click(detail.findViewById(R.id.rl_takeFood));
        // Advances the looper clock two seconds so work the click posted with a delay can run
        // before the wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TestServer.until(() -> "取餐成功".equals(text(detail.getWindow().getDecorView(), R.id.tv_takeFood)));
        // After a successful take the stored order has status 3.
        assertEquals(3, storedOrder(orderId).get("status").getAsInt());
    }

    /** The older order screens' details of a goods order being refunded, which their goods list gives type 9. */
    @Test
    public void theOlderDetailsOfAGoodsOrderBeingRefundedOpen() {
        OrderDetailsModel model = new OrderDetailsModel();
        model.setOrderType(2);
        model.setType(9);
        model.setOrderId("G1");
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent().putExtra(OrderDetailActivity.EXTRA_ORDER_DETAILS, model)).setup().get();
        OrderDetailsFragment details = (OrderDetailsFragment) detail.getSupportFragmentManager().findFragmentByTag(OrderDetailsFragment.TAG);
        // The reply is fed straight to the fragment; no server is involved in this test.
        details.loadSuccess("{\"result\":{\"result\":0,\"orderInfo\":{\"assignedDispatchSpaceSpaceName\":\"A区\"}}}");
        assertEquals("订单号：G1", text(detail.getWindow().getDecorView(), R.id.code_txt));
    }

    /** The older order screens' details of an order of this type (0 ticket, 1 meal) in this state, once the server's reply shows. */
    private static View olderDetails(int orderType, int type, String orderId) {
        OrderDetailsModel model = new OrderDetailsModel();
        model.setOrderType(orderType);
        model.setType(type);
        model.setOrderId(orderId);
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent().putExtra(OrderDetailActivity.EXTRA_ORDER_DETAILS, model)).setup().get();
        // The older screen loads from the server; the order-number view existing marks the reply
        // as shown.
        TestServer.until(() -> detail.findViewById(R.id.code_txt) != null);
        return detail.getWindow().getDecorView();
    }

    /** The older order screens' details of a member's paid ticket order and paid meal order open with what the server gives. */
    @Test
    public void theOlderDetailsOfATicketOrderAndOfAMealOrderOpen() throws Exception {
        TestServer.logIn("13900000023");
        String ticketId = buy(101, 1);
        String mealId = mealOrder("13900000023");
        pay(ticketId);
        pay(mealId);
        View ticket = olderDetails(0, 1, ticketId);
        assertEquals("订单号：" + ticketId, text(ticket, R.id.code_txt));
        // The card text comes from the member's data as the server returns it.
        assertEquals("500237199001011231", text(ticket, R.id.card_txt));
        // the status is coloured from its first character
        Spanned status = (Spanned) ((TextView) ticket.findViewById(R.id.ticket_status_txt)).getText();
        // The text from the start of the first foreground-colour span to the end is the coloured
        // part, compared as a whole.
        assertEquals("待支付", status.subSequence(status.getSpanStart(status.getSpans(0, status.length(), ForegroundColorSpan.class)[0]),
                status.length()).toString());
        View meal = olderDetails(1, 1, mealId);
        assertEquals("地址：重庆主题乐园美食街", text(meal, R.id.od_address_txt));
        assertEquals(View.VISIBLE, meal.findViewById(R.id.qc_linear_id).getVisibility());
    }

    /** A refund the server hides (show type 3) beside a change of date it offers stays hidden on a year card's and a ticket's details. */
    @Test
    public void aHiddenRefundStaysHiddenBesideAnOfferedChangeOfDate() {
        // Refund and printing have show type 3 and change of date has 1, one bean for both views.
        TicketDetailBean bean = new Gson().fromJson("{\"refundBtnShowType\":3,\"changeBtnShowType\":1,\"printTicketBtnShowType\":3}",
                TicketDetailBean.class);
        YearCardBaseView yearCard = new YearCardBaseView(host());
        // The year card and the ticket details take the bean through differently named methods but
        // must agree on both buttons.
        yearCard.updateActionButtons(bean);
        assertEquals(View.GONE, yearCard.findViewById(R.id.tv_refund).getVisibility());
        assertEquals(View.VISIBLE, yearCard.findViewById(R.id.tv_change_date).getVisibility());
        TicketDetailBaseView ticket = new TicketDetailBaseView(host());
        ticket.showActionButtons(bean);
        assertEquals(View.GONE, ticket.findViewById(R.id.tv_refund).getVisibility());
        assertEquals(View.VISIBLE, ticket.findViewById(R.id.tv_change_date).getVisibility());
    }
}
