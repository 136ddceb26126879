package com.cyrotec.ftthemepark.wallet.pay;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ProgressBar;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.alipay.ActivityHelper;
import com.cyrotec.ftthemepark.alipay.PayResult;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.fragment.BaseHttpFragment;
import com.cyrotec.ftthemepark.pay.flags.PayStatusHolder;
import com.cyrotec.ftthemepark.person.login.LoginActivity;
import com.cyrotec.ftthemepark.person.login.mvp.LoginBean;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.JsonUtils;
import com.cyrotec.ftthemepark.utils.PayUtils;
import com.cyrotec.ftthemepark.wallet.pay.mvp.PayContract;
import com.cyrotec.ftthemepark.wallet.pay.mvp.PayPresenter;
import com.cyrotec.ftthemepark.wallet.pay.mvp.PaySignBean;
import com.cyrotec.ftthemepark.widget.webview.X5WebView;
import com.cyrotec.ftthemepark.utils.StringUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows a payment page in an X5WebView and gives it a JS bridge; most bridge calls are honoured
 * only while the current page's host matches the launch URL's host. executeAppPay528 parses the
 * pay JSON, checks its signature, stores the page's success and fail function names, then starts a
 * WEIXIN pay (type 101) or an ActivityHelper pay (type 102). Results come back through onPayResult
 * or a PayStatusHolder event and are answered by calling the stored JS function. reLogin opens
 * LoginActivity; a LoginBean event answers the page, and coming back without one closes the
 * screen. Everything set up in onLogicPresenter is released in onDetachView.
 */
