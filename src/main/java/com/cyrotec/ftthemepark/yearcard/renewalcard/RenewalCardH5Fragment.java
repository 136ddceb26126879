/*
 * Hosts a card-renewal web page in an X5WebView and bridges it to the native app. The card code,
 * customer id and page url arrive as fragment arguments, are read in onLogicPresenter, and only a
 * non-empty url gets the JsBridge injected and loaded. The page calls bridge methods to read data
 * or start native screens, and some of those calls leave a JavaScript callback name in a field.
 * Login events from EventBus and the traveler picker's activity result later invoke those stored
 * callbacks. onDetach tears down the web view and unregisters the EventBus subscription that
 * onLogicPresenter registered.
 */
package com.cyrotec.ftthemepark.yearcard.renewalcard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.fragment.BaseNoHttpFragment;
import com.cyrotec.ftthemepark.home.eventbus.CloseEventBean;
import com.cyrotec.ftthemepark.order.MyOrderListActivity;
import com.cyrotec.ftthemepark.order.orderdetail.orderticket.MyOrderTicketDetailActivity;
import com.cyrotec.ftthemepark.peer.MyPeerActivity;
import com.cyrotec.ftthemepark.peer.mvp.PeerInfoBean;
import com.cyrotec.ftthemepark.person.login.LoginActivity;
import com.cyrotec.ftthemepark.person.login.mvp.LoginBean;
import com.cyrotec.ftthemepark.staffyearcard.extra.H5TravelerInfoBean;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.JsonUtils;
import com.cyrotec.ftthemepark.widget.webview.X5WebView;
import com.cyrotec.ftthemepark.yearcard.cardactivitelist.CardActivateListActivity;
import com.cyrotec.ftthemepark.yearupgrade.extra.H5LocationBean;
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

public class RenewalCardH5Fragment extends BaseNoHttpFragment {

    public static final String TAG = RenewalCardH5Fragment.class.getSimpleName();

    @BindView(R.id.renewal_web)
    protected X5WebView renewal_web;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    protected String url = "";

    protected String cardCode = "";
    private long customerId;

    /**
     * Names of page JavaScript functions, stored by reLogin and goTravelerPage and called later
     * through loadUrl; they stay null until the page has asked for them.
     */
    private String reLoginCallback,travelerCallback;
    public static final int REQUEST_PEER_INFO = 0x3;

    /**
     * Starts as the cached login id and is replaced by the id of the traveler last picked, then
     * passed to the traveler picker as its preselection.
     */
    private int peerId;

