/*
 * Hosts an X5 web page and joins it to native features through a JavaScript bridge. The page calls
 * bridge methods such as scan ticket, pick traveler, locate, re-login and take a photo. Each call
 * stores the name of a JS callback function, then starts native work. When the result comes back
 * through onActivityResult, an EventBus event or the location listener, the fragment calls that
 * stored JS function with loadUrl("javascript:..."). Setup happens in onLogicPresenter and
 * teardown in onDetachView. Title, share info and page description go up to the host activity
 * through H5CallBack.
 */
package com.cyrotec.ftthemepark.yearupgrade;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatButton;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.alipay.ActivityHelper;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.fragment.BaseLoadDataHttpFragment;
import com.cyrotec.ftthemepark.dialog.LocationDialogFragment;
import com.cyrotec.ftthemepark.callback.VoidAction;
import com.cyrotec.ftthemepark.init.LocationPermissions;
import com.cyrotec.ftthemepark.init.PermissionDialogs;
import com.cyrotec.ftthemepark.peer.MyPeerActivity;
import com.cyrotec.ftthemepark.peer.mvp.PeerInfoBean;
import com.cyrotec.ftthemepark.person.login.LoginActivity;
import com.cyrotec.ftthemepark.person.login.mvp.LoginBean;
import com.cyrotec.ftthemepark.scanner.eventbus.ScanResultBusBean;
import com.cyrotec.ftthemepark.scanner.other.TicketH5ScanActivity;
import com.cyrotec.ftthemepark.staffyearcard.extra.H5TravelerInfoBean;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.FileUtils;
import com.cyrotec.ftthemepark.utils.JsonUtils;
import com.cyrotec.ftthemepark.utils.LocationUtils;
import com.cyrotec.ftthemepark.utils.LogUtils;
import com.cyrotec.ftthemepark.wallet.WalletH5Fragment;
import com.cyrotec.ftthemepark.widget.ImageCropLib;
import com.cyrotec.ftthemepark.widget.selectpic.CropActivity;
import com.cyrotec.ftthemepark.widget.selectpic.model.ImageItem;
import com.cyrotec.ftthemepark.widget.selectpic.model.SelectConfig;
import com.cyrotec.ftthemepark.widget.webview.X5WebView;
import com.cyrotec.ftthemepark.yearupgrade.extra.H5LocationBean;
import com.cyrotec.ftthemepark.yearupgrade.mvp.ImageBase64Contract;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description 年卡升级，包含了X5WebView，根据Url加载对应的页面
 */

public class YearGradeH5Fragment extends BaseLoadDataHttpFragment implements ImageBase64Contract.View, BDLocationListener {
    public static final String TAG = WalletH5Fragment.class.getSimpleName();
    @BindView(R.id.year_grade_web)
    X5WebView yearGradeWeb;

