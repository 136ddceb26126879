/*
 * Tests the booking screens against TestServer: a paid booking stored unpaid and sent to payment,
 * a free-pass booking made from the H5 page and shown in my bookings, the voucher and the visit
 * plan, the total with coupons and a cap on persons, form checks, an unpaid order offered for
 * cancellation, a free pass the server refuses, and the list of bookable rides. The helpers fetch
 * ride 11's slots over OkHttp, build BookingActivity from the intent its static starters record,
 * and wait for the member's phone to load before a test types a name and ID. Orders are read back
 * from the server store and filtered by the member's id, so each test logs in its own member to
 * keep its orders apart.
 */
package com.cyrotec.ftthemepark.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.articledetail.NoticeWebActivity;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.booking.bookingfree.BookingFreeH5Activity;
import com.cyrotec.ftthemepark.booking.bookingfree.BookingFreeSuccessActivity;
import com.cyrotec.ftthemepark.booking.bookinglist.MyBookingActivity;
import com.cyrotec.ftthemepark.booking.bookingtopic.BookingTopicActivity;
import com.cyrotec.ftthemepark.booking.bookvoucher.BookingVoucherActivity;
import com.cyrotec.ftthemepark.booking.mvp.BookingInfoBean;
import com.cyrotec.ftthemepark.dialog.UnpaidOrderDialogFragment;
import com.cyrotec.ftthemepark.gardenplan.GardenPlanActivity;
import com.cyrotec.ftthemepark.order.MyOrderListActivity;
import com.cyrotec.ftthemepark.order.orderdetail.orderbooking.MyOrderBookingDetailActivity;
import com.cyrotec.ftthemepark.pay.PayOrderActivity;
import com.cyrotec.ftthemepark.pjdetails.ProjectInfoActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import backend.TestServer;
import okhttp3.OkHttpClient;
import okhttp3.Request;

@RunWith(RobolectricTestRunner.class)
public class BookingActivityTest {

    @BeforeClass
    public static void start() {
        TestServer.start();
    }

    @AfterClass
    public static void stop() {
        TestServer.stop();
    }

