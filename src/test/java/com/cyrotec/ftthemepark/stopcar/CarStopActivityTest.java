/*
 * Exercises the parking screen against the test server. The home page's Parking entrance is
 * followed to CarStopActivity using the park, city and car saved in the cache. The shown fee or a
 * monthly pass is then confirmed through the order screen and its dialogs until PayOrderActivity
 * starts. The order tests then read the newest row of the server's orders table to check it, and
 * open its detail screen and the order list. Two more tests cover a car the gate never saw and a
 * city without car parks.
 */
package com.cyrotec.ftthemepark.stopcar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.articledetail.ArticleNewDetailActivity;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.dialog.HintDialogFragment;
import com.cyrotec.ftthemepark.dialog.SelfHelpTicketDialogFragment;
import com.cyrotec.ftthemepark.home.mvp.HomeFunctionBean;
import com.cyrotec.ftthemepark.order.MyOrderListActivity;
import com.cyrotec.ftthemepark.pay.PayOrderActivity;
import com.cyrotec.ftthemepark.stopcar.detail.CarDetailActivity;
import com.cyrotec.ftthemepark.stopcar.detail.MonthCarDetailActivity;
import com.cyrotec.ftthemepark.stopcar.submit.CarSubmitOrderActivity;
import com.cyrotec.ftthemepark.utils.LinkRouter;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.List;

import backend.TestServer;

@RunWith(RobolectricTestRunner.class)
public class CarStopActivityTest {

    @BeforeClass
    public static void start() {
        TestServer.start();
    }

    @AfterClass
    public static void stop() {
        TestServer.stop();
    }

    /** The parking screen as the home page's "Parking" entrance opens it, for a member whose car is 渝A12345. */
    private static CarStopActivity openParking(String phone) throws Exception {
        return openParking(phone, "渝A12345");
    }

    private static CarStopActivity openParking(String phone, String car) throws Exception {
        // City 1 is the default; passing 0 leaves no city chosen, as the last test does.
        return openParking(phone, car, 1);
    }