public class ScanPayFragment extends BaseHttpFragment implements PayContract.View,
        ActivityHelper.PayCallback {

    public static final String TAG = ScanPayFragment.class.getSimpleName();

    private X5WebView webView;

    private ProgressBar progressBar;

    private PayPresenter presenter;

    public static final String KEY_URL = "url";
    private String url = "";
    /**
     * Written on the UI thread in loadPage and onPageStarted, and read by bridge methods that may
     * run on another thread, so volatile makes the latest value visible to them.
     */
    private volatile String pageUrl;

    private IWXAPI wxApi;

    /**
     * Sent through mDataErrDelegate; ScanPayActivity finishes when it receives this code.
     */
    public static final int ERROR_CODE_PAY_CLOSED = 273;

    private ActivityHelper payManager;

    /**
     * Names of the page's JS functions. They are set by executeAppPay528 and stay null until a pay
     * call arrives.
     */
    private String successJsFunction;
    private String failJsFunction;

    /**
     * True from reLogin until a LoginBean event or the next onResume, whichever comes first.
     */
    private boolean pendingRelogin = false;
    private String reLoginJsFunction;

    private boolean isWxAppInstalled() {
        // wxApi is non-null only between onLogicPresenter and onDetachView.
        return wxApi.isWXAppInstalled();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_scan_pay;
    }

    public static ScanPayFragment newInstance(String jsonInfo) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_URL, jsonInfo);
        ScanPayFragment fragment = new ScanPayFragment();

        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onLogicPresenter() {
        payManager = new ActivityHelper(getActivity());

        wxApi = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID");
        wxApi.registerApp("YOUR_WECHAT_APP_ID");

        // Writes a fixed value under "successAlarm"; the WEIXIN branch of executeAppPay528
        // overwrites it.
        mApplication.saveCacheData("successAlarm", "09：30|HTML5页面支付|7|10");

        // Registration lets onEvent receive pay status and login events; onDetachView unregisters
        // it.
        EventBus.getDefault().register(this);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without arguments, url stays "", and that value is used both to load the page and
            // for the host check.
            url = bundle.getString(KEY_URL);
        }

        webView = (X5WebView) rootView.findViewById(R.id.wb_scanPay);
        progressBar = (ProgressBar) rootView.findViewById(R.id.pb_progress);

        loadPage(url);
    }

    public void loadPage(String url) {
        // Added before loading so the page's scripts find it under the name in
        // R.string.fangte_js_bridge_str; each loadPage call adds a new bridge instance under that
        // name.
        webView.addJavascriptInterface(new PayJsBridge(), getString(R.string.fangte_js_bridge_str));

        // Set before loading, so the host check already passes for calls made before onPageStarted
        // fires.
        pageUrl = url;
        webView.loadUrl(url);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                if (progressBar == null) {
                    return;
                }

                // The bar is hidden at 100 and shown again for any lower value, so it reappears
                // when a new page starts loading.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    if (View.VISIBLE != progressBar.getVisibility()) {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                    progressBar.setProgress(newProgress);
                }
                super.onProgressChanged(webView, newProgress);
            }
        });
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
                // Tracks each navigation, so the bridge checks the host of the page now loading
                // rather than the launch page.
                pageUrl = s;
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // 证书校验失败时不继续加载
                sslErrorHandler.cancel();
            }
        });
    }

    /**
     * Returns false when there is no history; ScanPayActivity then finishes.
     */
    public boolean goBackInWebView() {
        boolean canGoBack = webView.canGoBack();
        if (canGoBack) {
            webView.goBack();
        }
        return canGoBack;
    }

    @Override
    public void setPresenter(@NonNull PayContract.Presenter present) {
        // Any presenter that is not a PayPresenter throws ClassCastException here.
        presenter = (PayPresenter) present;
    }

    /**
     * presenter is dereferenced, so setPresenter must have run before the view detaches.
     */
    @Override
    public void onDetachView() {
        payManager.release();
        payManager = null;

        wxApi.unregisterApp();
        wxApi.detach();

        wxApi = null;

        presenter.unBindPresent();
        presenter = null;

        webView.removeAllViews();
        webView.destroy();

        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object o) {

        if (o instanceof PayStatusHolder) {
            PayStatusHolder statusHolder = (PayStatusHolder) o;

            // A value of 0 calls the fail function; any other value counts as success.
            boolean failed = statusHolder.value == 0;
            if (failed) {
                webView.loadUrl("javascript:" + failJsFunction + "()");
            } else {
                webView.loadUrl("javascript:" + successJsFunction + "()");
            }
        } else if (o instanceof LoginBean) {
            // Clearing the flag here keeps onResume from closing the screen once login has
            // succeeded.
            pendingRelogin = false;
            webView.loadUrl("javascript:" + reLoginJsFunction + "()");
        }
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {
        mDataErrDelegate.onError(errorBean.getErrCode(), errorBean.getErrMessage());
    }

    @Override
    public void onPayResult(Map<String, String> result) {

        PayResult payResult = new PayResult(result);
        String resultStatus = payResult.getResultStatus();

        // "9000" calls the success function. "8000" shows R.string.pay_doing and any other status
        // shows R.string.pay_fail; both of those also call the fail function.
        if (TextUtils.equals(resultStatus, "9000")) {
            webView.loadUrl("javascript:" + successJsFunction + "()");
        } else {
            if (TextUtils.equals(resultStatus, "8000")) {
                mDataErrDelegate.onError(-101, getString(R.string.pay_doing));
            } else {
                mDataErrDelegate.onError(-101, getString(R.string.pay_fail));
            }
            webView.loadUrl("javascript:" + failJsFunction + "()");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Still pending on return means no LoginBean arrived, so the screen is closed with
        // ERROR_CODE_PAY_CLOSED. The toggle then resets the flag to false.
        if (pendingRelogin) {
            mDataErrDelegate.onError(ERROR_CODE_PAY_CLOSED, "");
            pendingRelogin = !pendingRelogin;
        }
    }

    private class PayJsBridge {
        /**
         * Created in loadPage on the main thread, so the Runnables posted to it run on the UI
         * thread, even though bridge calls may arrive on another thread.
         */
        Handler handler;

        public PayJsBridge() {
            handler = new Handler();
        }

        private boolean isLaunchedHost() {
            // Compares the page now showing with the launch URL using StringUtils.isSameHost.
            return StringUtils.isSameHost(pageUrl, url);
        }

        @JavascriptInterface
        public void reLogin(final String jsFunction) {
            if (!isLaunchedHost()) {
                return;
            }
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // The function name and flag are stored before LoginActivity opens, so onEvent
                    // and onResume can see them when control returns.
                    reLoginJsFunction = jsFunction;
                    pendingRelogin = true;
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

        @JavascriptInterface
        public String getPaymentToken() {
            if (!isLaunchedHost()) {
                // Pages on another host get "" instead of the cached login token.
                return "";
            }
            return (String) mApplication.getCacheData("login_token", "");
        }

        /**
         * 获取手机的状态栏的高度
         *
         * @return high
         */
        @JavascriptInterface
        public int getStatusBarHeight() {
            int height = DensityUtils.getStatusBarHeight(getContext());
            // A height of 0 is replaced by 24 dp converted to pixels.
            if (height == 0) {
                return DensityUtils.dp2px(getContext(), 24.0F);
            }
            return height;
        }

        @JavascriptInterface
        public void executeAppPay(final String json, String successFun, String failFun) {
            // Delegates to executeAppPay528, including its host check.
            executeAppPay528(json, successFun, failFun);
        }

        @JavascriptInterface
        public void executeAppPay528(final String json, String successFun, String failFun) {
            if (!isLaunchedHost()) {
                return;
            }
            handler.post(new Runnable() {
                @Override
                public void run() {
                    PaySignBean paySignBean = JsonUtils.fromJson2(json, PaySignBean.class);
                    int payType = paySignBean.getPayType();

                    // Stored before signature checking, so a failed check leaves the new names in
                    // place without calling either one.
                    successJsFunction = successFun;
                    failJsFunction = failFun;

                    String userId = (String) mApplication.getCacheData("user_id", "");
                    String rsaSignFromServer = paySignBean.getRsaSign();

                    // Checks the server signature against the cached user id and the sign field;
                    // on failure a tip is shown and nothing is paid.
                    boolean vertifyPass = PayUtils.verifyPaySignature(userId,
                            rsaSignFromServer,
                            paySignBean.getSign());

                    if (!vertifyPass) {
                        ScanPayFragment.this.showSnackbarTip("验证未通过");
                        return;
                    }

                    String orderInfo = paySignBean.getSign();

                    // A payType of 0 shows a tip and then matches neither branch below, so no
                    // payment starts.
                    if (payType == 0) {
                        ScanPayFragment.this.showSnackbarTip("支付方式为空");
                    }

                    if (payType == 101) {
                        try {
                            // This overwrites the value written in onLogicPresenter.
                            mApplication.saveCacheData("successAlarm", "aa|aa|13|aa|aa");

                            // When WEIXIN is not installed, an error is reported and the method
                            // returns without calling the page's fail function.
                            if (!isWxAppInstalled()) {
                                mDataErrDelegate.onError(-101,
                                        ScanPayFragment.this.getString(R.string.order_weixin));
                                return;
                            }

                            PayUtils.sendWeixinPayRequest(wxApi, orderInfo);
                        } catch (Exception e) {
                            e.printStackTrace();
                            mDataErrDelegate.onError(-101,
                                    ScanPayFragment.this.getString(R.string.pay_fail));
                            webView.loadUrl("javascript:" + failJsFunction + "()");
                        }
                    } else if (payType == 102) {
                        // Registering this fragment first lets onPayResult receive the
                        // ActivityHelper result for this order.
                        payManager.setPayCallback(ScanPayFragment.this);
                        PayUtils.forwardMessage(payManager, orderInfo);
                    }
                }
            });
        }
    }
}
