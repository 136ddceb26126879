/*
 * Robolectric tests of hotel booking, run against a TestServer that the class starts once before
 * its tests and stops after them. roomForm logs a member in, picks park 1 and follows the home
 * page's hotel entrance to the hotel page, then opens the first room's order form. submit fills in
 * and sends that form, and lastOrder reads back the newest stored order. The tests follow one
 * order through payment, its detail, the order list and cancellation. They also check a repeated
 * booking for the same stay, the room-count total, the ID check, a calendar opened with null dates
 * and the empty state of a park with no hotel.
 */
package com.cyrotec.ftthemepark.hotel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.dialog.HintDialogFragment;
import com.cyrotec.ftthemepark.dialog.UnpaidOrderDialogFragment;
import com.cyrotec.ftthemepark.home.mvp.HomeFunctionBean;
import com.cyrotec.ftthemepark.hotel.dialog.HotelCalendarDialog;
import com.cyrotec.ftthemepark.hotel.order.MyOrderHotelDetailActivity;
import com.cyrotec.ftthemepark.hotel.submit.SubmitHotelOrderActivity;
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
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;

import backend.TestServer;

@RunWith(RobolectricTestRunner.class)
public class HotelMainActivityTest {

    /**
     * The server is shared by every test in the class, and each test that logs in uses its own
     * phone number.
     */
    @BeforeClass
    public static void start() {
        TestServer.start();
    }

    @AfterClass
    public static void stop() {
        TestServer.stop();
    }

