package com.cyrotec.ftthemepark.idcheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.TestServer;

/**
 * A verified member's name: the name row opens the change screen while changes remain; the
 * change is stored, and with none left the row no longer opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class IdCheckActivityTest {

    @BeforeClass
    public static void start() {
        TestServer.start();
    }

    @AfterClass
    public static void stop() {
        TestServer.stop();
    }

    /** Has the app load the member's details into its cache, as it does after a log-in. */
    private static ThemeParkApplication loadPersonInfo(JsonObject login) {
        ThemeParkApplication app = ThemeParkApplication.getInstance();
        Bundle who = new Bundle();
        who.putString("coust_Id", login.get("id").getAsString());
        app.startBackService("service.action.personinfo", who);
        return app;
    }

    /** Opens the verification screen as its start() does from another screen. */
    private static IdCheckActivity openIdCheck() {
        return TestServer.opened(IdCheckActivity.class, IdCheckActivity::start);
    }

    @Test
    public void changesTheNameWhileChangesRemain() throws Exception {
        JsonObject login = TestServer.logIn("13800000045");
        JsonObject member = TestServer.member("13800000045");
        member.addProperty("trueName", "李四");
        member.addProperty("idCardNo", "11010519491231002X");
        member.addProperty("idCardCheckStatus", true);
        member.addProperty("trueNameRemainNumber", 1);
        ThemeParkApplication app = loadPersonInfo(login);
        TestServer.until(() -> "李四".equals(app.getCacheData("personName", "")));

        IdCheckActivity idCheck = openIdCheck();
        TextView name = idCheck.findViewById(R.id.tv_name);
        TestServer.until(() -> name.getVisibility() == View.VISIBLE);
        name.performClick();
        ChangeMessageActivity change = Robolectric.buildActivity(ChangeMessageActivity.class,
                shadowOf(idCheck).getNextStartedActivity()).setup().get();
        ((TextView) change.findViewById(R.id.name_edit)).setText("李思");
        change.findViewById(R.id.changeName).performClick();
        TestServer.until(change::isFinishing);

        assertEquals("李思", member.get("trueName").getAsString());
        TestServer.until(() -> name.getVisibility() == View.GONE);
        assertEquals("李思", ((TextView) idCheck.findViewById(R.id.edit_name)).getText().toString());
    }

    /**
     * The first verification names what is wrong, in order, and sends nothing: the name, its length, the ID number and its check digit.
     * Once right, it stores the car number as typed into the plate cells, and nothing else.
     */
    @Test
    public void verificationFormSaysWhatIsWrong() throws Exception {
        ThemeParkApplication app = loadPersonInfo(TestServer.logIn("13800000046"));
        TestServer.until(() -> !(Boolean) app.getCacheData("IdCardCheckStatus", true));
        IdCheckActivity idCheck = openIdCheck();
        TextView name = idCheck.findViewById(R.id.edit_name);
        TextView id = idCheck.findViewById(R.id.edit_idcard);
        String[][] cases = {
                {"", "11010519491231002X", idCheck.getString(R.string.empty_name_err)},
                {"张", "11010519491231002X", idCheck.getString(R.string.name_err)},
                {"张三", "", idCheck.getString(R.string.empty_id_err)},
                {"张三", "110105194912310021", idCheck.getString(R.string.error_idnum)}};
        for (String[] c : cases) {
            name.setText(c[0]);
            id.setText(c[1]);
            idCheck.findViewById(R.id.btn_check).performClick();
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
        }
        assertEquals("", TestServer.member("13800000046").get("trueName").getAsString());

        idCheck.findViewById(R.id.tv1).performClick();
        TextView plateKeys = idCheck.findViewById(R.id.edit4);
        for (String key : "粤B12345".split("")) {
            plateKeys.setText(key);
        }
        name.setText("张三");
        id.setText("11010519491231002X");
        idCheck.findViewById(R.id.btn_check).performClick();
        JsonObject member = TestServer.member("13800000046");
        TestServer.until(() -> !member.get("carNumber").getAsString().isEmpty());
        assertEquals("粤B12345", member.get("carNumber").getAsString());
    }

    /** An unverified member whose old ID number is cached sends the number typed into the form. */
    @Test
    public void verificationSendsTheTypedIdNumber() throws Exception {
        JsonObject login = TestServer.logIn("13800000047");
        JsonObject member = TestServer.member("13800000047");
        member.addProperty("idCardNo", "110101198001010010");
        member.addProperty("pId", "110101198001010010");
        ThemeParkApplication app = loadPersonInfo(login);
        TestServer.until(() -> "110101198001010010".equals(app.getCacheData("personId", "")));

        IdCheckActivity idCheck = openIdCheck();
        ((TextView) idCheck.findViewById(R.id.edit_name)).setText("张三");
        ((TextView) idCheck.findViewById(R.id.edit_idcard)).setText("11010519491231002X");
        idCheck.findViewById(R.id.btn_check).performClick();
        TestServer.until(idCheck::isFinishing);
        assertTrue(member.get("idCardCheckStatus").getAsBoolean());
        assertEquals("11010519491231002X", member.get("idCardNo").getAsString());
    }
}