    /**
     * Logs the member in and seeds the cache keys the parking screen reads (last park, city, car
     * number) before it opens, so that the screen starts with them. The entrance is routed through
     * LinkRouter from a bare host activity, and the intent that host starts is the one used to
     * build CarStopActivity.
     */
    private static CarStopActivity openParking(String phone, String car, int cityId) throws Exception {
        TestServer.logIn(phone);
        ThemeParkApplication app = ThemeParkApplication.getInstance();
        app.saveCacheData("last_parkid", 1);
        app.saveCacheData("LAST_NEWCITY_ID", cityId);
        app.saveCacheData("carNum", car);
        // The host only serves as a context to start from, so it is built without setup; the
        // shadow still records the intent it starts.
        Activity home = Robolectric.buildActivity(Activity.class).get();
        LinkRouter.openLink(home, HomeFunctionBean.HomeFunctionEntity.getAppFunction("停车缴费", "Parking", 0), "停车缴费");
        return Robolectric.buildActivity(CarStopActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    /**
     * Returns the last row of the orders table, which is the order just placed, and asserts its
     * orderType: 5 for a parking fee and 11 for a monthly pass in these tests. An empty table
     * fails with an index error.
     */
    private static JsonObject order(int type) {
        List<JsonObject> orders = TestServer.server.store.table("orders");
        JsonObject last = orders.get(orders.size() - 1);
        assertEquals(type, last.get("orderType").getAsInt());
        return last;
    }

    /** Confirms the fee shown for the car (past the parking's pay tip) and opens the order screen with the fee and the passes. */
    private static CarSubmitOrderActivity confirmFee(CarStopActivity stop) {
        // Confirming shows a HintDialogFragment tip inside CarStopFragment, and the order screen
        // starts only after that tip's confirm button is clicked.
        stop.findViewById(R.id.tv_confirm).performClick();
        CarStopFragment fragment = (CarStopFragment) stop.getSupportFragmentManager().findFragmentByTag(CarStopFragment.TAG);
        DialogFragment tip = (DialogFragment) dialog(fragment, HintDialogFragment.TAG);
        tip.getDialog().findViewById(R.id.tvConfirm).performClick();
        Intent next = shadowOf(stop).getNextStartedActivity();
        assertEquals(CarSubmitOrderActivity.class.getName(), next.getComponent().getClassName());
        CarSubmitOrderActivity submit = Robolectric.buildActivity(CarSubmitOrderActivity.class, next).setup().get();
        RecyclerView cards = submit.findViewById(R.id.recycle_view);
        // The order screen is ready once its list holds two cards: the fee at index 0 and the
        // monthly pass at index 1, which the monthly test selects.
        TestServer.until(() -> cards.getChildCount() == 2);
        return submit;
    }

    /**
     * Dialogs are shown through the host fragment's child manager, and that transaction commits
     * later, so this polls until the tag is found before returning the fragment.
     */
    private static Fragment dialog(Fragment host, String tag) {
        TestServer.until(() -> host.getChildFragmentManager().findFragmentByTag(tag) != null);
        return host.getChildFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void parkingFeeOrderIsStoredUnpaidAndShowsInItsDetail() throws Exception {
        CarStopActivity stop = openParking("13800000026");
        TextView money = stop.findViewById(R.id.tv_stop_money);
        // The fee comes from the server, so the test waits until the text is filled in.
        TestServer.until(() -> money.getText().length() > 0);
        // 150 minutes parked: three started hours at 5 yuan
        assertEquals("15", money.getText().toString().replaceAll("[^0-9.]", ""));
        CarSubmitOrderActivity submit = confirmFee(stop);
        submit.findViewById(R.id.tv_confirm).performClick();
        TestServer.until(() -> shadowOf(submit).peekNextStartedActivity() != null);
        Intent pay = shadowOf(submit).getNextStartedActivity();
        assertEquals(PayOrderActivity.class.getName(), pay.getComponent().getClassName());
        // Status 2 is what the server stores for an order not yet paid, and the stored amount
        // matches the 15 on screen.
        JsonObject order = order(5);
        assertEquals(2, order.get("status").getAsInt());
        assertEquals(15, order.get("amount").getAsInt());

        // The detail screen loads the order by its id, so the car number it shows comes back from
        // the server.
        CarDetailActivity.start(stop, order.get("orderId").getAsString());
        CarDetailActivity detail = Robolectric.buildActivity(CarDetailActivity.class,
                shadowOf(stop).getNextStartedActivity()).setup().get();
        TextView car = detail.findViewById(R.id.tv_car_number);
        TestServer.until(() -> car.getText().length() > 0);
        assertEquals("渝A12345", car.getText().toString());

        // my orders list it with the time the car came in and has been parked, to pay
        MyOrderListActivity.startOrderList(stop, 0);
        MyOrderListActivity orders = Robolectric.buildActivity(MyOrderListActivity.class,
                shadowOf(stop).getNextStartedActivity()).setup().get();
        TestServer.until(() -> orders.findViewById(R.id.myorder_date) != null);
        assertEquals("入场时间：" + order.get("arrival").getAsString(), ((TextView) orders.findViewById(R.id.myorder_date)).getText().toString());
        // The 150 parked minutes appear as 2 hours 30 minutes, and the order still offers to pay
        // now.
        assertEquals("停车时长：2小时30分钟", ((TextView) orders.findViewById(R.id.myorder_count)).getText().toString());
        assertEquals("立即支付", ((TextView) orders.findViewById(R.id.btn_pay)).getText().toString());
    }

    @Test
    public void monthlyPassOrderIsStoredUnpaidAndShowsInItsDetail() throws Exception {
        CarStopActivity stop = openParking("13800000027");
        TextView money = stop.findViewById(R.id.tv_stop_money);
        TestServer.until(() -> money.getText().length() > 0);
        CarSubmitOrderActivity submit = confirmFee(stop);
        RecyclerView cards = submit.findViewById(R.id.recycle_view);
        // Selecting the second card switches the order to the monthly pass, priced 260.
        cards.getChildAt(1).performClick();
        assertEquals("260", ((TextView) submit.findViewById(R.id.tv_amount)).getText().toString().replaceAll("[^0-9.]", ""));
        submit.findViewById(R.id.tv_confirm).performClick();
        // The order form is the screen's first fragment, and its confirm dialog sits in that
        // fragment's child manager.
        Fragment form = submit.getSupportFragmentManager().getFragments().get(0);
        DialogFragment confirm = (DialogFragment) dialog(form, SelfHelpTicketDialogFragment.TAG);
        confirm.getDialog().findViewById(R.id.rl_confirm).performClick();

        TestServer.until(() -> shadowOf(submit).peekNextStartedActivity() != null);
        assertEquals(PayOrderActivity.class.getName(), shadowOf(submit).getNextStartedActivity().getComponent().getClassName());
        JsonObject order = order(11);
        assertEquals(2, order.get("status").getAsInt());
        // The pass order carries the car number saved in the cache.
        assertEquals("渝A12345", order.get("carNo").getAsString());

        MonthCarDetailActivity.start(stop, order.get("orderId").getAsString());
        MonthCarDetailActivity detail = Robolectric.buildActivity(MonthCarDetailActivity.class,
                shadowOf(stop).getNextStartedActivity()).setup().get();
        TextView card = detail.findViewById(R.id.tv_card_name);
        TestServer.until(() -> card.getText().length() > 0);
        assertEquals("月卡", card.getText().toString());

        // my orders list it with its 30 days from today
        MyOrderListActivity.startOrderList(stop, 0);
        MyOrderListActivity orders = Robolectric.buildActivity(MyOrderListActivity.class,
                shadowOf(stop).getNextStartedActivity()).setup().get();
        TestServer.until(() -> orders.findViewById(R.id.myorder_count) != null
                && ((TextView) orders.findViewById(R.id.myorder_count)).getText().toString().startsWith("有效期："));
        // The pass covers 30 days counting today, so the end date is today plus 29; both dates
        // come from LocalDate.now(), so the expectation follows the day the test runs.
        assertEquals("有效期：" + LocalDate.now() + "至" + LocalDate.now().plusDays(29),
                ((TextView) orders.findViewById(R.id.myorder_count)).getText().toString());
    }

    @Test
    public void aCarTheGateHasNotSeenShowsWhyAndCannotPay() throws Exception {
        // The server has no entry record for this car, so the screen shows why instead of a fee
        // and disables confirm.
        CarStopActivity stop = openParking("13800000030", "渝B00001");
        TextView reason = stop.findViewById(R.id.tv_remain);
        TestServer.until(() -> reason.getText().length() > 0);
        assertEquals("未查询到该车辆的入场记录", reason.getText().toString());
        assertFalse(stop.findViewById(R.id.tv_confirm).isEnabled());
    }

    @Test
    public void inACityWithoutCarParksABannerStillOpensItsArticle() throws Exception {
        // The banner row lives in the shared server store, so it is changed for this test only,
        // and the finally block sets jumpMode back to 0 for the tests that follow; jumpMode 1
        // makes a click open an article.
        JsonObject banner = TestServer.server.store.table("parkingBanners").get(0);
        banner.addProperty("jumpMode", 1);
        try {
            // no city chosen yet: no car park is found
            CarStopActivity stop = openParking("13800000031", "渝A12345", 0);
            TextView notFound = stop.findViewById(R.id.tv_not_support);
            TestServer.until(() -> stop.getString(R.string.sorry_not_search_parking).equals(notFound.getText().toString()));
            assertEquals(View.VISIBLE, notFound.getVisibility());
            RecyclerView pages = stop.findViewById(R.id.cbLoopViewPager);
            TestServer.until(() -> pages.getChildCount() > 0);
            // Even with no car park found, clicking the first banner page starts
            // ArticleNewDetailActivity.
            pages.getChildAt(0).performClick();
            Intent article = shadowOf(stop).getNextStartedActivity();
            assertEquals(ArticleNewDetailActivity.class.getName(), article.getComponent().getClassName());
        } finally {
            banner.addProperty("jumpMode", 0);
        }
    }
}
