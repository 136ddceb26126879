/*
 * Hosts a CommonWebFragment and bridges its page to native screens and cached user data. The page
 * URL comes from the "url" extra or, when that is empty, from the cached "qualifycaiton_url".
 * getBridge gives the fragment a ProfessionJsBridge, and bridge methods that start native work
 * store the page's callback name in a field. The result later returns through onActivityResult,
 * the share listener or the EventBus OCR event, which calls that function by loading a
 * "javascript:" URL into the fragment.
 */
package com.cyrotec.ftthemepark.profession;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.google.gson.JsonObject;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.articledetail.extra.HostUrlUtil;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.StatusImmersionBaseActivity;
import com.cyrotec.ftthemepark.dialog.ShareDialogFragment;
import com.cyrotec.ftthemepark.order.MyOrderListActivity;
import com.cyrotec.ftthemepark.phonearea.PhoneAreaCodeActivity;
import com.cyrotec.ftthemepark.profession.mvp.UserInfoBean;
import com.cyrotec.ftthemepark.profession.ocrcretificate.OcrCretificateActivity;
import com.cyrotec.ftthemepark.profession.ocrcretificate.mvp.OcrResultBean;
import com.cyrotec.ftthemepark.utils.JsonUtils;
import com.cyrotec.ftthemepark.utils.LogUtils;
import com.cyrotec.ftthemepark.utils.StatusBarUtils;
import com.cyrotec.ftthemepark.utils.share.ShareHelper;
import com.cyrotec.ftthemepark.utils.share.content.ShareContent;
import com.cyrotec.ftthemepark.utils.share.content.WebContent;
import com.cyrotec.ftthemepark.web.CommonWebFragment;
import com.cyrotec.ftthemepark.web.jsbridge.JsBridge;
import com.cyrotec.ftthemepark.yearcard.cardactivitelist.CardActivateListActivity;
import com.cyrotec.ftthemepark.yearcard.carddetail.CardDetailTwoActivity;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class ProfessionIdentifyActivity extends StatusImmersionBaseActivity implements
        CommonWebFragment.BridgeProvider {
    /**
     * Created in initFragment; every JavaScript callback is delivered by loading a URL into it.
     */
    private CommonWebFragment webFragment;
    private boolean isWebReady;
    /**
     * Callback names supplied by the page; none is cleared here, and each is called with no
     * arguments when its flow returns.
     */
    private String shareCallbackName;
    private String orderCallbackName;
    private String yearCardCallbackName;

    public static final String URL_KEY = "url";
    private String url;

    @Override
    public void initFragment(Bundle savedInstanceState) {

        StatusBarUtils.setTranslucentStatusBar(this);
        StatusBarUtils.setStatusBarLightMode(this);
        String url = getIntent().getStringExtra(URL_KEY);
        EventBus.getDefault().register(this);

        if (TextUtils.isEmpty(url)) {
            this.url = (String) mApplication.getCacheData("qualifycaiton_url", "");
        } else {
            this.url = url;
        }

        updateTitleBar(this.url);

        if (TextUtils.isEmpty(parkId)) {
            // getCacheData returns an Object, so concatenating it with an empty string turns any
            // stored type into text; with nothing stored, the default 0 gives "0".
            Object retParkId = mApplication.getCacheData("last_parkid", 0);

            this.parkId = "" + retParkId;
        }
        webFragment = CommonWebFragment.newInstance(this.url, null);
        parkName = (String) mApplication.getCacheData("last_allparkname", "");
        ActivityUtils.addFragmentToActivity(mFragmentManager, webFragment, R.id.container, CommonWebFragment.TAG2);

    }

    private String parkId;
    private String parkName;

    /**
     * The title bar is shown only when HostUrlUtil.isExistH5Title returns false for the URL.
     */
    private void updateTitleBar(String url) {
        //用于控制title bar的展示/隐藏
        showTitleBar(!HostUrlUtil.isExistH5Title(url));
    }


    /**
     * 界面代理模式的跳转Activity.
     *
     * @param context 上下文
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ProfessionIdentifyActivity.class);
        context.startActivity(intent);
    }

    /**
     * 界面代理模式的跳转Activity
     *
     * @param context 上下文
     * @param url     跳转到专业版认证界面的地址.
     */
    public static void startWithUrl(Context context, String url) {
        Intent intent = new Intent(context, ProfessionIdentifyActivity.class);
        intent.putExtra(URL_KEY, url);
        context.startActivity(intent);
    }

    public void hideLoading() {
        dismiss();
    }

    public void showLoading() {
        this.show(getString(R.string.app_wait_moment));
    }

    //web界面回调调用原生的处理区域

    public static Intent newIntent(Context context, String url) {
        Intent intent = new Intent(context, ProfessionIdentifyActivity.class);
        intent.putExtra(URL_KEY, url);
        return intent;
    }

    public class ProfessionJsBridge extends JsBridge {
        /**
         * Kept on the bridge rather than the activity, so the answer reaches the page only while
         * jsBridge still refers to this bridge.
         */
        private String areaCodeCallbackName;

        ProfessionJsBridge(Fragment fragment, String url) {
            super(fragment, url);
        }

        @JavascriptInterface
        public void shareCoupon(final String couponShareJson, String callbackName) {
            ProfessionIdentifyActivity.this.shareCallbackName = callbackName;
            activity.runOnUiThread(() -> showCouponShare(couponShareJson));
        }


        @JavascriptInterface
        public void jumpToYearCardDetail(final String cardCode) {
            activity.runOnUiThread(() -> {
                CardDetailTwoActivity.start(activity, cardCode);
            });
        }


        /**
         * 选择一个国旗区号.
         *
         * @param callbackName For callback javascript invoke.
         */
        @JavascriptInterface
        public void selectAreaCode(String callbackName) {
            this.areaCodeCallbackName = callbackName;
            openAreaCodePicker();
        }

        public void invokeAreaCodeCallback(String areaCode) {
            // Wraps the code in double quotes as the function's only argument: the name onAreaCode
            // with the code +86 gives javascript:onAreaCode("+86").
            ProfessionIdentifyActivity.this.webFragment.loadUrl("javascript:" + this.areaCodeCallbackName + "(\"" + areaCode + "\")");
        }

        /**
         * 跳转到证件识别的界面.
         *
         * @param callbackName For callback javascript.
         */
        @JavascriptInterface
        public void getCardPhotoInforAsync(String callbackName) {
            ProfessionIdentifyActivity.this.ocrCallbackName = callbackName;
            activity.runOnUiThread(() -> {
                OcrCretificateActivity.start(ProfessionIdentifyActivity.this);
            });
        }

        /**
         * 获取主办方ID(即公园ID)
         *
         * @return parkId
         */
        @JavascriptInterface
        public int getParkId() {
            // parkId holds text such as "12" and is parsed on each call; text that is not a
            // decimal integer makes parseInt throw NumberFormatException.
            return Integer.parseInt(parkId);
        }

        /**
         * 获取身份证号码
         *
         * @return 身份证号码.
         */
        @JavascriptInterface
        public String getIdCardNum() {
            return (String) mApplication.getCacheData("personId", "");
        }

        /**
         * 成功识别身份证信息
         */
        @JavascriptInterface
        public void identifySuccess() {
            // The id is passed under the "coust_Id" key to the application's startBackService
            // together with the personinfo action.
            String login_id = "" + mApplication.getCacheData("login_id", "0");
            Bundle extras = new Bundle();
            extras.putString("coust_Id", login_id + "");
            mApplication.startBackService("service.action.personinfo", extras);
        }

        @Override
        @JavascriptInterface
        public String getUserInfo() {
            String personName = "" + mApplication.getCacheData("personName", "");
            String phoneAreaCode = "" + mApplication.getCacheData("phoneAreaCode", "");
            String personPhone = "" + mApplication.getCacheData("login_phone", "0");
            int idCardType = (int) mApplication.getCacheData("idCardType", 1);
            String personID = (String) mApplication.getCacheData("personId", "");
            int currentLevel = (int) mApplication.getCacheData("currentLevel", 0);

            UserInfoBean userInfoBean = new UserInfoBean();
            userInfoBean.setTrueName(personName);
            userInfoBean.setPhoneAreaCode(phoneAreaCode);
            userInfoBean.setPhoneNumber(personPhone);
            userInfoBean.setIdCardType(idCardType);
            userInfoBean.setIdCard(personID);
            userInfoBean.setCurrentLevel(currentLevel);
            return userInfoBean.toString();
        }

        @JavascriptInterface
        public String getSelectedParkInfo() {
            // Both values go in as JSON strings, for example {"parkId":"12","parkName":"A"};
            // parkName is an empty string when none is cached.
            JsonObject json = new JsonObject();
            json.addProperty("parkId", ProfessionIdentifyActivity.this.parkId);
            json.addProperty("parkName", ProfessionIdentifyActivity.this.parkName);
            return json.toString();
        }

        @JavascriptInterface
        public void goOrderListWithCallback(String callbackName) {
            // The name is set on the UI thread, the thread on which onActivityResult later reads
            // it, before the order list opens for REQUEST_GO_ORDER_LIST.
            ProfessionIdentifyActivity.this.runOnUiThread(() -> {
                ProfessionIdentifyActivity.this.orderCallbackName = callbackName;
                MyOrderListActivity.startOrderListForResult(activity, REQUEST_GO_ORDER_LIST, 0);
            });
        }

        @JavascriptInterface
        public void goYearCardListWithCallback(String callbackName) {
            ProfessionIdentifyActivity.this.runOnUiThread(() -> {
                ProfessionIdentifyActivity.this.yearCardCallbackName = callbackName;
                CardActivateListActivity.launchForResult(activity, REQUEST_GO_YEARCARD_LIST);
            });
        }
    }

    /**
     * 打开国家地区代码列表的显示.
     */
    private void openAreaCodePicker() {
        // Posted to the UI thread because selectAreaCode is called from the JavaScript bridge
        // thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PhoneAreaCodeActivity.startFromActivity(ProfessionIdentifyActivity.this, JsBridge.REQUEST_PHONE_PEER_AREA);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == JsBridge.REQUEST_PHONE_PEER_AREA) {
            String areaCode = data.getStringExtra("phone_area_code");
            if (!TextUtils.isEmpty(areaCode)) {
                // jsBridge stays null until getBridge has been called.
                if (jsBridge != null) {
                    jsBridge.invokeAreaCodeCallback(areaCode);
                }
            }
        } else if (requestCode == JsBridge.REQUEST_GO_ORDER_LIST) {
            if (!TextUtils.isEmpty(orderCallbackName)) {
                webFragment.loadUrl("javascript:" + orderCallbackName + "()");
            }
        } else if (requestCode == JsBridge.REQUEST_GO_YEARCARD_LIST) {
            if (!TextUtils.isEmpty(yearCardCallbackName)) {
                webFragment.loadUrl("javascript:" + yearCardCallbackName + "()");
            }
        } else if (requestCode == JsBridge.REQUEST_TAKE_PHOTO && resultCode == Activity.RESULT_OK) {
            webFragment.onCameraPhotoTaken();
        }
    }

    /**
     * The chosen platform is only logged; the page's share callback runs whichever platform was
     * picked.
     */
    private ShareDialogFragment.OnShareListener shareMediaListener = (shareMedia) -> {
        LogUtils.d("clickShareType() called with: shareMedia = [" + shareMedia + "]");
        invokeShareCallback();
    };

    /**
     * Missing keys read as empty strings, or as 0 for shareCouponType, so a payload with no type
     * opens the dialog; malformed JSON is caught and nothing is shown.
     */
    public void showCouponShare(String couponShareJson) {
        try {
            JSONObject jsonObject = new JSONObject(couponShareJson);
            String shareCouponTitle = jsonObject.optString("shareCouponTitle");
            String shareCouponSummary = jsonObject.optString("shareCouponSummary");
            String shareCouponIconUrl = jsonObject.optString("shareCouponIconUrl");//优惠券封面图
            String shareCouponUrl = jsonObject.optString("shareCouponUrl");//优惠券地址
            int shareCouponType = jsonObject.optInt("shareCouponType", 0);//2表示分享到微信好友

            String shareCouponTitleText = jsonObject.optString("shareCouponTitleText", getString(R.string.share_coupon));
            WebContent webContent = new WebContent();
            webContent.title = shareCouponTitle;
            webContent.description = shareCouponSummary;
            // Any value containing "http" becomes the thumbnail URL; an empty value falls back to
            // the bundled img_share image.
            if (shareCouponIconUrl.contains("http") || shareCouponIconUrl.contains("https")) {
                webContent.thumbUrl = shareCouponIconUrl;
            } else {
                webContent.thumbResId = R.mipmap.img_share;
            }
            webContent.webUrl = shareCouponUrl;

            // Types 0 and 1 open the dialog; type 2 shares straight to SHARE_MEDIA.WEIXIN, and
            // does nothing when it is not installed; other values show nothing.
            switch (shareCouponType) {
                case 0:
                case 1:
                    showShareDialog(shareCouponTitleText, shareCouponType, webContent);
                    break;
                case 2:
                    ShareHelper shareHelper = new ShareHelper(this);
                    if (shareHelper.isInstalled(SHARE_MEDIA.WEIXIN)) {
                        shareHelper.share(webContent, SHARE_MEDIA.WEIXIN, null);
                    }
                    break;
                default:

                    break;
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onBackPressed() {
        if (webFragment != null) {
            // When goBack returns false, the page's destroyPage function is called and the
            // activity finishes after the delay.
            boolean isGoBack = webFragment.goBack();
            if (!isGoBack) {
                destroyWebPage();
                new Handler().postDelayed(() -> {//延迟100ms，给网站清除工作一点时间
                    finish();
                }, 100);
            }
        } else {
            super.onBackPressed();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initFragment, so no OCR events arrive after destruction.
        EventBus.getDefault().unregister(this);
        UMShareAPI.get(this).release();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveOcrResult(OcrResultBean resultBean) {
        if (ocrCallbackName == null) {
            return;
        }
        String ocrResult = JsonUtils.toJson2(resultBean);
        // Backslashes are doubled before quotes are escaped so the JSON fits inside a JavaScript
        // string literal: {"a":"b"} becomes {\"a\":\"b\"}; escaping quotes first would double
        // their added backslashes as well.
        ocrResult = ocrResult.replace("\\", "\\\\").replace("\"", "\\\"");
        webFragment.loadUrl("javascript:" + ocrCallbackName + "(\"" + ocrResult + "\")");
    }

    private void destroyWebPage() {
        if (webFragment != null) {
            webFragment.loadUrl("javascript:destroyPage()");
        }
    }

    private void showShareDialog(String titleText, int shareType, ShareContent shareContent) {
        new ShareDialogFragment.Builder(this)
                .setText(titleText)
                .setShareContent(shareContent)
                .setShareType(shareType == 1)
                .setShareListener(shareMediaListener)
                .build()
                .show(mFragmentManager);
    }

    public void invokeShareCallback() {
        if (!TextUtils.isEmpty(shareCallbackName)) {
            webFragment.loadUrl("javascript:" + shareCallbackName + "()");
        }
    }

    @Override
    public JsBridge getBridge() {
        jsBridge = new ProfessionJsBridge(webFragment, url);
        return jsBridge;
    }

    ProfessionJsBridge jsBridge;

    /**
     * Set by getCardPhotoInforAsync and never cleared here, so every later OcrResultBean goes to
     * the same function.
     */
    String ocrCallbackName;


}
