/*
 * A Tencent X5 WebView that keeps all link navigation inside itself and applies one fixed set of
 * settings when it is built. The constructor installs the client, makes the view clickable, then
 * calls initSettings. initSettings turns on JavaScript, DOM storage and geolocation, turns off
 * caching, fits pages to the screen width, and appends an app tag with the version name to the
 * user agent.
 */
package com.cyrotec.ftthemepark.widget.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;

import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class X5WebView extends WebView {

    /**
     * Loads every requested URL into this same view and returns true, so navigation never hands
     * off to an external browser.
     */
    private WebViewClient webClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String s) {
            webView.loadUrl(s);
            return true;
        }
    };

    @SuppressLint("SetJavaScriptEnabled")
    public X5WebView(Context context, AttributeSet attribute) {
        super(context, attribute);

        this.setWebViewClient(webClient);
        this.getView().setClickable(true);

        initSettings();
    }


    private void initSettings() {
        // This static call turns off remote debugging of web contents for every WebView in the
        // process, not only this one.
        WebView.setWebContentsDebuggingEnabled(false);
        WebSettings webSetting = this.getSettings();

        webSetting.setAllowFileAccess(true);
        webSetting.setAllowFileAccessFromFileURLs(false);
        webSetting.setAllowUniversalAccessFromFileURLs(false);

        webSetting.setLoadWithOverviewMode(true);
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSetting.setSupportZoom(true);
        webSetting.setBuiltInZoomControls(true);
        webSetting.setUseWideViewPort(true);
        webSetting.setSupportMultipleWindows(false);

        // Every page load goes to the network; no cached copy or app cache is used.
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSetting.setAppCacheEnabled(false);

        webSetting.setDomStorageEnabled(true);

        webSetting.setJavaScriptEnabled(true);
        webSetting.setGeolocationEnabled(true);

        webSetting.setPluginState(WebSettings.PluginState.ON_DEMAND);
        webSetting.setSavePassword(false);

        String ua = webSetting.getUserAgentString();
        // Appends to the SDK's default user agent rather than replacing it, so the server sees the
        // default string followed by FangteTravel/ and the app's version name.
        webSetting.setUserAgentString(ua + " FangteTravel/" + DensityUtils.getVersionName(getContext()));
        // Mixed-content mode exists only from Lollipop; compatibility mode lets some insecure
        // resources load on secure pages.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSetting.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
    }
}
