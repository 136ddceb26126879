package com.cyrotec.ftthemepark.ticket;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.calendar.util.CalendarUtils;
import com.cyrotec.ftthemepark.pay.e.PayApi;
import com.cyrotec.ftthemepark.ticket.api.TicketApi;
import com.cyrotec.ftthemepark.ticket.submit.mvp.OrderTicketPostBean;
import com.cyrotec.ftthemepark.utils.JsonUtils;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.Collections;

import backend.TestServer;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Steps the tests of the ticket part share: orders placed and paid through the app's own API (as
 * SubmitOrderFragment and PayOrderFragment post them), screens opened from the Intent a screen
 * started, clicks, dialog views and toasts.
 */
public final class TicketSteps {

    private TicketSteps() {
    }

    /** Ticket 101's price for today in the stand-in's seed: its weekend price on Saturday and Sunday. */
    public static int adultPrice() {
        int day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        return day == Calendar.SATURDAY || day == Calendar.SUNDAY ? 280 : 260;
    }

    /** An unpaid ticket order for today, posted as SubmitOrderFragment posts it; its id. */
    public static String buy(int ticketTypeId, int persons) {
        return buy(ticketTypeId, persons, CalendarUtils.today().getDateString());
    }

    public static String buy(int ticketTypeId, int persons, String day) {
        OrderTicketPostBean.TicketInfoEntity ticket = new OrderTicketPostBean.TicketInfoEntity();
        ticket.setTicketTypeId(ticketTypeId);
        ticket.setPersons(persons);
        OrderTicketPostBean post = new OrderTicketPostBean();
        post.setTicketInfoListJson(JsonUtils.toJson2(Collections.singletonList(ticket)));
        post.setPlanInParkDate(day);
        post.setCustomerName("张三");
        post.setPhoneAreaCode("+86");
        post.setPhoneNumber("13800000000");
        post.setIdCardType(1);
        post.setIdCardNo("500237199001011231");
        post.setCouponGuid("");
        return api(TicketApi.class).buildTicketOrder(json(JsonUtils.toJson2(post))).toBlocking().first().getData().getOrderId();
    }

    /** Pays the order with Alipay while the test-only hook completes every payment. */
    public static void pay(String orderId) {
        TestServer.payAll();
        api(PayApi.class).checkNewOrderCanPay(json("{\"orderCategory\":1,\"orderId\":\"" + orderId + "\",\"payModeEnum\":1}"))
                .toBlocking().first();
    }

    /** The stand-in's record of this order. */
    public static JsonObject storedOrder(String orderId) {
        for (JsonObject order : TestServer.server.store.table("orders")) {
            if (orderId.equals(order.get("orderId").getAsString())) {
                return order;
            }
        }
        return null;
    }

    private static <T> T api(Class<T> type) {
        return ThemeParkApplication.getInstance().getApiServiceComponent().getRetrofit().create(type);
    }

    private static RequestBody json(String text) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), text);
    }

    public static Activity host() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Builds the screen that from started last, checking it is the one expected. */
    public static <T extends Activity> T open(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Clicks, then runs what the click posted (ButterKnife's clicks re-enable by a post). */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view with this id in a dialog that a fragment of the screen shows. */
    public static View dialogView(FragmentActivity screen, int id) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
                if (child instanceof DialogFragment && child.isAdded() && ((DialogFragment) child).getDialog() != null) {
                    View view = ((DialogFragment) child).getDialog().findViewById(id);
                    if (view != null) {
                        return view;
                    }
                }
            }
        }
        return null;
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
