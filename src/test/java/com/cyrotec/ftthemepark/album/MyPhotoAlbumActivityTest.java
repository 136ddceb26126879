/*
 * Robolectric tests that drive the photo album screens end to end against the test server that
 * runs for the whole class. A member logs in through TestServer, a photo link opens
 * MyPhotoAlbumActivity, and each step builds the next screen from the intent the previous screen's
 * shadow recorded. Waits go through TestServer.until, which idles the main looper until a view
 * shows the server's answer. Results are checked on screen and in the server's store tables. The
 * store is shared by every test of the class, and each test logs in with a different phone number.
 */
package com.cyrotec.ftthemepark.album;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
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
import com.cyrotec.ftthemepark.album.albumorderdetail.AlbumOrderDetailActivity;
import com.cyrotec.ftthemepark.album.combo.AlbumComboActivity;
import com.cyrotec.ftthemepark.album.combo.submitorder.AlbumOrderActivity;
import com.cyrotec.ftthemepark.album.downmyphotoalbum.DownMyPhotoAlbumActivity;
import com.cyrotec.ftthemepark.album.downmyphotoalbum.DownMyPhotoCodeActivity;
import com.cyrotec.ftthemepark.album.myphotoalbum.MyPhotoAlbumActivity;
import com.cyrotec.ftthemepark.album.printalbum.PrintAlbumlActivity;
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

import android.app.Dialog;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.widget.NumberPicker;
import com.cyrotec.ftthemepark.album.buyallday.activation.ActivationComboActivity;
import com.cyrotec.ftthemepark.album.buyallday.detail.OneDayPassDetailActivity;
import com.cyrotec.ftthemepark.album.buyallday.list.ActivationComboListActivity;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.dialog.HintDialogFragment;
import com.cyrotec.ftthemepark.dialog.SelectActivationDateDialogFragment;
import com.tencent.liteav.demo.play.ftplayer.FTSuperPlayerView;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import com.cyrotec.ftthemepark.person.login.mvp.LoginBean;
import org.greenrobot.eventbus.EventBus;

import backend.TestServer;

@RunWith(RobolectricTestRunner.class)
public class MyPhotoAlbumActivityTest {

    @BeforeClass
    public static void start() {
        // Must run in @BeforeClass: Robolectric creates the application afterwards, and the
        // application reads the server setting that start writes; start also drops the per-process
        // background handler.
        TestServer.start();
    }

    @AfterClass
    public static void stop() {
        // Also restores the payment behaviour that payAll replaced and clears the server setting
        // for later classes.
        TestServer.stop();
    }

    /** The first list under a view (a refresh fragment's list has no id). */
    static RecyclerView list(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        // Depth-first in child order, so the first RecyclerView of a pre-order walk wins; for a
        // view that is not a group the instanceof test ends the loop at once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = list(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        // Null lets the parent's loop go on to its next child.
        return null;
    }

