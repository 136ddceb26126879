/*
 * Hosts a web page in a CommonWebFragment and gives it a JavaScript bridge that returns park,
 * device and login data and can open a red packet page, the AR scanner or a share flow. For a
 * share, the page calls shareCoupon with JSON and a callback name. The name is stored and
 * shareCoupon2 runs on the UI thread, showing a share dialog or sharing straight to WEIXIN. A
 * share result comes either from shareListener or from a WechatShareBusBean EventBus event, and
 * both go to reportShare. reportShare posts to ShareSuccessApi and, on success, calls the stored
 * JavaScript callback. initFragment must run before any bridge or share call, because it sets
 * parkId, apiService and webFragment.
 */
package com.cyrotec.ftthemepark.ar;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.webkit.JavascriptInterface;

import com.google.gson.JsonObject;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.ar.api.ShareSuccessApi;
import com.cyrotec.ftthemepark.ar.bean.BaseInfoBean;
import com.cyrotec.ftthemepark.ar.bean.GoReaPackBean;
import com.cyrotec.ftthemepark.articledetail.extra.HostUrlUtil;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.StatusImmersionBaseActivity;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.dialog.ShareDialogFragment;
import com.cyrotec.ftthemepark.home.eventbus.WechatShareBusBean;
import com.cyrotec.ftthemepark.scanner.ScanMutActivity;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.DeviceUtils;
import com.cyrotec.ftthemepark.utils.JsonUtils;
import com.cyrotec.ftthemepark.utils.NetworkUtils;
import com.cyrotec.ftthemepark.utils.StatusBarUtils;
import com.cyrotec.ftthemepark.utils.share.ShareHelper;
import com.cyrotec.ftthemepark.utils.share.content.ShareContent;
import com.cyrotec.ftthemepark.utils.share.content.WebContent;
import com.cyrotec.ftthemepark.wallet.WalletH5Activity;
import com.cyrotec.ftthemepark.web.CommonWebFragment;
import com.cyrotec.ftthemepark.web.jsbridge.JsBridge;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * ar的h5界面
 */