    @BindView(R.id.imageView2)
    ImageView imageView2;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.no_data_id)
    ViewStub noDataId;

    @BindView(R.id.net_btn)
    AppCompatButton netBtn;

    public static final String ARG_URL = "url";

    /**
     * Relative page address from the arguments. It is resolved to the full address for loading and
     * reused as the reference host when handing out the login token.
     */
    private String url;

    /**
     * This field and the four below hold JS function names passed in by the page. Each is set just
     * before the native action starts and is read when its result arrives. If a result arrives
     * before the page has set its callback, "null" is spliced into the script.
     */
    private String travelerCallback;

    private String phoneCallback;

    private String loginCallback;

    private String scanCallback;

    private String locationCallback;

    private H5CallBack h5CallBack;

    private LocationDialogFragment serviceDialog;
    private LocationDialogFragment permissionDialog;

    /**
     * Kept as a string and parsed to int only when a ticket scan is launched, so a non-numeric
     * value fails there.
     */
    private String parkId;


    private ImageBase64Contract.Presenter presenter;

    /**
     * Starts as the cached login id and is then replaced by the id of the last traveler picked,
     * which preselects that traveler the next time the picker opens.
     */
    private int peerId;

    private JsBridge jsBridge;

    protected LocationClient mLocationClient;

    private IWXAPI wxApi;

    private ActivityHelper activityHelper;

    /**
     * Written on the UI thread when a page starts loading and read by bridge methods that may run
     * on another thread, hence volatile.
     */
    private volatile String pageUrl;

    private void initWebView(){
        yearGradeWeb.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
                // Tracks the page actually being loaded, including navigations away from the
                // starting URL, for the host check in YearCardGetUserToken.
                pageUrl = s;
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                // Runs a script in the loaded page that reads the content of its first element
                // named "description" and sends it back through the bridge's getDescription. The
                // bridge name comes from the same string resource used when it is registered.
                webView.loadUrl("javascript:window." + getString(R.string.year_card_js_bridge) + "." +
                        "getDescription(document.getElementsByName('description')[0].content);");
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // 证书校验失败时不继续加载
                sslErrorHandler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                return super.shouldOverrideUrlLoading(webView, s);
            }
        });
        yearGradeWeb.setWebChromeClient(new WebChromeClient(){
            View originalView;
            View customView;
            IX5WebChromeClient.CustomViewCallback customViewCallback;
            @Override
            public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
            }

            @Override
            public void onHideCustomView() {
                if(customViewCallback!=null){
                    customViewCallback.onCustomViewHidden();
                    customViewCallback = null;
                }
                if(customView!=null){
                    ViewGroup viewGroup = (ViewGroup)customView.getParent();
                    viewGroup.removeView(customView);
                    viewGroup.addView(originalView);
                }
            }

            @Override
            public boolean onJsAlert(WebView webView, String url, String message, JsResult jsResult) {
                return super.onJsAlert(null, url, message, jsResult);
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                return super.onJsConfirm(view, url, message, result);
            }

            @Override
            public void onProgressChanged(WebView webView, int i) {

                // The bar is cleared to null when the views are unbound, while the web view can
                // still report progress.
                if(progressBar == null){
                    return;
                }

                if(i==100){
                    progressBar.setVisibility(View.GONE);

                    // 付款码页面调高屏幕亮度，其它页面恢复默认
                    if(webView.getUrl().contains("payCode.html")
                            || webView.getUrl().contains("#/payCode")) {
                        DensityUtils.setScreenBrightness(1f, getActivity());
                    }else {
                        DensityUtils.setScreenBrightness(-1f, getActivity());
                    }
                }else{
                    // Any value below 100 shows the bar and moves it, so a reload brings the bar
                    // back.
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(i);
                }
            }

            @Override
            public void onReceivedTitle(WebView webView, String title) {
                super.onReceivedTitle(webView, title);

                // Page titles go up to the host activity, which onAttach guarantees implements
                // H5CallBack.
                if(h5CallBack != null){
                    h5CallBack.onTitleReceived(title);
                }
            }
        });
    }

    /**
     * 检测定位权限
     */
    private void checkLocationPermission(){
        // Both dialogs are built on first use and reused, so repeated checks do not create new
        // dialog instances.
        if(serviceDialog == null){
            serviceDialog = LocationDialogFragment
                    .createInstance(true, getString(R.string.upgrade_open_location_service_str));
        }

        if(permissionDialog == null){
            permissionDialog = LocationDialogFragment
                    .createInstance(false, getString(R.string.upgrade_open_location_permission_str));
        }

        if(!DensityUtils.hasPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) ||
                !DensityUtils.hasPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)){
            // 没有定位权限时，申请权限
            if(!DensityUtils.shouldShowRationale(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)){
                // The action passed to the permission request checks whether system location is
                // switched on. If it is off, the action shows the location-service dialog.
                LocationPermissions.requestLocationFromFragment(this, new VoidAction() {
                    @Override
                    public void execute() {
                        if(!LocationUtils.isLocationEnabled(getActivity())){
                            serviceDialog.show(mChildFragmentManager);
                        }
                    }
                });
            }else {
                // 定位权限曾被拒绝，弹窗提示打开权限
                permissionDialog.show(mChildFragmentManager);
            }
        }else if(!LocationUtils.isLocationEnabled(getActivity())){
            // 已有定位权限，但定位服务未开启
            LogUtils.log("位置信息关闭，弹窗打开位置信息");
            serviceDialog.show(mChildFragmentManager);
        }else {
            LogUtils.log("位置信息打开，不做任何操作，结束");
        }
    }

    @Override
    public void setPresenter(@NonNull ImageBase64Contract.Presenter presenter) {
        // A null presenter fails here at once, not later at its first use.
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    /**
     * The URL travels in the arguments Bundle and is read back in onLogicPresenter.
     */
    public static YearGradeH5Fragment newInstance(String url) {

        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        YearGradeH5Fragment fragment = new YearGradeH5Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showImageBase64(String result) {
        LogUtils.log("fileToBase64Success: " + Thread.currentThread().getName());

        // Calls the page's photo callback, whose name the bridge holds, with the conversion result
        // as one double-quoted JS string argument.
        yearGradeWeb.loadUrl("javascript:" + jsBridge.getPhotoCallback() + "(\"" + result + "\")");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_year_grade_h5;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Traveler picker result: the picked id is remembered, and the traveler's details go to
        // the page as JSON.
        if(resultCode == Activity.RESULT_OK && requestCode == JsBridge.REQUEST_PEER_INFO){
            PeerInfoBean.PeerInfoEntity peerInfoEntity = data.getParcelableExtra("peer_info");
            if(peerInfoEntity != null) {
                peerId = peerInfoEntity.getId();
                H5TravelerInfoBean travelerInfoBean = new H5TravelerInfoBean(peerInfoEntity.getName(),
                        peerInfoEntity.getPhone(),peerInfoEntity.getPhoneAreaCode(), peerInfoEntity.getIdCard(),
                        peerInfoEntity.getIdCardType());

                // 转义双引号，以便作为 js 字符串参数传入
                String jsonReplaceStr = JsonUtils.toJson2(travelerInfoBean).replace("\\","\\\\").replace("\"","\\\"");

                yearGradeWeb.loadUrl("javascript:" + travelerCallback + "(\""+jsonReplaceStr+"\")");
            }
        }

        // 返回手机号的回调
        if(requestCode == PermissionDialogs.REQUEST_CODE_PICK_CONTACT && resultCode == Activity.RESULT_OK){
            Uri contactUri = data.getData();

            // Reads the phone number for the picked contact URI through the helper.
            String phone = DensityUtils.getPhoneNumber(getActivity(), contactUri);

            LogUtils.log("获取手机号：" + phone);

            yearGradeWeb.loadUrl("javascript:" + jsBridge.getPhoneCallBack() + "(\""+phone+"\")");
        }

        // Photo flow: a photo taken through the bridge is sent to cropping, and a crop result then
        // goes to upload. Upload converts the file to Base64 in the presenter, and the result
        // comes back in showImageBase64.
        if(resultCode == Activity.RESULT_OK){
            if(requestCode == JsBridge.REQUEST_TAKE_PHOTO){
                openCropPage(jsBridge.getPicFile());
            }else if(requestCode == ImageCropLib.CropHelper.REQUEST_CROP){
                handleCropResult(data);
            }
        }else if(requestCode == ImageCropLib.CropHelper.REQUEST_CROP && resultCode == ImageCropLib.CropHelper.RESULT_ERROR){
            handleCropError(data);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host must implement H5CallBack; any other host makes attaching fail with a
        // RuntimeException.
        if(context instanceof H5CallBack){
            h5CallBack = (H5CallBack) context;
        }else {
            throw new RuntimeException(context.toString() + "must implement H5CallBack");
        }
    }

    @Override
    public void onDetachView() {
        // Releases everything set up in onLogicPresenter. It unbinds the presenter, stops
        // location, tears down the web view, then releases the WeChat API and the activity helper
        // and leaves EventBus.
        presenter.unBindPresent();

        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(this);
            mLocationClient.stop();
            mLocationClient = null;
        }

        if (yearGradeWeb != null) {
            yearGradeWeb.stopLoading();
            yearGradeWeb.onPause();
            yearGradeWeb.clearCache(true);
            yearGradeWeb.clearHistory();
            yearGradeWeb.removeAllViews();
            yearGradeWeb.destroyDrawingCache();
            // The web view is taken out of its parent before destroy so the destroyed view no
            // longer sits in the layout.
            ViewGroup parent = (ViewGroup) yearGradeWeb.getParent();
            if (parent != null) {
                parent.removeView(yearGradeWeb);
            }
            yearGradeWeb.destroy();
            yearGradeWeb = null;
        }


        wxApi.unregisterApp();
        wxApi.detach();
        wxApi = null;
        activityHelper.release();
        activityHelper = null;

        // Balances the register call in onLogicPresenter. Without it the bus would keep delivering
        // events to this fragment.
        EventBus.getDefault().unregister(this);
    }

    /**
     * The Object parameter makes this subscriber receive every event type posted on the bus.
     * Dispatch is by instanceof, and other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object response){
        if(response instanceof LoginBean){
            // 登录成功，调用 js 的回调
            yearGradeWeb.loadUrl("javascript:" + loginCallback + "()");
        }else if(response instanceof ScanResultBusBean){
            String code = ((ScanResultBusBean) response).code;
            // 转义扫码内容，避免拼接进 js 时被当作代码执行
            if(code != null){
                // Backslashes are escaped before quotes, so x\y"z becomes x\\y\"z inside the JS
                // string.
                code = code.replace("\\", "\\\\").replace("\"", "\\\"");
            }

            // A null code is concatenated as the text "null", so the page receives the string
            // "null".
            yearGradeWeb.loadUrl("javascript:" + scanCallback + "(\"" + code +"\")");
        }else if(response instanceof ImageItem){
            // A selected image item re-crops the bridge's current picture file, not the item's own
            // path.
            openCropPage(jsBridge.getPicFile());
        }else if(response instanceof SelectConfig){
            SelectConfig result = (SelectConfig) response;
            // Only mode 16 is handled. It crops the first selected item, so the list must hold at
            // least one entry.
            if(result.mode == 16){
                ImageItem item = result.items.get(0);
                File file = new File(item.getPath());
                openCropPage(file);
            }
        }
    }

    @Override
    public void onLoadFail(ErrorBean bean) {
        showSnackbarTip(bean.getErrMessage());
    }

    @Override
    public void onLogicPresenter() {
        // The cached id is turned to text and parsed, so the default "0" gives 0 and a non-numeric
        // cached value throws NumberFormatException.
        peerId = Integer.valueOf("" + mApplication.getCacheData("login_id", "0"));

        // 注册EventBus，用于接受事件
        EventBus.getDefault().register(this);

        // 初始化活动帮助类
        activityHelper = new ActivityHelper(getActivity());

        wxApi = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID");
        wxApi.registerApp("YOUR_WECHAT_APP_ID");

        // The clients are installed before any URL is loaded, so the first page already reports
        // progress, title and start address.
        initWebView();

        if (getArguments() != null) {
            url = getArguments().getString(ARG_URL);
        }

        // 初始化定位
        initLocationClient();

        // With no URL, no bridge is attached and no page loads.
        if (!TextUtils.isEmpty(url)) {
            Uri load = Uri.parse(url);
            parkId = load.getQueryParameter("parkId");

            // A missing or "0" parkId in the query falls back to the cached last park id. For
            // example, ...?parkId=0 with nothing cached gives "0".
            if ((TextUtils.isEmpty(parkId)) || ("0".equals(parkId))) {
                parkId = "" + mApplication.getCacheData("last_parkid", 0);
            }

            // An existing bridge is kept, so stored photo state and callbacks are not lost when
            // this runs again.
            if (jsBridge == null) {
                jsBridge = new JsBridge(this, url);
            }

            // Registered under the same resource name that the onPageFinished script calls.
            yearGradeWeb.addJavascriptInterface(jsBridge, getString(R.string.year_card_js_bridge));
            // pageUrl is set before loading so the token host check has a value even before
            // onPageStarted fires.
            pageUrl = ThemeParkApplication.serverUrl(url);
            yearGradeWeb.loadUrl(pageUrl);
        }
    }

    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        // 回调成功，开始去读取坐标
        if(bdLocation != null){
            // Only GPS or network fixes count. They cache the coordinates, then call the page's
            // callback so the page can read them with getLocation. Any other result stores 0/0 and
            // re-runs the permission and service check.
            if(bdLocation.getLocType() == BDLocation.TypeGpsLocation ||
                    bdLocation.getLocType() == BDLocation.TypeNetWorkLocation){
                mApplication.saveCacheData("last_lng", ""+bdLocation.getLongitude());
                mApplication.saveCacheData("last_lat", ""+bdLocation.getLatitude());

                yearGradeWeb.loadUrl("javascript:" + locationCallback + "()");
            }else {
                mApplication.saveCacheData("last_lng", ""+0);
                mApplication.saveCacheData("last_lat", ""+0);

                // 定位失败，检查定位权限及定位服务
                checkLocationPermission();
            }
        }

        // Every delivery stops the client, so each start gives one location callback.
        if(mLocationClient != null){
            mLocationClient.stop();
        }
    }

    /**
     * 初始化定位工具
     */
    private void initLocationClient(){
        // The client uses the application context and registers this fragment once. It asks for
        // high accuracy with GPS on.
        mLocationClient = new LocationClient(mApplication);
        mLocationClient.registerLocationListener(this);

        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        mLocationClient.setLocOption(option);
    }

    /**
     * 处理裁剪结果
     *
     * @param result
     */
    private void handleCropResult(@NonNull Intent result) {
        Uri resultUri = ImageCropLib.CropHelper.getOutput(result);
        if (resultUri != null) {
            // The crop output URI is turned into a file path before upload.
            File imageFile = new File(FileUtils.getRealPath(resultUri.toString(), getActivity()));

            uploadPicture(imageFile);
        } else {
            showSnackbarTip("无法剪切选择图片");
        }
    }

    public void uploadPicture(File file){
        // A null or missing file is skipped without any message. Conversion runs in the presenter,
        // and its result arrives in showImageBase64.
        if(file != null && file.exists()){
            presenter.convertToBase64(file);
        }
    }

    /**
     * 处理裁剪错误
     *
     * @param result
     */
    private void handleCropError(@NonNull Intent result) {
        final Throwable cropError = ImageCropLib.CropHelper.getError(result);
        if (cropError != null) {
            showSnackbarTip(cropError.getMessage());
        } else {
            showSnackbarTip("无法剪切选择图片");
        }
    }

    public void openCropPage(File file){
        Uri sourceUri = Uri.fromFile(file);
        // The crop output goes to the cache directory under a millisecond timestamp name, so
        // successive crops do not overwrite each other.
        Uri disuri = Uri.fromFile(new File(getActivity().getCacheDir(), System.currentTimeMillis() + ".jpg"));

        ImageCropLib.CropHelper.of(sourceUri, disuri)
                .withAspectRatio(jsBridge.isPhotoCrop() ? 1f : 1.67f, 1f)
                .withMaxResultSize(512, 512)
                .withTargetActivity(CropActivity.class)
                .start(getActivity(), this);
    }

    /**
     * 是否安装微信
     * @return
     */
    private boolean isWeChatInstalled(){
        return wxApi.isWXAppInstalled();
    }

    /**
     * Does nothing after detach, since onDetachView clears the client.
     */
    protected void startLocation(){
        if (mLocationClient != null) {
            mLocationClient.start();
        }
    }

    protected void dismissServiceDialog(){
        if(serviceDialog != null && serviceDialog.isAdded()){
            serviceDialog.dismiss();
        }
    }

    protected void dismissPermissionDialog(){
        if(permissionDialog != null && permissionDialog.isAdded()){
            permissionDialog.dismiss();
        }
    }

    public WebView getWebView(){
        return yearGradeWeb;
    }

    /**
     * Callbacks the host activity must provide, checked in onAttach. Page title, share info and
     * page description flow up through them.
     */
    public interface H5CallBack{
        void onTitleReceived(String title);
        void onSetShareInfo(String title, String content, String imageUrl);
        void onDescription(String description);
    }

    /**
     * Methods here are called from page JavaScript. Work that touches the UI or starts activities
     * is posted through mainHandler, because bridge calls may arrive off the main thread.
     */
    public class JsBridge extends com.cyrotec.ftthemepark.web.jsbridge.JsBridge{
        /**
         * A no-argument Handler binds to the looper of the thread that builds the bridge, which is
         * onLogicPresenter's thread.
         */
        Handler mainHandler = new Handler();

        public JsBridge(Fragment mFragment, String url) {
            super(mFragment, url);
        }

        @JavascriptInterface
        public void scanTicketToUpgrade(final String callback){
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // The callback is stored before the scanner opens. The scan result later
                    // arrives as a ScanResultBusBean event in onEvent. A non-numeric parkId makes
                    // parseInt throw here.
                    scanCallback = callback;
                    TicketH5ScanActivity.launchTicketH5(getActivity(), Integer.parseInt(parkId), 1);
                }
            });
        }

        @Override
        @JavascriptInterface
        public void goTravelerPage(final String callback){
            mainHandler.post(new Runnable() {
                @Override
                public void run() {

                    travelerCallback = callback;
                    // The current peerId preselects a traveler. The picker's result returns to
                    // onActivityResult under REQUEST_PEER_INFO.
                    MyPeerActivity.startForResult(YearGradeH5Fragment.this, REQUEST_PEER_INFO, peerId);

                }
            });
        }

        @Override
        @JavascriptInterface
        public void closeWebview() {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    getActivity().finish();
                }
            });
        }

        @Override
        @JavascriptInterface
        public String getLocation(){
            // Reads the coordinates cached by onReceiveLocation and returns them to the page as
            // JSON. Missing values default to "0", giving 0.0.
            String sLastLat = "" + mApplication.getCacheData("last_lat", "0");
            String sLastLng = ""+ mApplication.getCacheData("last_lng", "0");

            double lat = Double.parseDouble(sLastLat);
            double lng = Double.parseDouble(sLastLng);

            H5LocationBean h5LocationBean = new H5LocationBean(lat, lng);

            return JsonUtils.toJson2(h5LocationBean);

        }

        @JavascriptInterface
        public void openLocationPermitPop(final String callback){
            // 检测定位权限
            mainHandler.post(new Runnable() {
                @Override
                public void run() {

                    LogUtils.log("位置信息openLocationPermitPop");

                    // The callback is stored first so a later successful fix in onReceiveLocation
                    // can notify the page.
                    locationCallback = callback;
                    checkLocationPermission();

                }
            });
        }

        @Override
        @JavascriptInterface
        public void reLogin(final String callback){
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    loginCallback = callback;
                    LoginActivity.launch(getActivity());
                }
            });
        }

        @Override
        @JavascriptInterface
        public void jumpToOrderPayment(final String orderId, final int orderType){
            mainHandler.post(new Runnable() {
                @Override
                public void run() {

                    // Payment-related screens are closed and this activity finishes before the
                    // payment page opens. The activity reference stays usable for starting it
                    // after finish.
                    ActivityUtils.exitPayActs();
                    getActivity().finish();
                    ActivityUtils.goPayOrderPage(getActivity(), orderType, orderId, true);

                }
            });
        }

        @Override
        @JavascriptInterface
        public String YearCardGetUserToken(){
            // The token is returned only while the current page's host matches the host of the
            // configured URL. After navigating to another host, the page gets an empty string.
            if(!StringUtils.isSameHost(pageUrl, ThemeParkApplication.serverUrl(url))){
                return "";
            }
            return (String) mApplication.getCacheData("login_token", "");
        }

        @Override
        @JavascriptInterface
        public String getUserToken(){
            // Shares the same host check as YearCardGetUserToken.
            return YearCardGetUserToken();
        }

        @Override
        @JavascriptInterface
        public String getPaymentToken(){
            // Shares the same host check as YearCardGetUserToken.
            return YearCardGetUserToken();
        }

        @JavascriptInterface
        public void setShareInfo(final String title, final String content, final String imageUrl){
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if(h5CallBack != null){
                        h5CallBack.onSetShareInfo(title, content, imageUrl);
                    }
                }
            });

        }

        @JavascriptInterface
        public void BackBuyTickets() {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent();
                    // Implicit intent by action only; startActivity throws
                    // ActivityNotFoundException if nothing handles that action.
                    intent.setAction("com.cyrotec.ftthemepark.ticketOnline");
                    startActivity(intent);
                }
            });
        }


        @JavascriptInterface
        public void getDescription(final String description){
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if(h5CallBack != null){
                        h5CallBack.onDescription(description);
                    }
                }
            });
        }

    }

}
