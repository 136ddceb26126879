/*
 * Exercises linking a paper ticket to a logged-in member against the test server. The first test
 * scans a code through the scan screen, links it from the result screen, and checks both the
 * server record and the ticket list that opens next. The second types codes by hand and sees an
 * unknown one refused. The third links a ticket and adds its holder, then checks the masked ID
 * number and reveals it once its last four characters are confirmed. The server lives for the
 * whole class, so tickets linked in one test stay linked in the next.
 */
package com.cyrotec.ftthemepark.ticket.myticketlist;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.scanner.other.AssociatedCodeActivity;
import com.cyrotec.ftthemepark.scanner.other.TicketScanActivity;
import com.cyrotec.ftthemepark.ticket.myticketlist.detail.MyTicketDetailActivity;
import com.cyrotec.ftthemepark.ticket.myticketlist.detail.supplement.SupplementCustomerActivity;
import com.cyrotec.ftthemepark.ticket.myticketlist.scanresult.MyTicketScanResultActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import backend.TestServer;

import static com.cyrotec.ftthemepark.ticket.TicketSteps.click;
import static com.cyrotec.ftthemepark.ticket.TicketSteps.dialogView;
import static com.cyrotec.ftthemepark.ticket.TicketSteps.host;
import static com.cyrotec.ftthemepark.ticket.TicketSteps.open;
import static com.cyrotec.ftthemepark.ticket.TicketSteps.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My tickets, linking a paper ticket by scanning or typing its code, its holder and the ID check. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ThemeParkApplication.class)
public class MyTicketJobTest {

    @BeforeClass
    public static void startServer() {
        TestServer.start();
    }

    @AfterClass
    public static void stopServer() {
        TestServer.stop();
    }

    @After
    public void scanNothing() {
        // Cleared after every test, so a code set for one scan cannot feed a later test's scanner.
        System.clearProperty("ftthemepark.scan");
    }

