/*
 * Hosts a wallet web page in an X5 WebView and exposes a JavaScript bridge through which the page
 * opens native screens, reads cached login data and starts app payments. onLogicPresenter builds
 * everything from the fragment arguments, registers with EventBus and loads the URL, and
 * onDetachView tears the same objects down. When a page request needs a later answer, the bridge
 * stores a JS function name in a field. That name is invoked through a javascript: URL when the
 * answer arrives in onPayResult, onEvent or onActivityResult. Bridge calls that hand out tokens or
 * user data, or that start login or payment, first check that the current page shares the host of
 * the launched URL.
 */
package com.cyrotec.ftthemepark.wallet;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.google.gson.JsonObject;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.album.myphotoalbum.MyPhotoAlbumActivity;
import com.cyrotec.ftthemepark.articledetail.ArticleNewDetailActivity;
import com.cyrotec.ftthemepark.base.fragment.BaseLoadDataHttpFragment;
import com.cyrotec.ftthemepark.booking.bookingtopic.BookingTopicActivity;
import com.cyrotec.ftthemepark.alipay.ActivityHelper;
import com.cyrotec.ftthemepark.alipay.PayResult;
import com.cyrotec.ftthemepark.home.MainActivity;
import com.cyrotec.ftthemepark.home.eventbus.CloseEventBean;
import com.cyrotec.ftthemepark.home.eventbus.RefreshMemberEventBusBean;
import com.cyrotec.ftthemepark.home.eventbus.WalletDownloadResultBusBean;
import com.cyrotec.ftthemepark.hotel.HotelMainActivity;
import com.cyrotec.ftthemepark.init.PermissionDialogs;
import com.cyrotec.ftthemepark.membercenter.MemberCenterActivity;
import com.cyrotec.ftthemepark.onlinerent.rentlist.RentListActivity;
import com.cyrotec.ftthemepark.order.MyOrderListActivity;
import com.cyrotec.ftthemepark.pay.PayOrderSuccessActivity;
import com.cyrotec.ftthemepark.pay.flags.PayStatusHolder;
import com.cyrotec.ftthemepark.pay.flags.PayTypeHolder;
import com.cyrotec.ftthemepark.person.login.LoginActivity;
import com.cyrotec.ftthemepark.person.login.mvp.LoginBean;
import com.cyrotec.ftthemepark.scanner.ScanActivity;
import com.cyrotec.ftthemepark.socketprotocol.receive.TcpDataBean;
import com.cyrotec.ftthemepark.socketprotocol.receive.TcpErrMessageBean;
import com.cyrotec.ftthemepark.stopcar.CarStopActivity;
import com.cyrotec.ftthemepark.ticket.TicketActivity;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.JsonUtils;
import com.cyrotec.ftthemepark.utils.LogUtils;
import com.cyrotec.ftthemepark.utils.PayUtils;
import com.cyrotec.ftthemepark.utils.StatusBarUtils;
import com.cyrotec.ftthemepark.wallet.pay.mvp.PaySignBean;
import com.cyrotec.ftthemepark.wallet.paycodesuccess.PayCodeSuccessActivity;
import com.cyrotec.ftthemepark.widget.webview.X5WebView;
import com.cyrotec.ftthemepark.yearcard.cardactivitelist.CardActivateListActivity;
import com.cyrotec.ftthemepark.utils.StringUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements PayCallback so the ActivityHelper used for payType 102 can report back through
 * onPayResult.
 */
public class WalletH5Fragment extends BaseLoadDataHttpFragment implements View.OnClickListener,ActivityHelper.PayCallback{
    @BindView(R.id.wallet_web)
    X5WebView wallet_web;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    public final static String TAG = WalletH5Fragment.class.getSimpleName();

    /**
     * Posted on EventBus as bare Integers; onEvent compares the boxed value, so any Integer 122 or
     * 123 posted elsewhere gets the same handling.
     */
    public static final int CODE_CLOSE_WEBVIEW = 122;
    public static final  int CODE_SHOW_WEBVIEW = 123;

    /**
     * Bundle keys for the fragment arguments; onLogicPresenter reads url, orderId, orderType and
     * source from them.
     */
    public static final String KEY_URL = "url";
	public static final String KEY_IS_BACK_DETAIL = "isBackDetail";
	public static final String KEY_ORDER_ID = "orderId";
    public static final String KEY_ORDER_TYPE = "orderType";
    public static final String KEY_SOURCE = "source";

    /**
     * Order context from the arguments, used by the pay-success screens, the analytics mapping in
     * reportPayOrder and the cached successAlarm string.
     */
    private String orderId;
    private int orderType;
    private int source;

