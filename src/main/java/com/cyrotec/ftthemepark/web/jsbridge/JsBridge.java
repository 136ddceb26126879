/*
 * Exposes native app features to a web page. Methods marked @JavascriptInterface either return
 * cached app data at once, such as tokens, user info and location, or start a screen, posting that
 * UI work through runOnUiThread. Methods whose answer comes later store the page's callback name
 * in a field; the owning fragment reads it through the getters when an activity result or EventBus
 * event arrives, then calls the page via javascript:. Photo options set by takePhoto and
 * openImgLib stay here in the same way until the fragment processes the picture.
 */
package com.cyrotec.ftthemepark.web.jsbridge;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.alipay.AliPayUtils;
import com.cyrotec.ftthemepark.articledetail.NoticeWebActivity;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.dialog.BottomListDialogFragment;
import com.cyrotec.ftthemepark.facedetector.FaceDetectorActivity;
import com.cyrotec.ftthemepark.home.MainActivity;
import com.cyrotec.ftthemepark.home.eventbus.CloseEventBean;
import com.cyrotec.ftthemepark.hotel.HotelMainActivity;
import com.cyrotec.ftthemepark.init.PermissionDialogs;
import com.cyrotec.ftthemepark.onlinerent.rentlist.RentListActivity;
import com.cyrotec.ftthemepark.order.MyOrderListActivity;
import com.cyrotec.ftthemepark.order.orderdetail.orderticket.MyOrderTicketDetailActivity;
import com.cyrotec.ftthemepark.peer.MyPeerActivity;
import com.cyrotec.ftthemepark.person.login.LoginActivity;
import com.cyrotec.ftthemepark.profession.mvp.UserInfoBean;
import com.cyrotec.ftthemepark.ticket.TicketActivity;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;
import com.cyrotec.ftthemepark.utils.JsonUtils;
import com.cyrotec.ftthemepark.utils.MapNavigator;
import com.cyrotec.ftthemepark.wallet.WalletH5Activity;
import com.cyrotec.ftthemepark.widget.selectpic.SelectPhotoActivity;
import com.cyrotec.ftthemepark.widget.selectpic.utils.ImageFileUtils;
import com.cyrotec.ftthemepark.wxapi.MiniProgramLauncher;
import com.cyrotec.ftthemepark.yearcard.cardactivitelist.CardActivateListActivity;
import com.cyrotec.ftthemepark.yearupgrade.extra.H5LocationBean;
import com.m7.imkfsdk.b_2;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class JsBridge {

    /**
     * The fragment matches REQUEST_TAKE_PHOTO for camera capture and REQUEST_PEER_INFO for the
     * traveler list in its onActivityResult.
     */
    public static final int REQUEST_TAKE_PHOTO = 4132;
    public static final int REQUEST_PEER_INFO = 4133;
    public static final int REQUEST_GO_ORDER_LIST = 4135;
    public static final int REQUEST_GO_YEARCARD_LIST = 4136;
    public static final int REQUEST_PHONE_PEER_AREA = 4137;

    /**
     * Owner of results and permission prompts: screens started for a result through it report back
     * to this fragment.
     */
    protected Fragment fragment;
    private String webUrl;

    protected Activity activity;
    private ThemeParkApplication app;

    /**
     * JS function name that receives the processed photo; set by takePhoto and openImgLib.
     */
    private String photoCallback;

    /**
     * Width-to-height ratio for cropping, e.g. 1.5 for 3:2; the short overloads pass 1.
     */
    private float picRatio;
    private boolean face;
    private boolean photoCrop;
    /**
     * File the camera or face screen writes to; created just before launch and read later by the
     * fragment.
     */
    private File picFile;
    /**
     * Traveler id passed to the traveler list; starts from the cached login id and is replaced
     * after each selection.
     */
    private int peerId;
    private String selectTravelerCallback;
    private String loginSuccessCallback;
    private String phoneCallBack;

    /**
     * The fragment's activity is captured here, so the fragment must already be attached. peerId
     * parses the cached login_id (default "0"), and a non-numeric value throws
     * NumberFormatException.
     */
    public JsBridge(Fragment fragment, String webUrl) {
        this.fragment = fragment;
        this.webUrl = webUrl;

        this.app = ThemeParkApplication.getInstance();
        this.activity = fragment.getActivity();

        String id = "" + app.getCacheData("login_id", "0");
        this.peerId = Integer.parseInt(id);
    }

    @JavascriptInterface
    public int getStatusBarHeight() {
        // Returns the measured height, or 24 dp converted by dp2px when the measurement gives 0.
        int statusBarHeight = DensityUtils.getStatusBarHeight(activity);

        if (statusBarHeight == 0) {
            statusBarHeight = DensityUtils.dp2px(activity, 24.0F);
        }

        return statusBarHeight;
    }

    @JavascriptInterface
    public void jumpToOnlineRent(int code, String tips) {
        // The numeric code is passed to the rent list screen as a string.
        activity.runOnUiThread(() -> RentListActivity.start(activity, String.valueOf(code), tips));
    }

    @JavascriptInterface
    public void setUMengData(String eventCode) {
        AnalyticsUtils.trackEvent(activity, eventCode);
    }

    /**
     * Builds a user-info bean from cached values and returns its toString. idCardType and
     * currentLevel are cast to Integer and idCard to String, so the cache must hold those types;
     * the defaults are 1, 0 and empty.
     */
    @JavascriptInterface
    public String getUserInfo() {
        String trueName = "" + app.getCacheData("personName", "");
        String pac = "" + app.getCacheData("phoneAreaCode", "");
        String telNo = "" + app.getCacheData("login_phone", "0");
        int idCardType = (Integer) app.getCacheData("idCardType", 1);
        String idCard = (String) app.getCacheData("personId", "");
        int currentLevel = (Integer) app.getCacheData("currentLevel", 0);

        UserInfoBean infoBean = new UserInfoBean();
        infoBean.setTrueName(trueName);
        infoBean.setPhoneAreaCode(pac);
        infoBean.setPhoneNumber(telNo);
        infoBean.setIdCardType(idCardType);
        infoBean.setIdCard(idCard);
        infoBean.setCurrentLevel(currentLevel);
        return infoBean.toString();
    }

    @JavascriptInterface
    public String getLocation() {
        // Both coordinates default to 0 when nothing is cached and are returned as JSON; a
        // non-numeric cached value makes parseDouble throw.
        String lastLatStr = "" + app.getCacheData("last_lat", "0");
        String lastLngStr = "" + app.getCacheData("last_lng", "0");

        double lastLat = Double.parseDouble(lastLatStr);
        double lastLng = Double.parseDouble(lastLngStr);

        return JsonUtils.toJson2(new H5LocationBean(lastLat, lastLng));
    }

    @JavascriptInterface
    public void jumpToTicketPage(String cityCode, String cityName, int parkId) {

        activity.runOnUiThread(() -> TicketActivity.startForPark(activity, parkId, cityName, cityCode));
    }

    @JavascriptInterface
    public void jumpToYearCardPage(String cityCode, String cityName, int parkId) {

        activity.runOnUiThread(() -> TicketActivity.startForParkWithYearcard(activity, parkId, cityName, cityCode, true));
    }


    @JavascriptInterface
    public void jumpToBookingHotel(int parkId) {
        activity.runOnUiThread(() -> HotelMainActivity.startWithParkId(activity, parkId));
    }

    @JavascriptInterface
    public void backToHomePage() {
        // Opens the main screen and finishes the current one, so back does not return to this
        // page.
        activity.runOnUiThread(() -> {
            Intent intent = new Intent(activity, MainActivity.class);
            activity.startActivity(intent);
            activity.finish();
        });
    }

    @JavascriptInterface
    public void getPhoneNumWithAddressBook(String callBack) {
        // The picked contact's number reaches the page from the fragment's onActivityResult under
        // PermissionDialogs.REQUEST_CODE_PICK_CONTACT.
        this.phoneCallBack = callBack;

        activity.runOnUiThread(() -> {
            PermissionDialogs.requestContacts(fragment);
        });

    }


    @JavascriptInterface
    public void openNoticeWebView(String url, String title){
        NoticeWebActivity.start(activity, title, url);
    }

    @JavascriptInterface
    public void reLogin(String successCallback) {
        // Called by the fragment, with no arguments, when a LoginBean event is posted.
        this.loginSuccessCallback = successCallback;

        activity.runOnUiThread(() -> LoginActivity.launch(activity));
    }

    @JavascriptInterface
    public void goTravelerPage(String selectCallback) {
        this.selectTravelerCallback = selectCallback;

        // Started for a result with the current peerId; the fragment handles REQUEST_PEER_INFO and
        // updates peerId.
        activity.runOnUiThread(() -> MyPeerActivity.startForResult(fragment, REQUEST_PEER_INFO, peerId));
    }

    @JavascriptInterface
    public void openOnlineCustomerService(String wcmObjectId) {
        activity.runOnUiThread(() -> {
            // Phone, user id and avatar are read from the cache on the UI thread, and b_2.e is
            // called only when a user id is cached.
            String phone = (String) app.getCacheData("login_phone", "0");
            String userId = (String) app.getCacheData("user_id", "");
            String avatar = (String) app.getCacheData("login_img", "");
            if (!TextUtils.isEmpty(userId)) {
                b_2.e(activity, phone, userId, avatar, wcmObjectId);
            }
        });
    }

    @JavascriptInterface
    public void goRedPackList() {
        activity.runOnUiThread(() -> WalletH5Activity.startRedPacket(activity));
    }

    @JavascriptInterface
    public void openThirdMap(String address, double lat, double lng) {

        activity.runOnUiThread(() -> {
            final ArrayList<String> mapApps = MapNavigator.getInstalledMapApps(activity);

            // With no map app installed, falls back to openBaiduGeocoder with the address;
            // otherwise lists the apps and navigates with the one at the tapped position.
            if (mapApps.isEmpty()) {
                MapNavigator.openBaiduGeocoder(activity, address);
            } else {
                new BottomListDialogFragment.Builder()
                        .setItems(mapApps)
                        .setItemClickListener((parent, view, position, id) -> {
                            String appName = mapApps.get(position);
                            MapNavigator.navigateTo(activity, appName, address, lat, lng);

                        }).build().showIfNotAdded(fragment.getFragmentManager());
            }
        });

    }


    /**
     * 打开相册
     */
    @JavascriptInterface
    public void openImgLib(String photoCallback, boolean isFace, boolean isCrop, float ratio) {
        // Callback and crop options are saved before the picker opens; the fragment reads them
        // when the picture comes back.
        this.photoCallback = photoCallback;
        this.picRatio = ratio;
        this.photoCrop = isCrop;
        this.face = isFace;

        activity.runOnUiThread(this::pickImageFromLibrary);
    }

    @JavascriptInterface
    public void openImgLib(String photoCallback, boolean isFace, boolean isCrop) {
        // Same as the four-argument form with ratio 1, i.e. a square crop.
        openImgLib(photoCallback, isFace, isCrop, 1f);
    }

    /**
     * 拍摄照片
     *
     * @param isFace  人脸识别
     * @param isCrop  是否可以剪切
     * @param picRatio 剪切的图片的宽、高的 x/y 值，默认为1
     */
    @JavascriptInterface
    public void takePhoto(String cb, boolean isFace, boolean isCrop, float picRatio) {

        // Stores the same options as openImgLib, so both picture sources share one processing path
        // in the fragment.
        this.photoCallback = cb;
        this.picRatio = picRatio;
        this.photoCrop = isCrop;
        this.face = isFace;

        activity.runOnUiThread(() -> takePhotoWithCamera(isFace));
    }

    @JavascriptInterface
    public void takePhoto(String cb, boolean isFace, boolean isCrop) {
        // Ratio defaults to 1.
        takePhoto(cb, isFace, isCrop, 1f);
    }

    private void pickImageFromLibrary() {
        // After storage permission, opens the picker for one image. It is started without a
        // result, so the pick returns to the fragment as a SelectConfig event.
        PermissionDialogs.requestStorageFromFragment(fragment, fragment.getString(R.string.allow_storage_permissions_can_select_image), () -> {
            Intent intent = new Intent(activity, SelectPhotoActivity.class);
            Bundle mBundle = new Bundle();
            mBundle.putInt("max_select_num", 1);
            mBundle.putBoolean("need_crop", photoCrop);
            intent.putExtras(mBundle);
            fragment.startActivity(intent);
        });

    }

    @JavascriptInterface
    public void goOrderList() {
        // CloseEventBean is posted before the order list opens with this action and the current
        // activity finishes.
        EventBus.getDefault().post(new CloseEventBean());

        activity.runOnUiThread(() -> {
            Intent intent = new Intent(activity, MyOrderListActivity.class);
            intent.setAction("com.cyrotec.ftthemepark.personOrder");
            activity.startActivity(intent);
            activity.finish();
        });
    }

    @JavascriptInterface
    public void jumpToOrderPayment(String orderNo, int type) {
        activity.runOnUiThread(() -> ActivityUtils.goPayOrderPage(activity, type, orderNo, true));
    }

    @JavascriptInterface
    public void goYearCardList() {
        // Posts CloseEventBean, then opens the card list without finishing this activity.
        EventBus.getDefault().post(new CloseEventBean());

        activity.runOnUiThread(() -> CardActivateListActivity.launch(activity));
    }

    @JavascriptInterface
    public void makeCall(String phone) {
        activity.runOnUiThread(() -> {
            try {
                // ACTION_DIAL only opens the dialer with the number filled in; any failure to
                // start it is printed and dropped.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                activity.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * 跳转微信小程序
     */
    @JavascriptInterface
    public void jumpWXMiniProgram(String userId, String path) {
        activity.runOnUiThread(() -> MiniProgramLauncher.launchByUserName(activity, userId, path));
    }

    @JavascriptInterface
    public void jumpAliPayMiniProgram(String path) {
        activity.runOnUiThread(() -> {
            AliPayUtils.openMiniProgram(activity, path);
        });
    }

    @JavascriptInterface
    public void goTicketOrderDetail(String orderId) {
        // Posts CloseEventBean, then opens the ticket order detail.
        EventBus.getDefault().post(new CloseEventBean());

        activity.runOnUiThread(() -> MyOrderTicketDetailActivity.start(activity, orderId));
    }

    @JavascriptInterface
    public void closeWebview() {
        activity.runOnUiThread(() -> activity.finish());
    }


    @JavascriptInterface
    public String YearCardGetUserToken() {
        // YearCardGetUserToken, getUserToken and getPaymentToken all return the same cached login
        // token, or an empty string when none is cached.
        return getLoginToken();
    }

    @JavascriptInterface
    public String getAppVersion() {
        return "5.3.46";
    }

    @JavascriptInterface
    public String getUserToken() {
        return getLoginToken();
    }

    @JavascriptInterface
    public String getPaymentToken() {
        return getLoginToken();
    }

    private String getLoginToken() {
        return (String) app.getCacheData("login_token", "");
    }

    private void takePhotoWithCamera(boolean isFace) {
        // picFile is created only after camera and storage permission. The face path starts
        // FaceDetectorActivity without a result, so completion reaches the fragment as an
        // ImageItem event. The plain camera writes into picFile and returns under
        // REQUEST_TAKE_PHOTO.
        PermissionDialogs.requestCameraAndStorage(fragment, () -> {
            picFile = ImageFileUtils.createImageFile(activity);

            if (isFace) {
                Intent intent = new Intent(activity, FaceDetectorActivity.class);
                intent.putExtra("face_path", picFile.getAbsolutePath());
                fragment.startActivity(intent);

            } else {
                Intent intentToPhoto = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                Uri uri;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    uri = FileProvider.getUriForFile(activity, "com.cyrotec.ftthemepark.provider", picFile);
                } else {
                    uri = Uri.fromFile(picFile);
                }
                intentToPhoto.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                fragment.startActivityForResult(intentToPhoto, REQUEST_TAKE_PHOTO);
            }
        });
    }

    /**
     * Read by the fragment when a photo result comes back.
     */
    public String getPhotoCallback() {
        return photoCallback;
    }

    public float getPicRatio() {
        return picRatio;
    }

    public boolean isFace() {
        return face;
    }

    public boolean isPhotoCrop() {
        return photoCrop;
    }

    public File getPicFile() {
        return picFile;
    }

    public void setmPicFile(File picFile) {
        this.picFile = picFile;
    }

    public void setmPhotoCallback(String photoCallback) {
        this.photoCallback = photoCallback;
    }

    public void setmPicRatio(float picRatio) {
        this.picRatio = picRatio;
    }

    public void setFace(boolean face) {
        this.face = face;
    }

    public void setPhotoCrop(boolean photoCrop) {
        this.photoCrop = photoCrop;
    }

    public int getPeerId() {
        return peerId;
    }

    public void setPeerId(int peerId) {
        // Called by the fragment after a traveler is selected.
        this.peerId = peerId;
    }

    /**
     * These callback getters are read by the fragment when the traveler, login or contact result
     * arrives.
     */
    public String getSelectTravelerCallback() {
        return selectTravelerCallback;
    }

    public String getLoginSuccessCallback() {
        return loginSuccessCallback;
    }

    public String getPhoneCallBack() {
        return phoneCallBack;
    }
}
