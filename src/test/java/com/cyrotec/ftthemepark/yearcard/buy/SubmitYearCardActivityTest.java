/*
 * Walks the year-card purchase under Robolectric on top of ScreenTest and the TestServer backend.
 * openSubmit enters through the "BuyYearCard" routing rule and waits for the ticket list and the
 * form's first priced date. Each later screen is opened by next from the intent the previous
 * screen started, and next also checks the target class. One test buys for another person with a
 * start date picked in the calendar, then checks the stored order and the unpaid order's detail.
 * The other test checks the prompts shown when buying for oneself, pays the order with
 * TicketSteps.pay, and reads the resulting card's validity in the card list and the order detail.
 */
package com.cyrotec.ftthemepark.yearcard.buy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.calendar.bean.DateBean;
import com.cyrotec.ftthemepark.calendar.view.CalendarActivity;
import com.cyrotec.ftthemepark.order.orderdetail.orderticket.MyOrderTicketDetailActivity;
import com.cyrotec.ftthemepark.pay.PayOrderActivity;
import com.cyrotec.ftthemepark.ticket.TicketActivity;
import com.cyrotec.ftthemepark.ticket.TicketSteps;
import com.cyrotec.ftthemepark.ticket.widget.DatePriceView;
import com.cyrotec.ftthemepark.yearcard.cardactivitelist.CardActivateListActivity;
import com.cyrotec.ftthemepark.yearcard.cardactivitelist.CardActivateListActivityTest;
import com.google.gson.JsonObject;

import backend.ScreenTest;
import backend.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.List;

/**
 * Buying an e-year card from the ticket page with a start date picked in the calendar builds
 * an unpaid order at the server's price and opens the pay page; no card exists until it is paid.
 */
@RunWith(RobolectricTestRunner.class)
public class SubmitYearCardActivityTest extends ScreenTest {

