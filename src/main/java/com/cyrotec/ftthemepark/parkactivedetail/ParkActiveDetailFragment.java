/*
 * Loads a page URL into a WebView with JavaScript, zoom and DOM storage turned on, and shows a
 * loading dialog while progress is low. The URL comes in through the argument bundle built by
 * newInstance and is read back in onLogicPresenter. Any download the page starts is passed to the
 * system as a view intent and is not fetched here.
 */
package com.cyrotec.ftthemepark.parkactivedetail;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.fragment.BaseNoHttpFragment;

public class ParkActiveDetailFragment extends BaseNoHttpFragment {


    public static final String TAG = ParkActiveDetailFragment.class.getSimpleName();

    private String actUrl;

    private WebSettings webSettings;

    @BindView(R.id.webview_active)
    WebView webView;

    /**
     * Stores the URL under ParkActiveDetailActvity.EXTRA_ACT_URL, the same key onLogicPresenter
     * reads back, so the two must stay in step.
     */
    public static ParkActiveDetailFragment newInstance(String actUrl) {
        Bundle bundle = new Bundle();
        bundle.putString(ParkActiveDetailActvity.EXTRA_ACT_URL, actUrl);

        ParkActiveDetailFragment fragment = new ParkActiveDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onLogicPresenter() {

        actUrl = getArguments().getString(ParkActiveDetailActvity.EXTRA_ACT_URL);

        webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        //缩放操作
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT); //设置默认缓存

        webSettings.setDomStorageEnabled(true);

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress callbacks can arrive after the fragment is detached, when getString and
                // the dialog calls would have no host, so isAdded skips them. Below 13 the dialog
                // is shown; from 13 on it is dismissed.
                if (isAdded()) {
                    if (newProgress >= 13) {
                        dismiss();
                    } else {
                        showProgressDialog(getString(R.string.net_loading));
                    }
                }
            }
        });
        // A plain WebViewClient keeps link navigation inside this WebView and does not hand it to
        // another app.
        webView.setWebViewClient(new WebViewClient());

        webView.setDownloadListener(new ActiveDownloadListener());
        webView.loadUrl(actUrl);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_parkactivedetail;
    }

    private class ActiveDownloadListener implements DownloadListener {
        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }
}