    /**
     * The launched URL, which loadCurrentUrl loads. It is also the reference host for the bridge's
     * host check, so setUrl also changes which pages may read the token and start payments.
     */
    private String currentUrl;
    /**
     * Written in onPageStarted and read directly inside bridge methods such as getPaymentToken,
     * which are not posted to the handler; volatile makes a write from one thread visible to reads
     * from another.
     */
    private volatile String pageUrl;
    private ActivityHelper payManager;
    private IWXAPI	wxApi;

    /**
     * JS function names the page registers for later results. Each is overwritten by the next
     * request of its kind, so only the most recent caller is answered.
     */
    private String successCallbackName;
    private String failCallbackName;

    private String loginCallbackName;
    private String closeCallbackName;

    private String phoneCallbackName;
    private String downloadCallbackName;
    /**
     * Set by attachCallback and stays null unless the host activity was attached.
     */
    private WalletH5Callback callback;
    private String shareCallbackName;

    /**
     * Interface the host activity implements so that closeCheckoutCounter and shareCoupon can
     * reach it.
     */
    public interface WalletH5Callback {
    	void  onCheckoutClosed();
    	void  onCouponShared(String couponCode);
	}

    /**
     * Builds a fragment that just loads url. The order fields stay unset, so onLogicPresenter
     * reads orderType as 0 and source as -1.
     */
    public static WalletH5Fragment newUrlInstance(String url){
        Bundle bundle = new Bundle();
        bundle.putString(KEY_URL,url);
        WalletH5Fragment walletH5Fragment = new WalletH5Fragment();
        walletH5Fragment.setArguments(bundle);
        return walletH5Fragment;
    }

