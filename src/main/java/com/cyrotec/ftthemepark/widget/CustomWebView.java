/*
 * Wraps the com.tencent.smtt WebView with a fixed set of settings, a client that cancels on SSL
 * errors and re-enables network images when a page finishes, and a long-press hook for images. The
 * constructor applies the settings and registers the view as its own long-click listener.
 * onInterceptTouchEvent records the last raw touch position. onLongClick hit-tests the press and
 * hands an image's URL to the optional LongClickCallback. destroyWebView ends with destroy(),
 * after which the view cannot be used.
 */
package com.cyrotec.ftthemepark.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;

import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class CustomWebView extends com.tencent.smtt.sdk.WebView implements View.OnLongClickListener {

    private Context context;
    /**
     * Null when the single-argument constructor is used; in that case image long-presses are
     * detected but reported to no one.
     */
    private LongClickCallback longClickCallback;

    private int touchX;
    private int touchY;

    public CustomWebView(Context context) {
        this(context, null);
    }

    public CustomWebView(Context context, LongClickCallback callback) {
        super(context);

        this.context = context;
        this.longClickCallback = callback;

        initSettings();
    }

    private void initSettings() {
        WebSettings webSettings = getSettings();
        webSettings.setAllowFileAccess(true);// 设置允许访问文件数据
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setSupportZoom(false);// 设置是否屏幕设置缩放控件
        webSettings.setBuiltInZoomControls(false);// 设置是否缩放
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportMultipleWindows(false);
        webSettings.setAppCacheEnabled(true);// 设置是否启用缓存
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);// 设置是否支持js
        webSettings.setGeolocationEnabled(true);// 启用地理定位
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);// 设置缓冲大小
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        if (Build.VERSION.SDK_INT >= 21) {
            // 判断安卓版本 兼容头图片加载
            webSettings.setMixedContentMode(0);
        }
        // 在UA头中追加应用标识及版本
        webSettings.setUserAgentString(webSettings.getUserAgentString() + " DemoParkApp/" + DensityUtils.getVersionName(context));


        // This client replaces the default one for every page this view loads.
        setWebViewClient(new CustomWebViewClient());

        // 设置长按监听
        setOnLongClickListener(this);
    }

    /**
     * Whether pages may be served from the cache: on, the normal cache rules apply; off, every
     * load goes to the network and the app cache is not used.
     */
    public void setContentCacheEnable(boolean enabled) {
        WebSettings webSettings = getSettings();
        webSettings.setAppCacheEnabled(enabled);
        webSettings.setCacheMode(enabled ? WebSettings.LOAD_DEFAULT : WebSettings.LOAD_NO_CACHE);
    }

    /**
     * Raw screen coordinates of the last event that passed through onInterceptTouchEvent; both are
     * 0 before any touch.
     */
    public int getTouchX() {
        return touchX;
    }

    public int getTouchY() {
        return touchY;
    }


    /**
     * Stops loading and pauses first, then clears the cache (disk files included because of true),
     * the history and the child views. destroy() comes last because nothing may be called on the
     * view after it.
     */
    public void destroyWebView() {
        stopLoading();
        onPause();
        clearCache(true);
        clearHistory();
        removeAllViews();
        destroyDrawingCache();
        destroy();
    }


    private class CustomWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {

            return super.shouldOverrideUrlLoading(webView, url);
        }

        @Override
        public void onLoadResource(WebView webView, String s) {
            super.onLoadResource(webView, s);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            // Re-enables network images after every finished page. Nothing in this class blocks
            // them, so this only undoes a block set by a caller before loading.
            view.getSettings().setBlockNetworkImage(false);
        }

        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            super.onPageStarted(webView, s, bitmap);
        }

        @Override
        public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
            super.onReceivedError(webView, errorCode, description, failingUrl);
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            // Cancels every request that hits an SSL error instead of proceeding, and super is not
            // called, so such pages fail to load.
            sslErrorHandler.cancel();
        }

        @Override
        public void onScaleChanged(WebView webView, float oldScale, float newScale) {
            super.onScaleChanged(webView, oldScale, newScale);
            // 缩放后重新获取焦点
            CustomWebView.this.requestFocus();
            CustomWebView.this.requestFocusFromTouch();
        }
    }

    /**
     * 重写父类方法
     *      记录触摸点的屏幕X/Y坐标
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        touchX = (int) ev.getRawX();
        touchY = (int) ev.getRawY();
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onLongClick(View view) {
        //获取点击的事件需求的数据类型
        WebView.HitTestResult result = getHitTestResult();
        // Only image hits are handled; presses on links, text or anything else do nothing here.
        int type = result.getType();
        if (type == WebView.HitTestResult.IMAGE_TYPE) {
            // 处理长按图片的菜单项
            String imgUrl = result.getExtra();
            //将图片的链接传递给回调
            if (longClickCallback != null) {
                longClickCallback.onExtraReceived(imgUrl);
            }
        }
        // Returning false leaves the long click unconsumed, so other long-press handling can still
        // run after the callback.
        return false;
    }

    /**
     * Passed to the two-argument constructor. onExtraReceived receives the hit-test extra, which
     * for an image hit is the image's URL.
     */
    public interface LongClickCallback {
        /**
         * 数据接收
         *      获取长按图片的Extra（URL）
         */
        void onExtraReceived(String Extra);
    }
}