    /** The booking slots of ride 11 as the project screen loads them before it opens booking. */
    static BookingInfoBean bookingInfo(boolean free) throws Exception {
        // The free flag only picks which slot list is asked for; both use ride 11 and project 801.
        String path = free ? "QueryItemBookingFreeTimeListV5214" : "QueryItemBookingTimeListV5214";
        Request request = new Request.Builder().url(TestServer.server.url() + "/project/api/ItemBooking/" + path
                + "?parkItemId=11&itemBookingProjectId=801").build();
        // The call runs synchronously on the test thread, and try-with-resources closes the
        // response. Only the reply's data object is mapped to BookingInfoBean.
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject data = JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonObject("data");
            return new Gson().fromJson(data, BookingInfoBean.class);
        }
    }

    /** The first list on a screen, such as the one a refresh fragment builds in code. */
    static RecyclerView recycler(View view) {
        // Depth-first search in child order: the view itself comes first, then each child's whole
        // subtree before the next sibling. A leaf view, or a group with no list below it, gives
        // null.
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        // The instanceof check sits in the loop condition, so a plain View ends the loop at once
        // instead of failing the cast.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = recycler(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The paid booking of ride 11 as the project screen opens it, with the member's details in and a name and ID added. */
    static BookingActivity openBooking() throws Exception {
        // A bare Activity plays the caller; startBooking records its intent on that activity's
        // shadow, and the real screen is built from it.
        Activity project = Robolectric.buildActivity(Activity.class).get();
        BookingActivity.startBooking(project, 11, 801, bookingInfo(false), 0);
        BookingActivity activity = Robolectric.buildActivity(BookingActivity.class,
                shadowOf(project).getNextStartedActivity()).setup().get();
        EditText phone = activity.findViewById(R.id.et_phone);
        // The phone is filled in from the member's profile asynchronously, so waiting for it means
        // the profile has arrived before the name and ID are typed.
        TestServer.until(() -> phone.getText().length() > 0);
        ((EditText) activity.findViewById(R.id.et_userName)).setText("张三");
        ((EditText) activity.findViewById(R.id.et_idNumber)).setText("11010519491231002X");
        return activity;
    }

    private static List<JsonObject> orders(JsonObject member) {
        List<JsonObject> out = new ArrayList<>();
        // Scans the whole table and compares ids as strings, so a numeric id on either side still
        // matches.
        for (JsonObject o : TestServer.server.store.table("orders")) {
            if (o.get("custId").getAsString().equals(member.get("id").getAsString())) {
                out.add(o);
            }
        }
        return out;
    }

    /** A tap, then the main looper's due tasks, after which ButterKnife takes the next tap. */
    private static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // The form test taps the same button several times in a row, and it uses this so that each
        // tap is handled before the next one.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String toast() {
        // Gives an empty string when no toast has been shown, so the equals checks in until
        // conditions never meet null.
        return ShadowToast.getTextOfLatestToast() == null ? "" : ShadowToast.getTextOfLatestToast().toString();
    }

    @Test
    public void paidBookingIsStoredUnpaidAndOpensPayment() throws Exception {
        JsonObject member = TestServer.logIn("13800000020");
        BookingActivity activity = openBooking();
        activity.findViewById(R.id.btn_booking).performClick();

        // peek leaves the intent queued, so getNextStartedActivity on the next line still returns
        // it.
        TestServer.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(PayOrderActivity.class.getName(), pay.getComponent().getClassName());
        JsonObject order = orders(member).get(0);
        assertEquals(order.get("orderId").getAsString(), pay.getStringExtra(PayOrderActivity.EXTRA_ORDER_ID));
        // Status and order type are pinned as raw stored numbers, so a change in either encoding
        // fails here.
        assertEquals(2, order.get("status").getAsInt());
        assertEquals(7, order.get("orderType").getAsInt());

        // my orders list it with its ride and day
        MyOrderListActivity.startOrderList(activity, 0);
        MyOrderListActivity orders = Robolectric.buildActivity(MyOrderListActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        // Rows exist only after the orders load, so the date view is awaited before any text is
        // read.
        TestServer.until(() -> orders.findViewById(R.id.myorder_date) != null);
        assertEquals("项目：飞越极限", ((TextView) orders.findViewById(R.id.myorder_item_name)).getText().toString());
        // The slot booked is today's, compared through LocalDate.now() in the JVM's default time
        // zone.
        assertEquals("预约日期：" + LocalDate.now(), ((TextView) orders.findViewById(R.id.myorder_date)).getText().toString());

        // back from the pay page, the booking's details show the visitor and the day as the form sent them
        PayOrderActivity payPage = Robolectric.buildActivity(PayOrderActivity.class, pay).setup().get();
        // Back on the pay page starts the booking's detail screen, and that started intent is what
        // the detail activity is built from.
        payPage.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        MyOrderBookingDetailActivity detail = Robolectric.buildActivity(MyOrderBookingDetailActivity.class,
                shadowOf(payPage).getNextStartedActivity()).setup().get();
        // nsv_booking can be missing or hidden until the detail loads, so both are checked.
        TestServer.until(() -> detail.findViewById(R.id.nsv_booking) != null && detail.findViewById(R.id.nsv_booking).isShown());
        assertEquals("待付款", ((TextView) detail.findViewById(R.id.tv_status)).getText().toString());
        assertTrue(((TextView) detail.findViewById(R.id.tv_bookingDate)).getText().toString().startsWith("预约日期：" + LocalDate.now()));
        // The phone and ID rows are groups whose second child holds the value.
        assertEquals("13800000020", ((TextView) ((ViewGroup) detail.findViewById(R.id.tv_phone)).getChildAt(1)).getText().toString());
        // The 18-character ID is masked: the first four and last four characters stay, and the ten
        // between them become asterisks.
        assertEquals("1101**********002X", ((TextView) ((ViewGroup) detail.findViewById(R.id.tv_idCardNum)).getChildAt(1)).getText().toString());
    }

    @Test
    public void freePassBookingShowsInMyBookingsWithItsVoucher() throws Exception {
        JsonObject member = TestServer.logIn("13800000021");
        // an unused ticket of park 1 gives one free booking a day
        JsonObject ticket = new JsonObject();
        ticket.add("custId", member.get("id"));
        ticket.addProperty("parkId", 1);
        ticket.addProperty("status", 1);
        // The ticket belongs to this member and to park 1, the park the H5 page is launched for
        // below.
        TestServer.server.store.add("tickets", ticket);
        Activity project = Robolectric.buildActivity(Activity.class).get();
        BookingFreeH5Activity.launch(project, 1, "重庆主题乐园");
        BookingFreeH5Activity page = Robolectric.buildActivity(BookingFreeH5Activity.class,
                shadowOf(project).getNextStartedActivity()).setup().get();
        ((BookingFreeH5Activity.JsInterface) page.getBridge()).goFreeBooking(11, 801, "onFail");
        // goFreeBooking is called on the page's JavaScript bridge, as the web page would call it,
        // and BookingActivity starts only after that call's asynchronous step, hence the wait.
        TestServer.until(() -> shadowOf(page).peekNextStartedActivity() != null);
        BookingActivity booking = Robolectric.buildActivity(BookingActivity.class,
                shadowOf(page).getNextStartedActivity()).setup().get();
        EditText phone = booking.findViewById(R.id.et_phone);
        TestServer.until(() -> phone.getText().length() > 0);
        ((EditText) booking.findViewById(R.id.et_userName)).setText("李四");
        ((EditText) booking.findViewById(R.id.et_idNumber)).setText("11010519491231002X");
        // The free-pass form is sent with btn_freeApply, not btn_booking.
        booking.findViewById(R.id.btn_freeApply).performClick();

        TestServer.until(() -> shadowOf(booking).peekNextStartedActivity() != null);
        BookingFreeSuccessActivity success = Robolectric.buildActivity(BookingFreeSuccessActivity.class,
                shadowOf(booking).getNextStartedActivity()).setup().get();
        success.findViewById(R.id.tv_booking).performClick();
        MyBookingActivity list = Robolectric.buildActivity(MyBookingActivity.class,
                shadowOf(success).getNextStartedActivity()).setup().get();
        // The list is found by searching the whole window, not by id, so recycler walks the decor
        // view.
        RecyclerView rows = recycler(list.getWindow().getDecorView());
        TestServer.until(() -> rows.getChildCount() > 0);
        // Tapping the first loaded row opens its voucher.
        rows.getChildAt(0).performClick();
        BookingVoucherActivity voucher = Robolectric.buildActivity(BookingVoucherActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        TestServer.until(() -> voucher.findViewById(R.id.tv_title) != null);
        assertEquals("飞越极限", ((TextView) voucher.findViewById(R.id.tv_title)).getText().toString());

        // the visit plan lists the booking: the ride, the persons and the slot; a tap on the row opens the ride
        ThemeParkApplication.getInstance().saveCacheData("last_parkid", 1);
        // The plan screen takes its park from the cached last_parkid saved just before, and it is
        // built from a plain intent.
        GardenPlanActivity plan = Robolectric.buildActivity(GardenPlanActivity.class,
                new Intent(project, GardenPlanActivity.class)).setup().get();
        RecyclerView plans = plan.findViewById(R.id.recycle_view);
        TestServer.until(() -> plans.getChildCount() == 1 && plans.getChildAt(0).findViewById(R.id.tv_name) != null);
        View row = plans.getChildAt(0);
        assertEquals("飞越极限", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        // x1 is the single person booked, and the time is the booked slot.
        assertEquals("x1", ((TextView) row.findViewById(R.id.tv_number)).getText().toString());
        assertEquals("10:00-11:00", ((TextView) row.findViewById(R.id.tv_play_time)).getText().toString());
        row.performClick();
        Intent ride = shadowOf(plan).getNextStartedActivity();
        assertEquals(ProjectInfoActivity.class.getName(), ride.getComponent().getClassName());
        // The ride id is sent as a string extra.
        assertEquals("11", ride.getStringExtra("itemId"));
    }

    @Test
    public void totalIsThePersonsTimesThePriceLessTheBestCouponUpToThePeerCount() throws Exception {
        JsonObject member = TestServer.logIn("13800000022");
        BookingActivity activity = openBooking();
        TextView total = activity.findViewById(R.id.tv_totalPrice);
        // persons at 30 each; from 100 on coupon C-10 takes 10 off: five persons make 150 - 10.
        // Each tap asks for the coupons of its own total, so the test taps as a user does, one
        // total at a time (answers to quicker taps may come back out of order).
        for (String expected : new String[] {"60", "90", "110", "140"}) {
            // Starting from one person, the four taps make 2, 3, 4 and 5 persons: 60 and 90 are
            // below 100, while 120 and 150 each lose 10 to the coupon.
            activity.findViewById(R.id.iv_plus).performClick();
            TestServer.until(() -> total.getText().toString().equals(expected));
        }
        activity.findViewById(R.id.iv_plus).performClick();
        // A sixth person is refused, and the hint is formatted with 5.
        assertEquals(activity.getString(R.string.booking_over_num_hint, 5), toast());

        activity.findViewById(R.id.btn_booking).performClick();
        TestServer.until(() -> orders(member).size() == 1);
        JsonObject order = orders(member).get(0);
        assertEquals(5, order.get("number").getAsInt());
        // The stored amount is the discounted 140, not 150, for the five persons.
        assertEquals(140, order.get("amount").getAsInt());
    }

    @Test
    public void formFaultsShowTheirMessageAndStoreNothing() throws Exception {
        JsonObject member = TestServer.logIn("13800000023");
        BookingActivity activity = openBooking();
        EditText id = activity.findViewById(R.id.et_idNumber);
        // This number differs from the one openBooking types only in its last character, and the
        // ID check rejects it.
        id.setText("110105194912310021");
        // Each fault is fixed before the next tap, so each toast comes from the field under test.
        tap(activity, R.id.btn_booking);
        TestServer.until(() -> toast().equals(activity.getString(R.string.person_idcard_error_tip)));
        id.setText("11010519491231002X");
        ((TextView) activity.findViewById(R.id.tv_phoneAreaCode)).setText("+86");
        ((EditText) activity.findViewById(R.id.et_phone)).setText("12345");
        // With +86 as the area code, a five-digit number fails the phone check.
        tap(activity, R.id.btn_booking);
        TestServer.until(() -> toast().equals(activity.getString(R.string.person_phone_error_tip)));
        ((EditText) activity.findViewById(R.id.et_userName)).setText(" ");
        // The phone still holds the bad five-digit number, yet the name message shows, so a name
        // of only a space is reported ahead of the phone fault.
        tap(activity, R.id.btn_booking);
        TestServer.until(() -> toast().equals(activity.getString(R.string.empty_name_err)));
        // None of the three refused taps stored an order.
        assertEquals(0, orders(member).size());

        // the booking rules open from the park's tip
        activity.findViewById(R.id.tv_rule).performClick();
        // peek waits for the rules page to start without taking its intent.
        TestServer.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent rules = shadowOf(activity).getNextStartedActivity();
        assertEquals(NoticeWebActivity.class.getName(), rules.getComponent().getClassName());
        assertEquals("https://app.example/h5/tips/bookingnotice", rules.getStringExtra("url"));
    }

    @Test
    public void anUnpaidBookingIsOfferedInsteadOfASecondOneAndCanBeCancelled() throws Exception {
        JsonObject member = TestServer.logIn("13800000024");
        BookingActivity first = openBooking();
        first.findViewById(R.id.btn_booking).performClick();
        // The first order stays unpaid in the store, and its pay intent is never used.
        TestServer.until(() -> orders(member).size() == 1);

        BookingActivity second = openBooking();
        // A fresh screen for the same member and ride: this submit finds the unpaid order and does
        // not store a second one.
        second.findViewById(R.id.btn_booking).performClick();
        Fragment form = second.getSupportFragmentManager().findFragmentByTag(BookingFragment.TAG);
        // The dialog is a child of the form fragment found by BookingFragment.TAG, and it appears
        // only after the server answers.
        TestServer.until(() -> form.getChildFragmentManager().findFragmentByTag(UnpaidOrderDialogFragment.TAG) != null);
        DialogFragment unpaid = (DialogFragment) form.getChildFragmentManager().findFragmentByTag(UnpaidOrderDialogFragment.TAG);
        unpaid.getDialog().findViewById(R.id.tv_cancel).performClick();
        TestServer.until(() -> toast().equals(second.getString(R.string.app_cancel_success)));
        assertEquals(1, orders(member).size());
        // There is still one order, now with status 4 instead of the 2 the paid test sees after
        // booking.
        assertEquals(4, orders(member).get(0).get("status").getAsInt());
    }

    @Test
    public void freePassWithoutATicketShowsTheServersAnswer() throws Exception {
        JsonObject member = TestServer.logIn("13800000028");
        Activity page = Robolectric.buildActivity(Activity.class).get();
        // No ticket is stored for this member, so the server refuses, and the toast shows the
        // server's message as it came.
        BookingActivity.startFreeBooking(page, 11, 801, bookingInfo(true));
        BookingActivity booking = Robolectric.buildActivity(BookingActivity.class,
                shadowOf(page).getNextStartedActivity()).setup().get();
        EditText phone = booking.findViewById(R.id.et_phone);
        TestServer.until(() -> phone.getText().length() > 0);
        ((EditText) booking.findViewById(R.id.et_userName)).setText("李四");
        ((EditText) booking.findViewById(R.id.et_idNumber)).setText("11010519491231002X");
        booking.findViewById(R.id.btn_freeApply).performClick();
        TestServer.until(() -> toast().equals("免费预约次数不足"));
        assertEquals(0, orders(member).size());
    }

    @Test
    public void topicListShowsTheParksBookableRides() throws Exception {
        TestServer.logIn("13800000029");
        // The topic list takes its park from the cached last_parkid.
        ThemeParkApplication.getInstance().saveCacheData("last_parkid", 1);
        Activity myBookings = Robolectric.buildActivity(Activity.class).get();
        BookingTopicActivity.start(myBookings);
        BookingTopicActivity topics = Robolectric.buildActivity(BookingTopicActivity.class,
                shadowOf(myBookings).getNextStartedActivity()).setup().get();
        RecyclerView rows = topics.findViewById(R.id.rcv_booking);
        TestServer.until(() -> rows.getChildCount() > 0);
        // A measured height above zero shows the list was laid out with visible rows.
        assertTrue(rows.getMeasuredHeight() > 0);
        assertEquals("飞越极限", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_project)).getText().toString());
    }
}
