package com.cyrotec.ftthemepark.album;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.support.v4.view.ViewPager;
import android.widget.Button;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.album.combo.AlbumComboActivity;
import com.cyrotec.ftthemepark.album.combo.submitorder.AlbumOrderActivity;
import com.cyrotec.ftthemepark.album.myphotoalbum.MyPhotoAlbumActivity;
import com.cyrotec.ftthemepark.album.viewalbum.ViewAlbumActivity;
import com.cyrotec.ftthemepark.pay.PayOrderActivity;
import com.cyrotec.ftthemepark.pay.PayOrderSuccessActivity;
import com.google.gson.JsonObject;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.TestServer;

@RunWith(RobolectricTestRunner.class)
public class MyPhotoAlbumActivityTest {

    @BeforeClass
    public static void start() {
        TestServer.start();
    }

    @AfterClass
    public static void stop() {
        TestServer.stop();
    }

    /** The first list under a view (a refresh fragment's list has no id). */
    static RecyclerView list(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = list(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * The member scans the link of photo PH0001: the album's not-bought page shows it; the viewer's
     * buy button, the park's first package and the order form submit it; returns the pay page.
     */
    private static Intent buyScannedPhoto(String phone) throws Exception {
        TestServer.logIn(phone);
        Activity scan = Robolectric.buildActivity(Activity.class).get();
        ActivityUtils.turnToActivity(scan, "MyAlbum", "https://app.example/photo?code=PH0001");
        MyPhotoAlbumActivity album = Robolectric.buildActivity(MyPhotoAlbumActivity.class,
                shadowOf(scan).getNextStartedActivity()).setup().get();
        RecyclerView photos = photos(album, 0);
        assertEquals("飞越极限", ((TextView) photos.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());

        photos.getChildAt(0).performClick();
        ViewAlbumActivity view = Robolectric.buildActivity(ViewAlbumActivity.class,
                shadowOf(album).getNextStartedActivity()).setup().get();
        TestServer.until(() -> ((ViewPager) view.findViewById(R.id.vp_album)).getAdapter() != null);
        view.findViewById(R.id.tv_pay).performClick();
        AlbumComboActivity combos = Robolectric.buildActivity(AlbumComboActivity.class,
                shadowOf(view).getNextStartedActivity()).setup().get();
        RecyclerView packages = list(combos.getWindow().getDecorView());
        TestServer.until(() -> packages.getChildCount() > 1);
        packages.getChildAt(0).performClick();
        AlbumOrderActivity order = Robolectric.buildActivity(AlbumOrderActivity.class,
                shadowOf(combos).getNextStartedActivity()).setup().get();
        Button submit = order.findViewById(R.id.btn_submitOrder);
        TestServer.until(submit::isEnabled);
        assertEquals("20", ((TextView) order.findViewById(R.id.tv_totalPrice)).getText().toString());
        submit.performClick();
        TestServer.until(() -> shadowOf(order).peekNextStartedActivity() != null);
        Intent pay = shadowOf(order).getNextStartedActivity();
        assertEquals(PayOrderActivity.class.getName(), pay.getComponent().getClassName());
        return pay;
    }

    private static View page(MyPhotoAlbumActivity album, int page) {
        return album.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + page).getView();
    }

    /** The photo grid of the first day on a page of the album (0 not bought, 1 bought). */
    private static RecyclerView photos(MyPhotoAlbumActivity album, int page) {
        View root = page(album, page);
        RecyclerView groups = root.findViewById(R.id.rcv_albums);
        TestServer.until(() -> groups.getVisibility() == View.VISIBLE && groups.getChildCount() > 0);
        RecyclerView photos = groups.getChildAt(0).findViewById(R.id.rcv_photos);
        TestServer.until(() -> photos.getChildCount() > 0);
        return photos;
    }

    @Test
    public void aScannedPhotoIsOrderedAsAComboAndStoredUnpaid() throws Exception {
        buyScannedPhoto("13800000241");
        List<JsonObject> orders = TestServer.server.store.table("orders");
        JsonObject order = orders.get(orders.size() - 1);
        assertEquals(9, order.get("orderType").getAsInt());
        assertEquals(2, order.get("status").getAsInt());
        assertEquals(20, order.get("amount").getAsDouble(), 0.001);
        assertEquals("[9001]", order.get("photoIds").toString());
    }

    @Test
    public void aPaidComboMovesThePhotoToTheBoughtAlbum() throws Exception {
        Intent pay = buyScannedPhoto("13800000242");
        TestServer.payAll();
        PayOrderActivity payPage = Robolectric.buildActivity(PayOrderActivity.class, pay).setup().get();
        TextView orderId = payPage.findViewById(R.id.tv_orderId);
        TestServer.until(() -> orderId.getText().length() > 0);
        payPage.findViewById(R.id.layout_zfb).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes a second click after the looper ran
        payPage.findViewById(R.id.tv_confirm).performClick();
        TestServer.until(() -> shadowOf(payPage).peekNextStartedActivity() != null);
        PayOrderSuccessActivity success = Robolectric.buildActivity(PayOrderSuccessActivity.class,
                shadowOf(payPage).getNextStartedActivity()).setup().get();
        success.onOpenAlbum();
        MyPhotoAlbumActivity album = Robolectric.buildActivity(MyPhotoAlbumActivity.class,
                shadowOf(success).getNextStartedActivity()).setup().get();
        RecyclerView photos = photos(album, 1);
        assertEquals("飞越极限", ((TextView) photos.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        View notBought = page(album, 0);
        TestServer.until(() -> notBought.findViewById(R.id.ll_scan_prompt).getVisibility() == View.VISIBLE);
    }
}
