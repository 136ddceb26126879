/*
 * Runs the wallet pages against the test server, with the wallet unpacked again for each test.
 * Setup caches a login, blanks the unpacked paths, starts the download service and waits until the
 * pay code page's path is cached. Each test opens either the wallet screen or the home screen's
 * pay tab, finds its WebView, and calls the FTJsBridge object's methods by reflection. After each
 * call the main looper is idled, so any screen start or toast is in place before the asserts.
 */
package com.cyrotec.ftthemepark.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.home.MainActivity;
import com.cyrotec.ftthemepark.service.BackgroundServiceHandler;
import com.cyrotec.ftthemepark.wallet.paycodesuccess.PayCodeSuccessActivity;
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

import java.lang.reflect.Method;

/**
 * The wallet: its pages come from the packaged H5 wallet the app unpacks, and they reach the app
 * through the FTJsBridge object: a payment by the pay code tab's code opens its receipt, pages open
 * inside the package only, and an app payment whose signature does not verify is refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ThemeParkApplication.class)
public class WalletH5FragmentTest {

    /**
     * Set in setup from the running application, which the tests use as the key-value cache.
     */
    private ThemeParkApplication app;

    @BeforeClass
    public static void startServer() {
        TestServer.start();
    }

    @AfterClass
    public static void stopServer() {
        TestServer.stop();
    }

    @Before
    public void unpackWallet() {
        app = (ThemeParkApplication) RuntimeEnvironment.getApplication();
        app.saveCacheData("login_id", "7001");
        app.saveCacheData("login_phone", "13800007001");
        // The cache outlives one test's application: each test starts from a wallet not unpacked yet.
        app.saveCacheData("wallet_index_file_path", "");
        app.saveCacheData("wallet_pay_code_file_path", "");
        app.startBackService(BackgroundServiceHandler.ACTION_DOWNLOAD_WALLET_ZIP, new Bundle());
        // Waits for the pay code page's path to be cached; the pay tab test then confirms that the
        // path points at a real file.
        TestServer.until(() -> !"".equals(app.getCacheData("wallet_pay_code_file_path", "")));
    }

    private WalletH5Activity openWallet() {
        Activity mine = Robolectric.buildActivity(Activity.class).setup().get();
        WalletH5Activity.startWalletIndex(mine);
        Intent page = shadowOf(mine).getNextStartedActivity();
        WalletH5Activity wallet = Robolectric.buildActivity(WalletH5Activity.class, page).setup().get();
        // Idling the main looper runs what setup posted, so the WebView's first load is recorded
        // before a test reads it.
        shadowOf(Looper.getMainLooper()).idle();
        return wallet;
    }

    private static WebView webView(View view) {
        // Searches the view tree depth first and returns the first WebView it meets, or null when
        // there is none, in which case shadowOf in page fails.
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

    /** Calls a bridge method the way the page's script does. */
    private static Object page(View wallet, String method, Object... args) throws Exception {
        Object bridge = shadowOf(webView(wallet)).getJavascriptInterface("FTJsBridge");
        for (Method m : bridge.getClass().getMethods()) {
            // Matches by name and argument count only, so among overloads with the same count, the
            // first one getMethods returns is called. The arguments must already have the
            // parameter types.
            if (m.getName().equals(method) && m.getParameterTypes().length == args.length) {
                m.setAccessible(true);
                Object result = m.invoke(bridge, args);
                // Bridge calls may post work to the main thread, such as starting a screen, so the
                // looper is idled before the result is returned.
                shadowOf(Looper.getMainLooper()).idle();
                return result;
            }
        }
        throw new AssertionError("no bridge method " + method);
    }

    @Test
    public void payCodeTabPaymentOpensItsReceipt() throws Exception {
        TestServer.logIn("13800007002");
        app.saveCacheData("last_parkid", 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_view_pay).performClick();
        TestServer.until(() -> main.getSupportFragmentManager().findFragmentByTag(WalletH5Fragment.TAG) != null);
        View tab = main.getSupportFragmentManager().findFragmentByTag(WalletH5Fragment.TAG).getView();
        String payCode = (String) app.getCacheData("wallet_pay_code_file_path", "");
        // The cached path must name payCode.html inside the unpacked wallet directory and must
        // exist on disk.
        assertTrue(payCode.endsWith("/fangte/fangtewallet/payCode.html") && new java.io.File(payCode).isFile());
        // getCustomerInfo returns a JSON string whose telephone is the phone just logged in, not
        // the one cached in setup.
        JsonObject customer = new com.google.gson.Gson().fromJson((String) page(tab, "getCustomerInfo"), JsonObject.class);
        assertEquals("13800007002", customer.get("telephone").getAsString());

        page(tab, "codePaySuccess", "{\"money\":18.5,\"originalMoney\":20,\"parkName\":\"重庆主题乐园\","
                + "\"receivables\":\"城堡餐厅\",\"payType\":\"方特钱包\",\"transNo\":\"T20240001\",\"time\":\"2024-05-01 12:00\"}");
        // A successful code payment starts the receipt screen, and its shop name, transaction
        // number and amount come from the JSON passed to the bridge.
        Intent receipt = shadowOf(main).getNextStartedActivity();
        assertEquals(PayCodeSuccessActivity.class.getName(), receipt.getComponent().getClassName());
        PayCodeSuccessActivity shown = Robolectric.buildActivity(PayCodeSuccessActivity.class, receipt).setup().get();
        assertEquals("城堡餐厅", ((TextView) shown.findViewById(R.id.tv_shop_name)).getText().toString());
        assertEquals("T20240001", ((TextView) shown.findViewById(R.id.tv_transNo)).getText().toString());
        assertTrue(((TextView) shown.findViewById(R.id.tv_payMoney)).getText().toString().contains("18.5"));
    }

    @Test
    public void pagesOpenOnlyInsideTheWalletPackage() throws Exception {
        WalletH5Activity wallet = openWallet();
        String index = (String) app.getCacheData("wallet_index_file_path", "");
        // The index page is loaded as a file URL built from the cached index path.
        assertEquals("file://" + index, shadowOf(webView(wallet.getWindow().getDecorView())).getLastLoadedUrl());
        page(wallet.getWindow().getDecorView(), "openWebView", "payCode.html?from=payCode", "onPayCodeClosed");
        Intent opened = shadowOf(wallet).getNextStartedActivity();
        // A relative page resolves against the cached wallet directory and keeps its query string.
        assertEquals("file://" + app.getCacheData("wallet_file_path", "") + "payCode.html?from=payCode",
                opened.getStringExtra("url"));

        // This path climbs out of the wallet directory, so the bridge starts no screen.
        page(wallet.getWindow().getDecorView(), "openWebView", "../../shared_prefs/x.xml", "onPayCodeClosed");
        assertNull(shadowOf(wallet).getNextStartedActivity());
    }

    @Test
    public void paymentWithAnUnverifiedSignatureIsRefused() throws Exception {
        WalletH5Activity wallet = openWallet();
        // The last two arguments name the script callbacks for success and failure; because the
        // signature does not verify, the refusal toast is shown.
        page(wallet.getWindow().getDecorView(), "executeAppPay", "{\"payType\":102,\"sign\":\"app_id=1&biz_content=x\",\"rsaSign\":\"AAAA\"}",
                "onPaid", "onPayFailed");
        assertEquals("验证未通过", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPageOnAnotherHostGetsNoTokenNorCustomerInfo() throws Exception {
        JsonObject member = TestServer.logIn("13800007003");
        WalletH5Activity wallet = openWallet();
        View view = wallet.getWindow().getDecorView();
        assertEquals(member.get("token").getAsString(), page(view, "getPaymentToken"));

        WebView web = webView(view);
        // Calling onPageStarted with a URL on another host marks the page as foreign, after which
        // both bridge calls return empty strings instead of the member's token and details.
        shadowOf(web).getWebViewClient().onPageStarted(web, "https://elsewhere.example/offer", null);
        assertEquals("", page(view, "getPaymentToken"));
        assertEquals("", page(view, "getCustomerInfo"));
    }

    @Test
    public void anAppPageOtherThanTheMemberCenterOpensNothing() throws Exception {
        WalletH5Activity wallet = openWallet();
        // couponList is not the member center route, so no screen starts.
        page(wallet.getWindow().getDecorView(), "goAppView", "couponList");
        assertNull(shadowOf(wallet).getNextStartedActivity());
    }
}
