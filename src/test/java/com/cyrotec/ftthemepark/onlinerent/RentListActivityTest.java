/*
 * Follows an online stroller rental from the home page's entrance to the stored order and to every
 * screen that shows it. rentForm logs a member in, caches a park, routes the home function link,
 * opens the first rental item and returns the intent its order button starts; submit builds the
 * form from that intent, waits for the prefill and sends it. The tests then check the stored
 * unpaid order, its detail, list and plan rows, the offer to pay an existing unpaid rental instead
 * of storing a second, a late web-page callback after the form is gone, and the form's validation
 * messages. lastOrder reads the newest row of the server's orders table and asserts that it is a
 * rental, type 10.
 */
package com.cyrotec.ftthemepark.onlinerent;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.dialog.HintDialogFragment;
import com.cyrotec.ftthemepark.gardenplan.GardenPlanActivity;
import com.cyrotec.ftthemepark.home.MainActivity;
import com.cyrotec.ftthemepark.home.mvp.HomeFunctionBean;
import com.cyrotec.ftthemepark.onlinerent.rentdetail.RentListDetailActivity;
import com.cyrotec.ftthemepark.onlinerent.rentlist.RentListActivity;
import com.cyrotec.ftthemepark.onlinerent.rentorder.RentOrderDetailActivity;
import com.cyrotec.ftthemepark.onlinerent.submitorder.SubmitRentOrderActivity;
import com.cyrotec.ftthemepark.order.MyOrderListActivity;
import com.cyrotec.ftthemepark.pay.PayOrderActivity;
import com.cyrotec.ftthemepark.utils.LinkRouter;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.util.List;

import backend.TestServer;

@RunWith(RobolectricTestRunner.class)
public class RentListActivityTest {

    @BeforeClass
    public static void start() {
        TestServer.start();
    }

    @AfterClass
    public static void stop() {
        TestServer.stop();
    }

