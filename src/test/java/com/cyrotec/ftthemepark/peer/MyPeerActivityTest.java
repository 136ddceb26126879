/*
 * Runs the companion screens MyPeerActivity, PeerAddActivity and PeerEditActivity against
 * TestServer's members and peers tables. Before each test, member 7001 is written to the store and
 * its id, phone and token are saved in the app cache, so the screens act for that logged-in
 * member. In the list, position 0 is the row that opens the add form, position 1 is the member
 * themself, and stored companions start at position 2. RxJava's IO and main-thread schedulers are
 * replaced by Schedulers.immediate for the class, so a request and its callback run inside the
 * click that starts them, and idling the main looper flushes whatever is posted to the UI.
 */
package com.cyrotec.ftthemepark.peer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.peer.mvp.PeerInfoBean;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import backend.TestServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import rx.Scheduler;
import rx.android.plugins.RxAndroidPlugins;
import rx.android.plugins.RxAndroidSchedulersHook;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

/**
 * Travel companions: the list the member's account holds on the server, adding, editing and
 * deleting one, and the form checks that keep a wrong phone or ID number from being sent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ThemeParkApplication.class)
public class MyPeerActivityTest {

    /**
     * 16 characters repeated 6 times, 96 in all; the same value is put on the member row and in
     * the cached login_token.
     */
    private static final String TOKEN = "0123456789abcdef".repeat(6);

    @BeforeClass
    public static void startServer() {
        TestServer.start();
        // Work subscribed on the IO scheduler runs on the calling thread, so a server reply is
        // handled before the click that sent the request returns.
        RxJavaHooks.setOnIOScheduler(s -> Schedulers.immediate());
        // RxAndroidPlugins accepts only one schedulers hook and throws if another is already
        // registered, so it is reset before registering.
        RxAndroidPlugins.getInstance().reset();
        RxAndroidPlugins.getInstance().registerSchedulersHook(new RxAndroidSchedulersHook() {
            @Override
            public Scheduler getMainThreadScheduler() {
                return Schedulers.immediate();
            }
        });
    }

    @AfterClass
    public static void stopServer() {
        // Restores the default schedulers so that other test classes run with the real ones.
        RxJavaHooks.reset();
        RxAndroidPlugins.getInstance().reset();
        TestServer.stop();
    }

    @Before
    public void logIn() {
        // Both tables are emptied, so each test sees only member 7001 and no companions; later
        // checks on table("peers").get(0) and isEmpty() rely on this.
        TestServer.server.store.table("members").clear();
        TestServer.server.store.table("peers").clear();
        JsonObject member = new JsonObject();
        member.addProperty("id", 7001);
        member.addProperty("phone", "13800007001");
        member.addProperty("phoneAreaCode", "+86");
        member.addProperty("trueName", "王大");
        member.addProperty("idCardType", 1);
        member.addProperty("idCardNo", "11010519491231002X");
        member.addProperty("token", TOKEN);
        member.add("thirdBindInfo", new JsonArray());
        TestServer.server.store.add("members", member);
        ThemeParkApplication app = (ThemeParkApplication) RuntimeEnvironment.getApplication();
        app.saveCacheData("login_id", "7001");
        app.saveCacheData("login_phone", "13800007001");
        app.saveCacheData("login_token", TOKEN);
    }

    /**
     * Id 8001 is the id the choice-mode test preselects, and custId "7001" ties the companion to
     * the logged-in member.
     */
    private static JsonObject storedPeer(String name) {
        JsonObject peer = new JsonObject();
        peer.addProperty("id", 8001);
        peer.addProperty("custId", "7001");
        peer.addProperty("name", name);
        peer.addProperty("idCardType", 1);
        peer.addProperty("idCard", "50010119900101123X");
        peer.addProperty("phoneAreaCode", "+86");
        peer.addProperty("phone", "13900001111");
        return TestServer.server.store.add("peers", peer);
    }

    /**
     * A RecyclerView in Robolectric has no size and binds no rows until it is measured and laid
     * out; without this, findViewHolderForAdapterPosition returns null. Calling it again after
     * data changes binds the new rows.
     */
    private static RecyclerView shownList(MyPeerActivity screen) {
        RecyclerView list = screen.findViewById(R.id.recycler_peer);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static String nameAt(RecyclerView list, int position) {
        // Fails with a NullPointerException if the position was not laid out by shownList.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_name)).getText().toString();
    }

    /**
     * Opens a fresh list screen for each call, so consecutive calls in one test each start from
     * the add row with an empty form.
     */
    private static PeerAddActivity fillAddForm(String idCard, String phone) {
        MyPeerActivity screen = Robolectric.buildActivity(MyPeerActivity.class).setup().get();
        shownList(screen).findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent add = shadowOf(screen).getNextStartedActivity();
        PeerAddActivity form = Robolectric.buildActivity(PeerAddActivity.class, add).setup().get();
        ((EditText) form.findViewById(R.id.edit_name)).setText("李四");
        ((EditText) form.findViewById(R.id.edit_idcard)).setText(idCard);
        EditText phoneEdit = form.findViewById(R.id.edit_phone);
        phoneEdit.setText(phone);
        shadowOf(form).setCurrentFocus(phoneEdit);
        form.findViewById(R.id.btn_addPeer).performClick();
        // Lets the form's posted work, such as its toast, run before the caller checks it.
        shadowOf(Looper.getMainLooper()).idle();
        return form;
    }

    @Test
    public void addedCompanionIsStoredAndListed() {
        MyPeerActivity screen = Robolectric.buildActivity(MyPeerActivity.class).setup().get();
        RecyclerView list = shownList(screen);
        assertEquals("王大", nameAt(list, 1));

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent add = shadowOf(screen).getNextStartedActivity();
        assertEquals(PeerAddActivity.class.getName(), add.getComponent().getClassName());
        PeerAddActivity form = Robolectric.buildActivity(PeerAddActivity.class, add).setup().get();
        ((EditText) form.findViewById(R.id.edit_name)).setText("李四");
        ((EditText) form.findViewById(R.id.edit_idcard)).setText("50010119900101123x");
        EditText phone = form.findViewById(R.id.edit_phone);
        phone.setText("13900001111");
        shadowOf(form).setCurrentFocus(phone);
        form.findViewById(R.id.btn_addPeer).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // A successful add finishes the form, so the list screen is left showing.
        assertTrue(form.isFinishing());
        JsonObject stored = TestServer.server.store.table("peers").get(0);
        assertEquals("李四", stored.get("name").getAsString());
        // The lowercase "x" typed into the ID field is stored as "X".
        assertEquals("50010119900101123X", stored.get("idCard").getAsString());
        // "+86" reaches the server although no area code was entered on the form.
        assertEquals("+86", stored.get("phoneAreaCode").getAsString());
        list = shownList(screen);
        // Three rows: the add row, the member and the new companion.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("李四", nameAt(list, 2));
    }

    @Test
    public void editedCompanionIsSavedAndDeletedOneLeavesTheList() {
        storedPeer("赵五");
        MyPeerActivity screen = Robolectric.buildActivity(MyPeerActivity.class).setup().get();
        RecyclerView list = shownList(screen);
        // Position 2 is the stored companion, and a click there opens the edit form rather than
        // the add form.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent edit = shadowOf(screen).getNextStartedActivity();
        assertEquals(PeerEditActivity.class.getName(), edit.getComponent().getClassName());

        PeerEditActivity form = Robolectric.buildActivity(PeerEditActivity.class, edit).setup().get();
        EditText name = form.findViewById(R.id.edit_name);
        assertEquals("赵五", name.getText().toString());
        name.setText("赵六");
        shadowOf(form).setCurrentFocus(name);
        form.findViewById(R.id.btn_editPeer).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(form.isFinishing());
        // The edit changes the one stored row in place instead of adding a second one.
        assertEquals("赵六", TestServer.server.store.table("peers").get(0).get("name").getAsString());
        assertEquals("赵六", nameAt(shownList(screen), 2));

        // A second edit form is built from the same Intent, since the first one finished after
        // saving.
        form = Robolectric.buildActivity(PeerEditActivity.class, edit).setup().get();
        form.findViewById(R.id.tv_right).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The delete confirmation is a DialogFragment in PeerEditFragment's child fragment
        // manager, and the last fragment in that list is taken as the dialog that was just shown.
        List<android.support.v4.app.Fragment> shown = form.getSupportFragmentManager()
                .findFragmentByTag(PeerEditFragment.TAG).getChildFragmentManager().getFragments();
        ((DialogFragment) shown.get(shown.size() - 1)).getDialog().findViewById(R.id.tvConfirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(form.isFinishing());
        assertTrue(TestServer.server.store.table("peers").isEmpty());
        // Back to two rows: the add row and the member.
        assertEquals(2, shownList(screen).getAdapter().getItemCount());
    }

    @Test
    public void wrongPhoneOrIdNumberIsNotSent() {
        // A 10-digit phone number is rejected with the phone tip.
        PeerAddActivity form = fillAddForm("50010119900101123X", "1390000111");
        assertEquals(form.getString(R.string.person_phone_error_tip), ShadowToast.getTextOfLatestToast());
        // An ID number that differs from the accepted one only in its last character is rejected
        // with the ID tip.
        form = fillAddForm("500101199001011234", "13900001111");
        assertEquals(form.getString(R.string.person_idcard_error_tip), ShadowToast.getTextOfLatestToast());
        // Neither rejected form reached the server.
        assertTrue(TestServer.server.store.table("peers").isEmpty());
    }

    @Test
    public void choiceModeReturnsTheChosenCompanion() {
        storedPeer("赵五");
        Intent choose = new Intent(RuntimeEnvironment.getApplication(), MyPeerActivity.class)
                .putExtra(MyPeerActivity.EXTRA_CHOICE_MODE, true)
                .putExtra(MyPeerActivity.EXTRA_SELECTED_ID, 8001);
        MyPeerActivity screen = Robolectric.buildActivity(MyPeerActivity.class, choose).setup().get();
        TextView confirm = screen.findViewById(R.id.tv_confirm);
        assertTrue(confirm.isEnabled());

        // Position 1 picks the member themself in place of the preselected companion, and the
        // result carries that entry with isSelf true.
        shownList(screen).findViewHolderForAdapterPosition(1).itemView.performClick();
        confirm.performClick();
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(screen).getResultCode());
        PeerInfoBean.PeerInfoEntity chosen = shadowOf(screen).getResultIntent().getParcelableExtra(MyPeerActivity.EXTRA_PEER_INFO);
        assertEquals("王大", chosen.getName());
        assertTrue(chosen.isSelf());
    }
}
