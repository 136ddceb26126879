/*
 * Shows a web page in an X5 WebView inside a fragment and gives that page a JavaScript bridge to
 * native screens, login data, location and photos. onLogicPresenter appends the login token to the
 * page address, installs the bridge and WebView clients, sets up the close button and builds the
 * location client. Bridge methods save the name of a JS function in a field and then open a native
 * screen. The result comes back through onActivityResult, an EventBus event, onResume or the
 * location listener, and is delivered by loading a "javascript:" URL. Photos go through crop or
 * compression, then to the presenter for encoding, and reach the page through showImage.
 */
package com.cyrotec.ftthemepark.articledetail;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.NotificationManagerCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.google.gson.JsonObject;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.ar.bean.BaseInfoBean;
import com.cyrotec.ftthemepark.ar.bean.GoReaPackBean;
import com.cyrotec.ftthemepark.articledetail.extra.HostUrlUtil;
import com.cyrotec.ftthemepark.articledetail.extra.QuestionnaireParamBean;
import com.cyrotec.ftthemepark.articledetail.extra.ShareActivityBean;
import com.cyrotec.ftthemepark.articledetail.mvp.ArticleDetailContract;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.base.fragment.BaseHttpFragment;
import com.cyrotec.ftthemepark.utils.Base64Codec;
import com.cyrotec.ftthemepark.dialog.LocationDialogFragment;
import com.cyrotec.ftthemepark.home.eventbus.LoginRefreshArticle;
import com.cyrotec.ftthemepark.home.eventbus.RefreshMemberEventBusBean;
import com.cyrotec.ftthemepark.init.LocationPermissions;
import com.cyrotec.ftthemepark.init.PermissionDialogs;
import com.cyrotec.ftthemepark.order.MyOrderListActivity;
import com.cyrotec.ftthemepark.order.orderdetail.orderticket.MyOrderTicketDetailActivity;
import com.cyrotec.ftthemepark.peer.MyPeerActivity;
import com.cyrotec.ftthemepark.peer.mvp.PeerInfoBean;
import com.cyrotec.ftthemepark.person.login.LoginActivity;
import com.cyrotec.ftthemepark.phonearea.PhoneAreaCodeActivity;
import com.cyrotec.ftthemepark.profession.ProfessionIdentifyActivity;
import com.cyrotec.ftthemepark.profession.ocrcretificate.OcrCretificateActivity;
import com.cyrotec.ftthemepark.profession.ocrcretificate.mvp.OcrResultBean;
import com.cyrotec.ftthemepark.scanner.ScanMutActivity;
import com.cyrotec.ftthemepark.scanner.eventbus.ScanResultBusBean;
import com.cyrotec.ftthemepark.scanner.other.TicketH5ScanActivity;
import com.cyrotec.ftthemepark.staffyearcard.extra.H5TravelerInfoBean;
import com.cyrotec.ftthemepark.stopcar.submit.mvp.RefreshStopCarBean;
import com.cyrotec.ftthemepark.ticket.TicketActivity;
import com.cyrotec.ftthemepark.utils.BitmapUtils;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.DeviceUtils;
import com.cyrotec.ftthemepark.utils.FileUtils;
import com.cyrotec.ftthemepark.utils.ImgCompressor;
import com.cyrotec.ftthemepark.utils.JsonUtils;
import com.cyrotec.ftthemepark.utils.LocationUtils;
import com.cyrotec.ftthemepark.utils.LogUtils;
import com.cyrotec.ftthemepark.utils.StatusBarUtils;
import com.cyrotec.ftthemepark.wallet.WalletH5Activity;
import com.cyrotec.ftthemepark.web.jsbridge.JsBridge;
import com.cyrotec.ftthemepark.widget.ToolbarUtils;
import com.cyrotec.ftthemepark.widget.ImageCropLib.CropHelper;
import com.cyrotec.ftthemepark.widget.selectpic.CropActivity;
import com.cyrotec.ftthemepark.widget.selectpic.model.ImageItem;
import com.cyrotec.ftthemepark.widget.selectpic.model.SelectConfig;
import com.cyrotec.ftthemepark.widget.webview.X5WebView;
import com.cyrotec.ftthemepark.yearcard.buy.SubmitYearCardActivity;
import com.cyrotec.ftthemepark.yearcard.cardactivitelist.CardActivateListActivity;
import com.cyrotec.ftthemepark.yearcard.carddetail.CardDetailTwoActivity;
import com.cyrotec.ftthemepark.yearcard.completecardinfo.mvp.CloseSelectPicBusBean;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.File;
import java.net.URISyntaxException;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The host activity must implement Callback, and onAttach throws otherwise. setPresenter must run
 * before onDetach, which unbinds the presenter without a null check.
 */
public class ArticleNewDetailFragment extends BaseHttpFragment implements BDLocationListener, ArticleDetailContract.View, ImgCompressor.CompressCallback {