    /**
     * The member scans the link of a photo: the album's not-bought page shows it; the viewer's buy
     * button opens the park's packages, and the one at this index its order form with the photo.
     */
    private static AlbumOrderActivity orderForm(String phone, String code, String title, int index) throws Exception {
        TestServer.logIn(phone);
        // A bare activity, built but not set up, only serves as the origin of the intent
        // turnToActivity starts; the album is then built from that recorded intent.
        Activity scan = Robolectric.buildActivity(Activity.class).get();
        // The link carries the photo code the server knows; the tests below use PH0001 for 飞越极限
        // and PH0004 for 神话飞天.
        ActivityUtils.turnToActivity(scan, "MyAlbum", "https://app.example/photo?code=" + code);
        MyPhotoAlbumActivity album = Robolectric.buildActivity(MyPhotoAlbumActivity.class,
                shadowOf(scan).getNextStartedActivity()).setup().get();
        // Page 0 is the not-bought page, and the scanned photo is expected first in its first
        // day's grid.
        RecyclerView photos = photos(album, 0);
        assertEquals(title, ((TextView) photos.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());

        photos.getChildAt(0).performClick();
        ViewAlbumActivity view = Robolectric.buildActivity(ViewAlbumActivity.class,
                shadowOf(album).getNextStartedActivity()).setup().get();
        // Waiting for the adapter means the viewer has loaded before its buy button is clicked.
        TestServer.until(() -> ((ViewPager) view.findViewById(R.id.vp_album)).getAdapter() != null);
        view.findViewById(R.id.tv_pay).performClick();
        AlbumComboActivity combos = Robolectric.buildActivity(AlbumComboActivity.class,
                shadowOf(view).getNextStartedActivity()).setup().get();
        // The package list has no id, so it is found by walking from the decor view.
        RecyclerView packages = list(combos.getWindow().getDecorView());
        // The count must exceed the index so that the row to click exists, e.g. index 2 needs
        // three rows.
        TestServer.until(() -> packages.getChildCount() > index);
        packages.getChildAt(index).performClick();
        AlbumOrderActivity order = Robolectric.buildActivity(AlbumOrderActivity.class,
                shadowOf(combos).getNextStartedActivity()).setup().get();
        // The method reference reads isEnabled afresh on each pass of the loop.
        TestServer.until(order.findViewById(R.id.btn_submitOrder)::isEnabled);
        return order;
    }

    /** The single-photo package bought for a scanned photo: its order form submitted; returns the pay page. */
    private static Intent buyScannedPhoto(String phone, String code, String title) throws Exception {
        AlbumOrderActivity order = orderForm(phone, code, title, 0);
        // Package 0 is the single-photo one, which the form totals at 20.
        assertEquals("20", ((TextView) order.findViewById(R.id.tv_totalPrice)).getText().toString());
        order.findViewById(R.id.btn_submitOrder).performClick();
        // peek leaves the intent recorded, so the get below can still take it once the server's
        // answer has started the pay page.
        TestServer.until(() -> shadowOf(order).peekNextStartedActivity() != null);
        Intent pay = shadowOf(order).getNextStartedActivity();
        assertEquals(PayOrderActivity.class.getName(), pay.getComponent().getClassName());
        return pay;
    }

    /** Pays an order with Alipay, every payment completing; returns the success page. */
    private static PayOrderSuccessActivity pay(Intent pay) {
        // Set before the pay page opens, so the payment its confirm click asks for completes.
        TestServer.payAll();
        PayOrderActivity payPage = Robolectric.buildActivity(PayOrderActivity.class, pay).setup().get();
        TextView orderId = payPage.findViewById(R.id.tv_orderId);
        // An order id in the view shows the page has its order from the server.
        TestServer.until(() -> orderId.getText().length() > 0);
        payPage.findViewById(R.id.layout_zfb).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes a second click after the looper ran
        payPage.findViewById(R.id.tv_confirm).performClick();
        TestServer.until(() -> shadowOf(payPage).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(PayOrderSuccessActivity.class,
                shadowOf(payPage).getNextStartedActivity()).setup().get();
    }

    private static View page(MyPhotoAlbumActivity album, int page) {
        // The tag has the form FragmentPagerAdapter gives its pages, "android:switcher:" + pager
        // id + ":" + position, so the page fragment is found without going through the adapter.
        return album.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + page).getView();
    }

    /** The photo grid of the first day on a page of the album (0 not bought, 1 bought). */
    private static RecyclerView photos(MyPhotoAlbumActivity album, int page) {
        View root = page(album, page);
        RecyclerView groups = root.findViewById(R.id.rcv_albums);
        // Waiting for visibility as well as rows makes sure the page shows its groups before the
        // first group is read.
        TestServer.until(() -> groups.getVisibility() == View.VISIBLE && groups.getChildCount() > 0);
        RecyclerView photos = groups.getChildAt(0).findViewById(R.id.rcv_photos);
        // Each group's inner grid fills separately, so it needs a wait of its own.
        TestServer.until(() -> photos.getChildCount() > 0);
        return photos;
    }

    @Test
    public void aScannedPhotoIsOrderedAsAComboAndStoredUnpaid() throws Exception {
        // Stops at the pay page, leaving the order unpaid.
        buyScannedPhoto("13800000241", "PH0001", "飞越极限");
        List<JsonObject> orders = TestServer.server.store.table("orders");
        // The last row of the orders table is taken as the order just submitted.
        JsonObject order = orders.get(orders.size() - 1);
        // The checks are type 9, status 2, amount 20 within 0.001, and photoIds compared as JSON
        // text, so the array must hold exactly 9001.
        assertEquals(9, order.get("orderType").getAsInt());
        assertEquals(2, order.get("status").getAsInt());
        assertEquals(20, order.get("amount").getAsDouble(), 0.001);
        assertEquals("[9001]", order.get("photoIds").toString());
    }

    @Test
    public void aPaidComboMovesThePhotoToTheBoughtAlbumWhereItsPrintCodeShows() throws Exception {
        Intent pay = buyScannedPhoto("13800000242", "PH0004", "神话飞天");
        PayOrderSuccessActivity success = pay(pay);
        // onOpenAlbum starts the album from the success page, and the album is built from that
        // page's recorded intent.
        success.onOpenAlbum();
        MyPhotoAlbumActivity album = Robolectric.buildActivity(MyPhotoAlbumActivity.class,
                shadowOf(success).getNextStartedActivity()).setup().get();
        // Page 1 is the bought page, where the paid photo is now expected.
        RecyclerView photos = photos(album, 1);
        assertEquals("神话飞天", ((TextView) photos.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        View notBought = page(album, 0);
        // This member scanned only the one photo, so once it is bought the not-bought page shows
        // its scan prompt.
        TestServer.until(() -> notBought.findViewById(R.id.ll_scan_prompt).getVisibility() == View.VISIBLE);

        photos.getChildAt(0).performClick();
        DownMyPhotoAlbumActivity photo = Robolectric.buildActivity(DownMyPhotoAlbumActivity.class,
                shadowOf(album).getNextStartedActivity()).setup().get();
        // The print section appearing shows the bought photo's detail has arrived.
        TestServer.until(() -> photo.findViewById(R.id.print_layout).getVisibility() == View.VISIBLE);
        photo.findViewById(R.id.print_now).performClick();
        TestServer.until(() -> shadowOf(photo).peekNextStartedActivity() != null);
        DownMyPhotoCodeActivity code = Robolectric.buildActivity(DownMyPhotoCodeActivity.class,
                shadowOf(photo).getNextStartedActivity()).setup().get();
        TextView codeText = code.findViewById(R.id.code_text);
        TestServer.until(() -> codeText.getText().length() > 0);
        // The code shown for printing is the photo's own code.
        assertEquals("PH0004", codeText.getText().toString());
        assertEquals(View.VISIBLE, code.findViewById(R.id.tips_layout).getVisibility());

        // the order's detail offers its one print, which lists the photo to print
        List<JsonObject> orders = TestServer.server.store.table("orders");
        // Opens the detail of the last stored order, the one just paid, straight from the code
        // page.
        AlbumOrderDetailActivity.start(code, orders.get(orders.size() - 1).get("orderId").getAsString());
        AlbumOrderDetailActivity detail = Robolectric.buildActivity(AlbumOrderDetailActivity.class,
                shadowOf(code).getNextStartedActivity()).setup().get();
        TextView canPrint = detail.findViewById(R.id.tv_canprint);
        TestServer.until(() -> canPrint.getVisibility() == View.VISIBLE);
        // The paid order shows its state text, then its price with a count of one.
        assertEquals("已完成", ((TextView) detail.findViewById(R.id.tv_order_state_des)).getText().toString());
        assertEquals("¥20.00 x1", ((TextView) detail.findViewById(R.id.tv_sale_price)).getText().toString());
        canPrint.performClick();
        PrintAlbumlActivity print = Robolectric.buildActivity(PrintAlbumlActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        RecyclerView printable = list(print.getWindow().getDecorView());
        TestServer.until(() -> printable.getChildCount() > 0);
        assertEquals("神话飞天", ((TextView) printable.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());

        // another member scanning the bought photo's code gets the server's answer; the photo stays its buyer's
        String buyer = TestServer.member("13800000242").get("id").getAsString();
        // The buyer's id was read from the server's member record; logging in again overwrites the
        // app's cached login keys, so the next album request is made as the second member.
        TestServer.logIn("13800000246");
        ActivityUtils.turnToActivity(code, "MyAlbum", "https://app.example/photo?code=PH0004");
        // Only set up and not kept, since the result is read from the latest toast.
        Robolectric.buildActivity(MyPhotoAlbumActivity.class, shadowOf(code).getNextStartedActivity()).setup();
        TestServer.until(() -> "照片已被其他用户购买".equals(ShadowToast.getTextOfLatestToast()));
        // Every stored photo with code PH0004 must still carry the buyer's id.
        for (JsonObject stored : TestServer.server.store.table("photos")) {
            if ("PH0004".equals(stored.get("photoCode").getAsString())) {
                assertEquals(buyer, stored.get("custId").getAsString());
            }
        }
    }

    @Test
    public void anAllDayPassBoughtUnactivatedIsActivatedForTodaysPhotosLater() throws Exception {
        TestServer.logIn("13800000243");
        ThemeParkApplication.getInstance().saveCacheData("last_parkid", 1);
        Activity scan = Robolectric.buildActivity(Activity.class).get();
        // startByUrl is given the photo code itself rather than a link.
        MyPhotoAlbumActivity.startByUrl(scan, "PH0002");
        MyPhotoAlbumActivity album = Robolectric.buildActivity(MyPhotoAlbumActivity.class,
                shadowOf(scan).getNextStartedActivity()).setup().get();
        photos(album, 0);
        // The head view of the not-bought page opens the package list directly, without the
        // viewer.
        page(album, 0).findViewById(R.id.iv_head).performClick();
        AlbumComboActivity combos = Robolectric.buildActivity(AlbumComboActivity.class,
                shadowOf(album).getNextStartedActivity()).setup().get();
        RecyclerView packages = list(combos.getWindow().getDecorView());
        TestServer.until(() -> packages.getChildCount() > 1);
        // Row 1 is the all-day pass, which the form totals at 99.
        packages.getChildAt(1).performClick();
        AlbumOrderActivity order = Robolectric.buildActivity(AlbumOrderActivity.class,
                shadowOf(combos).getNextStartedActivity()).setup().get();
        assertEquals("99", ((TextView) order.findViewById(R.id.tv_totalPrice)).getText().toString());

        // the dates offered: today, tomorrow, and not activated yet, the one chosen
        Button submit = order.findViewById(R.id.btn_submitOrder);
        Fragment form = order.getSupportFragmentManager().getFragments().get(0);
        // The click is repeated on each pass until the date dialog is among the form's child
        // fragments, so a click made before the form can open it is tried again.
        TestServer.until(() -> {
            order.findViewById(R.id.ll_dayCombo).performClick();
            return form.getChildFragmentManager().findFragmentByTag(SelectActivationDateDialogFragment.TAG) != null;
        });
        Dialog dates = ((DialogFragment) form.getChildFragmentManager().findFragmentByTag(SelectActivationDateDialogFragment.TAG)).getDialog();
        NumberPicker picker = dates.findViewById(R.id.picker_min);
        assertEquals(3, picker.getDisplayedValues().length);
        // setValueInternal with notify true is called through reflection so the picker's change
        // listener runs as after a user's scroll; NumberPicker.setValue does not notify.
        ReflectionHelpers.callInstanceMethod(NumberPicker.class, picker, "setValueInternal",
                ReflectionHelpers.ClassParameter.from(int.class, 2), ReflectionHelpers.ClassParameter.from(boolean.class, true));
        dates.findViewById(R.id.tv_submit).performClick();
        // After the choice the submit button reads as buy now.
        assertEquals(order.getString(R.string.order_buy_now), submit.getText().toString());
        // As on the pay page, the looper runs before the next click so ButterKnife accepts it.
        shadowOf(Looper.getMainLooper()).idle();
        submit.performClick();
        TestServer.until(() -> shadowOf(order).peekNextStartedActivity() != null);
        pay(shadowOf(order).getNextStartedActivity());

        // unactivated, the photo stays unbought and the album offers the pass for activation
        MyPhotoAlbumActivity.startBySource(album, 2);
        MyPhotoAlbumActivity again = Robolectric.buildActivity(MyPhotoAlbumActivity.class,
                shadowOf(album).getNextStartedActivity()).setup().get();
        photos(again, 0);
        View banner = page(again, 0).findViewById(R.id.ll_allday_active);
        TestServer.until(() -> banner.getVisibility() == View.VISIBLE);
        // The banner counts exactly one unactivated pass.
        assertEquals("您还有1张一日通未激活", ((TextView) banner.findViewById(R.id.tv_active_content)).getText().toString());
        banner.performClick();
        ActivationComboListActivity passes = Robolectric.buildActivity(ActivationComboListActivity.class,
                shadowOf(again).getNextStartedActivity()).setup().get();
        RecyclerView passList = list(passes.getWindow().getDecorView());
        TestServer.until(() -> passList.getChildCount() > 0);
        passList.getChildAt(0).findViewById(R.id.tv_activation).performClick();
        ActivationComboActivity activate;
        synchronized (TestServer.server.store) { // a tap before the server has answered does nothing
            activate = Robolectric.buildActivity(ActivationComboActivity.class,
                    shadowOf(passes).getNextStartedActivity()).setup().get();
            activate.findViewById(R.id.tv_activation).performClick();
        }
        TextView date = activate.findViewById(R.id.tv_date);
        // The date appearing shows the server has answered, so the second tap is the one that
        // activates.
        TestServer.until(() -> date.getText().length() > 0);
        activate.findViewById(R.id.tv_activation).performClick();
        TestServer.until(() -> shadowOf(activate).peekNextStartedActivity() != null);
        MyPhotoAlbumActivity bought = Robolectric.buildActivity(MyPhotoAlbumActivity.class,
                shadowOf(activate).getNextStartedActivity()).setup().get();
        // After activation the PH0002 photo is on the bought page.
        assertEquals("童话过山车", ((TextView) photos(bought, 1).getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void aComboWithFreeSlotsTakesTheCouponAndAsksBeforeItIsSubmitted() throws Exception {
        AlbumOrderActivity order = orderForm("13800000244", "PH0001", "飞越极限", 2);
        // 120 less the 10 of the coupon the member may use from 100 on
        TextView total = order.findViewById(R.id.tv_totalPrice);
        TestServer.until(() -> total.getText().toString().equals("110"));
        order.findViewById(R.id.btn_submitOrder).performClick();
        Fragment form = order.getSupportFragmentManager().getFragments().get(0);
        // Once it appears, the hint dialog is the form's first child fragment.
        TestServer.until(() -> form.getChildFragmentManager().getFragments().size() > 0);
        Dialog hint = ((DialogFragment) form.getChildFragmentManager().getFragments().get(0)).getDialog();
        // The expected text is built from the app's string resources with a photo count of 2, so a
        // wording change in the resources does not fail the test.
        assertEquals(order.getString(R.string.album_order_submit_hint, order.getString(R.string.album_photo_num, 2)),
                ((TextView) hint.findViewById(R.id.tvMessage)).getText().toString());
    }

    /** A video started in the not-bought viewer and then deleted there stops with its page. */
    @Test
    public void aPlayingVideoDeletedFromTheViewerStopsWithItsPage() throws Exception {
        TestServer.logIn("13800000248");
        Activity scan = Robolectric.buildActivity(Activity.class).get();
        // PH0001 and then PH0003 are scanned, so the not-bought grid holds at least two photos,
        // and row 1 is opened in the viewer.
        ActivityUtils.turnToActivity(scan, "MyAlbum", "https://app.example/photo?code=PH0001");
        // The first album is set up only to wait until its grid fills, so the first scan is on
        // record before the second.
        photos(Robolectric.buildActivity(MyPhotoAlbumActivity.class, shadowOf(scan).getNextStartedActivity()).setup().get(), 0);
        ActivityUtils.turnToActivity(scan, "MyAlbum", "https://app.example/photo?code=PH0003");
        MyPhotoAlbumActivity album = Robolectric.buildActivity(MyPhotoAlbumActivity.class,
                shadowOf(scan).getNextStartedActivity()).setup().get();
        RecyclerView photos = photos(album, 0);
        TestServer.until(() -> photos.getChildCount() > 1);
        photos.getChildAt(1).performClick();
        ViewAlbumActivity view = Robolectric.buildActivity(ViewAlbumActivity.class,
                shadowOf(album).getNextStartedActivity()).setup().get();
        ViewPager pager = view.findViewById(R.id.vp_album);
        TestServer.until(() -> pager.getAdapter() != null && pager.getChildCount() > 1);
        FTSuperPlayerView player = null;
        // The pager keeps neighbouring pages as children, and the player comes from the last page
        // whose video frame is visible.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i).findViewById(R.id.fl_video);
            if (page.getVisibility() == View.VISIBLE) {
                player = page.findViewById(R.id.ft_superplayer);
            }
        }
        // Playback is started by tap and confirmed through isPlaying before the delete.
        player.findViewById(R.id.iv_wifi_start).performClick();
        TestServer.until(player::isPlaying);

        view.findViewById(R.id.image_right).performClick();
        // The menu that image_right opens is a popup window, reached through the application
        // shadow's latest popup.
        shadowOf(view.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_delete).performClick();
        Fragment viewer = view.getSupportFragmentManager().getFragments().get(0);
        TestServer.until(() -> viewer.getChildFragmentManager().findFragmentByTag(HintDialogFragment.TAG) != null);
        ((DialogFragment) viewer.getChildFragmentManager().findFragmentByTag(HintDialogFragment.TAG))
                .getDialog().findViewById(R.id.tvConfirm).performClick();
        // One page is left after the delete, and the removed page's player must have stopped.
        TestServer.until(() -> pager.getAdapter().getCount() == 1);
        assertFalse(player.isPlaying());
    }

    /** The detail of an order just submitted counts down the server's 15 minutes of pay time. */
    @Test
    public void anUnpaidOrdersDetailCountsDownItsRemainingPayTime() throws Exception {
        Intent pay = buyScannedPhoto("13800000249", "PH0001", "飞越极限");
        Activity orders = Robolectric.buildActivity(Activity.class).get();
        // The order id comes from the pay intent's extra, so this is the order buyScannedPhoto
        // submitted.
        OneDayPassDetailActivity.start(orders, pay.getStringExtra(PayOrderActivity.EXTRA_ORDER_ID));
        OneDayPassDetailActivity detail = Robolectric.buildActivity(OneDayPassDetailActivity.class,
                shadowOf(orders).getNextStartedActivity()).setup().get();
        TextView countdown = detail.findViewById(R.id.tv_countdown);
        TestServer.until(() -> countdown.getText().length() > 0);
        String left = countdown.getText().toString();
        // The pattern accepts 15分0秒 or any value with 14 minutes, allowing for time spent between
        // submitting and the first tick.
        assertTrue(left, left.matches("付款剩余时间：(14分\\d+|15分0)秒"));
    }

    @Test
    public void aLoginWhileTheAlbumIsOpenKeepsItsTwoPages() throws Exception {
        TestServer.logIn("13800000247");
        Activity home = Robolectric.buildActivity(Activity.class).get();
        MyPhotoAlbumActivity.startBySource(home, 0);
        MyPhotoAlbumActivity album = Robolectric.buildActivity(MyPhotoAlbumActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        ViewPager pages = album.findViewById(R.id.view_pager);
        // The album has two pages, not bought and bought.
        assertEquals(2, pages.getAdapter().getCount());
        // a login elsewhere (e.g. after the token ran out) posts its LoginBean to the open album
        EventBus.getDefault().post(new LoginBean());
        // Idling lets the event's handler run before the page count is checked again.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, pages.getAdapter().getCount());
    }

    @Test
    public void anUnknownPhotoCodeShowsTheServersAnswerAndTheScanPrompt() throws Exception {
        TestServer.logIn("13800000245");
        Activity scan = Robolectric.buildActivity(Activity.class).get();
        ActivityUtils.turnToActivity(scan, "MyAlbum", "https://app.example/photo?code=PH9999");
        MyPhotoAlbumActivity album = Robolectric.buildActivity(MyPhotoAlbumActivity.class,
                shadowOf(scan).getNextStartedActivity()).setup().get();
        View prompt = page(album, 0).findViewById(R.id.ll_scan_prompt);
        // An unknown code leaves the not-bought page on its scan prompt and puts the server's
        // message in the latest toast.
        TestServer.until(() -> prompt.getVisibility() == View.VISIBLE);
        assertEquals("暂无数据", ShadowToast.getTextOfLatestToast());
    }
}
