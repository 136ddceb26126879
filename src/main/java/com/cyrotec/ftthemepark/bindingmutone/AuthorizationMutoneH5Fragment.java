/*
 * Shows a web page in an X5WebView with a progress bar and hands links with non-web schemes to
 * other apps. newInstance stores the URL and sign as arguments. onLogicPresenter installs the page
 * and chrome clients through initWebView, registers a JavaScript bridge and only then loads the
 * URL. shouldOverrideUrlLoading defers to handleExternalUrl, and onProgressChanged drives the
 * progress bar from 0 to 100.
 */
package com.cyrotec.ftthemepark.bindingmutone;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.fragment.BaseNoHttpFragment;
import com.cyrotec.ftthemepark.utils.LogUtils;
import com.cyrotec.ftthemepark.widget.webview.X5WebView;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.net.URISyntaxException;

public class AuthorizationMutoneH5Fragment extends BaseNoHttpFragment{
    public static final String ARG_URL = "mutoneAuthorization_url";
    public static final String ARG_SIGN = "mutoneAuthorization_sign";

    public static final String TAG = AuthorizationMutoneH5Fragment.class.getSimpleName();
    @BindView(R.id.mutone_auth_web)
    X5WebView mutone_auth_web;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    /**
     * When set, the next history update wipes the back stack once and resets the flag, so the page
     * loaded at that moment becomes the first entry.
     */
    private boolean shouldClearHistory;

    private String url;
    private String sign;

    public static AuthorizationMutoneH5Fragment newInstance(String url,String sign) {

        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        args.putString(ARG_SIGN, sign);
        AuthorizationMutoneH5Fragment fragment = new AuthorizationMutoneH5Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    private class MutoneJsBridge {

    @JavascriptInterface
    public void mtCallBack() {

    }
}


    private void initWebView() {

        mutone_auth_web.setWebViewClient(new WebViewClient() {


            @Override
            public void doUpdateVisitedHistory(WebView webView, String s, boolean b) {
                super.doUpdateVisitedHistory(webView, s, b);
                if (shouldClearHistory) {
                    mutone_auth_web.clearHistory();
                    shouldClearHistory = false;
                }
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);


            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Cancelling refuses the connection on any certificate error, so a page with an
                // invalid certificate stops loading instead of proceeding.
                sslErrorHandler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                // Returning true tells the WebView the URL was handled elsewhere. False lets the
                // WebView load it itself, which also happens when an external URL fails to parse
                // or no app accepts it.
                if (handleExternalUrl(webView, s)) {
                    return true;
                }
                return false;
            }
        });

        mutone_auth_web.setWebChromeClient(new WebChromeClient() {

            private View customView;
            private IX5WebChromeClient.CustomViewCallback customViewCallback;
            private View originalView;

            @Override
            public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {

            }


            @Override
            public boolean onJsAlert(WebView webView, String url, String message, JsResult jsResult) {
                return super.onJsAlert(null, url, message, jsResult);
            }

            @Override
            public boolean onJsConfirm(WebView webView, String url, String message, JsResult jsResult) {
                return super.onJsConfirm(webView, url, message, jsResult);
            }

            @Override
            public void onProgressChanged(WebView webView, int i) {
                // The bound progress bar is null after unbind, and this callback may still arrive
                // then.
                if (progressBar == null) return;
                // At 100 the load is complete and the bar is hidden; any lower value shows it
                // again, so a new navigation brings it back.
                if (i == 100) {
                    progressBar.setVisibility(View.GONE);
                    progressBar.setProgress(i);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(i);
                }
            }

            @Override
            public void onHideCustomView() {



                if (customViewCallback != null) {

                    customViewCallback.onCustomViewHidden();

                    customViewCallback = null;

                }

                if (customView != null) {

                    ViewGroup parent = (ViewGroup) customView.getParent();

                    parent.removeView(customView);

                    parent.addView(originalView);

                }

            }



        });
    }

    /**
     * Any URL not starting with "http" or "ftp" ("https" is already covered by "http") is parsed
     * as an Android intent URI; for example "tel:123" becomes a view intent with data tel:123. The
     * BROWSABLE category is added, the explicit component and selector are removed and the URI
     * grant flags are dropped, so only activities that accept browsable links can receive it, and
     * without access to this app's files. Returns true only when an activity
     * was started.
     */
    private boolean handleExternalUrl(WebView webView, String s) {
        if (!s.startsWith("http") && !s.startsWith("https") && !s.startsWith("ftp")) {
            Intent intent;
            try {
                intent = Intent.parseUri(s, Intent.URI_INTENT_SCHEME);
            } catch (URISyntaxException ex) {
                LogUtils.logError("URISyntaxException: " + ex.getLocalizedMessage());
                return false;
            }
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.setSelector(null);
            intent.setFlags(intent.getFlags() & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION
                    | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                    | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));
            try {
                getContext().startActivity(intent);
                return true;
            } catch (ActivityNotFoundException e) {
                LogUtils.logError("ActivityNotFoundException: " + e.getLocalizedMessage());
            }
        }
        return false;
    }

    @Override
    public void onLogicPresenter() {
        initWebView();
        // Without arguments the fragment loads nothing. The bridge is added before loadUrl so the
        // page can reach it from its first load.
        if(getArguments() != null) {
            url = getArguments().getString(ARG_URL,"");
            sign = getArguments().getString(ARG_SIGN,"");

            mutone_auth_web.addJavascriptInterface(new MutoneJsBridge(), getString(R.string.fangte_js_bridge_str));

            mutone_auth_web.loadUrl(url);
        }

    }


    @Override
    public int getLayoutResId() {
        return R.layout.fragment_mutone_auth_h5;
    }
}