    /** The order form of the first room for tonight, as the hotel page opens it from the home page's entrance. */
    private static Intent roomForm(String phone) throws Exception {
        // The member is logged in before any screen opens, so the hotel page and the form load as
        // that member.
        TestServer.logIn(phone);
        // Park 1 is cached as the last park; aParkWithNoHotelShowsTheEmptyState caches 2 to reach
        // a park without a hotel.
        ThemeParkApplication.getInstance().saveCacheData("last_parkid", 1);
        // A plain Activity is the context LinkRouter starts from; its shadow records the started
        // intent, which then builds the hotel page with the link's extras.
        Activity home = Robolectric.buildActivity(Activity.class).get();
        LinkRouter.openLink(home, HomeFunctionBean.HomeFunctionEntity.getAppFunction("酒店", "HotelReservation", 0), "酒店");
        HotelMainActivity hotel = Robolectric.buildActivity(HotelMainActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView rooms = hotel.findViewById(R.id.rcv_room);
        // Rooms arrive from the server after setup, so until polls the condition until the list
        // has children.
        TestServer.until(() -> rooms.getChildCount() > 0);
        // Clicking the first room's button starts the order form, and the assertion that follows
        // pins it to SubmitHotelOrderActivity.
        rooms.getChildAt(0).findViewById(R.id.btn_room).performClick();
        Intent next = shadowOf(hotel).getNextStartedActivity();
        assertEquals(SubmitHotelOrderActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    /** The form filled in for the member and submitted. */
    private static SubmitHotelOrderActivity submit(Intent form) {
        SubmitHotelOrderActivity submit = Robolectric.buildActivity(SubmitHotelOrderActivity.class, form).setup().get();
        EditText phone = submit.findViewById(R.id.et_phone);
        // The phone field is filled from the member's loaded details, so the name and ID are typed
        // only after that answer has arrived.
        TestServer.until(() -> phone.getText().length() > 0);
        ((EditText) submit.findViewById(R.id.et_userName)).setText("王五");
        ((EditText) submit.findViewById(R.id.et_idNumber)).setText("11010519491231002X");
        // The same form is used unchanged by the second test, so both submissions book the same
        // stay.
        submit.findViewById(R.id.btn_hotel).performClick();
        return submit;
    }

    private static JsonObject lastOrder() {
        // The table keeps orders in insertion order, so the last element is the one just
        // submitted.
        List<JsonObject> orders = TestServer.server.store.table("orders");
        JsonObject order = orders.get(orders.size() - 1);
        // orderType 3 is the value every order these tests read must carry.
        assertEquals(3, order.get("orderType").getAsInt());
        return order;
    }

    @Test
    public void hotelRoomOrderIsStoredUnpaidAndShowsInItsDetail() throws Exception {
        SubmitHotelOrderActivity submit = submit(roomForm("13800000025"));
        // Submitting is asynchronous; the next started activity appears only once the server has
        // answered.
        TestServer.until(() -> shadowOf(submit).peekNextStartedActivity() != null);
        Intent pay = shadowOf(submit).getNextStartedActivity();
        assertEquals(PayOrderActivity.class.getName(), pay.getComponent().getClassName());
        JsonObject order = lastOrder();
        // A new order is stored with status 2; after the cancel further down the same object reads
        // 4.
        assertEquals(2, order.get("status").getAsInt());
        // one night at the room's member price, as the form showed it
        String shown = ((TextView) submit.findViewById(R.id.tv_totalPrice)).getText().toString();
        // The shown total is parsed as a double and compared with a 0.001 tolerance, since it is
        // text.
        assertEquals(order.get("amount").getAsDouble(), Double.parseDouble(shown), 0.001);

        // The detail screen is opened by order ID from the submit screen, and the recorded intent
        // is replayed.
        MyOrderHotelDetailActivity.start(submit, order.get("orderId").getAsString());
        MyOrderHotelDetailActivity detail = Robolectric.buildActivity(MyOrderHotelDetailActivity.class,
                shadowOf(submit).getNextStartedActivity()).setup().get();
        TextView name = detail.findViewById(R.id.tv_hotel_name);
        TestServer.until(() -> name.getText().length() > 0);
        assertEquals("童话主题酒店", name.getText().toString());
        // unpaid: the pay bar and the cancel action; the stay's first day as month and day
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_bottomPay).getVisibility());
        assertEquals(detail.getString(R.string.app_base_cancel), ((TextView) detail.findViewById(R.id.tv_right)).getText().toString());
        // planDate is an ISO date, and the detail shows it as MM月dd日, e.g. 2024-03-05 becomes
        // 03月05日.
        assertEquals(LocalDate.parse(order.get("planDate").getAsString()).format(DateTimeFormatter.ofPattern("MM月dd日")),
                ((TextView) detail.findViewById(R.id.tv_hotel_start_date)).getText().toString());

        // my orders list it with tonight's date and its pay button
        MyOrderListActivity.startOrderList(submit, 0);
        MyOrderListActivity orders = Robolectric.buildActivity(MyOrderListActivity.class,
                shadowOf(submit).getNextStartedActivity()).setup().get();
        TestServer.until(() -> orders.findViewById(R.id.myorder_date) != null);
        // roomForm books tonight, so the list's check-in date equals LocalDate.now().
        assertEquals("入住日期：" + LocalDate.now(), ((TextView) orders.findViewById(R.id.myorder_date)).getText().toString());
        assertEquals(View.VISIBLE, orders.findViewById(R.id.btn_pay).getVisibility());
        assertEquals("立即支付", ((TextView) orders.findViewById(R.id.btn_pay)).getText().toString());

        // cancelled from its detail: stored cancelled, and the detail says so and offers delete
        detail.findViewById(R.id.tv_right).performClick();
        // The cancel action asks for confirmation in a HintDialogFragment, and its tvConfirm
        // button sends the cancel.
        TestServer.until(() -> detail.getSupportFragmentManager().findFragmentByTag(HintDialogFragment.TAG) != null);
        ((DialogFragment) detail.getSupportFragmentManager().findFragmentByTag(HintDialogFragment.TAG))
                .getDialog().findViewById(R.id.tvConfirm).performClick();
        TextView status = detail.findViewById(R.id.tv_status);
        TestServer.until(() -> detail.getString(R.string.app_already_cancel).equals(status.getText().toString()));
        // The status is read from the object lastOrder returned, with no new lookup, so it shows
        // the server's update to that stored order.
        assertEquals(4, order.get("status").getAsInt());
        assertEquals(detail.getString(R.string.app_cancel_success), ShadowToast.getTextOfLatestToast());
        assertEquals(detail.getString(R.string.app_base_delete), ((TextView) detail.findViewById(R.id.tv_right)).getText().toString());
    }

    @Test
    public void anUnpaidOrderForTheSameStayIsOfferedAndCanBeCancelled() throws Exception {
        // The intent is kept so that it can be submitted twice for the same room and night.
        Intent form = roomForm("13800000029");
        SubmitHotelOrderActivity first = submit(form);
        TestServer.until(() -> shadowOf(first).peekNextStartedActivity() != null);
        JsonObject order = lastOrder();

        SubmitHotelOrderActivity second = submit(form);
        // The unpaid-order dialog is shown from the form's first fragment, so it is looked up in
        // that fragment's child manager.
        Fragment page = second.getSupportFragmentManager().getFragments().get(0);
        TestServer.until(() -> page.getChildFragmentManager().findFragmentByTag(UnpaidOrderDialogFragment.TAG) != null);
        DialogFragment unpaid = (DialogFragment) page.getChildFragmentManager().findFragmentByTag(UnpaidOrderDialogFragment.TAG);
        unpaid.getDialog().findViewById(R.id.tv_cancel).performClick();
        // Cancelling from the dialog moves the first order to status 4, and lastOrder still
        // returns it, so the second submission stored no new order.
        TestServer.until(() -> order.get("status").getAsInt() == 4);
        assertEquals(order, lastOrder());
    }

    /** The total is the nights' prices times the rooms, as the server stores it; a faulty ID number stops the form. */
    @Test
    public void totalIsTheNightsTimesTheRoomsAndABadIdNumberStoresNothing() throws Exception {
        // The form is built here rather than through submit, so the one-room total can be read
        // before anything is sent.
        SubmitHotelOrderActivity form = Robolectric.buildActivity(SubmitHotelOrderActivity.class, roomForm("13800000027")).setup().get();
        EditText phone = form.findViewById(R.id.et_phone);
        TextView total = form.findViewById(R.id.tv_totalPrice);
        // the member and the room's prices come in separate answers
        TestServer.until(() -> phone.getText().length() > 0 && total.getText().length() > 0);
        double oneRoom = Double.parseDouble(total.getText().toString());
        form.findViewById(R.id.edit_plus).findViewById(R.id.iv_plus).performClick();
        // Adding a room doubles the total exactly: if one room shows 388.0, the wait ends at
        // 776.0.
        TestServer.until(() -> Double.parseDouble(total.getText().toString()) == 2 * oneRoom);

        // The order count is taken before the bad submission; an unchanged count afterwards shows
        // nothing was stored.
        int stored = TestServer.server.store.table("orders").size();
        ((EditText) form.findViewById(R.id.et_userName)).setText("王五");
        EditText id = form.findViewById(R.id.et_idNumber);
        id.setText("110105194912310021");
        form.findViewById(R.id.btn_hotel).performClick();
        assertEquals(form.getString(R.string.person_idcard_error_tip), ShadowToast.getTextOfLatestToast());
        assertEquals(stored, TestServer.server.store.table("orders").size());

        id.setText("11010519491231002X");
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click a frame
        form.findViewById(R.id.btn_hotel).performClick();
        TestServer.until(() -> shadowOf(form).peekNextStartedActivity() != null);
        JsonObject order = lastOrder();
        // Both the room count and the amount are stored as doubled, matching what the form showed.
        assertEquals(2, order.get("roomNumber").getAsInt());
        assertEquals(2 * oneRoom, order.get("amount").getAsDouble(), 0.001);
    }

    /** The calendar opened with no dates, as the date bar does before the hotel's dates arrive, shows. */
    @Test
    public void theCalendarOpensWithNoDates() {
        // No server data is awaited here; the dialog is built directly with null dates.
        ThemeParkApplication.getInstance().saveCacheData("last_parkid", 1);
        HotelMainActivity hotel = Robolectric.buildActivity(HotelMainActivity.class).setup().get();
        HotelCalendarDialog calendar = new HotelCalendarDialog.Builder().setDates(null)
                .buildAndShow(hotel.getSupportFragmentManager());
        // Idling the main looper lets the show transaction commit before the dialog is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(true, calendar.getDialog().isShowing());
    }

    /** A park with no hotel shows the page's empty state. */
    @Test
    public void aParkWithNoHotelShowsTheEmptyState() {
        // Park 2 has no hotel, so the page reveals no_data_id with the function-not-open text.
        ThemeParkApplication.getInstance().saveCacheData("last_parkid", 2);
        HotelMainActivity hotel = Robolectric.buildActivity(HotelMainActivity.class).setup().get();
        View empty = hotel.findViewById(R.id.no_data_id);
        TestServer.until(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(hotel.getString(R.string.function_not_open_str),
                ((TextView) empty.findViewById(R.id.content_txt)).getText().toString());
    }
}
