/*
 * Loads a server web page in an X5 WebView and bridges the page's JavaScript to native screens.
 * onLogicPresenter registers with EventBus, reads the cached login id, installs the web and chrome
 * clients, and if a URL argument exists, adds JsBridge and loads the full server URL. Bridge
 * methods post their work to the main thread and store the names of JavaScript callback functions
 * the page supplies. Results from onActivityResult or a LoginBean event are sent back by loading
 * "javascript:" URLs that call those functions. pageUrl, updated on every page start, is compared
 * by host with the launch URL to gate the token, payment and re-login calls.
 */
package com.cyrotec.ftthemepark.staffyearcard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.fragment.BaseLoadDataHttpFragment;
import com.cyrotec.ftthemepark.peer.MyPeerActivity;
import com.cyrotec.ftthemepark.peer.mvp.PeerInfoBean;
import com.cyrotec.ftthemepark.person.login.LoginActivity;
import com.cyrotec.ftthemepark.person.login.mvp.LoginBean;
import com.cyrotec.ftthemepark.staffyearcard.extra.H5TravelerInfoBean;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.JsonUtils;
import com.cyrotec.ftthemepark.utils.LogUtils;
import com.cyrotec.ftthemepark.widget.webview.X5WebView;
import com.cyrotec.ftthemepark.utils.StringUtils;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 员工年卡
 */

public class StaffYearCardFragment extends BaseLoadDataHttpFragment {

    /**
     * URL_KEY is used both as the activity's intent extra and as this fragment's argument key.
     */
    public static final String URL_KEY = "url";
    public static final String TITLE_KEY = "title";

    public interface WebListener {
        void onTitleReceived(String title);
    }

    public static final String TAG = StaffYearCardFragment.class.getSimpleName();
    /**
     * Request code for MyPeerActivity; its result is turned into traveler JSON for the page in
     * onActivityResult.
     */
    public static final int REQUEST_PEER = 3;

    @BindView(R.id.staff_year_card_web)
    X5WebView staffYearCardWeb;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    /**
     * Starts as the cached login id, becomes the picked peer's id after a peer result, and is
     * passed to the peer picker on each launch.
     */
    private int userId;

    private String url;
    /**
     * Names of JavaScript functions given by the page; each is called later by building a
     * "javascript:name(...)" URL.
     */
    private String travelerCallback;
    private String loginCallback;
    private String phoneCallback;
    private WebListener listener;
    /**
     * volatile because onPageStarted writes it on the main thread while bridge methods, which the
     * WebView calls off the main thread, read it.
     */
    private volatile String pageUrl;

    public static StaffYearCardFragment newInstance(String url) {
        Bundle args = new Bundle();
        args.putString(URL_KEY, url);
        StaffYearCardFragment fragment = new StaffYearCardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_staff_year_card_h5;
    }

