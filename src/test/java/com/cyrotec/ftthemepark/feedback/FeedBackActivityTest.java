/*
 * Tests the feedback form, its detail page and its records list against TestServer with a
 * logged-in member. cacheCityParks copies the first two parks of the server store into the cached
 * city park list before the form opens. layOut gives a screen a fixed 1080 by 1920 size so its
 * RecyclerViews attach rows that can be clicked. The first test submits, follows the started
 * intent to the detail page, adds a reply and opens the records. The second checks the validation
 * toasts one by one, and the third feeds a picked city back as an activity result.
 */
package com.cyrotec.ftthemepark.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.feedbackdetail.FeedBackDetailActivity;
import com.cyrotec.ftthemepark.feedbacklist.FeedBackListActivity;
import com.cyrotec.ftthemepark.park.mvp.CityParkBean;
import com.cyrotec.ftthemepark.selectcity.SelectCityActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.TestServer;

/** A member sends feedback on a park, adds to it on its page and finds it among the records. */
@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {

    @BeforeClass
    public static void start() {
        TestServer.start();
    }

    @AfterClass
    public static void stop() {
        TestServer.stop();
    }

    /**
     * Measures and lays out the whole window at exactly 1080 by 1920. A RecyclerView attaches no
     * child rows until it is laid out, so without this call getChildAt would return null.
     */
    static void layOut(Activity screen) {
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** The parks of the city the home screen chose, as it keeps them. */
    static void cacheCityParks() {
        // Each park's JSON from the store is parsed with Gson into the entity type the app caches,
        // so the form sees the ids and names the server holds; subList(0, 2) throws if the table
        // has fewer than two parks.
        List<CityParkBean.ParkListEntity> parks = new ArrayList<>();
        for (JsonObject park : TestServer.server.store.table("parks").subList(0, 2)) {
            parks.add(new Gson().fromJson(park, CityParkBean.ParkListEntity.class));
        }
        ThemeParkApplication.getInstance().saveCacheTListData("curr_city_park_list", parks);
    }

    @Test
    public void sendsFeedbackAndAddsToIt() throws Exception {
        TestServer.logIn("13800000040");
        cacheCityParks();
        FeedBackActivity screen = TestServer.opened(FeedBackActivity.class, FeedBackActivity::start);
        RecyclerView types = screen.findViewById(R.id.feedback_type_rec);
        // The type list gets its adapter only once the types arrive, and layOut runs after it so
        // that both lists have rows.
        TestServer.until(() -> types.getAdapter() != null);
        layOut(screen);

        ((RecyclerView) screen.findViewById(R.id.park_rec)).getChildAt(0).findViewById(R.id.tv_name).performClick();
        // Index 1 picks the second type, which the stored record later shows as 服务建议.
        types.getChildAt(1).findViewById(R.id.tv_name).performClick();
        ((TextView) screen.findViewById(R.id.edit_content)).setText("东门的指示牌太少，容易走错");
        screen.findViewById(R.id.tv_confirm).performClick();
        // A one-element array lets the lambda keep the intent it took. getNextStartedActivity
        // removes the intent from the shadow's queue, so a second call would not return it.
        Intent[] next = new Intent[1];
        TestServer.until(() -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null);
        FeedBackDetailActivity detail = Robolectric.buildActivity(FeedBackDetailActivity.class, next[0]).setup().get();
        TextView status = detail.findViewById(R.id.submit_text);
        // The 已提交 status shows that the detail page has loaded the record.
        TestServer.until(() -> "已提交".contentEquals(status.getText()));

        ((TextView) detail.findViewById(R.id.send_message_text)).setText("补充：在停车场方向");
        detail.findViewById(R.id.send_message_btn).performClick();
        // The first row of the feedback table is read, and the assertions expect it to be the
        // feedback sent here.
        JsonObject stored = TestServer.server.store.table("feedback").get(0);
        // Two replies are expected: the original text and the added message, in that order, as the
        // check on reply 0 below relies on.
        TestServer.until(() -> stored.getAsJsonArray("replyOutputs").size() == 2);
        assertEquals("重庆主题乐园", stored.get("parkName").getAsString());

        screen.findViewById(R.id.tv_right).performClick();
        FeedBackListActivity records = Robolectric.buildActivity(FeedBackListActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        // layOut is repeated on every poll because the records list gets its rows only after the
        // screen is built.
        TestServer.until(() -> {
            layOut(records);
            TextView title = records.findViewById(R.id.feedback_title);
            return title != null && "服务建议".contentEquals(title.getText());
        });
        assertEquals("服务建议", stored.get("problemTypesName").getAsString());
        assertEquals("东门的指示牌太少，容易走错", stored.getAsJsonArray("replyOutputs").get(0)
                .getAsJsonObject().get("replyContent").getAsString());
    }

    /** The form names what is missing, in order: park, type, then enough words. */
    @Test
    public void formSaysWhatIsMissing() throws Exception {
        // The member's id is kept so the test can later confirm that no feedback row belongs to
        // this member.
        String member = TestServer.logIn("13800000041").get("id").getAsString();
        cacheCityParks();
        FeedBackActivity screen = TestServer.opened(FeedBackActivity.class, FeedBackActivity::start);
        RecyclerView types = screen.findViewById(R.id.feedback_type_rec);
        TestServer.until(() -> types.getAdapter() != null);
        layOut(screen);
        View submit = screen.findViewById(R.id.tv_confirm);

        // Each submit is checked straight after its click, so only the latest toast matters; each
        // click leaves exactly one field wrong.
        submit.performClick();
        assertEquals("请选择您反馈的乐园", ShadowToast.getTextOfLatestToast());
        ((RecyclerView) screen.findViewById(R.id.park_rec)).getChildAt(0).findViewById(R.id.tv_name).performClick();
        submit.performClick();
        assertEquals("请选择反馈类型", ShadowToast.getTextOfLatestToast());
        types.getChildAt(0).findViewById(R.id.tv_name).performClick();
        ((TextView) screen.findViewById(R.id.edit_content)).setText("太少");
        submit.performClick();
        // Two characters fall short of the five-character minimum that the toast names.
        assertEquals("反馈内容至少5个字", ShadowToast.getTextOfLatestToast());
        // No row carries this member's id, so none of the three rejected submits reached the
        // server.
        for (JsonObject sent : TestServer.server.store.table("feedback")) {
            assertNotEquals(member, sent.get("custId").getAsString());
        }
    }

    /** The city line opens the city picker; the city picked there names the form's city. */
    @Test
    public void theCityLineOpensThePickerAndThePickedCityShows() throws Exception {
        TestServer.logIn("13800000042");
        cacheCityParks();
        FeedBackActivity screen = TestServer.opened(FeedBackActivity.class, FeedBackActivity::start);
        TextView city = screen.findViewById(R.id.select_city_text);

        city.performClick();
        Intent picker = shadowOf(screen).getNextStartedActivity();
        assertEquals(SelectCityActivity.class.getName(), picker.getComponent().getClassName());
        // The picked city is built from JSON with an empty park list and sent under the cityentity
        // extra, as the picker's result.
        CityParkBean picked = new Gson().fromJson("{\"cityName\":\"广州\",\"parkList\":[]}", CityParkBean.class);
        // receiveResult delivers the result to the form for the recorded picker intent, and the
        // city label must then read the picked name.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("cityentity", picked));
        assertEquals("广州", city.getText().toString());
    }
}