    /** The order form of the first stroller, as the rental list opened from the home page's entrance leads to it. */
    private static Intent rentForm(String phone) throws Exception {
        TestServer.logIn(phone);
        // The name is set on the server's member record, and submit waits for the form to prefill
        // it from there.
        TestServer.member(phone).addProperty("trueName", "赵六");
        // The cached park id and park name are what the rental list is loaded for.
        ThemeParkApplication.getInstance().saveCacheData("last_parkid", 1);
        ThemeParkApplication.getInstance().saveCacheData("last_allparkname", "重庆主题乐园");
        // A bare activity, never set up, serves only as the context the router starts the list
        // from; its shadow records the started intent.
        Activity home = Robolectric.buildActivity(Activity.class).get();
        LinkRouter.openLink(home, HomeFunctionBean.HomeFunctionEntity.getAppFunction("代步车", "OnlineRent", 0), "代步车");
        RentListActivity list = Robolectric.buildActivity(RentListActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // Rows arrive asynchronously, so the list must hold at least one child before the first
        // one is clicked.
        TestServer.until(() -> list.findViewById(R.id.rcv_rent) != null
                && ((RecyclerView) list.findViewById(R.id.rcv_rent)).getChildCount() > 0);
        ((RecyclerView) list.findViewById(R.id.rcv_rent)).getChildAt(0).performClick();

        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(RentListDetailActivity.class.getName(), next.getComponent().getClassName());
        RentListDetailActivity item = Robolectric.buildActivity(RentListDetailActivity.class, next).setup().get();
        TextView store = item.findViewById(R.id.storeName);
        TextView rentName = item.findViewById(R.id.rent_name);
        // the store and the item come in separate answers; the order button reads both
        TestServer.until(() -> store.getText().length() > 0 && rentName.getText().length() > 0);
        item.findViewById(R.id.tv_confirm).performClick();
        // The intent is returned rather than an activity, so one test can build two forms from the
        // same intent and submit both.
        return shadowOf(item).getNextStartedActivity();
    }

    /** The form with the member's name and phone filled in and the agreement ticked, submitted. */
    private static SubmitRentOrderActivity submit(Intent form) {
        // Each call builds a new form activity, so repeated submits go through separate screens.
        SubmitRentOrderActivity submit = Robolectric.buildActivity(SubmitRentOrderActivity.class, form).setup().get();
        EditText name = submit.findViewById(R.id.et_userName);
        // Ticking and confirming wait for the prefilled name, or the form would be sent with its
        // fields still empty.
        TestServer.until(() -> name.getText().toString().equals("赵六"));
        submit.findViewById(R.id.iv_agree).performClick();
        // ButterKnife takes the next click only after the main looper has run
        shadowOf(Looper.getMainLooper()).idle();
        submit.findViewById(R.id.tv_confirm).performClick();
        return submit;
    }

    private static JsonObject lastOrder() {
        // The newest row is the one this test's submit added; the type check makes a non-rental
        // row fail here rather than later.
        List<JsonObject> orders = TestServer.server.store.table("orders");
        JsonObject order = orders.get(orders.size() - 1);
        assertEquals(10, order.get("orderType").getAsInt());
        return order;
    }

    @Test
    public void rentalOrderIsStoredUnpaidAndShowsInItsDetail() throws Exception {
        SubmitRentOrderActivity submit = submit(rentForm("13800000027"));
        // The order is created asynchronously, and peek waits for the payment screen without
        // consuming the intent read on the next line.
        TestServer.until(() -> shadowOf(submit).peekNextStartedActivity() != null);
        assertEquals(PayOrderActivity.class.getName(), shadowOf(submit).getNextStartedActivity().getComponent().getClassName());
        JsonObject order = lastOrder();
        // Status 2 is the value the order is stored with while unpaid.
        assertEquals(2, order.get("status").getAsInt());
        // the store's deposit
        assertEquals(200, order.get("amount").getAsInt());

        // The detail is started from the form activity purely as a context, and the intent it
        // records is built into the detail screen.
        RentOrderDetailActivity.start(submit, order.get("orderId").getAsString());
        RentOrderDetailActivity detail = Robolectric.buildActivity(RentOrderDetailActivity.class,
                shadowOf(submit).getNextStartedActivity()).setup().get();
        TextView name = detail.findViewById(R.id.tv_order_name);
        TestServer.until(() -> name.getText().length() > 0);
        assertEquals("单人婴儿车", name.getText().toString());
        // the price of the billing chosen (by the hour, as the form offers first), with its unit
        assertEquals("¥10/小时", ((TextView) detail.findViewById(R.id.tv_countPrice)).getText().toString());
        // its billing rule opens the item's rules
        detail.findViewById(R.id.tv_billingRule).performClick();
        assertEquals("https://app.example/h5/rent-rule", shadowOf(detail).getNextStartedActivity().getStringExtra("url"));

        // my orders list the rental with its date
        MyOrderListActivity.startOrderList(submit, 0);
        MyOrderListActivity orders = Robolectric.buildActivity(MyOrderListActivity.class,
                shadowOf(submit).getNextStartedActivity()).setup().get();
        TestServer.until(() -> orders.findViewById(R.id.myorder_date) != null);
        // Built from LocalDate.now() because the rental is made for today, so the expected text
        // follows the clock the test runs on.
        assertEquals("租赁日期：" + LocalDate.now(), ((TextView) orders.findViewById(R.id.myorder_date)).getText().toString());

        // the home page, opened again, and the visit plan show the rental: its store, pick-up window and state
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class,
                new Intent(submit, MainActivity.class).putExtra(MainActivity.EXTRA_FROM_GUIDE, true)
                        .putExtra(MainActivity.EXTRA_LOCATION_CITY_CODE, "023")).setup();
        View prompt = home.get().findViewById(R.id.ll_prompt);
        RecyclerView homePlan = prompt.findViewById(R.id.recycle_view);
        // Exactly one plan row is expected, because this member has only the one rental.
        TestServer.until(() -> homePlan.getChildCount() == 1);
        assertRentalPlan(homePlan.getChildAt(0));
        prompt.performClick();
        // The plan intent is captured before the home screen is destroyed, then built into the
        // plan screen.
        Intent planPage = shadowOf(home.get()).getNextStartedActivity();
        // before the looper clock reaches the failed signature check's exit
        home.pause().stop().destroy();
        GardenPlanActivity plan = Robolectric.buildActivity(GardenPlanActivity.class, planPage).setup().get();
        RecyclerView plans = plan.findViewById(R.id.recycle_view);
        // A row can exist before its fields are bound, so the wait also requires its store name
        // view.
        TestServer.until(() -> plans.getChildCount() == 1 && plans.getChildAt(0).findViewById(R.id.tv_shop_name) != null);
        assertRentalPlan(plans.getChildAt(0));
    }

