/*
 * Tests where the scanner sends each code it reads. Before each test the cached scan rules are
 * emptied and the system-config service is started. The test then waits until the rules come back
 * into the application cache. scan puts the code to read into a system property, builds the
 * scanner screen and lets its main-looper work run. The test then looks at the activity it started
 * or at its tip dialog. The property is cleared after each test so one test's code cannot reach
 * the next.
 */
package com.cyrotec.ftthemepark.scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.ar.ArWebActivity;
import com.cyrotec.ftthemepark.articledetail.ArticleNewDetailActivity;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.dialog.HintDialogFragment;
import com.cyrotec.ftthemepark.scanner.codemppas.ScanMPCodeFragment;
import com.cyrotec.ftthemepark.scanticket.SelfTicketActivity;
import com.cyrotec.ftthemepark.service.BackgroundServiceHandler;
import com.cyrotec.ftthemepark.ticket.myticketlist.scanresult.MyTicketScanResultActivity;
import com.cyrotec.ftthemepark.widget.selectpic.model.ImageItem;
import com.cyrotec.ftthemepark.widget.selectpic.model.SelectConfig;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.smtt.sdk.WebView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;

import backend.TestServer;

import org.greenrobot.eventbus.EventBus;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBitmapFactory;

/**
 * The home scan button's scanner: a scanned code goes to the screen the server's scan rules name
 * for it (a link by the first prefix in the rules' sort order, a plain number by its digits and
 * length), a code no rule takes is shown in the tip dialog, a picked file with no code is reported
 * not found, and the AR tab shows the park's AR prompts from the server with its activity page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ThemeParkApplication.class)
public class ScanMutActivityTest {

    @BeforeClass
    public static void startServer() {
        TestServer.start();
    }

    @AfterClass
    public static void stopServer() {
        TestServer.stop();
    }

    @Before
    public void loadScanRules() {
        ThemeParkApplication app = (ThemeParkApplication) RuntimeEnvironment.getApplication();
        // waits for this test's own answer, which would otherwise come late and replace the rules
        app.saveCacheData("h5TurnToUrls", "");
        // The config answer is what refills the h5TurnToUrls cache that the wait below watches.
        app.startBackService(BackgroundServiceHandler.ACTION_SYSTEM_CONFIG, new Bundle());
        // Camera permission is granted before any scanner screen is built.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        TestServer.until(() -> !"".equals(app.getCacheData("h5TurnToUrls", "")));
    }

    @After
    public void clearScan() {
        System.clearProperty("ftthemepark.scan");
    }

    private static ScanMutActivity scan(String code) {
        // The screen takes the code to read from this property instead of from a camera.
        System.setProperty("ftthemepark.scan", code);
        ScanMutActivity screen = Robolectric.buildActivity(ScanMutActivity.class,
                ScanMutActivity.createModeIntent(RuntimeEnvironment.getApplication(), ScanMutActivity.MODE_DEFAULT))
                .setup().get();
        // Sends a connectivity change and then idles the main looper, so work the screen posted
        // has run before the caller checks what it started.
        screen.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void printerCodeOpensSelfServicePrinting() {
        ScanMutActivity screen = scan("https://app.example/print?guid=PRN-1-01");

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(SelfTicketActivity.class.getName(), next.getComponent().getClassName());
        // After handing a printer code on, the scanner closes itself.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void numberRuleTakesOnlyItsLength() {
        // A 16-digit code passes the number rule and is handed on as the bar code extra. The same
        // code one digit shorter, at 15 digits, is refused and only shown in the tip.
        ScanMutActivity screen = scan("1001000100010001");
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(MyTicketScanResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1001000100010001", next.getStringExtra(MyTicketScanResultActivity.EXTRA_BAR_CODE));

        screen = scan("100100010001000");
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals("100100010001000", tipText(screen));
    }

    @Test
    public void numberRuleTakesOnlyDigits() {
        // The code has the accepted length of 16 but starts with letters, so the number rule
        // refuses it.
        ScanMutActivity screen = scan("ABCD000100010001");
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals("ABCD000100010001", tipText(screen));
    }

    /** The code shown in the tip dialog of a code that no rule takes. */
    private static String tipText(ScanMutActivity screen) {
        // Finds the scanning fragment by its tag, then its child tip dialog. This throws if no tip
        // was shown, so it must only be called when no rule took the code.
        ScanMPCodeFragment code = (ScanMPCodeFragment) screen.getSupportFragmentManager().findFragmentByTag(ScanMPCodeFragment.TAG);
        DialogFragment tip = (DialogFragment) code.getChildFragmentManager().findFragmentByTag("ScanTipDialog");
        return ((TextView) tip.getDialog().findViewById(R.id.tv_code_content)).getText().toString();
    }

    @Test
    public void pickedFileWithNoPictureEndsTheWaitAsNotFound() throws Exception {
        // No scan property is set here, since the @After step cleared it, so nothing is read
        // before the file is picked.
        ScanMutActivity screen = Robolectric.buildActivity(ScanMutActivity.class,
                ScanMutActivity.createModeIntent(RuntimeEnvironment.getApplication(), ScanMutActivity.MODE_DEFAULT))
                .setup().get();
        screen.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        ScanMPCodeFragment code = (ScanMPCodeFragment) screen.getSupportFragmentManager().findFragmentByTag(ScanMPCodeFragment.TAG);
        // a file with no picture in it decodes to nothing, as on a device
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        // Writes a small text file into the cache directory to stand as the picked file.
        File notes = new File(screen.getCacheDir(), "notes.txt");
        Files.write(notes.toPath(), "no picture".getBytes(StandardCharsets.UTF_8));

        // what the photo picker posts for the one file picked
        EventBus.getDefault().post(new SelectConfig(Collections.singletonList(new ImageItem(notes.getPath(), 0)),
                SelectConfig.MODE_SELECTED, null));
        // Runs the posted decode work so its outcome is visible to the asserts below.
        shadowOf(Looper.getMainLooper()).idle();

        // The waiting indicator must be gone even though decoding found nothing.
        assertFalse(code.svProgressHUD.isShowing());
        HintDialogFragment notFound = (HintDialogFragment) code.getChildFragmentManager().findFragmentByTag(HintDialogFragment.TAG);
        TextView message = notFound.getDialog().findViewById(R.id.tvMessage);
        assertEquals("未识别到二维码", message.getText().toString());
    }

    @Test
    public void linkRulesAreTriedInTheirSortOrder() {
        ThemeParkApplication app = (ThemeParkApplication) RuntimeEnvironment.getApplication();
        // Reads the rules the @Before step waited for. They are changed only after that wait, so
        // the late config answer cannot overwrite them.
        JsonObject scanRule = JsonParser.parseString((String) app.getCacheData("h5TurnToUrls", "")).getAsJsonObject();
        JsonObject anyLink = new JsonObject();
        anyLink.addProperty("module", "Activity");
        anyLink.addProperty("prefix", "https://app.example/");
        // The added catch-all rule is listed first in the array but carries sort 9, so array
        // position and sort order disagree.
        anyLink.addProperty("sort", 9);
        JsonArray listedFirst = new JsonArray();
        listedFirst.add(anyLink);
        listedFirst.addAll(scanRule.getAsJsonArray("urlRule"));
        scanRule.add("urlRule", listedFirst);
        // The changed rules are written back as a string into the same cache key the scanner
        // reads.
        app.saveCacheData("h5TurnToUrls", scanRule.toString());

        ScanMutActivity screen = scan("https://app.example/print?guid=PRN-1-01");
        // The printer link still opens self-service printing, so its rule, which comes before 9 in
        // sort order, is tried before the one listed first.
        assertEquals(SelfTicketActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        screen = scan("https://app.example/news");
        // A link no earlier rule takes falls to the added catch-all rule and opens an article
        // detail.
        assertEquals(ArticleNewDetailActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void arTabShowsTheParksPromptsAndOpensItsActivityPage() {
        ((ThemeParkApplication) RuntimeEnvironment.getApplication()).saveCacheData("last_parkid", 1);
        // An empty code gives the rules nothing to route, so the screen stays open on its tabs.
        ScanMutActivity screen = scan("");
        TextView codePrompt = screen.findViewById(R.id.tv_bt_prompt);
        TestServer.until(() -> codePrompt.getVisibility() == View.VISIBLE);
        assertEquals("对准二维码扫描", codePrompt.getText().toString());

        screen.findViewById(R.id.ll_scan_ar).performClick();
        TextView arPrompt = screen.findViewById(R.id.tv_activity_prompt);
        TestServer.until(() -> arPrompt.getVisibility() == View.VISIBLE);
        assertTrue(arPrompt.getText().toString().startsWith("对准识别图扫描"));
        arPrompt.performClick();
        Intent page = shadowOf(screen).getNextStartedActivity();
        assertEquals(ArWebActivity.class.getName(), page.getComponent().getClassName());
        // Builds the AR page from the started intent, then searches its view tree for the web
        // view.
        ArWebActivity ar = Robolectric.buildActivity(ArWebActivity.class, page).setup().get();
        WebView web = webView(ar.getWindow().getDecorView());
        // The page's URL is set after the server answers, so the test waits for it before
        // comparing.
        TestServer.until(() -> web.getUrl() != null);
        assertEquals("https://app.example/h5/ar", web.getUrl());
    }

    /**
     * Searches depth first in child order and returns the first WebView found, or null when the
     * tree has none.
     */
    private static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