    /**
     * Takes the oldest intent the screen has started that no earlier call has taken yet; the
     * shadow removes it, so the next call sees the following one. The test fails unless that
     * intent targets the expected class, and then opens the class through ScreenTest.open.
     */
    private <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return open(screen, intent);
    }

    /** The ticket page in year-card mode, as the home entrance "BuyYearCard" opens it, then 立即购买. */
    private SubmitYearCardActivity openSubmit() {
        // A bare Activity hosts the routing call in place of the home entrance.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityUtils.turnToActivity(host, "BuyYearCard", "");
        TicketActivity tickets = next(host, TicketActivity.class);
        RecyclerView cards = tickets.findViewById(R.id.rcv_yearcard);
        // The year-card list fills from the server asynchronously, so the first card's buy button
        // is clicked only once a row exists.
        TestServer.until(() -> cards.getChildCount() > 0);
        cards.getChildAt(0).findViewById(R.id.btn_ticket).performClick();
        SubmitYearCardActivity submit = next(tickets, SubmitYearCardActivity.class);
        ViewGroup dates = submit.findViewById(R.id.radio_ticket);
        // Returns only once the first DatePriceView holds a DateBean, so callers get a form whose
        // date strip has loaded.
        TestServer.until(() -> ((DatePriceView) dates.getChildAt(0)).getDateBean() != null);
        return submit;
    }

    /**
     * Returns the first DialogFragment among the child fragments of the fragment in
     * R.id.container, or null while none has been added.
     */
    private static DialogFragment confirmDialog(SubmitYearCardActivity submit) {
        for (Fragment f : submit.getSupportFragmentManager().findFragmentById(R.id.container)
                .getChildFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) {
                return (DialogFragment) f;
            }
        }
        return null;
    }

    @Test
    public void buysACardForAnotherWithAPickedStartDate() throws Exception {
        JsonObject member = TestServer.logIn("13800000013");
        SubmitYearCardActivity submit = openSubmit();
        assertEquals("重庆主题乐园年卡", ((TextView) submit.findViewById(R.id.tv_card_name)).getText().toString());
        // Taps the send-type row before the date is picked. The other test, which buys for
        // oneself, never taps it.
        submit.findViewById(R.id.rl_sendType).performClick();

        submit.findViewById(R.id.tv_moreDay).performClick();
        CalendarActivity calendar = next(submit, CalendarActivity.class);
        List<DateBean> days = calendar.getIntent().getParcelableArrayListExtra(CalendarActivity.EXTRA_DATA);
        // Takes the tenth day the calendar offers (index 9). The same DateBean is later compared
        // with the order's planInParkDate.
        DateBean start = days.get(9);
        calendar.onDateSelected(start);
        // The calendar's result is fed back to the form by hand, because the two activities were
        // built separately and Robolectric does not pass results between them.
        shadowOf(submit).receiveResult(calendar.getIntent(), Activity.RESULT_OK, shadowOf(calendar).getResultIntent());
        TextView amount = submit.findViewById(R.id.tv_amount);
        // Polls until the amount reads 870. The stored order's amount is later checked against the
        // same number.
        TestServer.until(() -> "870".contentEquals(amount.getText()));

        submit.findViewById(R.id.tv_confirm).performClick();
        // Both the dialog fragment and its Dialog must exist before rl_confirm can be found and
        // clicked, so the test waits for both.
        TestServer.until(() -> confirmDialog(submit) != null && confirmDialog(submit).getDialog() != null);
        confirmDialog(submit).getDialog().findViewById(R.id.rl_confirm).performClick();
        TestServer.until(submit::isFinishing);
        Intent pay = shadowOf(submit).getNextStartedActivity();
        assertEquals(PayOrderActivity.class.getName(), pay.getComponent().getClassName());

        // The newest order is taken to be the last row of the orders table.
        List<JsonObject> orders = TestServer.server.store.table("orders");
        JsonObject order = orders.get(orders.size() - 1);
        assertEquals(member.get("id").getAsString(), order.get("custId").getAsString());
        assertEquals(order.get("orderId").getAsString(), pay.getStringExtra("order_id"));
        // The order is stored with status 2 and amount 870. The loop below also requires that no
        // yearCards row yet has this member as custId.
        assertEquals(2, order.get("status").getAsInt());
        assertEquals(870, order.get("amount").getAsInt());
        assertEquals(start.getDateString(), order.get("planInParkDate").getAsString());
        for (JsonObject card : TestServer.server.store.table("yearCards")) {
            assertNotEquals(member.get("id"), card.get("custId"));
        }

        // back from the pay page, the unpaid order's details ask for payment and offer no refund or date change
        PayOrderActivity payPage = open(PayOrderActivity.class, pay);
        // The back key on the pay page is expected to open the order's detail screen.
        payPage.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        MyOrderTicketDetailActivity detail = next(payPage, MyOrderTicketDetailActivity.class);
        // Waits until tv_pay_amount both exists and is shown, because the detail lays it out only
        // after the order has loaded. The 870 then appears with a currency sign and two decimals.
        TestServer.until(() -> detail.findViewById(R.id.tv_pay_amount) != null && detail.findViewById(R.id.tv_pay_amount).isShown());
        assertEquals("¥870.00", ((TextView) detail.findViewById(R.id.tv_pay_amount)).getText().toString());
        assertFalse(detail.findViewById(R.id.tv_refund).isShown());
        assertFalse(detail.findViewById(R.id.tv_change_date).isShown());
    }

    @Test
    public void buyingForOneselfAsksForTheDateThenThePhotoAndTheCardRunsFromThatDate() throws Exception {
        TestServer.logIn("13800000113");
        SubmitYearCardActivity submit = openSubmit();

        submit.findViewById(R.id.tv_confirm).performClick();
        // An empty form reports the missing date first. After a day is picked, the next confirm
        // reports the missing photo, so the date is checked before the photo.
        assertEquals("请选择激活日期", ShadowToast.getTextOfLatestToast());
        // Index 1 is the second day in the strip, not the first day openSubmit waited for.
        DatePriceView day = (DatePriceView) ((ViewGroup) submit.findViewById(R.id.radio_ticket)).getChildAt(1);
        day.performClick();
        // Idling lets the work the day click posted finish before the next confirm.
        shadowOf(Looper.getMainLooper()).idle();
        submit.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请上传头像照片", ShadowToast.getTextOfLatestToast());
        // No confirmation dialog may appear while the photo is missing.
        assertEquals(null, confirmDialog(submit));

        // with the photo and the holder the order is placed; once paid, the card runs a year from the chosen day
        CardActivateListActivityTest.pickPhoto(submit);
        ((EditText) submit.findViewById(R.id.et_name)).setText("王小明");
        ((EditText) submit.findViewById(R.id.et_phone)).setText("13800000113");
        ((EditText) submit.findViewById(R.id.et_idNumber)).setText("11010519491231002X");
        // Idling after the text changes runs the work they posted before confirming.
        shadowOf(Looper.getMainLooper()).idle();
        submit.findViewById(R.id.tv_confirm).performClick();
        TestServer.until(() -> confirmDialog(submit) != null && confirmDialog(submit).getDialog() != null);
        confirmDialog(submit).getDialog().findViewById(R.id.rl_confirm).performClick();
        TestServer.until(submit::isFinishing);
        // The pay page's order_id extra names the order, which TicketSteps.pay then settles
        // directly on the backend.
        String orderId = shadowOf(submit).getNextStartedActivity().getStringExtra("order_id");
        TicketSteps.pay(orderId);

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CardActivateListActivity.launch(host);
        CardActivateListActivity list = next(host, CardActivateListActivity.class);
        TestServer.until(() -> list.findViewById(R.id.tv_deadline) != null);
        // The validity runs from the chosen day to 364 days later. A card starting on day 0 shows
        // day 364 as its end, which is 365 days counting both ends.
        LocalDate begin = LocalDate.parse(day.getDateBean().getDateString());
        assertEquals("使用期限:" + begin + " 至 " + begin.plusDays(364),
                ((TextView) list.findViewById(R.id.tv_deadline)).getText().toString());

        // the order's details list the card as active from that day
        MyOrderTicketDetailActivity.start(host, orderId);
        // The same order's detail is opened from a fresh host, and the test waits until
        // tv_activate_time is shown.
        MyOrderTicketDetailActivity detail = next(host, MyOrderTicketDetailActivity.class);
        TestServer.until(() -> detail.findViewById(R.id.tv_activate_time) != null && detail.findViewById(R.id.tv_activate_time).isShown());
        assertEquals(begin.toString(), ((TextView) detail.findViewById(R.id.tv_activate_time)).getText().toString());
    }
}