    private static JsonObject storedTicket(String code) {
        // Finds a ticket by barcode in the server's table and returns null when none matches, so a
        // caller that chains .get fails with a NullPointerException for an unknown code.
        for (JsonObject ticket : TestServer.server.store.table("tickets")) {
            if (code.equals(ticket.get("barcode").getAsString())) {
                return ticket;
            }
        }
        return null;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The scan result screen of a code, once the stand-in has checked it. */
    private static MyTicketScanResultActivity checked(Activity from) {
        MyTicketScanResultActivity result = open(from, MyTicketScanResultActivity.class);
        // Waits for either outcome, the linked-ticket panel or the no-data view, so the same
        // helper serves both known and unknown codes.
        TestServer.until(() -> result.findViewById(R.id.ll_associated_result).isShown() || result.findViewById(R.id.no_data_id).isShown());
        return result;
    }

    @Test
    public void aScannedPaperTicketIsLinkedToTheMemberAndListed() throws Exception {
        String memberId = TestServer.logIn("13900000051").get("id").getAsString();
        ThemeParkApplication app = ThemeParkApplication.getInstance();
        // The system config request must have cached h5TurnToUrls before the scan flow runs;
        // waiting for it keeps the test independent of how long that request takes.
        app.startBackService("service.action.system.config", null);
        TestServer.until(() -> !"".equals(app.getCacheData("h5TurnToUrls", "")));
        // The camera permission is granted up front, and the property carries the code the scan is
        // expected to yield.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        System.setProperty("ftthemepark.scan", "1001000100010001");

        Activity mine = host();
        mine.startActivity(new Intent(mine, MyTicketListActivity.class));
        MyTicketListActivity tickets = open(mine, MyTicketListActivity.class);
        click(tickets.findViewById(R.id.tv_right));
        TicketScanActivity scanner = open(tickets, TicketScanActivity.class);
        // The connectivity broadcast is sent only once the scanner screen exists; the test then
        // waits for that screen to start the result screen.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        TestServer.until(() -> shadowOf(scanner).peekNextStartedActivity() != null);
        MyTicketScanResultActivity result = checked(scanner);
        assertEquals("成人票", text(result, R.id.tv_name));
        assertEquals("1001000100010001", text(result, R.id.tv_ticket_code));

        click(result.findViewById(R.id.tv_want_associated));
        TestServer.until(() -> shadowOf(result).peekNextStartedActivity() != null);
        assertEquals("关联成功", toast());
        // After linking, the server's record of the ticket carries the member id returned at
        // login.
        assertEquals(memberId, storedTicket("1001000100010001").get("custId").getAsString());
        MyTicketListActivity listed = open(result, MyTicketListActivity.class);
        RecyclerView list = listed.findViewById(R.id.recycle_view);
        // Waits until the list holds exactly one row and that row has its code view, before
        // reading the code from it.
        TestServer.until(() -> list.getChildCount() == 1 && list.getChildAt(0).findViewById(R.id.tv_ticket_code) != null);
        assertTrue(((TextView) list.getChildAt(0).findViewById(R.id.tv_ticket_code)).getText().toString().contains("1001000100010001"));
    }

    @Test
    public void aTypedCodeNeedsSixteenDigitsAndAnUnknownOneShowsWhy() throws Exception {
        TestServer.logIn("13900000052");
        Activity scanner = host();
        AssociatedCodeActivity.launch(scanner, "MyTicket");
        AssociatedCodeActivity typing = open(scanner, AssociatedCodeActivity.class);
        EditText code = typing.findViewById(R.id.et_input_code);
        // Fifteen digits leave the link button disabled, while the sixteen-digit code below
        // enables it.
        code.setText("100100010001000");
        assertFalse(typing.findViewById(R.id.tv_associated).isEnabled());
        code.setText("1001000100019999");
        assertTrue(typing.findViewById(R.id.tv_associated).isEnabled());
        click(typing.findViewById(R.id.tv_associated));

        MyTicketScanResultActivity result = checked(typing);
        assertTrue(result.findViewById(R.id.no_data_id).isShown());
        // The code has the right length, but the server knows no such ticket, so the result shows
        // the no-data view with its reason.
        assertEquals("门票不存在", text(result, R.id.content_txt));
    }

    @Test
    public void theHolderIsAddedToALinkedTicketAndItsIdShowsAfterTheLastFourDigits() throws Exception {
        TestServer.logIn("13900000053");
        Activity from = host();
        // Opens the result screen directly for the code, as a scan would, and then links the
        // ticket from it.
        MyTicketScanResultActivity.start(from, "1001000100010002", "ScanActivity");
        MyTicketScanResultActivity result = checked(from);
        click(result.findViewById(R.id.tv_want_associated));
        TestServer.until(() -> shadowOf(result).peekNextStartedActivity() != null);

        // The detail screen is started by barcode from the host, so the test does not depend on
        // which screen the linking step opens.
        Intent details = new Intent(from, MyTicketDetailActivity.class);
        details.putExtra(MyTicketScanResultActivity.EXTRA_BAR_CODE, "1001000100010002");
        from.startActivity(details);
        MyTicketDetailActivity detail = open(from, MyTicketDetailActivity.class);
        TestServer.until(() -> detail.findViewById(R.id.tv_add_ticket_owner).isShown());
        click(detail.findViewById(R.id.tv_add_ticket_owner));
        SupplementCustomerActivity holder = open(detail, SupplementCustomerActivity.class);
        ((EditText) holder.findViewById(R.id.edit_name)).setText("李");
        click(holder.findViewById(R.id.tv_supplement));
        assertEquals("姓名格式错误", toast());
        ((EditText) holder.findViewById(R.id.edit_name)).setText("李四");
        ((EditText) holder.findViewById(R.id.edit_idcard)).setText("50023719900101108x");
        click(holder.findViewById(R.id.tv_supplement));
        // The test waits for the holder screen to finish, then checks that the server stored the
        // holder's name.
        TestServer.until(() -> holder.isFinishing());
        assertEquals("李四", storedTicket("1001000100010002").get("customerName").getAsString());

        from.startActivity(details);
        MyTicketDetailActivity registered = open(from, MyTicketDetailActivity.class);
        TestServer.until(() -> registered.findViewById(R.id.ll_booking_info).isShown());
        // The 18-character number is masked down to its first four and last four characters, with
        // ten asterisks between them.
        assertEquals("5002**********108X", text(registered, R.id.tv_certificate_number));
        click(registered.findViewById(R.id.iv_check_owner_id));
        ((EditText) dialogView(registered, R.id.edit_underline)).setText("1080");
        // 1080 does not match the last four characters, 108X, so the error shows and the number
        // stays masked.
        click(dialogView(registered, R.id.tvConfirm));
        assertEquals(View.VISIBLE, dialogView(registered, R.id.tv_number_error).getVisibility());
        ((EditText) dialogView(registered, R.id.edit_underline)).setText("108X");
        click(dialogView(registered, R.id.tvConfirm));
        // Once 108X is confirmed, the screen shows the full number together with the holder's
        // name.
        assertEquals("50023719900101108X", text(registered, R.id.tv_certificate_number));
        assertEquals("李四", text(registered, R.id.tv_user_name));
    }
}
