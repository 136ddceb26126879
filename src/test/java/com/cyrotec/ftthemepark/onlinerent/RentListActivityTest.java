package com.cyrotec.ftthemepark.onlinerent;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.home.mvp.HomeFunctionBean;
import com.cyrotec.ftthemepark.onlinerent.rentdetail.RentListDetailActivity;
import com.cyrotec.ftthemepark.onlinerent.rentlist.RentListActivity;
import com.cyrotec.ftthemepark.onlinerent.rentorder.RentOrderDetailActivity;
import com.cyrotec.ftthemepark.onlinerent.submitorder.SubmitRentOrderActivity;
import com.cyrotec.ftthemepark.pay.PayOrderActivity;
import com.cyrotec.ftthemepark.utils.LinkRouter;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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

    @Test
    public void rentalOrderIsStoredUnpaidAndShowsInItsDetail() throws Exception {
        TestServer.logIn("13800000027");
        ThemeParkApplication.getInstance().saveCacheData("last_parkid", 1);
        ThemeParkApplication.getInstance().saveCacheData("last_allparkname", "重庆主题乐园");
        Activity home = Robolectric.buildActivity(Activity.class).get();
        LinkRouter.openLink(home, HomeFunctionBean.HomeFunctionEntity.getAppFunction("代步车", "OnlineRent", 0), "代步车");
        RentListActivity list = Robolectric.buildActivity(RentListActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        TestServer.until(() -> list.findViewById(R.id.rcv_rent) != null
                && ((RecyclerView) list.findViewById(R.id.rcv_rent)).getChildCount() > 0);
        ((RecyclerView) list.findViewById(R.id.rcv_rent)).getChildAt(0).performClick();

        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(RentListDetailActivity.class.getName(), next.getComponent().getClassName());
        RentListDetailActivity item = Robolectric.buildActivity(RentListDetailActivity.class, next).setup().get();
        TextView store = item.findViewById(R.id.storeName);
        TestServer.until(() -> store.getText().length() > 0);
        item.findViewById(R.id.tv_confirm).performClick();

        SubmitRentOrderActivity submit = Robolectric.buildActivity(SubmitRentOrderActivity.class,
                shadowOf(item).getNextStartedActivity()).setup().get();
        EditText phone = submit.findViewById(R.id.et_phone);
        TestServer.until(() -> phone.getText().toString().equals("13800000027"));
        ((EditText) submit.findViewById(R.id.et_userName)).setText("赵六");
        submit.findViewById(R.id.iv_agree).performClick();
        // ButterKnife takes the next click only after the main looper has run
        shadowOf(Looper.getMainLooper()).idle();
        submit.findViewById(R.id.tv_confirm).performClick();

        TestServer.until(() -> shadowOf(submit).peekNextStartedActivity() != null);
        assertEquals(PayOrderActivity.class.getName(), shadowOf(submit).getNextStartedActivity().getComponent().getClassName());
        List<JsonObject> orders = TestServer.server.store.table("orders");
        JsonObject order = orders.get(orders.size() - 1);
        assertEquals(10, order.get("orderType").getAsInt());
        assertEquals(2, order.get("status").getAsInt());

        RentOrderDetailActivity.start(item, order.get("orderId").getAsString());
        RentOrderDetailActivity detail = Robolectric.buildActivity(RentOrderDetailActivity.class,
                shadowOf(item).getNextStartedActivity()).setup().get();
        TextView name = detail.findViewById(R.id.tv_order_name);
        TestServer.until(() -> name.getText().length() > 0);
        assertEquals("单人婴儿车", name.getText().toString());
    }
}
