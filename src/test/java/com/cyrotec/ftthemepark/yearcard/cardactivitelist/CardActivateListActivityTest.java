/*
 * Covers the year-card list, the activation form and the card detail under Robolectric, on
 * ScreenTest and the TestServer backend. Each test stores card rows straight into the backend's
 * yearCards table, through cardToActivate, activeCard or an inline JsonObject. Tests then open the
 * list from a bare host activity and follow each started intent with next. The activation tests
 * complete the form with pickPhoto, which other test classes also call, and with fill. They
 * confirm through the YearCardActivateDialogFragment found by activateDialog. They then read the
 * holder back from the JsonObject the store returned, which they expect the backend to change in
 * place. The detail tests check masked names, the times-left span, the related-cards list, the
 * renewal link, and that a posted LoginBean reloads the holder list.
 */
package com.cyrotec.ftthemepark.yearcard.cardactivitelist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.calendar.util.CalendarUtils;
import com.cyrotec.ftthemepark.dialog.YearCardActivateDialogFragment;
import com.cyrotec.ftthemepark.facedetector.FaceDetectorActivity;
import com.cyrotec.ftthemepark.person.login.mvp.LoginBean;
import com.cyrotec.ftthemepark.ticket.TicketSteps;
import com.cyrotec.ftthemepark.ticket.api.TicketApi;
import com.cyrotec.ftthemepark.utils.JsonUtils;
import com.cyrotec.ftthemepark.widget.ImageCropLib;
import com.cyrotec.ftthemepark.widget.selectpic.model.ImageItem;
import com.cyrotec.ftthemepark.yearcard.attachcard.attachinfo.AttachInfoActivity;
import com.cyrotec.ftthemepark.yearcard.buy.mvp.OrderAttachCardPostBean;
import com.cyrotec.ftthemepark.yearcard.buy.mvp.OrderYearCardActivePostBean;
import com.cyrotec.ftthemepark.yearcard.carddetail.CardDetailTwoActivity;
import com.cyrotec.ftthemepark.yearcard.completecardinfo.YearCardActivateActivity;
import com.cyrotec.ftthemepark.yearcard.completecardinfo.YearCardActivateInfoFragment;
import com.cyrotec.ftthemepark.yearcard.renewalcard.RenewalCardActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import backend.ScreenTest;
import backend.TestServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * A year card waiting for activation shows in my card list; activating it with the holder's
 * details and face photo stores the holder with the backend, and the card then shows as active in
 * the list and the detail.
 */
@RunWith(RobolectricTestRunner.class)
public class CardActivateListActivityTest extends ScreenTest {

    /** The start day planned when the card was bought. */
    private static final LocalDate PLANNED = LocalDate.now().plusDays(9);

    /** A card bought for someone else and paid for, as the backend keeps it: activated on the planned day. */
    private static JsonObject cardToActivate(String phone, String barcode) throws Exception {
        // Stores one card for the member that logIn returns, with no holders and both dates on
        // PLANNED. The stored object is returned so callers can watch the backend change its state
        // and personInfos.
        JsonObject c = new JsonObject();
        c.addProperty("barcode", barcode);
        // The id of the member that logIn returns becomes the card's custId, so the list opened
        // afterwards shows this card.
        c.add("custId", TestServer.logIn(phone).get("id"));
        c.addProperty("ticketTypeId", 104);
        c.addProperty("parkId", 1);
        c.addProperty("ticketClassName", "重庆主题乐园年卡");
        c.addProperty("persons", 1);
        c.addProperty("eCardState", 5);
        c.addProperty("eCardStateName", "待激活");
        c.addProperty("beginDate", PLANNED.toString());
        // Begin and end are both PLANNED. After activation the list must still show PLANNED to
        // PLANNED plus 364, so the end shown then is not this stored endDate.
        c.addProperty("endDate", PLANNED.toString());
        // Activation is expected to fill this empty array, and the tests then read its element 0.
        c.add("personInfos", new JsonArray());
        return TestServer.server.store.add("yearCards", c);
    }

