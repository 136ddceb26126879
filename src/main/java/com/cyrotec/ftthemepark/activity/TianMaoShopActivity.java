/*
 * Shows a web page in a WebView under a toolbar with a fixed title and a back arrow. onCreate sets
 * the layout, binds the views, reads the page address from the linkurl extra and loads it with
 * JavaScript enabled. Links followed inside the page open in this same WebView. The WebView is
 * destroyed when the activity is destroyed.
 */
package com.cyrotec.ftthemepark.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyrotec.ftthemepark.R;

public class TianMaoShopActivity extends AppCompatActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private String url;
    @BindView(R.id.title_center)
    TextView centerTitle;

    @BindView(R.id.webview_tm)
    WebView webView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tm_shop);
        // Must follow setContentView, because the bound views used by initToolBar and the WebView
        // setup are looked up in that layout.
        ButterKnife.bind(this);

        Intent intent = getIntent();
        url = intent.getStringExtra("linkurl");
        initToolBar();
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView itself load each link the page follows, instead
                // of handing it to another app.
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
            }
        });
        webView.loadUrl(url);
    }

    private void initToolBar() {
        centerTitle.setText("天猫旗舰店");
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the WebView's resources once the activity itself has been torn down.
        webView.destroy();
    }
}
