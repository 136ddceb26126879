/*
 * Tests printing a paid order at a self-service machine from start to end. A login buys and pays
 * one ticket, and the scan rules are loaded into the cache. The scanner is then fed a machine's
 * printer link through the scan property. The machine screen lists the order and the print
 * confirmation is sent. The machine's answer arrives as a push message handed straight to
 * JPushReceiver. A second print attempt on the same order then only shows a message.
 */
package com.cyrotec.ftthemepark.scanticket;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.jpush.JPushReceiver;
import com.cyrotec.ftthemepark.scanner.ScanMutActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import backend.TestServer;

import static com.cyrotec.ftthemepark.ticket.TicketSteps.buy;
import static com.cyrotec.ftthemepark.ticket.TicketSteps.click;
import static com.cyrotec.ftthemepark.ticket.TicketSteps.dialogView;
import static com.cyrotec.ftthemepark.ticket.TicketSteps.host;
import static com.cyrotec.ftthemepark.ticket.TicketSteps.open;
import static com.cyrotec.ftthemepark.ticket.TicketSteps.pay;
import static com.cyrotec.ftthemepark.ticket.TicketSteps.storedOrder;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Printing a paid ticket order at a self-service machine whose code the home scanner reads. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ThemeParkApplication.class)
public class SelfTicketJobTest {

    @BeforeClass
    public static void startServer() {
        TestServer.start();
    }

    @AfterClass
    public static void stopServer() {
        TestServer.stop();
        // Clears the scan property so the printer link is not read by scanners in later test
        // classes.
        System.clearProperty("ftthemepark.scan");
    }

    private static String text(android.view.View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void aScannedPrinterPrintsThePaidOrderOnceAndTheMachinesAnswerShows() throws Exception {
        TestServer.logIn("13900000061");
        String orderId = buy(101, 1);
        pay(orderId);
        ThemeParkApplication app = ThemeParkApplication.getInstance();
        // Starts the system-config service by its action string with no extras. The scanner needs
        // the rules in h5TurnToUrls, so the wait that follows must finish first.
        app.startBackService("service.action.system.config", null);
        TestServer.until(() -> !"".equals(app.getCacheData("h5TurnToUrls", "")));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        System.setProperty("ftthemepark.scan", "https://app.example/print?guid=PRN-1-01");

        Activity home = host();
        ScanMutActivity.startDefault(home);
        ScanMutActivity scanner = open(home, ScanMutActivity.class);
        // The connectivity broadcast is sent through the application, after which the scanner
        // routes the printer link to the machine screen.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        TestServer.until(() -> shadowOf(scanner).peekNextStartedActivity() != null);
        SelfTicketActivity machine = open(scanner, SelfTicketActivity.class);
        RecyclerView orders = machine.findViewById(R.id.recycler_view);
        // Waits for the server's order list to show exactly the one paid order.
        TestServer.until(() -> orders.getChildCount() == 1);
        assertEquals("重庆主题乐园 1号自助取票机", text(machine.findViewById(R.id.ticket_machine_name)));
        // The count row reflects the single ticket bought above.
        assertEquals("数量：1", text(orders.getChildAt(0).findViewById(R.id.myorder_count)));
        // the row is named after the order, not the park
        assertEquals(storedOrder(orderId).get("orderName").getAsString(), text(orders.getChildAt(0).findViewById(R.id.myorder_name)));

        click(orders.getChildAt(0).findViewById(R.id.btn_pay));
        TestServer.until(() -> dialogView(machine, R.id.rl_confirm) != null);
        assertEquals("门票数量：1张", text(dialogView(machine, R.id.tv_two)));
        click(dialogView(machine, R.id.rl_confirm));
        // The server marks the order printed once the confirmation reaches it. Only then does the
        // dialog show its waiting text.
        TestServer.until(() -> storedOrder(orderId).has("printed"));
        assertEquals("正在打印…", text(dialogView(machine, R.id.tv_confirm)));

        Intent printed = new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED");
        // Builds a push payload for the print route whose Result is 0. The dialog's success text
        // appearing afterwards is what the test checks.
        printed.putExtra("cn.jpush.android.EXTRA", "{\"Type\":340,\"AppRoute\":\"PrintTicket\",\"Data\":{\"Result\":0}}");
        new JPushReceiver().onReceive(machine, printed);
        TestServer.until(() -> "打印成功".equals(text(dialogView(machine, R.id.tv_confirm))));

        click(dialogView(machine, R.id.iv_close));
        // Asks to print the same order again after closing the dialog. This time only a message
        // saying it was already printed appears, and no confirmation opens.
        click(orders.getChildAt(0).findViewById(R.id.btn_pay));
        TestServer.until(() -> dialogView(machine, R.id.tvMessage) != null);
        assertTrue(text(dialogView(machine, R.id.tvMessage)).contains("已打印"));
    }
}
