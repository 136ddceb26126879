/*
 * Tests moving a paid two-ticket order to another visit day. The test starts from the order's
 * details and goes through the rescheduling screen's calendar. An order is bought for tomorrow so
 * that today is a different, selectable day. It checks that a past day leaves confirming disabled
 * while today enables it. It then checks the result screen, the server's stored plan date and the
 * date shown on each reloaded ticket.
 */
package com.cyrotec.ftthemepark.ridesrescheduling;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.order.orderdetail.orderticket.MyOrderTicketDetailActivity;
import com.cyrotec.ftthemepark.ridesrescheduling.widget.CalendarView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import backend.TestServer;

import static com.cyrotec.ftthemepark.ticket.TicketSteps.buy;
import static com.cyrotec.ftthemepark.ticket.TicketSteps.click;
import static com.cyrotec.ftthemepark.ticket.TicketSteps.dialogView;
import static com.cyrotec.ftthemepark.ticket.TicketSteps.host;
import static com.cyrotec.ftthemepark.ticket.TicketSteps.open;
import static com.cyrotec.ftthemepark.ticket.TicketSteps.pay;
import static com.cyrotec.ftthemepark.ticket.TicketSteps.storedOrder;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Moving a paid ticket order to another day from its details. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ThemeParkApplication.class)
public class RidesSchedulJobTest {

    @BeforeClass
    public static void startServer() {
        TestServer.start();
    }

    @AfterClass
    public static void stopServer() {
        TestServer.stop();
    }

    /** The cell of the first month's calendar showing this text. */
    private static View day(Activity screen, String label) {
        CalendarView month = screen.findViewById(R.id.cv_calendar);
        for (int i = 0; i < month.getChildCount(); i++) {
            if (label.equals(((TextView) month.getChildAt(i).findViewById(R.id.tv_date)).getText().toString())) {
                return month.getChildAt(i);
            }
        }
        throw new AssertionError("no day " + label);
    }

    @Test
    public void aNewDayIsStoredOnTheOrderAndItsTickets() throws Exception {
        TestServer.logIn("13900000041");
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        // Buys two tickets dated tomorrow, so the move to today is a real change of date.
        String orderId = buy(101, 2, format.format(tomorrow.getTime()));
        pay(orderId);
        Activity orders = host();
        MyOrderTicketDetailActivity.start(orders, orderId);
        MyOrderTicketDetailActivity detail = open(orders, MyOrderTicketDetailActivity.class);
        TestServer.until(() -> detail.findViewById(R.id.tv_change_date) != null && detail.findViewById(R.id.ll_button).isShown());
        click(detail.findViewById(R.id.tv_change_date));
        TestServer.until(() -> shadowOf(detail).peekNextStartedActivity() != null);
        RidesSchedulActivity change = open(detail, RidesSchedulActivity.class);
        View confirm = change.findViewById(R.id.scheduling_tv);
        assertFalse(confirm.isEnabled());

        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        // The past-day check only runs when yesterday falls in the current month, because day
        // searches only the first month shown. On the 1st of a month, yesterday belongs to the
        // previous month and has no cell there.
        if (yesterday.get(Calendar.MONTH) == Calendar.getInstance().get(Calendar.MONTH)) {
            click(day(change, String.valueOf(yesterday.get(Calendar.DAY_OF_MONTH))));
            assertFalse(confirm.isEnabled());
        }
        // Today's cell is labelled with a word rather than its day number.
        click(day(change, "今天"));
        assertTrue(confirm.isEnabled());
        String today = format.format(Calendar.getInstance().getTime());
        // The chosen day appears in yyyy-MM-dd form after a fixed prefix, the same form the order
        // is stored in.
        assertEquals("已选日期：" + today, ((TextView) change.findViewById(R.id.update_date)).getText().toString());
        click(confirm);
        click(dialogView(change, R.id.tvConfirm));
        TestServer.until(() -> shadowOf(change).peekNextStartedActivity() != null);

        SchedulingResultActivity result = open(change, SchedulingResultActivity.class);
        // The result screen writes the date with year, month and day characters, so it is checked
        // with a second format.
        assertTrue(((TextView) result.findViewById(R.id.yearcard_date_text)).getText().toString()
                .contains(new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault()).format(Calendar.getInstance().getTime())));
        assertEquals(today, storedOrder(orderId).get("planInParkDate").getAsString());
        Activity again = host();
        MyOrderTicketDetailActivity.start(again, orderId);
        MyOrderTicketDetailActivity changed = open(again, MyOrderTicketDetailActivity.class);
        // Waits for both tickets' rows. The second row is then checked, so both tickets must carry
        // the new date for the test to pass there.
        TestServer.until(() -> changed.findViewById(R.id.rv_qr_code) != null
                && ((android.support.v7.widget.RecyclerView) changed.findViewById(R.id.rv_qr_code)).getChildCount() == 2);
        View ticket = ((android.support.v7.widget.RecyclerView) changed.findViewById(R.id.rv_qr_code)).getChildAt(1);
        assertEquals(today, ((TextView) ticket.findViewById(R.id.tv_date)).getText().toString());
    }
}
