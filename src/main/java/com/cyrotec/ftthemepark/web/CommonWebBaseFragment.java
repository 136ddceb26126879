/*
 * Base fragment that loads a URL into a CustomWebView placed inside layoutFrame. The URL is read
 * from the arguments in onCreate. onLogicPresenter uses the view returned by createWebView, or
 * else builds a default one wired to the shared chrome client and download listener. The chrome
 * client drives progressBar and forwards page titles to a TitleCallback host. onDetach tears the
 * web view down.
 */
package com.cyrotec.ftthemepark.web;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.fragment.BaseNoHttpFragment;
import com.cyrotec.ftthemepark.widget.CustomWebView;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

public class CommonWebBaseFragment extends BaseNoHttpFragment {


    public static final String URL_KEY = "url";

    /**
     * CommonWebFragment的TAG标识
     */
    public static final String TAG = CommonWebBaseFragment.class.getSimpleName();

    @BindView(R.id.layoutFrame)
    FrameLayout layoutFrame;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    protected String url;

    private boolean cacheEnabled;
    protected CustomWebView webView;

    protected Context context;

    /**
     * Set in onAttach only when the host context implements TitleCallback; otherwise page titles
     * are dropped.
     */
    protected TitleCallback listener;

    protected WebChromeClient chromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView webView, int i) {

            // Progress can still arrive while the host is finishing or after the views are
            // unbound, so the update is skipped in those cases.
            if (getActivity() == null || getActivity().isFinishing() || progressBar == null) {
                return;
            }

            // The bar hides at 100 and is shown and set for any other value; for example, 40 shows
            // the bar at 40.
            if (i == 100) {
                progressBar.setVisibility(View.GONE);
            } else {
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(i);
            }
        }

        @Override
        public void onReceivedTitle(WebView webView, String title) {
            if (listener != null) {
                listener.onTitleReceived(title);
            }
        }
    };

    /**
     * Downloads are not handled inside the web view. The URL is passed to an ACTION_VIEW intent in
     * the browsable category, started from the context saved in onCreate.
     */
    protected DownloadListener downloadListener = (url, userAgent, contentDisposition, mimetype, contentLength) -> {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setData(Uri.parse(url));
        context.startActivity(intent);
    };


    public static CommonWebBaseFragment newInstance(String url) {
        CommonWebBaseFragment fragment = new CommonWebBaseFragment();
        Bundle bundle = new Bundle();
        bundle.putString(URL_KEY, url);
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * 返回true拦截了返回键事件
     */
    public boolean goBack() {
        // Call only while the web view exists, that is, after onLogicPresenter and before onDetach
        // sets it to null. A false return tells the caller the back press was not consumed.
        final boolean b = webView.canGoBack();
        if(b){
            webView.goBack();
        }

        return b;
    }

    /**
     * cacheEnabled is read only when onLogicPresenter builds the default view, so this must be
     * called before that point and has no effect on a view from createWebView.
     */
    public void setCacheEnabled(boolean b) {
        cacheEnabled = b;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_common_web;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof TitleCallback) {
            listener = (TitleCallback) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Saved for building the default web view and for starting download intents; with no
        // arguments, url stays null.
        context = getContext();
        if (getArguments() != null) {
            url = getArguments().getString(URL_KEY);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Stops and pauses the page and clears its cache, history and child views before
        // destroying it. The field is then set to null, so a later detach does nothing.
        if (webView != null) {
            webView.stopLoading();
            webView.onPause();
            webView.clearCache(true);
            webView.clearHistory();
            webView.removeAllViews();
            webView.destroyDrawingCache();
            // detach from the parent before destroying
            final ViewGroup parent = (ViewGroup) webView.getParent();
            if (null != parent) {
                parent.removeView(webView);
            }
            webView.destroy();
            webView = null;
        }
    }

    @Override
    public void onLogicPresenter() {
        // A view from createWebView is added as it is, without the focus, cache, chrome client or
        // download settings below.
        webView = createWebView();
        if (webView == null) {
            webView = new CustomWebView(context);
            webView.setFocusable(true);
            webView.setFocusableInTouchMode(true);
            webView.setContentCacheEnable(cacheEnabled);
            webView.setWebChromeClient(chromeClient);
            webView.setDownloadListener(downloadListener);
        }
        layoutFrame.addView(webView);
        webView.loadUrl(url);
    }

    /**
     * Hook for subclasses; returning null selects the default web view built in onLogicPresenter.
     */
    protected CustomWebView createWebView() {
        return null;
    }



    public interface TitleCallback {
        void onTitleReceived(String title);
    }

}