    private void setupWebView(){
        staffYearCardWeb.setWebViewClient(new WebViewClient(){
            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                sslErrorHandler.cancel();
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
                // Tracking each started page means isLaunchedHost checks the current page, so
                // navigating to another host turns off the gated bridge calls.
                pageUrl = s;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                return super.shouldOverrideUrlLoading(webView, url);
            }
        });
        staffYearCardWeb.setWebChromeClient(new WebChromeClient(){
            View originalView;
            View customView;
            IX5WebChromeClient.CustomViewCallback customViewCallback;


            @Override
            public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {

            }

            @Override
            public void onHideCustomView() {
                if (null != customViewCallback) {
                    customViewCallback.onCustomViewHidden();
                    customViewCallback = null;
                }
                if (null != customView) {
                    ViewGroup parent = (ViewGroup) customView.getParent();
                    parent.removeView(customView);
                    parent.addView(originalView);
                }
            }

            @Override
            public boolean onJsAlert(final WebView view, String url, String message, final JsResult jsResult) {
                return super.onJsAlert(null, url, message, jsResult);


            }

            @Override
            public boolean onJsConfirm(WebView webView, String url, String message, JsResult jsResult) {
                return super.onJsConfirm(webView, url, message, jsResult);
            }

            @Override
            public void onProgressChanged(WebView webView, int progress) {

                // The binding nulls progressBar on unbind, and progress callbacks can still arrive
                // after that.
                if(progressBar == null) {
                    return ;
                }

                // Any value below 100 makes the bar visible again, so each new navigation re-shows
                // it.
                if (progress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(progress);
                }
            }

            @Override
            public void onReceivedTitle(WebView webView, String s) {
                // listener is set in onAttach, which rejects hosts that do not implement
                // WebListener.
                listener.onTitleReceived(s);
            }
        });
    }

    /**
     * Returns null once onDetachView has destroyed the web view; StaffYearCardActivity.onKeyDown
     * checks for that.
     */
    public WebView getWebView() {
        return staffYearCardWeb;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK is handled, so a cancelled picker leaves the page untouched.
        if(resultCode == Activity.RESULT_OK) {
            if(requestCode == REQUEST_PEER) {
                PeerInfoBean.PeerInfoEntity peerInfo = data.getParcelableExtra("peer_info");
                if(peerInfo != null) {
                    // Saved so that the next goTravelerPage opens the picker with this peer's id.
                    userId = peerInfo.getId();
                    H5TravelerInfoBean h5TravelerInfoBean = new H5TravelerInfoBean(peerInfo.getName(), peerInfo.getPhone(), peerInfo.getPhoneAreaCode(), peerInfo.getIdCard(), peerInfo.getIdCardType());

                    String content = JsonUtils.toJson2(h5TravelerInfoBean);

                    // Quotes are escaped so the JSON fits inside a double-quoted JS string:
                    // {"userName":"A"} becomes cb("{\"userName\":\"A\"}").
                    content = content.replace("\"", "\\\"");

                    staffYearCardWeb.loadUrl("javascript:" + travelerCallback + "(\"" + content + "\")");
                }
            }

            if(requestCode == 4369) {
                // For request code 4369, the returned URI is resolved to a path string, which is
                // passed as the single argument to phoneCallback.
                Uri uri = data.getData();
                String fileName = DensityUtils.getRealPathFromUri(getActivity(), uri);

                LogUtils.info("获取手机号：" + fileName);

                staffYearCardWeb.loadUrl("javascript:" + phoneCallback + "(\"" + fileName + "\")");
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Fails fast on attach, because onReceivedTitle calls listener without a null check.
        if(!(context instanceof WebListener)) {
            throw new RuntimeException(context.toString() + "must implement WebListener");
        }

        listener = (WebListener) context;
    }

    @Override
    public void onDetachView() {
        // Pairs with the register call in onLogicPresenter.
        EventBus.getDefault().unregister(this);

        if(staffYearCardWeb != null) {
            staffYearCardWeb.stopLoading();
            staffYearCardWeb.onPause();
            staffYearCardWeb.clearCache(true);
            staffYearCardWeb.clearHistory();
            staffYearCardWeb.removeAllViews();
            staffYearCardWeb.destroyDrawingCache();

            // The view is removed from its parent before destroy(), and the field is nulled so
            // getWebView and later callbacks no longer reach the destroyed view.
            ViewGroup parent = (ViewGroup) staffYearCardWeb.getParent();
            if(parent != null) {
                parent.removeView(staffYearCardWeb);
            }

            staffYearCardWeb.destroy();
            staffYearCardWeb = null;
        }
    }

    /**
     * Receives every object posted on the bus, on the main thread; only a LoginBean triggers the
     * page's login callback, which is called with no arguments.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object event) {
        if(event instanceof LoginBean) {
            staffYearCardWeb.loadUrl("javascript:" + loginCallback + "()");
        }
    }

    @Override
    public void onLogicPresenter() {
        EventBus.getDefault().register(this);

        // The cached value is turned into a string and parsed, so a missing login gives 0; a
        // non-numeric value would throw NumberFormatException.
        userId = Integer.valueOf("" + mApplication.getCacheData("login_id", "0"));

        // The clients are installed before loadUrl so that they see the first page's events.
        setupWebView();

        if(getArguments() != null) {
            url = getArguments().getString(URL_KEY);
        }

        if (!TextUtils.isEmpty(url)) {
            //js与安卓交互
            staffYearCardWeb.addJavascriptInterface(new JsBridge(), getString(R.string.fangte_js_bridge_str));
            // Seeding pageUrl with the launch URL lets isLaunchedHost pass even before the first
            // onPageStarted.
            pageUrl = ThemeParkApplication.serverUrl(url);
            staffYearCardWeb.loadUrl(pageUrl);
        }

    }

    private class JsBridge {

        /**
         * Created when JsBridge is constructed in onLogicPresenter, so posted runnables run on
         * that thread's looper.
         */
        Handler handler = new Handler();

        private boolean isLaunchedHost() {
            // The launch URL is rebuilt with serverUrl on every call and compared by host only, so
            // any path on the launch host passes.
            return StringUtils.isSameHost(pageUrl, ThemeParkApplication.serverUrl(url));
        }

        /**
         * 返回登录用户Token
         */
        @JavascriptInterface
        public String getUserToken() {
            // Pages on other hosts get an empty token.
            if(!isLaunchedHost()) {
                return "";
            }
            return (String) mApplication.getCacheData("login_token", "");
        }

        @JavascriptInterface
        public void jumpToOrderPayment(final String orderType, final int orderId) {
            if(!isLaunchedHost()) {
                return;
            }
            // Posted because bridge calls arrive off the main thread and starting activities must
            // run on it.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    ActivityUtils.goPayOrderPage(getContext(), orderId, orderType, true);
                }
            });
        }

        @JavascriptInterface
        public void goTravelerPage(final String callback) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // The callback is stored before the picker opens so onActivityResult knows
                    // which function to call.
                    travelerCallback = callback;

                MyPeerActivity.startForResult(StaffYearCardFragment.this, REQUEST_PEER, userId);
                }
            });
        }

        @JavascriptInterface
        public void reLogin(final String callback) {
            if(!isLaunchedHost()) {
                return;
            }
            handler.post(new Runnable() {
                @Override
                public void run() {
                    loginCallback = callback;

                    LoginActivity.launch(getActivity());
                }
            });
        }

        @JavascriptInterface
        public void closeWebview() {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    getActivity().finish();
                }
            });
        }
    }


}