    public static final String TAG = ArticleNewDetailFragment.class.getSimpleName();

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.article_detail_web)
    X5WebView webArticle;

    /**
     * The activity is cached in onCreate so that bridge methods can post work to its UI thread.
     */
    private Activity activity;
    private String url;
    private Bundle extraBundle;
    private LocationClient locationClient;
    /**
     * These two flags are set in initLocation and returned to the page by isOpenLocationService
     * and isOpenLocationPermission. Nothing else in this class writes them.
     */
    private boolean locationServiceOpen = true;
    private boolean locationPermissionOpen = true;
    /**
     * The host activity, set in onAttach and cleared in onDetach. Bridge lambdas that run after
     * detach find it null.
     */
    private Callback callback;
    /**
     * Each String field ending in Callback holds the name of a JS function supplied by the page.
     * It stays set after use, so each later matching result calls the same function again.
     */
    private String scanCallback;
    private String resumeCallback;
    private ArticleDetailContract.Presenter presenter;
    private ArticleJsBridge jsBridge;
    private String locationCallback;
    private LocationDialogFragment locationServiceDialog;
    private LocationDialogFragment locationPermissionDialog;
    /**
     * Starts as the logged-in user's id. It is replaced by the id of each traveler picked in
     * MyPeerActivity, and goTravelerPage passes it so the picker knows the current choice.
     */
    private int peerId;
    private String travelerCallback;
    private String yearCardListCallback;
    private String orderListCallback;
    private String areaCodeCallback;
    private String phoneCallback;
    private String shareCouponCallback;
    /**
     * Set to true whenever the page asks for questionnaire parameters, even when the user is not
     * logged in.
     */
    public boolean questionnaireOpened = false;
    private String tokenCallback;
    private String appActionType;
    private String reLoginCallback;
    /**
     * Set when the page is reloaded with a fresh token after login. doUpdateVisitedHistory then
     * clears the back stack once, so Back cannot return to the page as it was before login.
     */
    private boolean needsHistoryClear;
    private String ocrCallback;
    private String unpaidOrderCallback;
    /**
     * Set by onReceivedError and read and reset in onPageFinished, so it affects only the close
     * button for the load that failed.
     */
    private boolean pageError = false;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_articledetail;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case CropHelper.REQUEST_CROP://图片裁剪
                    handleCroppedImage(data);
                    break;
                case JsBridge.REQUEST_TAKE_PHOTO: //拍照返回
                    // The camera writes to the file that the bridge chose before launching it, so
                    // the file is read back from jsBridge and not from the intent.
                    onPhotoPicked(jsBridge.getPicFile());
                    break;
                case PermissionDialogs.REQUEST_CODE_PICK_CONTACT: {
                    Uri uri = data.getData();
                    // The picked contact's URI is resolved to a phone number, and the number is
                    // passed to the page as a double-quoted JS string.
                    String phone = DensityUtils.getContactPhone(activity, uri);
                    LogUtils.d("获取手机号：" + phone);
                    if (!TextUtils.isEmpty(phoneCallback)) {
                        webArticle.loadUrl("javascript:" + phoneCallback + "(\"" + phone + "\")");
                    }
                }
                break;
                case JsBridge.REQUEST_PEER_INFO:
                    PeerInfoBean.PeerInfoEntity peerInfoEntity = data.getParcelableExtra("peer_info");
                    if (peerInfoEntity != null) {
                        peerId = peerInfoEntity.getId();
                        // The traveler is turned into JSON and its double quotes are escaped, so
                        // the JSON fits inside the "..." literal of the JS call. For example,
                        // {"name":"A"} becomes {\"name\":\"A\"}.
                        String travelerJsonString = JsonUtils.toJson2(new H5TravelerInfoBean(peerInfoEntity.getName(), peerInfoEntity.getPhone(), peerInfoEntity.getPhoneAreaCode(), peerInfoEntity.getIdCard(), peerInfoEntity.getIdCardType())).replace("\"", "\\\"");
                        if (!TextUtils.isEmpty(travelerCallback)) {
                            webArticle.loadUrl("javascript:" + travelerCallback + "(\"" + travelerJsonString + "\")");
                        }
                    }
                    break;
                case JsBridge.REQUEST_GO_YEARCARD_LIST:
                    if (!TextUtils.isEmpty(yearCardListCallback)) {
                        webArticle.loadUrl("javascript:" + yearCardListCallback + "()");
                    }
                    break;
                case JsBridge.REQUEST_GO_ORDER_LIST:
                    if (!TextUtils.isEmpty(orderListCallback)) {
                        webArticle.loadUrl("javascript:" + orderListCallback + "()");
                    }
                    break;
                case JsBridge.REQUEST_PHONE_PEER_AREA:
                    String areaCode = data.getStringExtra("phone_area_code");
                    if (!TextUtils.isEmpty(areaCodeCallback)) {
                        webArticle.loadUrl("javascript:" + areaCodeCallback + "(\"" + areaCode + "\")");
                    }
                    break;
                // Results with this request code carry a crop error and are sent to
                // handleCropError.
                case 96:
                    handleCropError(data);
            }
        }
    }

    private void handleCropError(Intent data) {
        // Shows the error message from the crop screen if it sent one, and otherwise shows a
        // generic "cannot crop" tip.
        Throwable cropError = CropHelper.getError(data);
        if (cropError != null) {
            showSnackbarTip(cropError.getMessage());
        } else {
            showSnackbarTip("无法剪切选择图片");
        }
    }

    private void handleCroppedImage(Intent data) {
        // CropHelper gives the output URI. It is turned into a file path and uploaded, and a
        // missing output only shows a tip.
        Uri croppedUri = CropHelper.getOutput(data);
        if (croppedUri != null) {
            File croppedFile = new File(FileUtils.getPath(croppedUri.toString(), getActivity()));
            uploadImage(croppedFile);
        } else {
            showSnackbarTip("无法剪切选择图片");
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Callback) {
            callback = (Callback) context;
        } else {
            throw new RuntimeException(context.toString() + "must implements WalletH5CallBack");
        }
    }

    @Override
    public void setPresenter(@NonNull ArticleDetailContract.Presenter presenter) {
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = getActivity();

        // The cached login id is read as a string ("0" when absent) and parsed as an int. A
        // non-numeric value would throw NumberFormatException here.
        peerId = Integer.parseInt("" + mApplication.getCacheData("login_id", "0"));

        // With no arguments, url stays null and extraBundle stays null. In that case loadPage
        // loads nothing, and bridge methods that read extraBundle would throw.
        if (getArguments() != null) {

            url = getArguments().getString("url");

            extraBundle = getArguments().getBundle("extra");
            // An empty Bundle replaces a missing "extra", so later getInt and getString calls
            // return their defaults instead of failing.
            if (extraBundle == null) {
                extraBundle = new Bundle();
            }

        }
    }

    @Override
    public void onDetachView() {

    }

    @Override
    public void onDestroy() {
        // Destroys the WebView if it still exists. onDetach repeats its own cleanup and sets the
        // field to null.
        if (webArticle != null)
            webArticle.destroy();
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        presenter.unBindPresent();
        EventBus.getDefault().unregister(this);
        if (webArticle != null) {
            // Stops loading, clears cache and history, and detaches the WebView from its parent
            // before destroying it, so the destroyed view is no longer in the layout.
            webArticle.stopLoading();
            webArticle.onPause();
            webArticle.clearCache(true);
            webArticle.clearHistory();

            webArticle.removeAllViews();
            webArticle.destroyDrawingCache();

            final ViewGroup parent = (ViewGroup) webArticle.getParent();
            if (parent != null) {
                parent.removeView(webArticle);
            }

            webArticle.destroy();
            // Nulling the field lets the onDestroy check skip a second destroy.
            webArticle = null;
        }

        if (locationClient != null) {
            // The listener is unregistered before the client stops, so a late fix cannot reach a
            // detached fragment.
            locationClient.unRegisterLocationListener(this);
            locationClient.stop();
        }

        callback = null;
    }

    @Override
    public void onLogicPresenter() {
        EventBus.getDefault().register(this);
        loadPage();
        initCloseButton();
        initLocation();
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object object) {
        if (object instanceof LoginRefreshArticle || object instanceof RefreshMemberEventBusBean) {
            // After a login or member refresh, the token is Base64-encoded and appended to the
            // page address. If the address has no query it gets "?token=...", and if it already
            // has one it gets "&token=...".
            String token = (String) mApplication.getCacheData("login_token", "");
            String encryptToken = "?token=" + Base64Codec.encode(token.getBytes());
            if (url != null && url.contains("?")) {
                encryptToken = "&token=" + Base64Codec.encode(token.getBytes());
            }
            // The page is reloaded with the new token only if it has not asked for the token
            // through getTokenAsync. Pages that did ask get it again from onResume instead.
            if (tokenCallback == null) {
                webArticle.loadUrl(url + encryptToken);
                needsHistoryClear = true;
            }
            if (!TextUtils.isEmpty(reLoginCallback))
                webArticle.loadUrl("javascript:" + reLoginCallback + "()");
        } else if (object instanceof ScanResultBusBean) {
            String result = ((ScanResultBusBean) object).code;
            if (!TextUtils.isEmpty(scanCallback))
                webArticle.loadUrl("javascript:" + scanCallback + "(" + JSONObject.quote(result) + ")");
        } else if (object instanceof ImageItem) {//拍照完成
            onPhotoPicked(jsBridge.getPicFile());
        } else if (object instanceof SelectConfig) {//选择图片
            SelectConfig config = (SelectConfig) object;
            // Only selection mode 16 is handled, and only the first picked item is used. An empty
            // item list would throw here.
            if (config.mode == 16) {
                ImageItem item = config.items.get(0);
                File file = new File(item.getPath());
                onPhotoPicked(file);
            }
        } else if (object instanceof OcrResultBean) {
            if (TextUtils.isEmpty(ocrCallback)) return;
            // Backslashes are escaped before quotes. If quotes were escaped first, the backslashes
            // added for them would be doubled again. For example, a\"b becomes a\\\"b, which JS
            // reads back as a\"b.
            String ocrResult = JsonUtils.toJson2((OcrResultBean) object).replace("\\", "\\\\").replace("\"", "\\\"");
            webArticle.loadUrl("javascript:" + ocrCallback + "(\"" + ocrResult + "\")");
        }
    }

    @Override
    public void showCode(String code) {
        if (!TextUtils.isEmpty(code)) {
            showSnackbarTip(R.string.save_success);
            activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + code)));
        } else {
            showSnackbarTip(R.string.save_failure);
        }
    }

    @Override
    public void showImage(String base64Image) {
        LogUtils.d("fileToBase64Success: " + Thread.currentThread().getName());
        // Passes the encoded image to the photo callback that the bridge stored when the page
        // asked for a photo.
        webArticle.loadUrl("javascript:" + jsBridge.getPhotoCallback() + "(\"" + base64Image + "\")");
    }

    @Override
    public void showError() {
        showSnackbarTip(R.string.save_failure);
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        if (location != null) {
            //定位结果是61、161时表示定位成功，可以获取经纬度
            if (location.getLocType() == BDLocation.TypeGpsLocation
                    || location.getLocType() == BDLocation.TypeNetWorkLocation) {
                // Coordinates are cached as strings, and getAppBaseInfo parses them back with
                // Double.parseDouble. Writing "0" on failure keeps that parse valid.
                mApplication.saveCacheData("last_lng", "" + location.getLongitude());
                mApplication.saveCacheData("last_lat", "" + location.getLatitude());
                if (!TextUtils.isEmpty(locationCallback)) {
                    webArticle.loadUrl("javascript:" + locationCallback + "()");
                }
            } else {//定位失败处理
                mApplication.saveCacheData("last_lng", "0");
                mApplication.saveCacheData("last_lat", "0");
                ensureLocationEnabled();
            }
        }
        // The client is stopped after every result, so each startLocation call gives one fix and
        // not a continuous stream.
        if (locationClient != null)
            locationClient.stop();
    }

    @Override
    public void onResume() {
        // Each resume, for example on return from a screen opened by the bridge, calls the resume
        // and unpaid-order callbacks again. It also resends login info to a page that used
        // getTokenAsync.
        super.onResume();
        if (!TextUtils.isEmpty(resumeCallback)) {
            webArticle.loadUrl("javascript:" + resumeCallback + "()");
        }
        if (!TextUtils.isEmpty(unpaidOrderCallback)) {
            webArticle.loadUrl("javascript:" + unpaidOrderCallback + "()");
        }
        if (!TextUtils.isEmpty(tokenCallback)) {
            String token = (String) mApplication.getCacheData("login_token", "");
            sendLoginInfo(token, (Boolean)mApplication.getCacheData("usertype", false), tokenCallback);
        }
    }

    private void loadPage() {
        // Only addresses containing "http" are loaded, with the Base64 token appended in the same
        // way as in onEvent. initWebView runs in either case.
        if (url != null && url.contains("http")) {
            Uri uri  = Uri.parse(url);
            // The appactiontype query parameter decides which name the bridge is registered under
            // in initWebView.
            appActionType = uri.getQueryParameter("appactiontype");
            String token = (String) mApplication.getCacheData("login_token", "");
            String encryptToken = "?token=" + Base64Codec.encode(token.getBytes());
            if (url.contains("?")) {
                encryptToken = "&token=" + Base64Codec.encode(token.getBytes());
            }
            webArticle.loadUrl(url + encryptToken);
        }
        initWebView(url, appActionType);
    }

    /**
     * The argument is stored under "url" and becomes the address loaded by loadPage. "extra"
     * supplies park, bar code and customer values to the bridge.
     */
    public static ArticleNewDetailFragment newInstance(String articleid, Bundle extra) {
        Bundle args = new Bundle();
        args.putString("url", articleid);
        args.putBundle("extra", extra);

        ArticleNewDetailFragment articleNewDetailFragment = new ArticleNewDetailFragment();
        articleNewDetailFragment.setArguments(args);
        return articleNewDetailFragment;
    }

    public class ArticleJsBridge extends JsBridge {

        public ArticleJsBridge(Fragment fragment, String url) {
            super(fragment, url);
        }

        @JavascriptInterface
        public void shareCoupon(String iconUrl, String jsCallback) {
            // The callback name is saved after the share starts. The host later calls
            // invokeShareCouponCallback to notify the page.
            activity.runOnUiThread(() -> {
                callback.onShareCoupon(iconUrl);
                shareCouponCallback = jsCallback;
            });
        }

        @JavascriptInterface
        public void setStatusColor(boolean isLightColor) {
            activity.runOnUiThread(() -> {
                if (activity != null) {
                    if (isLightColor) {
                        StatusBarUtils.setLightMode(activity);
                    } else {
                        StatusBarUtils.setDarkMode(activity);
                    }
                }
            });
        }

        @JavascriptInterface
        public String getQuestionnaireParam() {
            // Returns JSON built from the cached park, city, phone, name and token plus the extra
            // "from_type". When the user is not logged in it returns an empty string and opens the
            // login screen instead.
            questionnaireOpened = true;
            String paramJson = "";
            if (isLogin()) {
                String parkId = "" + mApplication.getCacheData("last_parkid", 0);
                String cityId = "" + mApplication.getCacheData("last_cityname", "0");
                String phone = "" + mApplication.getCacheData("login_phone", "0");
                String userName = "" + mApplication.getCacheData("personName", "");
                String token = (String) mApplication.getCacheData("login_token", "");
                String otherParkId = "" + extraBundle.getInt("from_type", 0);
                QuestionnaireParamBean questionnaireParamBean = new QuestionnaireParamBean(phone, parkId, cityId, userName, otherParkId, token);
                paramJson = JsonUtils.toJson2(questionnaireParamBean);
            } else {
                activity.runOnUiThread(() -> LoginActivity.launch(getActivity()));
            }
            return paramJson;
        }

        @JavascriptInterface
        public void shareTeachersDayActivity(String json) {
            // Parses the share JSON and hands its title, content, icon and url to the host with 0
            // as the last argument. A null argument is ignored.
            if (json == null) return;
            ShareActivityBean shareActivityBean = ShareActivityBean.objectFromData(json);
            activity.runOnUiThread(() -> {
                callback.onShareActivity(shareActivityBean.getTitle(), shareActivityBean.getContent(), shareActivityBean.getIcon(), shareActivityBean.getUrl(), 0);
            });
        }

        @JavascriptInterface
        public void identifySuccess() {
            String userId = "" + mApplication.getCacheData("login_id", "0");

            Bundle bundle = new Bundle();
            bundle.putString("coust_Id", "" + userId);
            mApplication.startBackService("service.action.personinfo", bundle);
        }

        @Override
        @JavascriptInterface
        public void reLogin(String callback) {
            // The callback is called from onEvent when a later login or member refresh event
            // arrives.
            activity.runOnUiThread(() -> {
                reLoginCallback = callback;
                LoginActivity.launch(getActivity());
            });
        }

        @JavascriptInterface
        public void getTokenAsync(String callback) {
            // If no token is cached, the login screen opens, and onResume delivers the token after
            // the user returns. Otherwise the token is sent right away. Either way the callback is
            // kept for later resumes.
            activity.runOnUiThread(() -> {
                String token = (String) ThemeParkApplication.getInstance().getCacheData("login_token", "");
                boolean userType = (boolean)mApplication.getCacheData("usertype", false);
                tokenCallback = callback;
                if (TextUtils.isEmpty(token)) {
                    LoginActivity.launch(getActivity());
                } else {
                    sendLoginInfo(token, userType, callback);
                }
            });
        }

        @JavascriptInterface
        public void getShareImg(String bitmap, String erCodeBitmap) {
            // Both data URIs are decoded on a worker thread. shutdown lets the queued task finish
            // and then ends the thread, and the decoded bitmaps are handed to the host on the UI
            // thread.
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(() -> {
                Bitmap bm = BitmapUtils.decodeDataUri(bitmap);
                Bitmap erCodeBm = BitmapUtils.decodeDataUri(erCodeBitmap);
                activity.runOnUiThread(() -> {
                    callback.onShareImagesReady("", bm, erCodeBm);
                });
            });
            executor.shutdown();
        }

        @JavascriptInterface
        public void jumpToYearCardDetail(String ID) {
            activity.runOnUiThread(() -> CardDetailTwoActivity.start(activity, ID));
        }

        @JavascriptInterface
        public void getCardPhotoInforAsync(String callback) {
            // The OCR screen posts an OcrResultBean, and onEvent passes it to this callback.
            ocrCallback = callback;
            activity.runOnUiThread(() -> OcrCretificateActivity.start(activity));
        }

        @JavascriptInterface
        public void refreshUserInfo() {
            refreshPersonInfo();
        }

        @JavascriptInterface
        public String getAppBaseInfo() {
            String versionName = mApplication.getAppVersion();
            String model = DeviceUtils.getModel();
            String terminalType = model == null ? "" : model;
            String deviceId = DeviceUtils.getDeviceId();
            String imei = deviceId == null ? "" : deviceId;
            double lat = Double.parseDouble("" + mApplication.getCacheData("last_lat", "0"));
            double lng = Double.parseDouble("" + mApplication.getCacheData("last_lng", "0"));
            BaseInfoBean baseInfoBean = new BaseInfoBean();
            baseInfoBean.setAppVersion(versionName);
            baseInfoBean.setTerminalType(terminalType);
            baseInfoBean.setImei(imei);
            baseInfoBean.setLongitude(lng);
            baseInfoBean.setLatitude(lat);
            return JsonUtils.toJson2(baseInfoBean);
        }

        @Override
        @JavascriptInterface
        public void jumpToOrderPayment(String orderId, int menuType) {
            // Closes open payment screens, opens the payment page for the order, then finishes
            // this activity, so Back does not return to the web page.
            activity.runOnUiThread(() -> {
                ActivityUtils.exitPayActs();
                ActivityUtils.goPayOrderPage(activity, menuType, orderId, true);
                activity.finish();
            });
        }

        @JavascriptInterface
        public void saveQrCode(String bitmap) {
            activity.runOnUiThread(() -> {
                // The image is decoded only after storage permission is granted. Decoding runs on
                // a new worker thread, and the bitmap goes to presenter.recognizeCode on the UI
                // thread.
                PermissionDialogs.requestStorageFromFragment(ArticleNewDetailFragment.this, getString(R.string.allow_storage_permissions_can_save_image), () -> Executors.newSingleThreadExecutor().execute(() -> {
                    Bitmap bm = BitmapUtils.decodeDataUri(bitmap);
                    activity.runOnUiThread(() -> {
                        presenter.recognizeCode(bm);
                    });
                }));
            });
        }

        @JavascriptInterface
        public void toIdentifyTeacher(String identityNum, String callback) {
            String tag = TAG;
            String message = "toIdentifyTeacher: " + identityNum;
            // The callback runs from onResume when the user comes back from the identification
            // screen.
            resumeCallback = callback;
            activity.runOnUiThread(() -> ProfessionIdentifyActivity.startWithUrl(getActivity(), identityNum));
        }

        @JavascriptInterface
        public void scanTicketToUpgrade(String callback) {
            activity.runOnUiThread(() -> {
                // The scanner posts a ScanResultBusBean, and onEvent passes its code to this
                // callback.
                scanCallback = callback;
                int parkId = getParkId();
                TicketH5ScanActivity.launchTicketH5(getActivity(), parkId, 1);
            });
        }

        @JavascriptInterface
        public void goYearCardOrderPage(String orderJson) {
            activity.runOnUiThread(() -> {
                Intent intent = new Intent(getActivity(), SubmitYearCardActivity.class);
                intent.putExtra(SubmitYearCardActivity.orderJsonKey, orderJson);
                startActivity(intent);
            });
        }

        @JavascriptInterface
        public int getParkId() {
            // A park id passed in the fragment's extras wins. Otherwise the last park id cached by
            // the app is used, and 0 if none is cached.
            return extraBundle.getInt("park_id", (Integer) mApplication.getCacheData("last_parkid", 0));
        }

        @JavascriptInterface
        public String getSelectedParkInfo() {
            return getSelectedParkJson();
        }

        @JavascriptInterface
        public String getBarCode() {
            // Returns null when the extras carry no bar code. getPwsCustomerId returns 0 when its
            // key is missing.
            return extraBundle.getString("card_bar_code");
        }

        @JavascriptInterface
        public long getPwsCustomerId() {
            return extraBundle.getLong("pws_customer_id");
        }

        @Override
        @JavascriptInterface
        public void goTravelerPage(String callback) {
            activity.runOnUiThread(() -> {
                travelerCallback = callback;
                // Opens the traveler picker with the current peerId. The chosen traveler comes
                // back in onActivityResult under REQUEST_PEER_INFO.
                MyPeerActivity.startForResult(ArticleNewDetailFragment.this, REQUEST_PEER_INFO, peerId);
            });
        }

        @JavascriptInterface
        public void goYearCardListWithCallback(String callback) {
            activity.runOnUiThread(() -> {
                yearCardListCallback = callback;
                CardActivateListActivity.launchForResultFromFragment(ArticleNewDetailFragment.this, REQUEST_GO_YEARCARD_LIST);
            });
        }

        @JavascriptInterface
        public void goOrderListWithCallback(String callback) {
            activity.runOnUiThread(() -> {
                orderListCallback = callback;
                MyOrderListActivity.startOrderListForResult(ArticleNewDetailFragment.this, REQUEST_GO_ORDER_LIST, 0);
            });
        }

        @JavascriptInterface
        public boolean isOpenLocationService() {
            return locationServiceOpen;
        }

        @JavascriptInterface
        public boolean isOpenLocationPermission() {
            return locationPermissionOpen;
        }

        @JavascriptInterface
        public void openLocationPermitPop(String callback) {
            activity.runOnUiThread(() -> {
                LogUtils.d("位置信息openLocationPermitPop");
                locationCallback = callback;
                // Saves the callback and checks permission and location service. onReceiveLocation
                // calls the callback after a successful fix.
                ensureLocationEnabled();
            });
        }

        @JavascriptInterface
        public void selectAreaCode(String callback) {
            // The chosen area code comes back in onActivityResult under REQUEST_PHONE_PEER_AREA.
            areaCodeCallback = callback;
            activity.runOnUiThread(() -> {
                PhoneAreaCodeActivity.startFromFragment(ArticleNewDetailFragment.this, REQUEST_PHONE_PEER_AREA);
            });
        }

        @JavascriptInterface
        public void openSystemPushPermission(String callback) {
            activity.runOnUiThread(() -> openNotificationSettings());
        }

        @JavascriptInterface
        public boolean isHasSystemPushPermission() {
            // Reports whether the system allows this app to show notifications.
            boolean isOpened = NotificationManagerCompat.from(activity).areNotificationsEnabled();
            if (isOpened) {
                return true;
            } else {
                return false;
            }
        }

        @JavascriptInterface
        public void setShareInfo(String info, String orderCode, String time) {
            activity.runOnUiThread(() -> {
                // Share details and the page description are forwarded to the host only while it
                // is still attached.
                if (callback != null) {
                    callback.onShareInfoSet(info, orderCode, time);
                }
            });
        }

        @JavascriptInterface
        public void getDescription(String description) {
            activity.runOnUiThread(() -> {
                if (callback != null) {
                    callback.onDescriptionReceived(description);
                }
            });
        }

        @JavascriptInterface
        public void gotoARScanPage() {
            activity.runOnUiThread(() -> {
                // Opens the AR scanner and closes this screen.
                ScanMutActivity.startArMode(activity);
                activity.finish();
            });
        }

        @JavascriptInterface
        public void BackBuyTickets() {
            activity.runOnUiThread(() -> {
                TicketActivity.start(activity);
            });
        }

        @JavascriptInterface
        public void exchangeSuccess() {
            // Closes payment screens directly on the bridge thread, then posts a refresh event
            // from the UI thread.
            ActivityUtils.exitPayActs();
            activity.runOnUiThread(() -> {
                EventBus.getDefault().post(new RefreshStopCarBean());
            });
        }

        @JavascriptInterface
        public void viewUnpaidOrderDetail(String orderId, int menuType, String callback) {
            // The callback runs from onResume after the user returns from the order detail screen.
            unpaidOrderCallback = callback;
            activity.runOnUiThread(() -> MyOrderTicketDetailActivity.start(getActivity(), orderId));
        }

        @JavascriptInterface
        public String getIdCardNum() {
            return (String) mApplication.getCacheData("personId", "");
        }

        @JavascriptInterface
        public void goRedPackageDetail(String redPacketParameters) {
            if (redPacketParameters == null) return;
            GoReaPackBean redPacketParam = JsonUtils.fromJson2(redPacketParameters, GoReaPackBean.class);
            if (redPacketParam == null) return;
            String redPacketId = redPacketParam.getId();
            int redPacketStatus = redPacketParam.getStatus();
            int redPacketType = redPacketParam.getType();
            boolean closeWebView = redPacketParam.isCloseWebview();
            String walletPath = ThemeParkApplication.getInstance().getCacheData("wallet_index_file_path", "") + "";
            String walletPackagePath = "file://" + walletPath + "#/RedPacketDetail?id=" + redPacketId + "&status=" + redPacketStatus + "&type=" + redPacketType + "&closeWebview=" + closeWebView;
            activity.runOnUiThread(() -> WalletH5Activity.startUrl(activity, walletPackagePath));
        }

    }

    private void initWebView(String url, String appActionType) {
        // The bridge is created once and reused, and it keeps the address it was first built with.
        if (jsBridge == null)
            jsBridge = new ArticleJsBridge(this, url);
        // Pages opened with appactiontype "upgradeyearcard" see the bridge under the year-card
        // name. All other pages see it under the default name, and the onPageFinished script uses
        // the same name.
        String bridgeName = "upgradeyearcard".equals(appActionType) ? getString(R.string.year_card_js_bridge) : getString(R.string.fangte_js_bridge_str);
        webArticle.addJavascriptInterface(jsBridge, bridgeName);
        webArticle.setWebViewClient(new WebViewClient() {

            @Override
            public void doUpdateVisitedHistory(WebView webView, String s, boolean b) {
                super.doUpdateVisitedHistory(webView, s, b);
                // Clears history once, on the first history update after a token reload.
                if (needsHistoryClear) {
                    webArticle.clearHistory();
                    needsHistoryClear = false;
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The close button shows only when the load that just ended had an error. The flag
                // is then reset for the next load.
                updateCloseButtonVisibility(pageError);
                if (pageError) pageError = false;
                // Reads the page's meta description and sends it through the bridge's
                // getDescription to the host. If the page has no element named "description", the
                // expression throws in the page and nothing is sent.
                view.loadUrl("javascript:window." + bridgeName + ".getDescription(document.getElementsByName('description')[0].content);");
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                pageError = true;
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Any certificate error cancels the load, so the page does not open.
                sslErrorHandler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 去掉包名前缀，只保留动作名
                String ticketAction = "com.cyrotec.ftthemepark.ticketOnline".substring(22);
                String loginAction = "com.cyrotec.ftthemepark.loginIn".substring(22);
                String completeInfoAction = "com.cyrotec.ftthemepark.completeInfo".substring(22);

                // URLs containing one of the app's action strings start the matching native screen
                // and go back in the WebView. Any other URL is handled by handleExternalUrl.
                Intent intent = new Intent();
                if (url.contains(ticketAction)) {
                    intent.setAction(ActivityUtils.onSkipBiaoShi(ticketAction, ActivityUtils.SKIP_ALL));
                    startActivity(intent);
                    webArticle.goBack();
                } else if (url.contains(loginAction)) {
                    intent.setAction(ActivityUtils.onSkipBiaoShi(loginAction, ActivityUtils.SKIP_ALL));
                    startActivity(intent);
                    webArticle.goBack();
                } else if (url.contains(completeInfoAction)) {
                    intent.setAction(ActivityUtils.onSkipBiaoShi(completeInfoAction, ActivityUtils.SKIP_ALL));
                    startActivity(intent);
                    webArticle.goBack();
                } else {
                    return handleExternalUrl(view, url);
                }

                return false;
            }

        });
        webArticle.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView p1, int p2) {
                if (progressBar == null)
                    return;
                // The bar is hidden at 100% and shown with the current progress for any other
                // value.
                if (p2 == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                }
                progressBar.setProgress(p2);
            }

            @Override
            public void onReceivedTitle(WebView p1, String p2) {
                // Titles equal to the address passed to initWebView are not forwarded, so the
                // host's title does not show a raw address.
                if (callback != null && !url.equals(p2)) {
                    callback.onTitleChanged(p2);
                }
            }
        });
    }

    private boolean handleExternalUrl(WebView webView, String url) {
        // Web and FTP addresses stay in the WebView (false). An address ending in ".apk" is also
        // sent to the system as ACTION_VIEW.
        if (url.startsWith("http") || url.startsWith("https") || url.startsWith("ftp")) {
            LogUtils.d("shouldOverrideUrlLoadingByApp地址:" + url);
            if (url.endsWith(".apk")) {
                Intent installApk = new Intent();
                installApk.setAction(Intent.ACTION_VIEW);
                installApk.setData(Uri.parse(url));
                startActivity(installApk);
            }
            return false;
        } else {
            Intent intent;
            try {
                // Any other scheme is parsed as an intent URI. A parse failure leaves the WebView
                // to handle it.
                intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            } catch (URISyntaxException e) {
                LogUtils.d("URISyntaxException: " + e.getLocalizedMessage());
                return false;
            }
            // The intent is limited to browsable activities, its explicit component and selector
            // are cleared, and URI grant flags are removed. The page can therefore only reach apps
            // through normal resolution, without granting URI access.
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.setSelector(null);
            intent.setFlags(intent.getFlags() & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION
                    | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                    | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));
            try {
                // Returns true only when an activity was started. If no app handles the intent, it
                // falls through to false.
                activity.startActivity(intent);
                return true;
            } catch (ActivityNotFoundException e) {
                LogUtils.d("ActivityNotFoundException: " + e.getLocalizedMessage());
            }
        }
        return false;
    }

    /**
     * Called by the host after a coupon share finishes. It does nothing if the page never
     * registered a share callback.
     */
    public void invokeShareCouponCallback() {
        if (!TextUtils.isEmpty(shareCouponCallback)) {
            webArticle.loadUrl("javascript:" + shareCouponCallback + "()");
        }
    }

    @Override
    public void onCompressResult(List<ImgCompressor.CompressResult> results) {
        // Only the first result is used. An error status shows a tip; otherwise the compressed
        // output file is uploaded.
        if (results != null && !results.isEmpty()) {
            ImgCompressor.CompressResult result = results.get(0);
            if (result.getStatus() == ImgCompressor.CompressResult.RESULT_ERROR) {
                showSnackbarTip(R.string.picture_compress_failure);
                return;
            }
            File cacheFile = new File(result.getOutPath());
            uploadImage(cacheFile);
        }
    }

    private void initCloseButton() {
        // Pads the close button below the status bar. A tap finishes the whole activity, not just
        // the page.
        ToolbarUtils.fitStatusBar(getContext(), ivClose);
        ivClose.setOnClickListener(view -> activity.finish());
    }

    private void initLocation() {
        try {
            // Permission is counted as open only if both coarse and fine location are granted. Any
            // exception during the check leaves both flags at their default of true.
            locationServiceOpen = LocationUtils.isLocationEnabled(activity);
            if (!DensityUtils.hasPermission(getActivity(),
                    Manifest.permission.ACCESS_COARSE_LOCATION)
                    || !DensityUtils.hasPermission(getActivity(),
                    Manifest.permission.ACCESS_FINE_LOCATION)) {
                locationPermissionOpen = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The client is built against the application context and uses high-accuracy mode with GPS
        // on. It stays idle until startLocation.
        locationClient = new LocationClient(mApplication);
        locationClient.registerLocationListener(this);
        LocationClientOption loctionoption = new LocationClientOption();
        //打开gps
        loctionoption.setOpenGps(true);
        loctionoption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        locationClient.setLocOption(loctionoption);
    }

    private void compressImage(String filePath) {
        // Compresses the single file toward 1080 by 1920 with a size argument of 5 * 1024 = 5120.
        // The result arrives in onCompressResult.
        ImgCompressor.with(getActivity())
                .setCallback(this)
                .compress(Collections.singletonList(filePath), 1080, 1920, 5 * 1024);
    }

    private void ensureLocationEnabled() {
        // Both dialogs are created on first use and reused afterwards.
        if (locationServiceDialog == null) {
            locationServiceDialog = LocationDialogFragment.createInstance(true, getString(R.string.upgrade_open_location_service_str));
        }

        if (locationPermissionDialog == null) {
            locationPermissionDialog = LocationDialogFragment.createInstance(false, getString(R.string.upgrade_open_location_permission_str));
        }

        // If either location permission is missing, and isPermissionDenied is true for fine
        // location, the permission dialog is shown. Otherwise the system request runs, and the
        // service dialog follows if location is still off after it. With permission granted, only
        // a disabled location service shows a dialog.
        if (!DensityUtils.hasPermission(getActivity(),
                Manifest.permission.ACCESS_COARSE_LOCATION)
                || !DensityUtils.hasPermission(getActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION)) {
            if (DensityUtils.isPermissionDenied(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {
                locationPermissionDialog.show(mChildFragmentManager);
            } else {
                LocationPermissions.requestLocationFromFragment(this, () -> {
                    if (!LocationUtils.isLocationEnabled(getActivity())) {
                        locationServiceDialog.show(mChildFragmentManager);
                    }
                });
            }
        } else if (!LocationUtils.isLocationEnabled(activity)) {
            LogUtils.d("位置信息关闭，弹窗打开位置信息");
            locationServiceDialog.show(mChildFragmentManager);
        } else {
            LogUtils.d("位置信息打开，不做任何操作，结束");
        }
    }

    private void openNotificationSettings() {
        try {
            Intent intent = new Intent();
            // Opens this app's notification settings with extras that different settings screens
            // read. If that launch throws, the app details settings screen is opened instead.
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
            intent.putExtra("android.intent.extra.CHANNEL_ID", activity.getApplicationInfo().uid);

            intent.putExtra("app_package", activity.getPackageName());
            intent.putExtra("app_uid", activity.getApplicationInfo().uid);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));

            startActivity(intent);
        }
    }

    protected void dismissLocationServiceDialog() {
        // Dismisses only a dialog that is currently added, so calling this when nothing is shown
        // does nothing.
        if (locationServiceDialog != null && locationServiceDialog.isAdded()) {
            locationServiceDialog.dismiss();
        }
    }

    protected void dismissLocationPermissionDialog() {
        if (locationPermissionDialog != null && locationPermissionDialog.isAdded()) {
            locationPermissionDialog.dismiss();
        }
    }

    protected void startLocation() {
        // Starts one fix; onReceiveLocation stops the client again when the result arrives.
        if (locationClient != null)
            locationClient.start();
    }

    private void uploadImage(File croppedFile) {
        // A null or missing file is ignored. Otherwise the presenter encodes it, and showImage
        // passes the result to the page.
        if (croppedFile != null && croppedFile.exists()) {
            presenter.encodeFile(croppedFile);
        }
    }

    private void callJs(String function, String params) {
        // loadUrl runs directly on the main thread and is posted there from any other thread.
        // params is inserted as raw script, so callers must pass a valid JS expression such as
        // JSON text.
        if(Looper.getMainLooper() == Looper.myLooper()){
            webArticle.loadUrl("javascript:" + function + "(" + params + ")");
        }else{
            activity.runOnUiThread(()-> webArticle.loadUrl("javascript:" + function + "(" + params + ")"));
        }
    }

    /**
     * Events the page sends to the host activity: share data, description, images and title.
     */
    public interface Callback {
        void onShareCoupon(String iconUrl);

        void onDescriptionReceived(String description);

        void onShareInfoSet(String name, String orderCode, String time);

        void onShareImagesReady(String iconUrl, Bitmap bitmap, Bitmap qrcode);

        void onShareActivity(String title, String content, String icon, String url, int isContainsQR);

        void onTitleChanged(String title);
    }

    private String getSelectedParkJson() {
        // Uses the park from the extras if present, otherwise the cached last park. For example,
        // park 3 named "X" gives {"parkId":3,"parkName":"X"}.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("parkId",
                Integer.valueOf(extraBundle.getInt("park_id", (Integer) mApplication.getCacheData("last_parkid", 0))));
        jsonObject.addProperty("parkName",
                extraBundle.getString("park_name", (String) mApplication.getCacheData("last_allparkname", "")));
        return jsonObject.toString();
    }

    public WebView getWebView() {
        return webArticle;
    }

    private void refreshPersonInfo() {
        Bundle bundle = new Bundle();
        bundle.putString("coust_Id", (String) mApplication.getCacheData("login_id", "0"));
        mApplication.startBackService("service.action.personinfo", bundle);
    }

    private void sendLoginInfo(String token, boolean isNewUser, String callback) {
        // Without a callback name nothing is sent. An empty token sends {}, and a token "abc" with
        // isNewUser true sends {"token":"abc","isNewUSer":true}.
        if (TextUtils.isEmpty(callback)) return;
        JSONObject jsonObject = new JSONObject();
        try {
            if (!TextUtils.isEmpty(token)) {
                jsonObject.put("token", token);
                jsonObject.put("isNewUSer", isNewUser);
            }
            callJs(callback, jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // 设置关闭按钮的显隐
    public void updateCloseButtonVisibility(boolean isError) {
        // Only addresses that HostUrlUtil.isExistH5Title accepts get this toggle. The button is
        // visible after an error and hidden otherwise, and it is updated only when the state
        // changes.
        if (!HostUrlUtil.isExistH5Title(url)) return;

        int visibility = isError ? View.VISIBLE : View.GONE;
        if (ivClose.getVisibility() == visibility) return;
        ivClose.setVisibility(visibility);

    }

    public void onPhotoPicked(File file) {
        // Cropped photos go to a timestamp-named jpg in the cache directory, at most 512 by 512,
        // and return through onActivityResult REQUEST_CROP. Uncropped photos first close the
        // picker via an event and then go through compressImage. Both paths end in uploadImage.
        if (jsBridge.isPhotoCrop()) {
            // 跳转裁剪
            Uri source = Uri.fromFile(file);
            Uri desUri = Uri.fromFile(new File(getActivity().getCacheDir(), System.currentTimeMillis() + ".jpg"));
            CropHelper.of(source, desUri)
                    .withAspectRatio(jsBridge.isPhotoCrop() ? 1.f : 1.67f, 1.f)
                    .withMaxResultSize(512, 512)
                    .withTargetActivity(CropActivity.class)
                    .start(getActivity(), this);
        } else {
            EventBus.getDefault().post(new CloseSelectPicBusBean());
            // 压缩后上传
            compressImage(file.getAbsolutePath());
        }
    }
}