public class ArWebActivity extends StatusImmersionBaseActivity
    implements CommonWebFragment.BridgeProvider{

  private static final String TAG = "ArWebActivity";

  /**
   * Read from the launching intent in initFragment, then used to choose title bar visibility, to
   * load the fragment and to build the bridge.
   */
  private String url;

  private String parkName;

  /**
   * Kept as text; it is "0" when nothing is cached, because the default 0 is concatenated to an
   * empty string.
   */
  private String parkId;

  public static final String EXTRA_URL = "url";

  ShareSuccessApi apiService;
    private CommonWebFragment webFragment;
    /**
     * Holds only the latest share report; each reportShare overwrites it, and onDestroy cancels
     * only this one.
     */
    private Subscription subscription;
  /**
   * Uses the same "url" key as start, so either entry point fills the field read in initFragment.
   */
  public static Intent createIntent(Context context, String url) {
    Intent intent = new Intent(context, ArWebActivity.class);
    intent.putExtra(EXTRA_URL, url);
    return intent;
  }

  /**
   * Produces Gson JSON such as {"parkId":"12","parkName":"..."}, with parkId as a string property.
   */
  private String buildParkInfoJson() {
    JsonObject parkInfo = new JsonObject();
    parkInfo.addProperty("parkId", parkId);
    parkInfo.addProperty("parkName", parkName);
    return parkInfo.toString();
  }
  /**
   * Shows the native title bar only when HostUrlUtil says the page has no H5 title of its own.
   */
  private void setTitleBarVisibility(String url) {

    boolean isExist = HostUrlUtil.isExistH5Title(url);

    showTitleBar(!isExist);
  }

  /**
   * 显示分享dialog
   * @param shareText
   */
  private void showShareDialog(String shareText, int noHead, ShareContent shareContent) {
    // noHead equal to 1 selects the other share type. shareListener receives the share outcome and
    // shareMediaListener receives the platform the user taps.
    ShareDialogFragment.Builder builder = new ShareDialogFragment.Builder(this)
      .setText(shareText)
      .setShareContent(shareContent)
      .setShareType(noHead == 1)
      .setResultListener(shareListener)
      .setShareListener(shareMediaListener);

    ShareDialogFragment shareDialogFragment = builder.build();
    shareDialogFragment.show(mFragmentManager);
  }

  /**
   * Records the chosen platform so a later EventBus share result can be reported with it;
   * analytics events fire only for QQ and WEIXIN.
   */
  ShareDialogFragment.OnShareListener shareMediaListener = shareMedia -> {
    String logMessage = "clickShareType() called with: shareMedia = [" + shareMedia + "]";
    this.shareMedia = shareMedia;
    if (shareMedia == SHARE_MEDIA.QQ) {
      AnalyticsUtils.trackEvent(ArWebActivity.this, "ftPayRedPackageTransferQQ");
    } else if (shareMedia == SHARE_MEDIA.WEIXIN) {
      AnalyticsUtils.trackEvent(ArWebActivity.this, "ftPayRedPackageTransferWechat");
    }
  };

  public static void start(Context context, String url) {
    Intent intent=new Intent(context,ArWebActivity.class);
    intent.putExtra("url",url);
    context.startActivity(intent);
  }

    /**
     * Maps the platform to a channel code sent to the server: WEIXIN 1, WEIXIN_CIRCLE 2, QQ 3,
     * QZONE 4, anything else 0.
     */
    private void reportShare(SHARE_MEDIA shareMedia){
    int shareChannel;
    switch (shareMedia){
      case WEIXIN:
        shareChannel=1;
        break;
      case WEIXIN_CIRCLE:
        shareChannel=2;
        break;
      case QQ:
        shareChannel=3;
        break;
      case QZONE:
        shareChannel=4;
        break;
      default:
        shareChannel=0;
        break;
    }


    // Re-reads the park id from the cache here instead of using the field, giving "0" when none is
    // cached.
    String parkId = ""+ ThemeParkApplication
        .getInstance()
        .getCacheData("last_parkid", 0);

    // Null model or device id values are replaced by "" so the body carries empty strings rather
    // than JSON nulls.
    String terminalType = DeviceUtils.getModel();
    if (terminalType == null) {
      terminalType = "";
    }
    String networkType = NetworkUtils.getNetworkType();

    String imei = DeviceUtils.getDeviceId();
    if (imei == null) {
      imei = "";
    }

    final String idfa = "";
    final JsonObject shareSuccessBean = new JsonObject();

    shareSuccessBean.addProperty("parkId", parkId);
    shareSuccessBean.addProperty("shareThirdType", shareChannel);
    shareSuccessBean.addProperty("terminalType", terminalType);
    shareSuccessBean.addProperty("networkType", networkType);
    shareSuccessBean.addProperty("imei", imei);
    shareSuccessBean.addProperty("idfa", idfa);

    // The body is the JsonObject's text sent as UTF-8 JSON.
    RequestBody postBody = RequestBody.create(
        MediaType.parse("application/json; charset=utf-8"), shareSuccessBean.toString());

        // Only onData runs the page callback; onError is empty, so a failed report leaves the page
        // without a callback.
        subscription = apiService.shareSuccess(postBody)
        .compose(SchedulersCompat.applyIoSchedulers())
        .subscribeOn(AndroidSchedulers.mainThread())
        .subscribe(new ResultSubscriber<Object>() {
          @Override
          public void onData(Object objectResultBean) {
            invokeCouponCallback();
          }

          @Override
          public void onError(ErrorBean errorBean) {

          }
        });
        
  }

  private SHARE_MEDIA shareMedia;
  private ShareHelper.ShareListenerAdapter shareListener=new ShareHelper.ShareListenerAdapter() {
    @Override
    public void onStart(SHARE_MEDIA share_media) {
      String logMessage = "onStart() called with: share_media = [" + share_media + "]";

      if (share_media == SHARE_MEDIA.QQ) {
        AnalyticsUtils.trackEvent(ArWebActivity.this, "ftPayRedPackageTransferQQ");
      } else if (share_media == SHARE_MEDIA.WEIXIN) {
        AnalyticsUtils.trackEvent(ArWebActivity.this, "ftPayRedPackageTransferWechat");
      }
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
      // Each share outcome delivered through this listener triggers a server report.
      reportShare(share_media);
    }
  };

    /**
     * Missing keys read as "" through optString. The type defaults to 0 and the dialog title
     * defaults to the share_coupon string resource.
     */
    public void shareCoupon2(String shareCoupon) {

    JSONObject jsonParams = null;
    try {
      jsonParams = new JSONObject(shareCoupon);
      String shareCouponTitle = jsonParams.optString("shareCouponTitle");
      String shareCouponSummary = jsonParams.optString("shareCouponSummary");
      String shareCouponIconUrl = jsonParams.optString("shareCouponIconUrl");
      String shareCouponUrl = jsonParams.optString("shareCouponUrl");
      int shareCouponType = jsonParams.optInt("shareCouponType", 0);
      String shareCouponTitleText = jsonParams.optString("shareCouponTitleText", getString(R.string.share_coupon));

      WebContent shareContent = new WebContent();
      shareContent.title = shareCouponTitle;
      shareContent.description = shareCouponSummary;
      // An icon string containing "http" is used as a remote thumbnail; any other value falls back
      // to the bundled share image.
      if(!shareCouponIconUrl.contains("http") && !shareCouponIconUrl.contains("https")){
        shareContent.thumbResId = R.mipmap.img_share;
      }else {
        shareContent.thumbUrl = shareCouponIconUrl;
      }
      shareContent.webUrl = shareCouponUrl;


      // Types 0 and 1 open the dialog, with 1 meaning noHead. Type 2 shares straight to WEIXIN,
      // but only when it is installed. Any other type does nothing.
      switch (shareCouponType){
        case 0:
        case 1:
          showShareDialog(shareCouponTitleText, shareCouponType, shareContent);
          break;
        case 2:
          ShareHelper shareHelper=new ShareHelper(this);
          if(shareHelper.isInstalled(SHARE_MEDIA.WEIXIN)){
            shareMedia = SHARE_MEDIA.WEIXIN;
            shareHelper.share(shareContent,SHARE_MEDIA.WEIXIN,shareListener);
          }
          break;
      }

    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  /**
   * The name of a global JavaScript function, set from the bridge thread and later called with no
   * arguments by invokeCouponCallback.
   */
  String couponCallback;

  /**
   * Registers with EventBus first so wechatShareResult can receive events. It reads the url before
   * setting the title bar and building the fragment, and creates apiService before any share can
   * be reported.
   */
  @Override
  public void initFragment(Bundle savedInstanceState) {
    // 注册EventBus
    EventBus.getDefault().register(this);
        //沉浸式
        StatusBarUtils.setTranslucentStatusBar(this);
        StatusBarUtils.setStatusBarLightMode(this);
        url = getIntent().getStringExtra(EXTRA_URL);

        setTitleBarVisibility(url);
        parkId = "" + mApplication.getCacheData("last_parkid", 0);
        parkName = (String) mApplication.getCacheData("last_allparkname", "");
        apiService = getApiServiceComponent().getRetrofit().create(ShareSuccessApi.class);
        webFragment = CommonWebFragment.newInstance(url,null);
        ActivityUtils.addFragmentToActivity(mFragmentManager,webFragment,R.id.container,CommonWebFragment.TAG2);
    }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Forwards results to UMShareAPI so the share library can finish flows that return through
    // activity results.
    UMShareAPI.get( this ).onActivityResult(requestCode, resultCode, data);
  }

  /**
   * Steps back through the page's history first and finishes only when goBack reports none. super
   * is used only when no fragment exists.
   */
  @Override
  public void onBackPressed() {
    if(webFragment!=null) {
      if (!webFragment.goBack()) {
        finish();
      }
    }else{
      super.onBackPressed();
    }

  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Matches the register call in initFragment, and cancels the pending report and releases
    // UMShareAPI.
    EventBus.getDefault().unregister(this);
    if (subscription != null) {
      subscription.unsubscribe();
    }
        UMShareAPI.get( this ).release();
  }

    @Override
    public JsBridge getBridge() {
      // Builds a new bridge on each call, bound to the current fragment and url.
      return new ArWebJsBridge(webFragment,url);
    }

  public class ArWebJsBridge extends JsBridge {

    ArWebJsBridge(Fragment fragment,String url) {
      super(fragment,url);
    }

    private String getLoginToken() {
      // Returns the cached login token, or "" when none is stored.
      return (String) ThemeParkApplication.getInstance().getCacheData("login_token", "");
    }

    @JavascriptInterface
    public String getSelectedParkInfo() {
      
        return buildParkInfoJson();
      
    }

    @JavascriptInterface
    public String getAppBaseInfo() {
      String version = mApplication.getAppVersion();//APP版本号值
      String terminalType = DeviceUtils.getModel();//终端类型(如：iPhone7s plus, oppoR9, 三星S5,HUAWEIP9)
      if(terminalType == null){
        terminalType = "";
      }
      String imei = DeviceUtils.getDeviceId();
      if(imei == null){
        imei = "";
      }


      // Coordinates are cached as text defaulting to "0", so they parse to 0.0 when absent;
      // non-numeric text makes Double.parseDouble throw.
      String lats = "" + mApplication.getCacheData("last_lat","0");
      double w = Double.parseDouble(lats);

      String lngs = "" + mApplication.getCacheData("last_lng","0");
      double j = Double.parseDouble(lngs);

      BaseInfoBean baseInfoBean = new BaseInfoBean();
      baseInfoBean.setAppVersion(version);
      baseInfoBean.setTerminalType(terminalType);
      baseInfoBean.setImei(imei);
      baseInfoBean.setLongitude(j);
      baseInfoBean.setLatitude(w);

      return JsonUtils.toJson2(baseInfoBean);
    }


    @JavascriptInterface
    public int getParkId() {
      // Parses the park id text taken in initFragment; it gives 0 when nothing was cached.
      return Integer.parseInt(parkId);
    }

    @Override
    @JavascriptInterface
    public String getPaymentToken() {
      return getLoginToken();
    }

    @Override
    @JavascriptInterface
    public void closeWebview() {
      runOnUiThread(ArWebActivity.this::finish);
    }

    @JavascriptInterface
    @Override
    public int getStatusBarHeight() {
      int statusBarHeight = DensityUtils.getStatusBarHeight(ArWebActivity.this);
      // A reported height of 0 is replaced by 24dp converted to pixels.
      if(statusBarHeight == 0){
        statusBarHeight = DensityUtils.dp2px(ArWebActivity.this, 24.0F);
      }
      return statusBarHeight;
    }

    @JavascriptInterface
    public void goRedPackageDetail(String json) {
      if(json == null){
        return;
      }

      GoReaPackBean goReaPackBean = JsonUtils.fromJson2(json, GoReaPackBean.class);
      if(goReaPackBean == null){
        return;
      }
      String id = goReaPackBean.getId();
      int status = goReaPackBean.getStatus();
      int type = goReaPackBean.getType();
      boolean BcloseWebview = goReaPackBean.isCloseWebview();

      String path = "" + ThemeParkApplication.getInstance().getCacheData("wallet_index_file_path", "");
      String redPackUrl = "file://" + path + "#/RedPacketDetail?" +
          "id=" + id + "&status=" + status + "&type=" + type + "&closeWebview=" + BcloseWebview ;

      runOnUiThread(()->{
        WalletH5Activity.startUrl(ArWebActivity.this ,redPackUrl);
      });

    }


    /**
     * Opens the scanner in AR mode and then finishes, so going back from the scanner skips this
     * page.
     */
    @JavascriptInterface
    public void gotoARScanPage() {
      runOnUiThread(() -> {
        ScanMutActivity.startArMode(ArWebActivity.this);
        finish();
      });
    }


    /**
     * Stores the callback before posting the share, so a later call replaces an earlier callback
     * name.
     */
    @JavascriptInterface
    public void shareCoupon(String shareCouponJson, String callback) {

      String logMessage = "shareCoupon() called with: shareCouponJson = [" + shareCouponJson + "], callback = [" + callback + "]";

      couponCallback = callback;

      runOnUiThread(() -> shareCoupon2(shareCouponJson));

    }

  }

  /**
   * Runs on the main thread and reports using the platform last stored in shareMedia by either
   * share path.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void wechatShareResult(WechatShareBusBean wechatShareBusBean) {
    reportShare(shareMedia);
  }

  /**
   * For a callback named "onShared" this loads "javascript:onShared()"; nothing runs when no
   * callback was stored.
   */
  public void invokeCouponCallback() {
    if (couponCallback != null) {
      webFragment.loadUrl("javascript:" + couponCallback + "()");
    }
  }
}