    /**
     * Takes the oldest untaken intent the screen started, checks that it targets the expected
     * class, and opens that class through ScreenTest.open.
     */
    private <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return open(screen, intent);
    }

    /**
     * Opens the list as a member would, waits for the card row's activate button, clicks it, and
     * opens the activation form from the intent that click started.
     */
    private YearCardActivateActivity openActivation() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CardActivateListActivity.launch(host);
        CardActivateListActivity list = next(host, CardActivateListActivity.class);
        TestServer.until(() -> list.findViewById(R.id.activate) != null);
        list.findViewById(R.id.activate).performClick();
        return next(list, YearCardActivateActivity.class);
    }

    /** The year-card list as the member opens it, once a card is in. */
    private CardActivateListActivity openListWithACard() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CardActivateListActivity.launch(host);
        CardActivateListActivity list = next(host, CardActivateListActivity.class);
        // The tests treat the appearance of bottom_view as the sign that a card row is bound, and
        // they click it to open the card detail.
        TestServer.until(() -> list.findViewById(R.id.bottom_view) != null);
        return list;
    }

    /** Picks a photo in the album (as the picker posts it) and takes the crop screen's result. */
    public static void pickPhoto(Activity screen) throws Exception {
        // Writes a real 64 by 64 JPEG into the screen's cache directory, so the path posted in the
        // ImageItem points at a readable file.
        File photo = new File(screen.getCacheDir(), "album.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ImageItem item = new ImageItem();
        item.setPath(photo.getPath());
        // Posting the ImageItem on the default EventBus plays the album picker. The screen is
        // expected to react by starting the crop screen.
        EventBus.getDefault().post(item);
        Intent crop = shadowOf(screen).getNextStartedActivity();
        // The crop request's EXTRA_OUTPUT_URI names the file the crop screen would write. The
        // album photo is copied there before the result arrives. Files.copy without options throws
        // when the target already exists, so that file must not be present yet.
        Uri cropped = crop.getParcelableExtra(ImageCropLib.CropHelper.EXTRA_OUTPUT_URI);
        Files.copy(photo.toPath(), new File(cropped.getPath()).toPath());
        // The crop result is delivered by hand with the same output URI, since no real crop screen
        // runs.
        shadowOf(screen).receiveResult(crop, Activity.RESULT_OK,
                new Intent().putExtra(ImageCropLib.CropHelper.EXTRA_OUTPUT_URI, cropped));
        TextView hint = screen.findViewById(R.id.tv_photoHint);
        // Returns only when the hint shows the photo-uploaded text, so callers can fill and
        // confirm straight after.
        TestServer.until(() -> "头像上传成功".contentEquals(hint.getText()));
    }

    private static void fill(YearCardActivateActivity screen, String name, String phone, String id) {
        ((EditText) screen.findViewById(R.id.et_name)).setText(name);
        ((EditText) screen.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) screen.findViewById(R.id.et_idNumber)).setText(id);
    }

    /**
     * Returns the Dialog of the fragment tagged YearCardActivateDialogFragment.TAG. It returns
     * null when that fragment has not been added, and also while its Dialog has not been created.
     */
    private static Dialog activateDialog(YearCardActivateActivity screen) {
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager()
                .findFragmentByTag(YearCardActivateDialogFragment.TAG);
        return dialog == null ? null : dialog.getDialog();
    }

    @Test
    public void activatesACardWithItsHolderAndFacePhoto() throws Exception {
        JsonObject card = cardToActivate("13800000021", "YC-21");
        // Camera and storage permissions are granted so that choosing the camera can open
        // FaceDetectorActivity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        YearCardActivateActivity screen = openActivation();

        // the photo step: the camera screen finds no face, so the photo comes from the album
        screen.findViewById(R.id.ll_head).performClick();
        // Clicking ll_head is expected to add a chooser DialogFragment to this fragment's child
        // manager. The test waits for it and clicks list item 0, which opens the camera screen.
        YearCardActivateInfoFragment info = (YearCardActivateInfoFragment) screen.getSupportFragmentManager()
                .findFragmentByTag(YearCardActivateInfoFragment.TAG);
        TestServer.until(() -> !info.getChildFragmentManager().getFragments().isEmpty());
        ListView choices = ((DialogFragment) info.getChildFragmentManager().getFragments().get(0))
                .getDialog().findViewById(R.id.listView);
        choices.performItemClick(null, 0, 0);
        FaceDetectorActivity camera = next(screen, FaceDetectorActivity.class);
        // The camera screen shows its no-face prompt. The photo then comes from the album through
        // pickPhoto on the activation screen.
        assertEquals("未检测到人脸，请正对镜头", ((TextView) camera.findViewById(R.id.tv_detector)).getText().toString());
        pickPhoto(screen);
        fill(screen, "王小明", "13800000021", "11010519491231002X");

        // Confirming a complete form opens the activate dialog, whose name line is checked before
        // rl_confirm is clicked.
        screen.findViewById(R.id.tv_conform).performClick();
        TestServer.until(() -> activateDialog(screen) != null);
        assertEquals("姓名：王小明", ((TextView) activateDialog(screen).findViewById(R.id.tv_name)).getText().toString());
        activateDialog(screen).findViewById(R.id.rl_confirm).performClick();
        TestServer.until(screen::isFinishing);
        // The holder is read from the stored card object. Confirming is expected to have added
        // exactly the name and ID number entered in the form.
        JsonObject holder = card.getAsJsonArray("personInfos").get(0).getAsJsonObject();
        assertEquals("王小明", holder.get("customerName").getAsString());
        assertEquals("11010519491231002X", holder.get("customerPid").getAsString());

        CardActivateListActivity list = next(screen, CardActivateListActivity.class);
        TestServer.until(() -> list.findViewById(R.id.tv_persons) != null);
        assertEquals("王小明", ((TextView) list.findViewById(R.id.tv_persons)).getText().toString());
        // Once the card is active, its activate button is gone from the list row.
        assertEquals(View.GONE, list.findViewById(R.id.activate).getVisibility());
        // Validity shown after activation runs from PLANNED to 364 days later, the full span of a
        // year counted with both ends.
        assertEquals("使用期限:" + PLANNED + " 至 " + PLANNED.plusDays(364),
                ((TextView) list.findViewById(R.id.tv_deadline)).getText().toString());
        list.findViewById(R.id.bottom_view).performClick();
        CardDetailTwoActivity detail = next(list, CardDetailTwoActivity.class);
        TestServer.until(() -> detail.findViewById(R.id.customerName_text) != null);
        // A three-character holder name appears in the detail with its middle character replaced
        // by an asterisk. The stored barcode appears as qr_code_text.
        assertEquals("王*明", ((TextView) detail.findViewById(R.id.customerName_text)).getText().toString());
        assertEquals("YC-21", ((TextView) detail.findViewById(R.id.qr_code_text)).getText().toString());
    }

    @Test
    public void holderFormAndTheServersRefusalShowTheirMessagesAndActivateNothing() throws Exception {
        JsonObject card = cardToActivate("13800000121", "YC-121");
        YearCardActivateActivity screen = openActivation();

        // On an empty form the missing photo is reported first.
        screen.findViewById(R.id.tv_conform).performClick();
        assertEquals("请上传头像照片", ShadowToast.getTextOfLatestToast());
        pickPhoto(screen);
        // This ID number differs from the accepted one only in its last character. The form
        // rejects it with the format toast, no dialog opens, and the card stays in state 5.
        fill(screen, "王小明", "13800000121", "110105194912310021");
        screen.findViewById(R.id.tv_conform).performClick();
        assertEquals("证件号码格式错误", ShadowToast.getTextOfLatestToast());
        assertNull(activateDialog(screen));
        assertEquals(5, card.get("eCardState").getAsInt());

        // meanwhile the card was activated elsewhere: the server refuses and the dialog can confirm again
        card.addProperty("eCardState", 30);
        // The card's state was changed to 30 in the store behind the screen. With a valid ID the
        // form now reaches the server, which is expected to answer with the already-activated
        // toast.
        fill(screen, "王小明", "13800000121", "11010519491231002X");
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.tv_conform).performClick();
        TestServer.until(() -> activateDialog(screen) != null);
        activateDialog(screen).findViewById(R.id.rl_confirm).performClick();
        TestServer.until(() -> "年卡已激活".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // After the refusal the dialog stays open with rl_confirm enabled again, and no holder was
        // stored on the card.
        assertEquals(true, activateDialog(screen).findViewById(R.id.rl_confirm).isEnabled());
        assertEquals(0, card.getAsJsonArray("personInfos").size());
    }

    @Test
    public void aRefreshAfterTheLastCardLeftTheAccountEmptiesTheList() throws Exception {
        JsonObject card = cardToActivate("13800000521", "YC-521");
        CardActivateListActivity list = openListWithACard();

        // the card is deleted elsewhere; pulling the list down asks for it again
        TestServer.server.store.table("yearCards").remove(card);
        ((CardActivateListFragment) list.getSupportFragmentManager()
                .findFragmentByTag(CardActivateListFragment.TAG)).onRefreshView();
        // onRefreshView is called directly, as a pull-down would call it. The card was removed
        // from the table, so bottom_view disappears and content_txt shows the empty-list slogan.
        TestServer.until(() -> list.findViewById(R.id.bottom_view) == null);
        assertEquals("年卡在手，无限畅游", ((TextView) list.findViewById(R.id.content_txt)).getText().toString());
    }

    @Test
    public void activatesAHolderWithAHongKongPhone() throws Exception {
        JsonObject card = cardToActivate("13800000221", "YC-221");
        YearCardActivateActivity screen = openActivation();
        pickPhoto(screen);
        // The area-code picker's result is fed back by hand with "+852". The eight-digit local
        // number is then stored with that code in customerPhoneAreaCode and the number alone in
        // customerPhoneNo.
        screen.findViewById(R.id.tv_phoneArea).performClick();
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("phone_area_code", "+852"));
        fill(screen, "王小明", "61234567", "11010519491231002X");
        shadowOf(Looper.getMainLooper()).idle();

        screen.findViewById(R.id.tv_conform).performClick();
        TestServer.until(() -> activateDialog(screen) != null);
        activateDialog(screen).findViewById(R.id.rl_confirm).performClick();
        TestServer.until(screen::isFinishing);
        JsonObject holder = card.getAsJsonArray("personInfos").get(0).getAsJsonObject();
        assertEquals("+852", holder.get("customerPhoneAreaCode").getAsString());
        assertEquals("61234567", holder.get("customerPhoneNo").getAsString());
    }

    /** An active card held by the given name, attached to a main card when mainBarcode is set. */
    private static void activeCard(JsonObject member, String barcode, String holder, String mainBarcode) {
        // Stores a card in state 30 with one holder. Only customerName is set on that holder.
        JsonObject card = new JsonObject();
        card.addProperty("barcode", barcode);
        card.add("custId", member.get("id"));
        card.addProperty("ticketTypeId", 104);
        card.addProperty("parkName", "重庆主题乐园");
        card.addProperty("eCardState", 30);
        JsonObject person = new JsonObject();
        person.addProperty("customerName", holder);
        JsonArray persons = new JsonArray();
        persons.add(person);
        card.add("personInfos", persons);
        // A card without mainBarcode stands alone. The related-cards test expects such a card to
        // be left out of another card's list.
        if (mainBarcode != null) {
            card.addProperty("mainBarcode", mainBarcode);
        }
        TestServer.server.store.add("yearCards", card);
    }

    private static RequestBody json(Object post) {
        // Serialises a post bean with JsonUtils.toJson2 into a UTF-8 JSON request body for the
        // TicketApi calls.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtils.toJson2(post));
    }

    @Test
    public void aBoughtCardsDetailShowsItsTimesListsItsMainCardAndTheOthersAttachedAndOpensRenewal() throws Exception {
        JsonObject member = TestServer.logIn("13800000321");
        // a card bought for oneself and an attached card bought for it, posted as the buying pages post them, both paid
        TicketApi api = ThemeParkApplication.getInstance().getApiServiceComponent().getRetrofit().create(TicketApi.class);
        OrderYearCardActivePostBean self = new OrderYearCardActivePostBean();
        self.setTicketTypeId(104);
        self.setCustomerName("王大明");
        self.setIdCardType(1);
        self.setIdCardNo("11010519491231002X");
        self.setPhoneAreaCode("+86");
        self.setPhoneNumber("13800000321");
        self.setPlanInParkDate(CalendarUtils.today().getDateString());
        self.setCouponGuid("");
        // toBlocking().first() waits for the first item the RxJava observable emits, and
        // getData().getOrderId() gives the order to pay.
        String mainOrder = api.buildAutoActiveYearCardOrder(json(self)).toBlocking().first().getData().getOrderId();
        TicketSteps.pay(mainOrder);
        // Keeps the last yearCards row whose orderId matches the main order. Every row present at
        // this point must carry an orderId, because each row's value is read.
        JsonObject card = null;
        for (JsonObject c : TestServer.server.store.table("yearCards")) {
            card = mainOrder.equals(c.get("orderId").getAsString()) ? c : card;
        }
        String barcode = card.get("barcode").getAsString();
        OrderAttachCardPostBean attached = new OrderAttachCardPostBean();
        attached.setBarcode(barcode);
        attached.setTicketTypeId(104);
        attached.setPlanInParkDate(CalendarUtils.today().getDateString());
        attached.setCouponGuid("");
        // An attached card is bought for the main card's barcode and paid, and it has no holder
        // yet.
        TicketSteps.pay(api.buildSubYearCardOrder(json(attached)).toBlocking().first().getData().getOrderId());
        // Sets 8 of 10 times left on the stored main card, and the detail's coloured span must
        // cover exactly the "8".
        card.addProperty("residueTimes", 8);
        card.addProperty("totalTimes", 10);
        // One more activated card is attached to the main card and one stands alone. The related
        // list must therefore hold three rows: the main card, the bought attached card, and the
        // added attached card.
        activeCard(member, "YC-A2", "王小红", barcode);
        activeCard(member, "YC-X", "李四", null);

        CardActivateListActivity list = openListWithACard();
        list.findViewById(R.id.bottom_view).performClick();
        CardDetailTwoActivity detail = next(list, CardDetailTwoActivity.class);
        TestServer.until(() -> detail.findViewById(R.id.tv_valid_time) != null);
        assertEquals("王*明", ((TextView) detail.findViewById(R.id.customerName_text)).getText().toString());
        // the times left are the coloured part
        Spanned times = (Spanned) ((TextView) detail.findViewById(R.id.tv_valid_time)).getText();
        // The first ForegroundColorSpan in the times text is taken as the part showing the times
        // left.
        ForegroundColorSpan left = times.getSpans(0, times.length(), ForegroundColorSpan.class)[0];
        assertEquals("8", times.subSequence(times.getSpanStart(left), times.getSpanEnd(left)).toString());

        TextView related = detail.findViewById(R.id.tv_right);
        TestServer.until(() -> "关联年卡信息".contentEquals(related.getText()));
        related.performClick();
        AttachInfoActivity family = next(detail, AttachInfoActivity.class);
        TestServer.until(() -> family.findViewById(R.id.tv_attachtype) != null);
        View first = family.findViewById(R.id.tv_attachtype);
        // Climbs from the first tv_attachtype view up through its parents until it reaches the
        // RecyclerView that holds the rows, so the list is found without its id.
        while (!(first instanceof RecyclerView)) {
            first = (View) first.getParent();
        }
        RecyclerView rows = (RecyclerView) first;
        TestServer.until(() -> rows.getAdapter().getItemCount() == 3);
        List<String> shown = new ArrayList<>();
        // Each row is scrolled into view and waited for before it is read, because RecyclerView
        // binds only rows it has laid out. Each entry joins the name and the type with a space.
        // The attached card with no holder therefore reads as a lone space before its type, which
        // puts two spaces after the comma in the expected string.
        for (int i = 0; i < 3; i++) {
            // Copies the index into an effectively final local so the lambda below can capture it.
            int position = i;
            rows.scrollToPosition(position);
            TestServer.until(() -> rows.findViewHolderForAdapterPosition(position) != null);
            View row = rows.findViewHolderForAdapterPosition(position).itemView;
            shown.add(((TextView) row.findViewById(R.id.tv_name)).getText() + " "
                    + ((TextView) row.findViewById(R.id.tv_attachtype)).getText());
        }
        // the bought attached card has no holder before it is activated
        assertEquals("[王大明 主卡,  附属卡, 王小红 附属卡]", shown.toString());

        // The renewal button is expected to start RenewalCardActivity.
        detail.findViewById(R.id.renewal_btn).performClick();
        Intent renewal = shadowOf(detail).getNextStartedActivity();
        assertEquals(RenewalCardActivity.class.getName(), renewal.getComponent().getClassName());
    }

    @Test
    public void aDetailWithTwoHoldersRevealsTheFirstAndKeepsOneDotEachWhenALogInReloadsIt() throws Exception {
        JsonObject member = TestServer.logIn("13800000421");
        // A card with two holders, both stored with a full name and an ID number. customerNames
        // names only the first holder.
        JsonObject card = new JsonObject();
        card.addProperty("barcode", "YC-421");
        card.add("custId", member.get("id"));
        card.addProperty("ticketTypeId", 104);
        card.addProperty("parkName", "重庆主题乐园");
        card.addProperty("eCardState", 30);
        JsonArray persons = new JsonArray();
        for (String name : new String[] {"王小明", "王小红"}) {
            // holders with no phone stored
            JsonObject person = new JsonObject();
            person.addProperty("customerName", name);
            person.addProperty("customerFullName", name);
            person.addProperty("idCardNumber", "11010519491231002X");
            persons.add(person);
        }
        card.add("personInfos", persons);
        card.addProperty("customerNames", "王小明");
        TestServer.server.store.add("yearCards", card);

        CardActivateListActivity list = openListWithACard();
        list.findViewById(R.id.bottom_view).performClick();
        CardDetailTwoActivity detail = next(list, CardDetailTwoActivity.class);
        TestServer.until(() -> detail.findViewById(R.id.iv_show_number) != null);
        // Clicking iv_show_number is expected to show the first holder's name unmasked in
        // customerName_text.
        detail.findViewById(R.id.iv_show_number).performClick();
        assertEquals("王小明", ((TextView) detail.findViewById(R.id.customerName_text)).getText().toString());

        // logging in again reloads the detail
        RecyclerView holders = detail.findViewById(R.id.recycler_view);
        // The current adapter is kept so the test can wait for a different adapter instance, which
        // shows the detail rebuilt its holder list after the LoginBean.
        RecyclerView.Adapter<?> shown = holders.getAdapter();
        EventBus.getDefault().post(new LoginBean());
        TestServer.until(() -> holders.getAdapter() != shown);
        // After the reload ll_dot has two children, one per holder, so the reload replaced the
        // earlier dots rather than adding to them.
        assertEquals(2, ((ViewGroup) detail.findViewById(R.id.ll_dot)).getChildCount());
    }
}