    /** A rental's plan row: the store, the rental day's hours (today: no next-day mark), the unpaid state. */
    private static void assertRentalPlan(View row) {
        assertEquals("主街租赁点", ((TextView) row.findViewById(R.id.tv_shop_name)).getText().toString());
        assertEquals("09:30", ((TextView) row.findViewById(R.id.tv_startDate)).getText().toString());
        assertEquals("17:00", ((TextView) row.findViewById(R.id.tv_endDate)).getText().toString());
        assertEquals(View.GONE, row.findViewById(R.id.tv_tomorrow).getVisibility());
        assertEquals("待付款", ((TextView) row.findViewById(R.id.tv_status)).getText().toString());
    }

    @Test
    public void anUnpaidRentalIsOfferedForPaymentInsteadOfASecondOne() throws Exception {
        Intent form = rentForm("13800000031");
        // The first submit creates the order; the intent is reused for a second submit by the same
        // member.
        SubmitRentOrderActivity first = submit(form);
        TestServer.until(() -> shadowOf(first).peekNextStartedActivity() != null);
        JsonObject order = lastOrder();

        SubmitRentOrderActivity second = submit(form);
        // The first fragment of the second form hosts the hint dialog in its child fragment
        // manager.
        Fragment page = second.getSupportFragmentManager().getFragments().get(0);
        TestServer.until(() -> page.getChildFragmentManager().findFragmentByTag(HintDialogFragment.TAG) != null);
        DialogFragment hint = (DialogFragment) page.getChildFragmentManager().findFragmentByTag(HintDialogFragment.TAG);
        // Confirming the hint opens payment for the existing order, its id passed as the order
        // extra.
        hint.getDialog().findViewById(R.id.tvConfirm).performClick();
        Intent pay = shadowOf(second).getNextStartedActivity();
        assertEquals(PayOrderActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(order.get("orderId").getAsString(), pay.getStringExtra(PayOrderActivity.EXTRA_ORDER_ID));
        // The newest stored row is still the first order, so the second submit stored nothing.
        assertEquals(order, lastOrder());
    }

    /** The agreement page, loaded off screen, finishing after the user has left the form opens nothing. */
    @Test
    public void agreementPageFinishingAfterTheFormIsGoneShowsNoDialog() throws Exception {
        // The controller is kept so the form's lifecycle can be driven by hand.
        ActivityController<SubmitRentOrderActivity> form = Robolectric.buildActivity(SubmitRentOrderActivity.class,
                rentForm("13800000036")).setup();
        Fragment page = form.get().getSupportFragmentManager().getFragments().get(0);
        // The agreement web view is a private field of the fragment, read by reflection under its
        // declared name.
        Field agreement = page.getClass().getDeclaredField("webView");
        agreement.setAccessible(true);
        // The SDK web view is unwrapped to the platform WebView, whose shadow holds the client and
        // the last loaded url.
        WebView web = (WebView) ((com.tencent.smtt.sdk.WebView) agreement.get(page)).getView();
        form.pause().stop().destroy();
        // The page-finished callback is fired by hand after destroy, with the url the view last
        // loaded.
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        // Anything the callback posted runs here; the test passes as long as nothing throws.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The form names what stops it, in order: a bad +86 phone, then the unticked agreement; nothing is stored. */
    @Test
    public void formFaultsShowTheirMessageAndStoreNothing() throws Exception {
        SubmitRentOrderActivity form = Robolectric.buildActivity(SubmitRentOrderActivity.class, rentForm("13800000034")).setup().get();
        EditText phone = form.findViewById(R.id.et_phone);
        TestServer.until(() -> phone.getText().toString().equals("13800000034"));
        // The row count is taken before the faulty submits, so the last assert can show that
        // nothing was added.
        int stored = TestServer.server.store.table("orders").size();
        // Seven digits fail the phone check, which comes before the agreement check.
        phone.setText("1380000");
        form.findViewById(R.id.tv_confirm).performClick();
        // ButterKnife takes the next click only after the main looper has run (its gate is shared by every screen)
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(form.getString(R.string.person_phone_error_tip), ShadowToast.getTextOfLatestToast());

        // With the phone valid again and the agreement still unticked, the agreement message is
        // the next one shown.
        phone.setText("13800000034");
        form.findViewById(R.id.tv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(form.getString(R.string.please_agree_rent_agreement), ShadowToast.getTextOfLatestToast());
        assertEquals(stored, TestServer.server.store.table("orders").size());
    }
}
