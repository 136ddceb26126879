/*
 * Follows the professional identity flow. The config service caches the page address, and the
 * settings screen opens ProfessionIdentifyActivity, whose WebView loads that page. A bridge call
 * then asks for a certificate and opens the camera screen, and a JPEG handed to the OCR presenter
 * is uploaded. The test reads the JavaScript callback loaded back into the WebView, pulls the file
 * URL out of it, and downloads that file to compare it with the bytes sent.
 */
package com.cyrotec.ftthemepark.profession.ocrcretificate;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.person.setting.PersonSettingActivity;
import com.cyrotec.ftthemepark.profession.ProfessionIdentifyActivity;
import com.cyrotec.ftthemepark.utils.Base64Codec;

import java.io.ByteArrayOutputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.TestServer;

/**
 * The professional-identity page the server names opens from the personal settings; its
 * request for a certificate opens the camera screen, whose picture the server keeps and whose
 * reading goes back to the page.
 */
@RunWith(RobolectricTestRunner.class)
public class OcrCretificateActivityTest {

    @BeforeClass
    public static void start() {
        TestServer.start();
    }

    @AfterClass
    public static void stop() {
        TestServer.stop();
    }

    static WebView page(View view) {
        // Depth-first search of the view tree that returns the first WebView, or null when there
        // is none. A view that is not a group ends the loop at once, because the instanceof check
        // fails.
        if (view instanceof WebView) {
            return (WebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = page(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void uploadsACertificateForThePage() throws Exception {
        TestServer.logIn("13800000044");
        ThemeParkApplication app = ThemeParkApplication.getInstance();
        app.startBackService("service.action.system.config", null);
        // Starting the config service fills the cached qualification address, so the test waits
        // for it to become non-empty before it opens settings.
        TestServer.until(() -> !"".equals(app.getCacheData("qualifycaiton_url", "")));
        PersonSettingActivity setting = TestServer.opened(PersonSettingActivity.class, PersonSettingActivity::start);
        setting.findViewById(R.id.layout_identify).performClick();
        ProfessionIdentifyActivity identify = Robolectric.buildActivity(ProfessionIdentifyActivity.class,
                shadowOf(setting).getNextStartedActivity()).setup().get();
        WebView web = page(identify.getWindow().getDecorView());
        // The WebView must have loaded the page address that the server's config names.
        assertEquals("https://app.example/h5/qualification", shadowOf(web).getLastLoadedUrl());

        ((ProfessionIdentifyActivity.ProfessionJsBridge) identify.getBridge()).getCardPhotoInforAsync("onCard");
        OcrCretificateActivity camera = Robolectric.buildActivity(OcrCretificateActivity.class,
                shadowOf(identify).getNextStartedActivity()).setup().get();
        OcrFragment shot = (OcrFragment) camera.getSupportFragmentManager().getFragments().get(0);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // An 8x8 bitmap compressed to JPEG at quality 90 gives real image bytes. They are
        // base64-encoded before they are handed to the presenter.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        shot.presenter.recognize(Base64Codec.encode(jpeg.toByteArray()));
        // The camera screen finishes once the reading is done, and the result is then handed back
        // to the page.
        TestServer.until(camera::isFinishing);

        String callback = shadowOf(web).getLastLoadedUrl();
        assertTrue(callback.startsWith("javascript:onCard("));
        // The pattern takes the first http address containing "/files/", up to a quote or a
        // backslash. Those characters end the value inside the escaped callback argument.
        Matcher kept = Pattern.compile("http[^\\\\\"]*/files/[^\\\\\"]*").matcher(callback);
        assertTrue(kept.find());
        try (Response picture = new OkHttpClient().newCall(new Request.Builder().url(kept.group()).build()).execute()) {
            // Equal bytes show that the server kept the picture unchanged. The try-with-resources
            // closes the response body.
            assertArrayEquals(jpeg.toByteArray(), picture.body().bytes());
        }
    }
}