	/**
	 * Builds a checkout fragment carrying the order id, type and source that the payment and
	 * analytics code read later.
	 */
	public static WalletH5Fragment newOrderInstance(String url, String orderId, int orderTypeId, int source) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_URL,url);
		bundle.putString(KEY_ORDER_ID,orderId);
        bundle.putInt(KEY_ORDER_TYPE,orderTypeId);
        bundle.putInt(KEY_SOURCE,source);
        WalletH5Fragment walletH5Fragment = new WalletH5Fragment();
        walletH5Fragment.setArguments(bundle);
        return walletH5Fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_wallet_h5;
    }

    private void initWebView(){
        wallet_web.setWebViewClient(new WebViewClient(){
            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // cancel() refuses to load the page whose certificate failed rather than
                // proceeding with it.
                sslErrorHandler.cancel();
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
                // Records each page as it starts, so isLaunchedHost tests the page now in the
                // WebView rather than the one first launched.
                pageUrl = s;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        wallet_web.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                if(progressBar == null){
                    return;
                }
                if(newProgress == 100){
                    progressBar.setVisibility(View.GONE);
                    if(webView.getUrl().contains("payCode.html") || webView.getUrl().contains("#/payCode")){
                        DensityUtils.setWindowBrightness(1, getActivity());
                        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
                    }else {
                        DensityUtils.setWindowBrightness(-1, getActivity());
                        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
                    }
                }else{
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
            }

            @Override
            public boolean onJsConfirm(WebView arg0, String arg1, String arg2,
                                       JsResult arg3) {
                return super.onJsConfirm(arg0, arg1, arg2, arg3);
            }

            View myVideoView;
            View myNormalView;
            IX5WebChromeClient.CustomViewCallback callback;

            /**
             * 全屏播放配置
             */
            @Override
            public void onHideCustomView() {
                // Notifies the stored callback once and clears it, then puts the normal view back
                // in the video view's parent in its place.
                if (callback!=null)
                {
                    callback.onCustomViewHidden();
                    callback = null;
                }
                if (myVideoView!=null)
                {
                    ViewGroup parent =(ViewGroup) myVideoView.getParent();
                    parent.removeView(myVideoView);
                    parent.addView(myNormalView);
                }
            }

            @Override
            public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
            }

            @Override
            public boolean onJsAlert(com.tencent.smtt.sdk.WebView webView, String url, String message, JsResult jsResult) {
                return super.onJsAlert(null, url, message, jsResult);
            }
        });
    }

    @Override
    public void onLogicPresenter() {
    	// Inside MainActivity the page gets 50dp of bottom padding; hiddenTabbar later sets this
    	// same padding back, or sets it to zero.
    	if (getActivity() instanceof MainActivity){
            wallet_web.setPadding(0, 0, 0, DensityUtils.dp2px(getActivity(), 50));
		}
        // Registered before anything can post payment, login or download events, and unregistered
        // in onDetachView.
        EventBus.getDefault().register(this);
        // One ActivityHelper per fragment, released in onDetachView; executeAppPay attaches this
        // fragment as its PayCallback.
        payManager = new ActivityHelper(getActivity());
        wxApi = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID");
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        // The clients are installed before the first loadUrl, so progress and page-start tracking
        // also see the first page.
        initWebView();
        Bundle bundle = getArguments();
        if(bundle != null){
            currentUrl = bundle.getString(KEY_URL);
			orderId = bundle.getString(KEY_ORDER_ID);
			orderType = bundle.getInt(KEY_ORDER_TYPE);
            // Missing keys give orderType 0 and source -1, for which reportPayOrder sends no
            // event.
            source = bundle.getInt(KEY_SOURCE, -1);
        }
        LogUtils.log("订单类型：" + orderType);
        if(!TextUtils.isEmpty(currentUrl)){
            // The bridge is added before loadUrl so the first page can already call it. With an
            // empty URL no bridge is installed and nothing loads.
            wallet_web.addJavascriptInterface(new JsBridge(), getString(R.string.fangte_js_bridge_str));
            pageUrl = currentUrl;
            wallet_web.loadUrl(currentUrl);
        }

        // Removes the margins for MainActivity or any non-file URL, so only local file pages in
        // other hosts keep their layout margins.
        if (getActivity() instanceof MainActivity
                || !currentUrl.startsWith("file://")){
            RelativeLayout.LayoutParams layoutparams = new RelativeLayout.LayoutParams(wallet_web.getLayoutParams());
            layoutparams.setMargins(0, 0, 0, 0);
            wallet_web.setLayoutParams(layoutparams);
        }
    }

    /**
     * Runs the function stored by openWebView; onEvent calls this when a child page posts
     * CODE_CLOSE_WEBVIEW.
     */
    public void runCloseJsCallback() {
        if(!TextUtils.isEmpty(closeCallbackName)) {
            wallet_web.loadUrl("javascript:" + closeCallbackName + "()");
        }
    }

    /**
     * Reloads whatever setUrl last stored, such as the pay code URL recorded in onResume.
     */
    public void loadCurrentUrl() {
        if(!TextUtils.isEmpty(currentUrl)) {
            wallet_web.loadUrl(currentUrl);
        }
    }

    /**
     * Throws a RuntimeException when the activity does not implement WalletH5Callback, so the cast
     * below cannot fail.
     */
    public void attachCallback(Activity activity) {
    	if(!(activity instanceof WalletH5Callback)) {
    		throw new RuntimeException(activity.toString() + "must implements WalletH5CallBack");
		}
    	callback = (WalletH5Callback) activity;
	}

    /**
     * Runs the function stored by the two-argument shareCoupon. After the one-argument form the
     * name is null and nothing runs.
     */
    public void runShareJsCallback() {
        if (!TextUtils.isEmpty(shareCallbackName)){
            wallet_web.loadUrl("javascript:" + shareCallbackName + "()");
        }
    }

    /**
     * Exposed to page JavaScript under the name from R.string.fangte_js_bridge_str. Most methods
     * post their work to the handler so that activity starts and view changes run on the looper
     * the bridge was built on. Methods that must return a value answer directly on the calling
     * thread.
     */
    private class JsBridge {

        /**
         * Created with the bridge in onLogicPresenter, so it posts to that thread's looper.
         */
        Handler handler = new Handler();

        // The wallet's own pages are file:// URLs, whose host is empty, as is the launched one's.
        private boolean isLaunchedHost() {
            return StringUtils.isSameHost(pageUrl, currentUrl);
        }

        // 跳转到首页
        @JavascriptInterface
        public void backToHomePage(){
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // Returns early when the fragment has lost its activity. Otherwise it opens
                    // MainActivity flagged from_pay_success and finishes the current host.
                    if (getActivity() == null) {
                        return;
                    }

                    Intent intent = new Intent(getContext(), MainActivity.class);
                    intent.putExtra("from_pay_success", true);
                    startActivity(intent);
                    getActivity().finish();
                }
            });
        }

        // 跳转到拍照相册
        @JavascriptInterface
        public void openPhotoAlbumPage() {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    MyPhotoAlbumActivity.startBySource(getActivity(), 2);
                }
            });
        }

        // 跳转到停车页面
        @JavascriptInterface
        public void openStopCarPage() {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    CarStopActivity.start(getContext());
                }
            });
        }

        // 跳转到开始预定页面
        @JavascriptInterface
        public void openBookingPage() {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    BookingTopicActivity.start(getContext());
                }
            });
        }

        @JavascriptInterface
        public void closeWebview(){
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (getActivity() == null) {
                        return;
                    }

                    // Inside MainActivity, closing means switching back to the home tab.
                    // Elsewhere, the close code is broadcast before finishing, so registered
                    // fragments such as the one whose openWebView started this page run their
                    // stored close callbacks.
                    if(getActivity() instanceof MainActivity){
                        ((MainActivity) getActivity()).reselectHomeTab();
                    }else{
                        EventBus.getDefault().post(CODE_CLOSE_WEBVIEW);
                        getActivity().finish();
                    }
                }
            });
        }

        @JavascriptInterface
        public void closeCheckoutCounter() {
        	handler.post(new Runnable() {
				@Override
				public void run() {
					if(callback != null) {
						callback.onCheckoutClosed();
					}
				}
			});
		}

        @JavascriptInterface
        public void goOrderList(){
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (getActivity() == null) {
                        return;
                    }

                    // Opens the order list with the personOrder action and finishes the host, so
                    // Back does not return to this page.
                    Intent intent = new Intent(getActivity(), MyOrderListActivity.class);
                    intent.setAction("com.cyrotec.ftthemepark.personOrder");
                    startActivity(intent);
                    getActivity().finish();
                }
            });
        }

        // 跳转到应用内页面
        @JavascriptInterface
        public void goAppView(final String page) {
            handler.post(() -> {
                Intent intent = new Intent();
                // Only the memberCenter page name is handled; for any other value the Intent is
                // built but never started.
                if (page.equals("memberCenter")) {
                    intent.setClass(getActivity(), MemberCenterActivity.class);
                    intent.setAction("com.cyrotec.ftthemepark.memberInfo");
                    startActivity(intent);
                }
            });
        }

        // 支付前埋点统计
        @JavascriptInterface
        public void clickPayForPayOrder(){
            // Runs on the calling thread without a post; it only sends analytics events.
            reportPayOrder();
        }

        // 跳转至付款完成页面
        @JavascriptInterface
        public void goPayOrderSuccess(final String data) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // Forwards the page's data string together with the order fields from the
                    // arguments, then finishes the host activity.
                    PayOrderSuccessActivity.startWithData(getActivity(), orderType, orderId, source, data);
                    getActivity().finish();
                }
            });
        }

        @JavascriptInterface
        public void goPaySuccessView() {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // Same as goPayOrderSuccess, but without page data.
                    PayOrderSuccessActivity.start(getActivity(), orderType, orderId, source);
                    getActivity().finish();
                }
            });
        }

        @JavascriptInterface
        public void jumpToBookingHotel(final int parkId) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    HotelMainActivity.startWithParkId(getContext(), parkId);
                }
            });
        }

        @JavascriptInterface
        public void jumpToOnlineRent(int rentId, String time){
            // rentId is passed on as a string.
            handler.post(() -> RentListActivity.start(getContext(), String.valueOf(rentId), time));
        }

        @JavascriptInterface
        public void goYearCardList(){
        	handler.post(new Runnable() {
				@Override
				public void run() {
					if (getActivity() == null) {
						return;
					}

					CardActivateListActivity.launch(getActivity());
				}
			});
        }

        // 隐藏或显示底部标签栏
        @JavascriptInterface
        public void hiddenTabbar(final boolean hidden) {
            handler.post(() -> {
                // Acts only inside MainActivity. Hiding the tab bar also drops the 50dp bottom
                // padding that keeps page content above the bar.
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).setBottomLayoutHidden(hidden);
                    if (hidden) {
                        wallet_web.setPadding(0, 0, 0, 0);
                    } else {
                        wallet_web.setPadding(0, 0, 0, DensityUtils.dp2px(getActivity(), 50));
                    }
                }
            });
        }

        @JavascriptInterface
        public String getPaymentToken(){
            // Returns synchronously because the page uses the return value; a page on another host
            // receives an empty string.
            if(!isLaunchedHost()){
                return "";
            }
            return (String) mApplication.getCacheData("login_token", "");
        }

        @JavascriptInterface
        public String getUserInfo(){
            if(!isLaunchedHost()){
                return "";
            }
            // Concatenation turns the cached value into a string; with nothing cached the page
            // gets "0".
            return "" + mApplication.getCacheData("login_phone", "0");
        }

        @JavascriptInterface
        public void startScanCode(){
            handler.post(() -> ScanActivity.start(getContext()));
        }

        // 打开另一个H5页面, path路径, callbackName关闭时回调的js方法
        @JavascriptInterface
        public void openWebView(final String path, final String callbackName){
            handler.post(new Runnable() {
                @Override
                public void run() {
                    String currentPath = mApplication.getCacheData("wallet_file_path", "") + "";
                    if (path == null || !isInsideFolder(currentPath, path)) {
                        return;
                    }
                    closeCallbackName = callbackName;
                    String url = "file://" + currentPath + path;
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), WalletH5Activity.class);
                    intent.putExtra("url", url);
                    startActivity(intent);
                }
            });
        }

        // 应用内部打开另一个WebView
        @JavascriptInterface
        public void openAnotherWebView(final String path){
        	handler.post(new Runnable() {
				@Override
				public void run() {
					ArticleNewDetailActivity.start(getContext(), path);
				}
			});
        }

        // 付款码支付成功，跳转到支付成功页面
        @JavascriptInterface
        public void codePaySuccess(final String data) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        LogUtils.log("codePaySuccess数据：" + data);
                        // Parses the page's JSON into TcpDataBean. A parse failure, or an
                        // exception while starting the success screen, shows the data error tip
                        // instead.
                        TcpDataBean resultBean = JsonUtils.fromJson2(data, TcpDataBean.class);
                        navigateToPaySuccess(resultBean);

                    } catch (Exception e) {
                        showSnackbarTip("数据异常");
                    }
                }
            });
        }

        // 网页分享优惠券
        @JavascriptInterface
        public void shareCoupon(final String base64Code){
            handler.post(new Runnable() {
                @Override
                public void run() {
					// Delegates with a null callback name, which clears any stored share callback.
					shareCoupon(base64Code, null);
                }
            });
        }

		@JavascriptInterface
		public void shareCoupon(final String base64Code, final String callbackName){
			handler.post(new Runnable() {
				@Override
				public void run() {
					// Hands the raw string to the host activity and remembers callbackName for
					// runShareJsCallback.
					callback.onCouponShared(base64Code);
					shareCallbackName = callbackName;
				}
			});
		}

        // 获去状态条高度，单位像素
        @JavascriptInterface
        public int getStatusBarHeight() {
            int statusBarHeight = DensityUtils.getStatusBarHeight(getContext());
            // Falls back to 24dp, converted with dp2px, when the utility reports 0.
            if (statusBarHeight == 0) {
                statusBarHeight = DensityUtils.dp2px(getContext(), 24);
            }

            return statusBarHeight;
        }

        // 重新登录
        @JavascriptInterface
        public void reLogin(final String callbackName){
            // Checked on the calling thread before posting. Only for the launched host is the name
            // stored and LoginActivity started; onEvent runs the callback when a LoginBean is
            // posted.
            if(!isLaunchedHost()){
                return;
            }
            handler.post(new Runnable() {
                @Override
                public void run() {
                    loginCallbackName = callbackName;
                    LoginActivity.launch(getActivity());
                }
            });
        }

        // 修改密码
        @JavascriptInterface
        public void setPassword(){
            handler.post(() -> WalletH5Activity.startOpenAgreement(getActivity()));
        }

        // 友盟统计
        @JavascriptInterface
        public void setUMengData(final String orderTypeStr){
            // Sends the page-supplied string as the analytics event name, directly on the calling
            // thread.
            AnalyticsUtils.trackEvent(getContext(), orderTypeStr);
        }

        @JavascriptInterface
        public void getPhoneNumWithAddressBook(String callbackName){
            // Stored before the permission request; onActivityResult answers with the picked phone
            // number.
            phoneCallbackName = callbackName;
            handler.post(() -> {
                PermissionDialogs.requestContacts(WalletH5Fragment.this);
            });
        }
        // 跳转到门票页面
        @JavascriptInterface
        public void jumpToTicketPage(final String cityName, final String cityGaodeCode, final int parkId){
            handler.post(() -> TicketActivity.startForPark(getContext(), parkId, cityGaodeCode, cityName));
        }
        // 跳转到年卡页面
        @JavascriptInterface
        public void jumpToYearCardPage(final String cityName, final String cityGaodeCode, final int parkId) {
            handler.post(() -> TicketActivity.startForParkWithYearcard(getContext(), parkId, cityGaodeCode, cityName, true));
        }

        @JavascriptInterface
        public void executeAlipayWeChatPayWithCategory(final String category){
			handler.post(new Runnable() {
				@Override
				public void run() {
					// "0" opens WeChat and "1" opens Alipay through PayUtils; any other category
					// is ignored.
					switch(category){
						case "0":
							PayUtils.openWeChat(getActivity());
							break;
						case "1":
							PayUtils.openAlipay(getActivity());
							break;
					}
				}
			});
        }

        // 微信、支付宝支付, 参数: charge: 支付签名数据的json, successCallbackName 成功返回的js方法, failCallbackName 失败返回的js方法
        @JavascriptInterface
        public void executeAppPay(final String charge, final String successCallbackName,
                                  final String failCallbackName){
            // The host check runs synchronously, against pageUrl at call time.
            if(!isLaunchedHost()){
                return;
            }
            LogUtils.log("调用支付0：" + Thread.currentThread().getName());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    LogUtils.log("调用支付：" + Thread.currentThread().getName());
                    // Parses the signed charge, stores both callback names, verifies the signature
                    // against the cached user_id, then dispatches on payType. The 101 branch gets
                    // no reply here; onEvent runs the stored callbacks when a PayStatusHolder or
                    // PayTypeHolder is posted. The 102 branch answers through onPayResult.
                    PaySignBean payData = JsonUtils.fromJson2(charge, PaySignBean.class);

                    int payType = payData.getPayType();

                    // 设置成功 失败的JS回调函数名
                    WalletH5Fragment.this.successCallbackName = successCallbackName;
                    WalletH5Fragment.this.failCallbackName = failCallbackName;

                    String MD5 = payData.getRsaSign();
                    String payInfo = payData.getSign();

                    boolean isRight = PayUtils.verifyPaySignature((String) mApplication.getCacheData("user_id", ""), MD5, payInfo);
                    // A failed check shows a tip and stops before any payment request is made.
                    if(!isRight){
                        showSnackbarTip("验证未通过");
                        return;
                    }
                    payInfo = payData.getSign();

                    // A zero payType shows a tip but matches neither branch below, so nothing is
                    // sent.
                    if(payType == 0){
                        showSnackbarTip("支付方式为空");
                    }

                    if (payType == 101) {
                        try {
                            // The third pipe field records the order type and is written as 13
                            // when orderType is 13 or 0. For example, orderType 5 stores
                            // aa|aa|5|aa|aa.
                            if (orderType == 13 || orderType == 0) {
                                mApplication.saveCacheData("successAlarm", "aa|aa|13|aa|aa");
                            } else {
                                mApplication.saveCacheData("successAlarm", "aa|aa|" + orderType + "|aa|aa");
                            }

                            // Without the WeChat app, the order_weixin message goes to
                            // mDataErrDelegate with code -101 and no request is made.
                            if (!isWeChatInstalled()) {
                                mDataErrDelegate.onError(-101,
                                        getString(R.string.order_weixin));
                                return;
                            }

                            PayUtils.sendWeixinPayRequest(wxApi, payInfo);
                        } catch (Exception e) {
                            // Exceptions are printed and swallowed, so no JS callback runs from
                            // here for them.
                            e.printStackTrace();
                        }
                    } else if (payType == 102) {
                        // Registering this fragment first means onPayResult receives the
                        // ActivityHelper's result.
                        payManager.setPayCallback(WalletH5Fragment.this);
                        PayUtils.forwardMessage(payManager, payInfo);
                    }
                }
            });
        }

        @JavascriptInterface
        public void executeAppPay528(final String charge, final String successCallbackName,
                                     final String failCallbackName){
            // Same entry point under another name; the host check and the whole flow are those of
            // executeAppPay.
            executeAppPay(charge, successCallbackName, failCallbackName);
        }

        @JavascriptInterface
        public void checkVersion(String versionCode, String callbackName){
        	// The background service is started with wallet_version in its bundle; onEvent calls
        	// this name with 1 or 0 when a WalletDownloadResultBusBean arrives.
        	downloadCallbackName = callbackName;
            Bundle bundle = new Bundle();
            bundle.putString("wallet_version", versionCode);
            mApplication.startBackService("service.action.downloadWalletZip", bundle);

        }
        
        // 获取会员信息
        @JavascriptInterface
        public String getCustomerInfo() {
            if(!isLaunchedHost()){
                return "";
            }

            // Values come from the cache with these defaults. With nothing cached, the page gets
            // telephone "0", an empty personName and headUrl, level 0, plus the fixed version
            // fields.
            String telephone = (String) mApplication.getCacheData("login_phone", "0");
            String personName = (String) mApplication.getCacheData("personName", "");
            String headImg = (String) mApplication.getCacheData("login_img", "");
            int currentLevel = (int) mApplication.getCacheData("currentLevel", 0);

            JsonObject object = new JsonObject();
            object.addProperty("telephone", telephone);
            object.addProperty("personName", personName);
            object.addProperty("headUrl", headImg);
            object.addProperty("level", currentLevel);
            object.addProperty("version", "5.3.46");
            object.addProperty("versionCode", 126);

            return object.toString();
        }
    }

    /**
     * Decides whether path, taken relative to base, names a file inside base. The query and
     * fragment are cut at whichever starts first, so a#b?c keeps just a. The rest is
     * percent-decoded, so encoded dots are canonicalized like plain ones. base and path are joined
     * without a separator, so base /w with path x gives /wx, which fails the test below.
     */
    private static boolean isInsideFolder(String base, String path) {
        int end = path.length();
        int query = path.indexOf('?');
        if (query >= 0) {
            end = query;
        }
        int hash = path.indexOf('#');
        if (hash >= 0 && hash < end) {
            end = hash;
        }
        String filePart = Uri.decode(path.substring(0, end));
        try {
            String basePath = new File(base).getCanonicalPath();
            String targetPath = new File(base + filePart).getCanonicalPath();
            // Appending the separator stops a sibling like /wx from passing as inside /w. For
            // example, /w/pages/a.html starts with /w/ and is accepted, while /wx/a.html is not.
            // IO errors count as outside.
            String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
            return targetPath.equals(basePath) || targetPath.startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }

    private void navigateToPaySuccess(TcpDataBean bean) {
        // The bean goes into the intent whole, and its discount list also goes in separately as a
        // parcelable list.
        Intent intent = new Intent(getActivity(), PayCodeSuccessActivity.class);
        intent.putExtra("bean", bean);
        intent.putParcelableArrayListExtra("coupon", bean.getDiscountInfoList());
        startActivity(intent);
    }

    private void reportPayOrder() {

        // Maps orderType and source to an analytics event name, and pairs without a case send
        // nothing. For example, orderType 1 with source 2 sends annualCardPayOther, while
        // orderType 7 with source 2 sends nothing.
        String debug = "StatisticsPayOrder:orderType-->" + orderType + ",source-->" + source;

        // 支付，统计数据
        if (orderType == 1) {
            switch (source) {
                case 0:
                    AnalyticsUtils.trackEvent(getContext(), "buyTicketVCPay");
                    break;
                case 1:
                    AnalyticsUtils.trackEvent(getContext(), "annualCardPaySelf");
                    break;
                case 2:
                    AnalyticsUtils.trackEvent(getContext(), "annualCardPayOther");
                    break;
                case 3:
                    AnalyticsUtils.trackEvent(getContext(), "attachCardPay");
                    break;
                case 4:
                    AnalyticsUtils.trackEvent(getContext(), "renewalCardPay");
                    break;
            }
        } else if (orderType == 2) {
            AnalyticsUtils.trackEvent(getContext(), "payDiningType");
        } else if (orderType == 5) {
            AnalyticsUtils.trackEvent(getContext(), "parkingPay");
        }else if (orderType == 7){
            switch (source){
                case 0:
                    AnalyticsUtils.trackEvent(getContext(), "bookingProjectPay");
                    break;
                case 1:
                    AnalyticsUtils.trackEvent(getContext(), "bookingProjectPayTopic");
                    break;
            }
        } else if (orderType == 9) {
			switch (source) {
				case 1:
					AnalyticsUtils.trackEvent(getContext(), "photoHomeSelectPackagesPay");
					break;
				case 2:
					AnalyticsUtils.trackEvent(getContext(), "photoPersonSelectPackagesPay");
					break;
				case 3:
					AnalyticsUtils.trackEvent(getContext(), "photoPreviewSelectPackagesPay");
					break;
			}
		} else if (orderType == 10) {
            // 租赁支付订单埋点
            AnalyticsUtils.trackEvent(getContext(), "leasePayOrder");
        } else if (orderType == 3) {
            // 酒店支付订单埋点
            AnalyticsUtils.trackEvent(getContext(), "hotelCommitPay");
        } else if (orderType == 11) {
            // 停车卡订单埋点
            AnalyticsUtils.trackEvent(getContext(), "parkingCardPay");
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Nothing happens for logged-out users.
        if (!isLogin()) {
            return;
        }

        if (getActivity() instanceof MainActivity) {
            // 判断是否隐藏，否则进入付款码页面
            if (!isHidden()) {
                // Only records the pay code URL, since setUrl does not load it, and then tells the
                // page it is visible.
                setUrl(buildPayCodeUrl());
                showWebView();
            }
        }
    }

    private String buildPayCodeUrl() {
        String currentPath = mApplication.getCacheData("wallet_pay_code_file_path", "") + "";
        String url = "file://" + currentPath + "?from=payCodePage";

        return url;
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    @Override
    public void onDetachView() {
        // The page is told it is hidden while the WebView still exists. The WebView is then
        // stopped, cleared and removed from its parent before destroy.
        hideWebView();
        if(wallet_web != null){
            wallet_web.stopLoading();
            wallet_web.onPause();
            wallet_web.clearCache(true);
            wallet_web.clearHistory();

            wallet_web.removeAllViews();
            wallet_web.destroyDrawingCache();
            ViewGroup parent = (ViewGroup) wallet_web.getParent();
            if (parent != null) {
                parent.removeView(wallet_web);
            }
            wallet_web.destroy();
            wallet_web = null;
        }
        // Releases the WeChat API, the ActivityHelper and the EventBus registration made in
        // onLogicPresenter.
        wxApi.unregisterApp();
        wxApi.detach();
        wxApi = null;

        payManager.release();
        payManager= null;
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPayResult(Map<String, String> result) {
        // The status code selects which stored JS function runs; success also posts a
        // RefreshMemberEventBusBean.
        PayResult payResult = new PayResult(result);
        String resultStatus = payResult.getResultStatus();
        // resultStatus 为"9000"则代表支付成功
        if (TextUtils.equals(resultStatus, "9000")) {
            EventBus.getDefault().post(new RefreshMemberEventBusBean());
            wallet_web.loadUrl("javascript:" + successCallbackName + "()");
        } else {
            // "8000"代表支付结果还在等待确认
            if (TextUtils.equals(resultStatus, "8000")) {
                showSnackbarTip(R.string.pay_doing);
            } else {
                showSnackbarTip(R.string.pay_fail);
            }
            wallet_web.loadUrl("javascript:" + failCallbackName + "()");
        }
    }

    private boolean isWeChatInstalled(){
        boolean isInstalled = wxApi.isWXAppInstalled();

        return isInstalled;
    }

    /**
     * Subscribed to Object, so every posted event reaches this method on the main thread and is
     * filtered by instanceof; unmatched types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object event) {
        if (event instanceof PayStatusHolder) {
            if (((PayStatusHolder) event).value == 0) {
                wallet_web.loadUrl("javascript:" + failCallbackName + "()");
            } else {
                wallet_web.loadUrl("javascript:" + successCallbackName + "()");
            }

        } else if (event instanceof PayTypeHolder) {
            if (((PayTypeHolder) event).value == 16) {
                wallet_web.loadUrl("javascript:" + failCallbackName + "()");
            } else {
                wallet_web.loadUrl("javascript:" + successCallbackName + "()");
            }

        } else if(event instanceof LoginBean){
            
           wallet_web.loadUrl("javascript:" + loginCallbackName + "()");
            
        } else if (event instanceof Integer) {
            Integer code = (Integer) event;
            // CODE_CLOSE_WEBVIEW comes from a child page's closeWebview and runs this fragment's
            // stored close callback.
            if (code == CODE_CLOSE_WEBVIEW) {
                runCloseJsCallback();
            } else if(code == CODE_SHOW_WEBVIEW){
                showWebView();
            }
        } else if (event instanceof TcpErrMessageBean) {
            showWebView();
            TcpErrMessageBean errMessageBean = (TcpErrMessageBean) event;

            String message = "结果为：" + errMessageBean.getMessage();
            // The page is told it is visible first, then the message is shown as a tip through
            // runOnUiThread.
            getActivity().runOnUiThread(() -> showSnackbarTip(errMessageBean.getMessage()));
        } else if (event instanceof CloseEventBean) {
            getActivity().finish();
        } else if (event instanceof WalletDownloadResultBusBean) {
            if (((WalletDownloadResultBusBean) event).isSuccese) {
                wallet_web.loadUrl("javascript:" + downloadCallbackName + "(1)");
            }else {
                wallet_web.loadUrl("javascript:" + downloadCallbackName + "(0)");
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding undoes the pay code window settings. Showing reapplies FLAG_SECURE with
        // brightness 0.5, records the pay code URL again and notifies the page.
        if(hidden){
            DensityUtils.setWindowBrightness(-1, getActivity());
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
            hideWebView();
        }else {
            StatusBarUtils.setStatusBarStyle(getActivity());
            // 切换也需要获取最新制定版本的付款码页面
            setUrl(buildPayCodeUrl());
            DensityUtils.setWindowBrightness(0.5f, getActivity());
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
            showWebView();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Answers getPhoneNumWithAddressBook. With callback name cb, a picked phone 123 becomes
        // javascript:cb("123"); a cancelled pick sends nothing.
        if (requestCode == PermissionDialogs.REQUEST_CODE_PICK_CONTACT) {
            if (resultCode == Activity.RESULT_OK) {
                Uri result = data.getData();
                // 取得联系人手机号
                String phone = DensityUtils.getContactPhone(getActivity(), result);
                LogUtils.log("获取手机号：" + phone);
                wallet_web.loadUrl("javascript:" + phoneCallbackName + "(\"" + phone + "\")");
            }
        }
    }

    /**
     * Stores the URL without loading it; loadCurrentUrl loads it, and from now on the bridge host
     * check compares against it.
     */
    public void setUrl(String currentUrl) {
        this.currentUrl = currentUrl;

    }

    /**
     * Calls the page's appWebViewHide and appWebViewShow functions through javascript: URLs.
     */
    public void hideWebView() {
        wallet_web.loadUrl("javascript:appWebViewHide()");
    }

    public void showWebView() {
        wallet_web.loadUrl("javascript:appWebViewShow()");
    }

    /**
     * Returns null after onDetachView.
     */
    public WebView getWebView() {
        return wallet_web;
    }
}