    private void setUpWebViews(){
        renewal_web.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Any certificate error stops the load outright; there is no path that proceeds
                // past an SSL error.
                sslErrorHandler.cancel();           // 证书校验失败时取消加载
            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                return super.shouldOverrideUrlLoading(webView, s);
            }
        });
        renewal_web.setWebChromeClient(new WebChromeClient(){
            View originalView;
            View customView;
            IX5WebChromeClient.CustomViewCallback customViewCallback;

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (progressBar == null) {
                    return;
                }

                // At 100 the bar is hidden; any lower value shows it again, so a new navigation
                // makes it reappear.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
            }

            @Override
            public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback cb) {

            }

            @Override
            public void onHideCustomView() {
                // The callback is told the view is gone and then cleared, so a second hide call
                // does nothing.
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

            @Override
            public boolean onJsAlert(com.tencent.smtt.sdk.WebView webView, String url, String message, com.tencent.smtt.export.external.interfaces.JsResult jsResult) {
                return super.onJsAlert(null, url, message, jsResult);
            }

            @Override
            public boolean onJsConfirm(WebView webView, String url, String message, JsResult jsResult) {
                return super.onJsConfirm(webView, url, message, jsResult);
            }
        });
    }

    /**
     * The bundle keys written here must match the ones onLogicPresenter reads back.
     */
    public static RenewalCardH5Fragment newInstance(String cardCode,  long pwsCustomerId, String url){
        RenewalCardH5Fragment fragment = new RenewalCardH5Fragment();
        Bundle bundle = new Bundle();
        bundle.putString("card_code",cardCode);
        bundle.putLong("pwsCustomerId",pwsCustomerId);
        bundle.putString("url",url);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public int getLayoutResId() {
        return R.layout.fragment_renewalcard_h5;
    }

    protected void injectJsBridge(){
        // The bridge takes the url as it stands at this moment, so this must run only after
        // onLogicPresenter has read the arguments.
        renewal_web.addJavascriptInterface(new JsBridge(this, url), getString(R.string.fangte_js_bridge_str));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode==Activity.RESULT_OK && requestCode== JsBridge.REQUEST_PEER_INFO){
            PeerInfoBean.PeerInfoEntity peerInfo  = data.getParcelableExtra("peer_info");
            if (peerInfo!=null) {
                peerId = peerInfo.getId();
                H5TravelerInfoBean h5TravelerInfoBean = new H5TravelerInfoBean(peerInfo.getName(),
                        peerInfo.getPhone(),peerInfo.getPhoneAreaCode(),peerInfo.getIdCard(),
                        peerInfo.getIdCardType());
                // Backslashes and double quotes are escaped because the JSON goes inside a double-quoted
                // JavaScript string; {"name":"A"} becomes {\"name\":\"A\"}, and the call is
                // travelerCallback("{\"name\":\"A\"}").
                String json = JsonUtils.toJson2(h5TravelerInfoBean).replace("\\","\\\\").replace("\"","\\\"");
                renewal_web.loadUrl("javascript:"+travelerCallback+"(\""+json+"\")");
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (renewal_web != null) {
            renewal_web.stopLoading();

            renewal_web.onPause();

            renewal_web.clearCache(true);
            renewal_web.clearHistory();
            renewal_web.removeAllViews();

            renewal_web.destroyDrawingCache();
            // The view is removed from its parent before destroy so the layout no longer holds the
            // destroyed instance.
            ViewGroup parent = (ViewGroup) renewal_web.getParent();
            if (parent != null) {
                parent.removeView(renewal_web);
            }

            renewal_web.destroy();
            // Nulling the field lets the null checks in this class and in the chrome client skip a
            // web view that is already destroyed.
            renewal_web = null;
        }
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object data){
        // Every posted event type reaches this subscriber, and only a LoginBean leads to the
        // page's stored re-login callback.
        if (data instanceof LoginBean){
            //重新登录回调
            renewal_web.loadUrl("javascript:"+reLoginCallback+"()");
        }
    }

    @Override
    public void onLogicPresenter() {
        EventBus.getDefault().register(this);
        // The cached value is turned into text and parsed as an int, so it must be numeric; a
        // missing entry falls back to "0", which gives 0.
        peerId = Integer.valueOf(""+mApplication.getCacheData("login_id","0"));
        // The web clients are attached before any url is loaded, so the first page already reports
        // progress and SSL errors through them.
        setUpWebViews();

        if (getArguments()!=null){
            cardCode = getArguments().getString("card_code","");
            customerId = getArguments().getLong("pwsCustomerId",0);
            url = getArguments().getString("url");
        }

        if (!TextUtils.isEmpty(url)) {
            injectJsBridge();

            renewal_web.loadUrl(ThemeParkApplication.serverUrl(url));
        }

    }

    public WebView getWebView(){
        return renewal_web;
    }

    /**
     * Exposed to the page under the name given by fangte_js_bridge_str, and it reads the
     * fragment's fields directly.
     */
    public class JsBridge extends com.cyrotec.ftthemepark.web.jsbridge.JsBridge{

        /**
         * Bridge calls come from the page's JavaScript, so each UI action is posted to this
         * handler's looper rather than run on the calling thread.
         */
        Handler handler = new Handler();

        public JsBridge(Fragment fragment, String url) {
            super(fragment, url);
        }

        @JavascriptInterface
        public String getBarCode(){
            return cardCode;
        }

        @JavascriptInterface
        public long getPwsCustomerId(){
            return customerId;
        }

        @Override
        @JavascriptInterface
        public int getStatusBarHeight(){
            int statusBarHeight = DensityUtils.getStatusBarHeight(getContext());
            // A reported height of 0 is replaced by 24dp converted to pixels, so the page never
            // gets zero.
            if (statusBarHeight == 0) {
                statusBarHeight = DensityUtils.dip2px(getContext(), 24.0f);
            }
            return statusBarHeight;
        }

        @Override
        @JavascriptInterface
        public void closeWebview() {

            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (getActivity()!=null){
                        getActivity().finish();
                    }
                }
            });

        }

        @Override
        @JavascriptInterface
        public String getLocation(){
            // Cached coordinates are turned into text and parsed; when nothing is cached the
            // defaults give 0.0 for both.
            double lat = Double.parseDouble(""+mApplication.getCacheData("last_lat","0"));
            double lng = Double.parseDouble(""+mApplication.getCacheData("last_lng","0"));
            H5LocationBean h5LocationBean = new H5LocationBean(lat,lng);
            return JsonUtils.toJson2(h5LocationBean);
        }

        @Override
        @JavascriptInterface
        public void jumpToOrderPayment(final String orderNo, final int orderType) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    ActivityUtils.goPayOrderPage(getContext(), orderType, orderNo, 4, true);
                }
            });
        }

        @Override
        @JavascriptInterface
        public void reLogin(final String reLoginCallback) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // The callback name is saved before the login screen opens, so onEvent can
                    // call it when a LoginBean is posted.
                    RenewalCardH5Fragment.this.reLoginCallback = reLoginCallback;
                    LoginActivity.launch(getActivity());
                }
            });
        }

        @Override
        @JavascriptInterface
        public void goTravelerPage(final String callback) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    travelerCallback = callback;
                    // The picker gets the current peerId so it can mark the traveler already
                    // chosen.
                    MyPeerActivity.startForResult(RenewalCardH5Fragment.this, JsBridge.REQUEST_PEER_INFO, peerId);
                }
            });
        }

        @Override
        @JavascriptInterface
        public void goOrderList() {
            //发送关闭事件
            CloseEventBean eventBean = new CloseEventBean();
            // The close event is posted right away on the calling thread, while the new screen is
            // opened later through the handler.
            EventBus.getDefault().post(eventBean);
            handler.post(() -> {
                Intent intent = new Intent(getActivity(), MyOrderListActivity.class);
                intent.setAction("com.cyrotec.ftthemepark.personOrder");
                startActivity(intent);
            });
        }

        @Override
        @JavascriptInterface
        public void goYearCardList() {
            //发送关闭事件
            CloseEventBean eventBean = new CloseEventBean();
            EventBus.getDefault().post(eventBean);
            // Same pattern as goOrderList: broadcast the close event first, then open the card
            // activation list on the handler's looper.
            handler.post(() -> CardActivateListActivity.launch(getActivity()));
        }

        @Override
        @JavascriptInterface
        public void goTicketOrderDetail(String orderId) {
            //发送关闭事件
            CloseEventBean eventBean = new CloseEventBean();
            EventBus.getDefault().post(eventBean);
            // orderId is handed on unchanged to the ticket order detail screen.
            handler.post(() -> MyOrderTicketDetailActivity.start(getActivity(), orderId));

        }
    }

}
