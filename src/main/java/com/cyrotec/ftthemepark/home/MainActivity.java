/*
 * Runs the app's home screen: it first shows a cached start-up advert (a downloaded video or a
 * Glide-cached image) over the content, and once that is hidden, skipped or clicked, onMainReady
 * starts location lookup, park loading, push handling, JVerification pre-login, the first-run
 * guide and the GPS prompt. Four bottom tabs swap MainFragment, DiscoveryHomeFragment,
 * WalletH5Fragment and NPersonalFragment through switchFragment, which tracks the visible one in
 * currentFragment. Every dialog goes through the queue held by ThemeParkApplication, so only one
 * shows at a time and onDismiss moves on to the next. EventBus events, MainHandler messages and
 * MainFragment listener callbacks all change this shared state. initFragment must run in order:
 * parse the advert, create the fragments and inject the presenter, then show the advert.
 */
package com.cyrotec.ftthemepark.home;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.jiguang.verifysdk.api.JVerificationInterface;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.signature.EmptySignature;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.BaseNoToolBarActivity;
import com.cyrotec.ftthemepark.base.api.eventbus.TokenErrEventBusBean;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;
import com.cyrotec.ftthemepark.callback.ResultCallback;
import com.cyrotec.ftthemepark.dialog.BaseDialogFragment;
import com.cyrotec.ftthemepark.dialog.DataExceptionDialogFragment;
import com.cyrotec.ftthemepark.dialog.ForceChooseDialogFragment;
import com.cyrotec.ftthemepark.dialog.GuideStep;
import com.cyrotec.ftthemepark.dialog.GuideViewFragment;
import com.cyrotec.ftthemepark.dialog.HintDialogFragment;
import com.cyrotec.ftthemepark.dialog.ParkCloseDialogFragment;
import com.cyrotec.ftthemepark.dialog.PushImgScreenDialog;
import com.cyrotec.ftthemepark.dialog.SwitchParkDialogFragment;
import com.cyrotec.ftthemepark.discovery.DiscoveryHomeFragment;
import com.cyrotec.ftthemepark.home.di.HomeModule;
import com.cyrotec.ftthemepark.home.eventbus.AllImgScreenBusBean;
import com.cyrotec.ftthemepark.home.eventbus.MsgBean;
import com.cyrotec.ftthemepark.home.eventbus.UpdateMainContentBusBean;
import com.cyrotec.ftthemepark.home.extra.AutoSelectParkBean;
import com.cyrotec.ftthemepark.home.mvp.HomeAdvertBean;
import com.cyrotec.ftthemepark.home.mvp.HomePresenter;
import com.cyrotec.ftthemepark.home.mvp.model.LocationTracker;
import com.cyrotec.ftthemepark.jpush.PushRouter;
import com.cyrotec.ftthemepark.jpush.extra.PushTabScreenBean;
import com.cyrotec.ftthemepark.location.LocationHelper;
import com.cyrotec.ftthemepark.map.parkmapnew.ParkMapNewActivity;
import com.cyrotec.ftthemepark.message.eventbus.MessagePushReceiveBusBean;
import com.cyrotec.ftthemepark.message.eventbus.MessageUnReadBusBean;
import com.cyrotec.ftthemepark.park.mvp.CityParkBean;
import com.cyrotec.ftthemepark.person.login.LoginActivity;
import com.cyrotec.ftthemepark.person.login.extra.PersonEvent;
import com.cyrotec.ftthemepark.person.personinfo.NPersonalFragment;
import com.cyrotec.ftthemepark.service.BackgroundServiceHandler;
import com.cyrotec.ftthemepark.start.welcome.extra.DataTampering;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;
import com.cyrotec.ftthemepark.utils.AppConstants;
import com.cyrotec.ftthemepark.utils.CryptoUtils;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.FileUtils;
import com.cyrotec.ftthemepark.utils.HomeWatcher;
import com.cyrotec.ftthemepark.utils.JsonUtils;
import com.cyrotec.ftthemepark.utils.LinkRouter;
import com.cyrotec.ftthemepark.utils.LocationUtils;
import com.cyrotec.ftthemepark.utils.LogUtils;
import com.cyrotec.ftthemepark.utils.RevealAnimUtils;
import com.cyrotec.ftthemepark.utils.SignCheck;
import com.cyrotec.ftthemepark.utils.StatusBarUtils;
import com.cyrotec.ftthemepark.wallet.WalletH5Fragment;
import com.cyrotec.ftthemepark.widget.toast.ToastUtils;
import com.cyrotec.ftthemepark.widget.updateapk.UpdateBean;
import com.cyrotec.ftthemepark.widget.updateapk.UpdateDialogFragment;
import com.lfp.lfp_base_recycleview_library.view.LottieTabView;
import com.tencent.liteav.demo.play.ftplayer.FTAdPlayerView;
import com.tencent.liteav.demo.play.ftplayer.FtVodPlayerManger;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Single;
import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 首頁
 */

public class MainActivity extends BaseNoToolBarActivity implements DataErrDelegate, ResultCallback, ForceChooseDialogFragment.CityChooseListener, DialogInterface.OnDismissListener, MainFragment.MainFragmentListener, View.OnClickListener {

    /**
     * Message code that MainHandler turns into hideAdvert. It is sent delayed by the advert's show
     * time for images and at once when the video ends or fails. Clicking or skipping the advert
     * removes it, so hideAdvert is not also run by the timer.
     */
    private static final int               MSG_HIDE_AD    = 2;
    public static final  String            EXTRA_LOCATION_CITY      = "locationCity";
    public static final  String            EXTRA_LOCATION_CITY_CODE = "locationCityCode";
    public static final  String            EXTRA_FROM_GUIDE         = "from_guide";
    public static final  String            EXTRA_FROM_PAY_SUCCESS   = "from_pay_success";

    /**
     * Value stored in pendingPushImgState when a push image arrives while the advert is still
     * covering the screen; onMainReady shows the deferred image and resets the state to 0.
     */
    public static final  int               PENDING_PUSH_IMG_STATE   = 3;
    @Inject
    HomePresenter               presenter;
    /**
     * Fragment now visible in R.id.container; it starts as mainFragment, and switchFragment hides
     * it and compares the target against it.
     */
    private              Fragment          currentFragment;
    @BindView(R.id.bottom_layout)
    RelativeLayout    bottom_layout;
    private              MainFragment      mainFragment;
    @BindView(R.id.container_adv)
    LinearLayout      container_adv;
    /**
     * Created only on the first tap of the "mine" tab, so it is null until then and every use
     * checks for null; selectTab(3) passes it as it is.
     */
    private              NPersonalFragment personalFragment;
    private              WalletH5Fragment  walletFragment;
    private              DiscoveryHomeFragment  discoveryFragment;
    @BindView(R.id.iv_adv)
    ImageView         iv_adv;
    @BindView(R.id.iv_skip)
    ImageView         iv_skip;
    private              ForceChooseDialogFragment forceChooseDialog;
    private              PushImgScreenDialog       pushImgDialog;
    /**
     * True from onStop until the next onResume; while it is set, AllImgScreenBusBean events are
     * ignored and the cached image waits for onResume to show it.
     */
    private              boolean                   isStopped;
    @BindView(R.id.ft_ad_superplayer)
    FTAdPlayerView    mFTAdPlayerView;

    @BindView(R.id.navigation_center_image)
    LottieAnimationView navigation_center_image;

    /**
     * Last push image parsed from the cache, kept so that onMainReady can show it after the advert
     * if it was deferred.
     */
    private PushTabScreenBean pushTabScreenBean;
    /**
     * Loaded on the first hideAdvert call, and after that it also marks the advert as hidden, so
     * later hideAdvert calls only reset the player.
     */
    private Animation         hideAnimation;
    private HomeWatcher       homeWatcher;

    @BindView(R.id.tab_view_disc) LottieTabView rb_discovery;
    @BindView(R.id.tab_view_mine) LottieTabView rb_me;

    @BindView(R.id.tab_view_pay) LottieTabView rb_pay;
    @BindView(R.id.tab_view_home) LottieTabView rb_park;
    /**
     * Parsed from the "all_data" cache in initFragment; null means no advert, and showAdvert goes
     * straight to onMainReady.
     */
    private HomeAdvertBean advert;
    @BindView(R.id.top_guid_txt)
    TextView               top_guid_txt;
    /**
     * City code from the launching intent, or the cached "LAST_NEWCITYGDCODE" when that is missing
     * or "0"; the location callback in onMainReady overwrites it.
     */
    private String locationCityCode;
    private String locationCity;

    @BindView(R.id.pre_nav_unread)
    ImageView             unread_dot;
    private LocationTracker       homeModel;
    /**
     * Time of the last back press that only showed the exit tip; handleBackExit measures the
     * second press against it.
     */
    private long                  lastBackPressTime     = 0;
    private DataExceptionDialogFragment dataExceptionDialog   = null;
    /**
     * The unread dot is visible while this or hasUpdateDot is true; push messages set it and
     * MessageUnReadBusBean overwrites it.
     */
    private boolean                     hasUnread             = false;
    /**
     * Holds the activity only weakly, so a delayed MSG_HIDE_AD does not keep it alive; onDestroy
     * removes every pending message and callback.
     */
    private MainHandler                 handler               = new MainHandler(this);
    private int                         pendingPushImgState   = 0;
    private boolean                     hasUpdateDot          = false;
    /**
     * Starts true and is replaced by advert.isJumpLocal() when the advert is clicked;
     * onPreLoginResult opens the login page only while it is true.
     */
    private boolean jumpLocal = true;
    private SwitchParkDialogFragment switchParkDialog = null;
    private ParkCloseDialogFragment parkCloseDialog   = null;
    private HintDialogFragment gpsHintDialog      = null;
    /**
     * Dialog shown from the queue right now; null lets the next showDialog call show the head of
     * the queue, and onDismiss resets it.
     */
    private BaseDialogFragment currentDialog      = null;
    /**
     * Run once at the end of each onMainReady pass, after the park request has been started.
     */
    public  HomeCallback       callback           = null;
    /**
     * Makes uploadRegistrationId send at most once per activity instance; it is set only when an
     * id was found, so a later call can still send one.
     */
    private boolean registrationIdSent = false;

    interface HomeCallback {
        void onDone();
    }

    /**
     * Static, so it holds no hidden reference to the activity; messages that arrive after the
     * activity is collected are dropped.
     */
    private static class MainHandler extends Handler {
        WeakReference<MainActivity> activityRef;

        public MainHandler(MainActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            MainActivity activity = activityRef.get();
            if (activity != null) {
                switch (msg.what) {
                    case MSG_HIDE_AD:
                        activity.hideAdvert();
                        break;
                }
            }
            super.handleMessage(msg);
        }
    }

    /**
     * Opens the link carried in the "mipush_extra" extra. It is called from onNewIntent for later
     * intents and from onMainReady for the launching one.
     */
    private void handleMipushIntent(Intent intent) {
        String rurl = intent.getStringExtra("mipush_extra");
        if (!TextUtils.isEmpty(rurl)) {
            // 小米推送
            PushRouter.handleNotificationClick(this, rurl);
        }
    }

    /**
     * JVerification 預登錄完成後，未登錄時跳轉到登錄頁
     */
    private void onPreLoginResult(int code) {
        // code is the JVerification pre-login result, or 0 when pre-login could not run; it is
        // stored in AppConstants.sIsInitialized after the unread-message service starts.
        mApplication.startBackService("service.action.unread_message", null);
        AppConstants.sIsInitialized = code;
        // The login page opens only for a user who is not logged in and only while jumpLocal
        // holds; after login, uploadRegistrationId runs as its listener.
        if (!isLoginNoStartActivity()) {
            if (jumpLocal) {
                LoginActivity.launchWithListener(this, this::uploadRegistrationId);
            }
        }
    }

    @Override
    public void onError(int code, String msg) {
        showSnackBarTip(code,msg);
    }

    /**
     * 廣告点击
     */
    private void onAdClick() {
        // Removes the pending hide timer before the link opens. The advert's jumpLocal flag is
        // copied first, so the login step in onMainReady follows the advert's setting.
        AnalyticsUtils.trackEvent(this,"adClick");
        String adName = advert.getAdvertiseName();
        if(!TextUtils.isEmpty(adName)) {
            AnalyticsUtils.trackEventWithExtra(this,"showAdTitle", advert.getAdvertiseName());
        }
        handler.removeMessages(MSG_HIDE_AD);
        jumpLocal = advert.isJumpLocal();
        LinkRouter.openLink(this, advert, advert.getAdvertiseName());
        // The container stays over the content for one second after the link opens; then the
        // player is released, the container hidden and onMainReady run, the same end state as
        // hideAdvert but without its animation.
        if(container_adv.getVisibility() != View.GONE) {
            handler.postDelayed(() -> {
                if (container_adv.getVisibility() == View.GONE) return;
                mFTAdPlayerView.release();
                container_adv.setVisibility(View.GONE);
                onMainReady();
            }, 1000);
        }
    }

    /**
     * 返回键返回手机桌面
     */
    private void goToHome() {
        // Starts the launcher's home screen in a new task, leaving this activity alive in the
        // background instead of finishing it.
        Intent mHomeIntent = new Intent(Intent.ACTION_MAIN);
        mHomeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mHomeIntent.addCategory(Intent.CATEGORY_HOME);
        startActivity(mHomeIntent);
    }

    /**
     * GPS开关提示对话框
     */
    private void showGpsDialog(){

        // Built once and reused. The confirm button opens the system location settings with
        // request code 0; if that throws, a tip asks the user to turn on GPS by hand.
        if (gpsHintDialog == null) {
            gpsHintDialog = new HintDialogFragment.Builder(this)
                    .setTitle(R.string.gps_open_tip)
                    .setMessage(R.string.gps_dialog_message)
                    .setCancelable(false)
                    .setCancelButton(R.string.app_base_cancel, null)
                    .setConfirmButton(R.string.gps_setting, (dialog, contentView) -> {
                        try {
                            startActivityForResult(new Intent(
                                    Settings.ACTION_LOCATION_SOURCE_SETTINGS), 0);
                        } catch (Exception e) {
                            e.printStackTrace();
                            showSnackBarTip("打开失败，请您到设置中打开GPS");
                        }
                    })
                    .build();
        }
        // isAdded keeps a dialog that is already on screen from being queued again.
        if(!gpsHintDialog.isAdded()) {
            showDialog(gpsHintDialog,HintDialogFragment.TAG);
        }
    }

    private void showDataExceptionDialog(String msg) {
        // The first message fixes the dialog's content: later calls reuse the same instance, so a
        // new msg does not reach it.
        if (dataExceptionDialog == null) {
            dataExceptionDialog = DataExceptionDialogFragment.newInstance(msg);
        }
        if(!dataExceptionDialog.isAdded()) {
            showDialog(dataExceptionDialog, DataExceptionDialogFragment.TAG);
        }
    }

    private void showForceChooseDialog() {
        // Reused across calls; the tag string passed to showDialog is the one this dialog is shown
        // under.
        if (forceChooseDialog == null) {
            forceChooseDialog = ForceChooseDialogFragment.newInstance();
        }
        if(!forceChooseDialog.isAdded()) {
            showDialog(forceChooseDialog, "ForceChooseDialogFragme");
        }
    }

    /**
     * push推送透传消息弹窗
     */
    private void showCachedPushImg() {
        // The "red_message" cache holds a push image as JSON; an empty value means nothing is
        // pending.
        String json = (String) mApplication.getCacheData("red_message", "");
        if (TextUtils.isEmpty(json)) {
            return;
        }
        pushTabScreenBean = JsonUtils.fromJson2(json,PushTabScreenBean.class);
        // The image is shown only once the advert container is GONE; otherwise it is parked in
        // pendingPushImgState for onMainReady.
        if (container_adv.getVisibility() == View.GONE) {
            pushImgDialog = PushImgScreenDialog.newInstance(pushTabScreenBean);
            if(!pushImgDialog.isAdded()) {
                showDialog(pushImgDialog, PushImgScreenDialog.TAG);
            }
        } else {
            pendingPushImgState = PENDING_PUSH_IMG_STATE;
        }
        // The cache is cleared in both branches, so the same image is not shown again on the next
        // onResume.
        mApplication.saveCacheData("red_message", "");
    }

    private void initFragments() {
        // All three fragments are created here, but only mainFragment is added now; the others are
        // added by switchFragment the first time their tab is chosen.
        mainFragment = MainFragment.newInstance(locationCityCode, locationCity);
        walletFragment = WalletH5Fragment.newUrlInstance(getPayCodeUrl());
        discoveryFragment = DiscoveryHomeFragment.newInstance();
        currentFragment = mainFragment;
        ActivityUtils.addFragmentToActivity(mFragmentManager, mainFragment, R.id.container, MainFragment.TAG);
        // The presenter field is filled only by this injection, with HomeModule bound to
        // mainFragment, so mainFragment must exist first.
        getApiServiceComponent().homeComponent(new HomeModule(mainFragment)).inject(this);
        String cityParkJson = (String) mApplication.getCacheData("cache_all_parkcity_list", "0");
        // The default "0" means the city and park list was never cached; the background service
        // then fetches it with the toRefresh_event_bus flag set.
        if ("0".equals(cityParkJson)) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("toRefresh_event_bus", true);
            mApplication.startBackService("service.action.city", bundle);
        }
        refreshDailyToken();
    }

    // 同一天内只执行一次
    private void refreshDailyToken() {
        // Compares calendar days as yyyy-MM-dd strings in the default locale. If the stored time
        // and now format to the same day, it returns. The default 0 formats to a day long past, so
        // the first run goes on.
        long lastTokenTime = (long) mApplication.getCacheData("pre_login_time", 0L);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        long now = System.currentTimeMillis();
        if (sdf.format(now).compareTo(sdf.format(lastTokenTime)) == 0) return;
        String token = "";
        try {
            String loginToken = (String) mApplication.getCacheData("login_token", "");
            // Without a login token nothing is loaded.
            if (TextUtils.isEmpty(loginToken)) return;
            // Characters 56 to 71 of the login token (16 characters) serve as the key for
            // encrypting the current time. Any exception here leaves token as "", and loadParkInfo
            // still runs with that.
            String innerKey = loginToken.substring(56, 72);
            token = CryptoUtils.encrypt(String.valueOf(now), innerKey);
        } catch (Exception e) { e.printStackTrace(); }
        mainFragment.loadParkInfo(token, mApplication);
    }

    /**
     * Sends the cached registration id through mainFragment. It is called both after login and for
     * users already logged in, and registrationIdSent keeps it to one send.
     */
    private void uploadRegistrationId() {
        if (registrationIdSent) return;
        String rid = (String) mApplication.getCacheData("registration_id", "");
        if (!TextUtils.isEmpty(rid)) {
            registrationIdSent = true;
            mainFragment.requestParkPresenter(rid);
        }
    }

    /**
     * Tab switch started from code (pay success, onRestart, reselectHomeTab). Unlike onClick it
     * logs no analytics, checks no login and does not create personalFragment. Indexes are 0 home,
     * 1 discovery, 2 pay, 3 mine; other values do nothing.
     */
    private void selectTab(int tabIndex){
        switch (tabIndex){
            case 0:
                rb_park.selected();
                rb_discovery.unSelected();
                rb_pay.unSelected();
                rb_me.unSelected();
                switchFragment(currentFragment, mainFragment, MainFragment.TAG);
                break;
            case 1:
                rb_park.unSelected();
                rb_discovery.selected();
                rb_pay.unSelected();
                rb_me.unSelected();
                switchFragment(currentFragment, discoveryFragment, DiscoveryHomeFragment.TAG);
                break;
            case 2:
                rb_park.unSelected();
                rb_discovery.unSelected();
                rb_pay.selected();
                rb_me.unSelected();
                switchFragment(currentFragment, walletFragment, WalletH5Fragment.TAG);
                break;
            case 3:
                rb_park.unSelected();
                rb_discovery.unSelected();
                rb_pay.unSelected();
                rb_me.selected();
                switchFragment(currentFragment, personalFragment, "NPersonalFragment");
                break;
        }
    }

    //弹窗队列
    private void showDialog(DialogFragment dialogFragment, String TAG){
        // A null dialog is not queued; onDismiss passes null only to move on to the next queued
        // dialog.
        if(dialogFragment != null){
            ThemeParkApplication.getDialogQueue().offer(dialogFragment);
        }
        // The head is shown only while no queued dialog is on screen, and it is polled only after
        // show succeeds. If show throws IllegalStateException, the head stays queued. The TAG
        // given is used for whichever dialog is at the head, and the cast requires queue entries
        // to be BaseDialogFragment.
        if (currentDialog == null) {
            currentDialog = (BaseDialogFragment) ThemeParkApplication.getDialogQueue().peek();
            if (currentDialog != null) {
                try {
                    currentDialog.show(mFragmentManager, TAG);
                    ThemeParkApplication.getDialogQueue().poll();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                    currentDialog = null;
                }
            }
        }
    }

    /**
     * Posts to the UI thread. It sets the update flag so the unread dot shows, and passes
     * sIsFirstLaunchFlag, which onUpdateApk has just set true, to the personal page if that page
     * exists.
     */
    private void onUpdateShown() {
        runOnUiThread(() -> {
            hasUpdateDot = true;
            updateUnreadDot();
            NPersonalFragment personal = personalFragment;
            if (personal != null) {
                personal.setSettingDotVisible(AppConstants.sIsFirstLaunchFlag);
            }
        });
    }

    @Override
    public void onUpdateApk(UpdateBean packageInfo) {
        // Type 1 shows no dialog, type 2 makes the update optional and type 3 forces it. Any other
        // type keeps whatever force flag the bean already had; for example, type 3 reaches
        // newInstance with isForce() true.
        int updateFlag = packageInfo.getType();
        if (updateFlag != 1) {
            if (updateFlag == 2) {
                packageInfo.setForce(false);
            } else if (updateFlag == 3) {
                packageInfo.setForce(true);
            }
            UpdateDialogFragment updateDialog = UpdateDialogFragment.newInstance(packageInfo, packageInfo.isForce());
            showDialog(updateDialog, UpdateDialogFragment.TAG);
            AppConstants.sIsFirstLaunchFlag = true;
            onUpdateShown();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsUtils.trackEvent(this, "startHomePage");
        // Runs the signature check on every creation; a failed check exits the process two seconds
        // later.
        checkSign();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_main;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        StatusBarUtils.setStatusBar(this);
        // The advert is parsed before anything else because showAdvert reads it at the end of this
        // sequence.
        String allAdJson = (String) mApplication.getCacheData("all_data", "");
        advert = JsonUtils.fromJson2(allAdJson, HomeAdvertBean.class);
        EventBus.getDefault().register(this);
        // Intent extras are read before initFragments because MainFragment.newInstance takes the
        // city. initFragments must come before showAdvert, which can call onMainReady and use
        // mainFragment at once.
        readIntentExtras();
        initFragments();
        initBottomBar();
        showAdvert();
        initHomeWatcher();
        // LocationTracker is set up last, after the advert; onDestroy releases it.
        homeModel = new LocationTracker();
        homeModel.init(mApplication);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the EventBus and clears handler messages so that no event or delayed hide
        // reaches the destroyed activity.
        EventBus.getDefault().unregister(this);
        handler.removeCallbacksAndMessages(null);
        if (homeWatcher != null) {
            homeWatcher.stopWatch();
        }
        if (mFTAdPlayerView != null)
            mFTAdPlayerView.resetPlayer();
        if (homeModel != null) {
            homeModel.release();
        }
    }

    /**
     * An empty value or "0" in either extra falls back to the cached value. The "" + concatenation
     * turns the cached Object into a String, and the code's default is "0".
     */
    private void readIntentExtras() {
        locationCityCode = getIntent().getStringExtra(EXTRA_LOCATION_CITY_CODE);
        locationCity = getIntent().getStringExtra(EXTRA_LOCATION_CITY);
        //未传入城市时使用缓存的城市
        if (TextUtils.isEmpty(locationCityCode) || "0".equals(locationCityCode)) {
            locationCityCode = "" + mApplication.getCacheData("LAST_NEWCITYGDCODE", "0");
        }
        if (TextUtils.isEmpty(locationCity) || "0".equals(locationCity)) {
            locationCity = "" + mApplication.getCacheData("last_cityname", "");
        }
    }

    private String getPayCodeUrl() {
        String filePath = "" + mApplication.getCacheData("wallet_pay_code_file_path", "");
        new File(filePath);
        return "file://" + filePath + "?from=payCodePage";
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        currentDialog = null;
        showDialog(null, null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object event) {
        if (event instanceof PersonEvent) {
            PersonEvent personEvent = (PersonEvent) event;
            // Phone and image are cached only while the personal page is added, so the event has
            // no effect before that tab was opened.
            if (personalFragment != null && personalFragment.isAdded()) {
                mApplication.saveCacheData("login_phone", personEvent.phone);
                mApplication.saveCacheData("login_img", personEvent.url);
                personalFragment.updateUserView(personEvent.phone);
            }
        } else if (event instanceof DataTampering) {
            String msg = ((DataTampering) event).message;
            String controller = ((DataTampering) event).controller;
            Bundle bundle = new Bundle();
            bundle.putString("message", msg);
            bundle.putString("controller", controller);
            // Reports the tampering through the background service, then shows the exception
            // dialog; its result in onResult ends the process.
            mApplication.startBackService("service.action.dataexception", bundle);
            showDataExceptionDialog(msg);
        } else if (event instanceof MsgBean) {
            runOnUiThread(() -> {
            });
        } else if (event instanceof AllImgScreenBusBean) {
            // While stopped, the cached image stays in the cache and onResume shows it later.
            if (isStopped) return;
            showCachedPushImg();
        } else if (event instanceof UpdateMainContentBusBean) {
            UpdateMainContentBusBean busBean = (UpdateMainContentBusBean) event;
            if (this.mainFragment != null) {
                mainFragment.saveCityCache(busBean.entity);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (!FtVodPlayerManger.scaledCurrentVideo())
                    goToHome();
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.getBooleanExtra(EXTRA_FROM_PAY_SUCCESS, false)) {
            //支付成功，跳回首页
            selectTab(0);
        }
        handleMipushIntent(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mFTAdPlayerView != null)
            mFTAdPlayerView.onPause();
        if(navigation_center_image!=null){
            navigation_center_image.pauseAnimation();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // A user who is no longer logged in is moved off the wallet tab when the activity comes
        // back.
        if (!isLoginNoStartLogin() && currentFragment instanceof WalletH5Fragment) {
            selectTab(0);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared before showCachedPushImg so that the image waits only for the advert, not for
        // the stopped state.
        isStopped = false;
        showCachedPushImg();

        // 未登录时清除缓存的钱包 Fragment
        if (!isLoginNoStartLogin() && walletFragment != null && walletFragment.isAdded()) {
            mFragmentManager.beginTransaction()
                    .remove(walletFragment)
                    .commitAllowingStateLoss();
        }
        if(navigation_center_image!=null){
            if(!navigation_center_image.isAnimating()){
                navigation_center_image.playAnimation();
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        isStopped = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receivePushMessage(MessagePushReceiveBusBean receiveBusBean) {
        // Any received push marks messages unread until MessageUnReadBusBean says otherwise.
        hasUnread = true;
        updateUnreadDot();
    }

    public void updateUnreadDot() {
        // Shown when either unread messages or an update is pending; for example, a push with no
        // update still shows it.
        unread_dot.setVisibility((hasUnread || hasUpdateDot) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onAutoSelectPark(AutoSelectParkBean autoSelectParkBean) {

        // Rebuilt from each bean unless the dialog is showing, so its buttons use the latest
        // suggestion.
        if (switchParkDialog == null || !switchParkDialog.isAdded()) {
            if (switchParkDialog != null) {
                ThemeParkApplication.getDialogQueue().remove(switchParkDialog);
            }
            switchParkDialog = new SwitchParkDialogFragment.Builder(this)
                    .setParkName(autoSelectParkBean.getAllSelectParkName())
                    .setInPark(autoSelectParkBean.isInpark())
                    .setCancelable(false)
                    .setCancelText(R.string.switch_park_cancel_str, () -> {
                        //取消
                        if (mainFragment != null) {
                            // Cancel keeps the cached park and reloads its details.
                            String parkId = "" + mApplication.getCacheData("last_parkid", 0);
                            mainFragment.refreshParkDetail(parkId);
                        }
                    })
                    .setConfirmText(R.string.switch_park_ok_str, () -> {
                        //确定 切换园区
                        mApplication.saveCacheData("last_parkid", autoSelectParkBean.getSelectParkId());
                        mApplication.saveCacheData("last_shortparkname", autoSelectParkBean.getSelectParkName());
                        mApplication.saveCacheData("last_allparkname", autoSelectParkBean.getAllSelectParkName());
                        if (mainFragment != null) {
                            mainFragment.applyCityPark(autoSelectParkBean.getCityParkBean(), false, true);
                            mainFragment.loadCityParks();
                        }
                    }).build();
        }
        if(!switchParkDialog.isAdded()) {
            showDialog(switchParkDialog, SwitchParkDialogFragment.TAG);
        }
    }

    @Override
    public void onCitySelected(CityParkBean cityParkBean) {
        if (mainFragment != null) {
            // Ignores a city whose Gaode code equals the cached one, so re-choosing the current
            // city reloads nothing.
            if (TextUtils.equals(cityParkBean.getGaodeCode(), (String) mApplication.getCacheData("LAST_NEWCITYGDCODE", "0"))) {
                return;
            }
            mainFragment.applyCityPark(cityParkBean, true, true);
        }
    }

    @Override
    public void onBack() {
        handleBackExit();
    }

    @Override
    public void onLoginRequired() {
        showForceChooseDialog();
    }

    public void reselectHomeTab() {
        // Only when the pay tab is checked; the switch back to home runs 200 ms later on the
        // handler.
        if (rb_pay.isChecked()) {
            handler.postDelayed(() -> selectTab(0), 200);
        }
    }

    public void setBottomLayoutHidden(boolean hidden) {
        if (bottom_layout != null) {
            bottom_layout.setVisibility(hidden ? View.GONE : View.VISIBLE);
        }
    }

    public void setHomeCallback(HomeCallback cb) {
        this.callback = cb;
    }

    public void showParkCloseDialog(String content) {
        // Shown at most once per park per day for the same content. Same park, same day and same
        // text returns at once; a different text on the same day, or any text on a new day, shows
        // the dialog again.
        String last_shortparkid = "" + mApplication.getCacheData("last_parkid", 0);
        long nowTime = System.currentTimeMillis();
        Map<String, String> mapTime = mApplication.getMapData("pre_close_park_time");//每个园区每天弹一次
        Map<String, String> mapContent = mApplication.getMapData("pre_close_park_content");
        if (mapTime != null && mapContent != null) {
            String tempTime = mapTime.get(last_shortparkid);
            String tempContent = mapContent.get(last_shortparkid);
            if (!TextUtils.isEmpty(tempTime) && !TextUtils.isEmpty(tempContent)) {
                long preParkcPushTime = Long.parseLong(tempTime);
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                if (sdf.format(nowTime).compareTo(sdf.format(preParkcPushTime)) == 0) {
                    if (TextUtils.equals(tempContent, content)) {
                        return;
                    }
                }
            }
        }
        parkCloseDialog = ParkCloseDialogFragment.newInstance(content);
        // The time and content are saved before the dialog is queued, so a call that follows
        // before it appears is still filtered.
        if(!parkCloseDialog.isAdded()) {
            mapTime.put(last_shortparkid, nowTime + "");
            mApplication.saveMapData("pre_close_park_time", mapTime);

            mapContent.put(last_shortparkid, content);
            mApplication.saveMapData("pre_close_park_content", mapContent);
            showDialog(parkCloseDialog, "ParkCloseDialogFragment");
        }
    }

    @Override
    public void onResult(Object object) {
        // Only the data-exception dialog's result ends the process; other result objects are
        // ignored.
        if (object instanceof DataExceptionDialogFragment) {//强退应用
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }

    public void switchFragment(Fragment from, Fragment next, String tag) {
        // Does nothing when next is already current. Otherwise it hides from and either adds next
        // under tag the first time or shows it. commitAllowingStateLoss lets the switch run even
        // after the state is saved.
        if (currentFragment != next) {
            currentFragment = next;
            FragmentTransaction ft = mFragmentManager.beginTransaction();
            if (!next.isAdded()) {
                ft.hide(from).add(R.id.container, next, tag).commitAllowingStateLoss();
            } else {
                ft.hide(from).show(next).commitAllowingStateLoss();
            }
        }
    }

    private void hideAdvert() {
        // 释放adv视频
        if (mFTAdPlayerView != null) {
            // The player is reset on every call, but the rest runs only once, because
            // hideAnimation is non-null afterward. This keeps onMainReady from running twice
            // through this path.
            mFTAdPlayerView.resetPlayer();
        }
        if (hideAnimation == null && container_adv.getVisibility() != View.GONE) {
            hideAnimation = AnimationUtils.loadAnimation(this, R.anim.alpha_hide);
            hideAnimation.setDuration(500);
            mFTAdPlayerView.release();
            // The fade starts and the container is set GONE at once, and onMainReady then starts
            // the home screen's setup.
            container_adv.startAnimation(hideAnimation);
            container_adv.setVisibility(View.GONE);
            onMainReady();
        }
    }

    private void showAdvert() {
        // With no advert, the home screen is set up at once.
        if (advert == null) {
            container_adv.setVisibility(View.GONE);
            onMainReady();
            return;
        }
        String imgUrl = advert.getPicUrl();
        String videoUrl = advert.getVideoUrl();
        //广告图显示播放时间
        int showTime = advert.getAdvertiseShowTime() * 1000;
        if (!TextUtils.isEmpty(videoUrl)) {
            File f = DensityUtils.getAdvVideoDir(mApplication);
            File[] fileArray = f.listFiles();
            // Only the first file in the advert video folder is checked. A name that contains
            // videoUrl plays from disk. A different file clears the folder and starts a download,
            // and an empty folder starts one too; in both cases this launch shows no advert.
            if (fileArray != null && fileArray.length > 0) {
                if (fileArray[0].getName().contains(videoUrl)) {
                    String path = fileArray[0].getPath();
                    iv_adv.setVisibility(View.GONE);
                    mFTAdPlayerView.setVisibility(View.VISIBLE);
                    container_adv.setVisibility(View.VISIBLE);
                    mFTAdPlayerView.playWithUrl("", path);
                    mFTAdPlayerView.setPlayerStateChangeListener(new FTAdPlayerView.PlayerStateChangeListener() {
                        @Override
                        public void playEnd() {
                            if (mFTAdPlayerView != null) {
                                mFTAdPlayerView.resetPlayer();
                            }
                            // End and error both reset the player and send MSG_HIDE_AD at once, so
                            // the home screen follows the video either way.
                            handler.sendEmptyMessageDelayed(MSG_HIDE_AD, 0);
                        }

                        @Override
                        public void playerError() {
                            if (mFTAdPlayerView != null) {
                                mFTAdPlayerView.resetPlayer();
                            }
                            handler.sendEmptyMessageDelayed(MSG_HIDE_AD, 0);
                        }
                    });
                    setAdClickListeners();
                    return;
                } else {
                    FileUtils.deleteFiles(DensityUtils.getAdvVideoDir(mApplication));
                    Bundle bundle = new Bundle();
                    bundle.putString("adv_video_fileId", videoUrl);
                    mApplication.startBackService("service.action.download_adv", bundle);
                    container_adv.setVisibility(View.GONE);
                    onMainReady();
                    return;
                }
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("adv_video_fileId", videoUrl);
                mApplication.startBackService("service.action.download_adv", bundle);
                container_adv.setVisibility(View.GONE);
                onMainReady();
                return;
            }
        } else {
            // Without a video URL, any cached advert video is deleted and only an image advert is
            // considered.
            File f = DensityUtils.getAdvVideoDir(mApplication);
            FileUtils.deleteFiles(f);
        }
        if (TextUtils.isEmpty(imgUrl) || showTime <= 0) {
            container_adv.setVisibility(View.GONE);
            onMainReady();
        } else {
            // 获取图片缓存路径
            File cache = Glide.getPhotoCacheDir(this);
            // Opens Glide's photo disk cache with a 262144000-byte (250 MiB) limit, only to look
            // up whether imgUrl was already downloaded.
            DiskLruCacheWrapper diskLruCacheWrapper = (DiskLruCacheWrapper) DiskLruCacheWrapper.get(cache, 262144000);
            h.c.a.c.c.b_2 key = new h.c.a.c.c.b_2(imgUrl, EmptySignature.obtain());
            File imgFile = diskLruCacheWrapper.get(key);
            LogUtils.log("广告图片缓存：" + (imgFile != null));
            // An image not yet on disk is queued for download and skipped for this launch, so the
            // advert never waits on the network.
            if (imgFile == null) {
                Bundle bundle = new Bundle();
                bundle.putString("adv_img_url", imgUrl);
                mApplication.startBackService("service.action.download_adv", bundle);
                container_adv.setVisibility(View.GONE);
                onMainReady();
                return;
            }
            iv_adv.setVisibility(View.VISIBLE);
            mFTAdPlayerView.setVisibility(View.GONE);
            AnalyticsUtils.trackEvent(this,"showAd");
            container_adv.setVisibility(View.VISIBLE);
            DrawableRequestBuilder<String> requestBuilder = Glide.with(this).load(DensityUtils.formatImageUrl(imgUrl)).listener(new RequestListener<String, GlideDrawable>() {
                @Override
                public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean b) {
                    // Returning false leaves the failure to Glide, and the advert still hides when
                    // the timer fires.
                    return false;
                }

                @Override
                public boolean onResourceReady(GlideDrawable resource, String imageUri, Target<GlideDrawable> target, boolean b, boolean b1) {
                    // Fits the image to the screen width. With a 1080x1920 screen and 120 dp equal
                    // to 360 px, the space is 1560; a 1080x1200 image gives a height of 1200 and
                    // keeps it. A 1242x2208 image is wider than the screen, so the view fills its
                    // parent. Returning false lets Glide set the drawable itself.
                    int netW = resource.getIntrinsicWidth();
                    int netH = resource.getIntrinsicHeight();
                    int[] wh = DensityUtils.getScreenSize(MainActivity.this);
                    int w = wh[0];
                    int h = wh[1];

                    int offsetHeight = DensityUtils.dp2px(MainActivity.this, 120f);
                    int imgHeight = h - offsetHeight;
                    // 拉伸控件
                    ViewGroup.LayoutParams rl = iv_adv.getLayoutParams();
                    rl.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    int currentHeight = (int) ((w * 1f / netW) * netH);
                    if (netH <= imgHeight && netW <= w && currentHeight <= imgHeight) {
                        rl.height = currentHeight;
                    } else {
                        // 拉伸控件
                        rl.height = RelativeLayout.LayoutParams.MATCH_PARENT;
                    }
                    iv_adv.setLayoutParams(rl);
                    return false;
                }
            });
            if (imgUrl.endsWith("gif")) {
                // GIFs go to a GlideDrawableImageViewTarget whose loop count is 5.
                requestBuilder.into(new GlideDrawableImageViewTarget(iv_adv, 5));
            } else {
                requestBuilder.into(iv_adv);
            }
            // The image advert hides after showTime unless a click or skip removes this message
            // first.
            handler.sendEmptyMessageDelayed(MSG_HIDE_AD, showTime);
            setAdClickListeners();
        }
    }

    private void setAdClickListeners() {
        // The image and the video both open the advert link. Skip cancels the timer and then hides
        // the advert at once.
        iv_adv.setOnClickListener(v -> onAdClick());
        mFTAdPlayerView.setOnClickListener(v -> onAdClick());
        iv_skip.setOnClickListener(v -> {
            AnalyticsUtils.trackEvent(this,"skipAd");
            handler.removeMessages(MSG_HIDE_AD);
            hideAdvert();
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void tokenErr(TokenErrEventBusBean event) {
        // Any token error opens the login page.
        runOnUiThread(() -> LoginActivity.launch(this));
    }

    private void initBottomBar() {
        navigation_center_image.setOnClickListener(this);
        // The centre animation plays at 0.7 speed, and all five views share onClick.
        navigation_center_image.setSpeed((float) 0.7);
        rb_park.setOnClickListener(this);
        rb_discovery.setOnClickListener(this);
        rb_pay.setOnClickListener(this);
        rb_me.setOnClickListener(this);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) unread_dot.getLayoutParams();
        // The dot's right margin is a third of one tab's width (app width / 5); for example a
        // width of 1080 gives 216 and a margin of 72.
        int st = mApplication.getWidth() / 5;
        params.rightMargin = st / 3;
        unread_dot.setLayoutParams(params);
    }

    private void initHomeWatcher() {
        // The home-key watcher only logs an analytics event when the advert is visible; onDestroy
        // stops it.
        homeWatcher = new HomeWatcher(this);
        homeWatcher.setOnHomePressedListener(() -> {
            if (container_adv.getVisibility() == View.VISIBLE) {
                AnalyticsUtils.trackEvent(MainActivity.this, "adHome");
            }
        });
        homeWatcher.startWatch();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The centre button opens the park map with a white reveal animation from the button.
            case R.id.navigation_center_image:
                RevealAnimUtils.startActivityWithReveal(this, new Intent(
                                this,ParkMapNewActivity.class),
                        navigation_center_image, R.color.white);
                AnalyticsUtils.trackEvent(this,
                        "mainMapTapMap");
                break;
            case R.id.tab_view_disc:
                // Each tab acts only when it is not already checked, so tapping the current tab
                // neither switches nor logs.
                if (!rb_discovery.isChecked()) {
                    rb_park.unSelected();
                    rb_discovery.selected();
                    rb_pay.unSelected();
                    rb_me.unSelected();
                    switchFragment(currentFragment, discoveryFragment, DiscoveryHomeFragment.TAG);
                    AnalyticsUtils.trackEvent(this,
                            "mainDiscovery");
                }
                break;
            case R.id.tab_view_home:
                if (!rb_park.isChecked()) {
                    rb_park.selected();
                    rb_discovery.unSelected();
                    rb_pay.unSelected();
                    rb_me.unSelected();
                    switchFragment(currentFragment, mainFragment, MainFragment.TAG);
                    AnalyticsUtils.trackEvent(this, "mainHome");
                }
                break;
            case R.id.tab_view_mine:
                if (!rb_me.isChecked()) {
                    // The personal page is created on its first selection.
                    if (personalFragment == null) {
                        personalFragment = NPersonalFragment.newInstance();
                    }
                    rb_park.unSelected();
                    rb_discovery.unSelected();
                    rb_pay.unSelected();
                    rb_me.selected();
                    switchFragment(currentFragment, personalFragment, "NPersonalFragment");
                    AnalyticsUtils.trackEvent(this, "mainUser");
                }
                break;
            case R.id.tab_view_pay:
                // The pay tab switches only for a logged-in user; otherwise this handler changes
                // nothing.
                if (isLogin() && !rb_pay.isChecked()) {
                    rb_park.unSelected();
                    rb_discovery.unSelected();
                    rb_pay.selected();
                    rb_me.unSelected();
                    switchFragment(currentFragment, walletFragment, WalletH5Fragment.TAG);
                    AnalyticsUtils.trackEvent(this, "mainPayCode");
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateLoginMessagePoint(MessageUnReadBusBean unReadBusBean) {
        // Overwrites rather than ORs, so false clears a dot set earlier by a push, unless an
        // update is pending.
        hasUnread = unReadBusBean.isNew();
        updateUnreadDot();
    }

    private void showIndexGuide() {
        // An empty "isFirstIndex" means the guide was never shown; the flag is saved right after
        // the guide is added, so it runs once per install.
        String isfirstIndex = "" + mApplication.getCacheData("isFirstIndex", "");
        if (TextUtils.isEmpty(isfirstIndex)) {

            int hintTopMargin = DensityUtils.dp2px(this, 25f);
            int hintMargin = DensityUtils.dp2px(this, 10f);
            final View firstHintView = getLayoutInflater().inflate(R.layout.index_guide_one_view_bottom, null);
            final View secondHintView = getLayoutInflater().inflate(R.layout.index_guide_two_view_bottom, null);
            // Two steps: the first highlights top_guid_txt and the second the centre map button.
            // Each hint view's click moves to the next step, and touches outside do not dismiss
            // it.
            final GuideViewFragment guideViewFragment = new GuideViewFragment.GuideBuilder()
                    .addStep(new GuideStep.GuideViewParamsBuilder().setTargetView(top_guid_txt).setShape(1).setDismissOnTouch(false).setHighlightPadding(DensityUtils.dp2px(this, 30f), DensityUtils.dp2px(this, 10f), DensityUtils.dp2px(this, 30f), 0).setHintView(firstHintView).setHintMargins(hintMargin, hintTopMargin, hintMargin, hintMargin).setHintGravity(4).build()
                    )
                    .addStep(new GuideStep.GuideViewParamsBuilder().setTargetView(navigation_center_image).setShape(0).setDismissOnTouch(false).setHighlightPadding(DensityUtils.dp2px(this, 30f), DensityUtils.dp2px(this, 10f), DensityUtils.dp2px(this, 30f), 0).setHintView(secondHintView).setHintMargins(-8, -4, -8, -12).setHintGravity(3).build()
                    )
                    .setCancelable(false).build();
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.add(guideViewFragment, GuideViewFragment.TAG);
            fragmentTransaction.commitAllowingStateLoss();

            firstHintView.setOnClickListener(v -> guideViewFragment.next());
            secondHintView.setOnClickListener(v -> guideViewFragment.next());
            mApplication.saveCacheData("isFirstIndex", "isFirstIndex");
        }
    }


    /**
     * 广告结束后初始化首页
     */
    private void onMainReady() {
        // Launched from the guide, the park is requested with the intent or cached city code.
        // Otherwise location is looked up first, and the found city and code replace the fields
        // before the request.
        if (!getIntent().getBooleanExtra(EXTRA_FROM_GUIDE, false)) {
            LocationHelper.create().requestLocation(mApplication, mApplication.getMapData("city_code_map"), (city, code) -> {
                this.locationCity = city;
                this.locationCityCode = code;
                mainFragment.requestParkDetail(mApplication, code);
            });
        } else {
            mainFragment.requestParkDetail(mApplication, locationCityCode);
        }
        mainFragment.loadLocalCity();
        if (callback != null) callback.onDone();
        // Home setup goes on without waiting for the location result: banner, push intent,
        // pre-login, guide, retry and GPS prompt all run now.
        mainFragment.setBannerReady(true);
        // 处理推送消息
        handleMipushIntent(getIntent());
        //登录
        preLoginCheck();
        //首页 引导页
        showIndexGuide();
        mainFragment.retryLoadIfNeeded();
        // A closed GPS queues the settings prompt through the dialog queue.
        boolean isOPen = LocationUtils.isGpsOpen(this);
        if (!isOPen) {
            showGpsDialog();
        }
        // Shows a push image that arrived while the advert was visible, then clears the state so
        // it is not shown twice.
        if (pendingPushImgState == PENDING_PUSH_IMG_STATE) {
            pushImgDialog = PushImgScreenDialog.newInstance(pushTabScreenBean);
            if(!pushImgDialog.isAdded()) {
                showDialog(pushImgDialog, PushImgScreenDialog.TAG);
            }
        }
        pendingPushImgState = 0;
    }


    private void checkSign() {
        // SignCheck compares the app's signature with this fingerprint; on a mismatch a toast
        // shows and the process exits after two seconds.
        SignCheck signCheck = new SignCheck(this, "03:3D:BC:EC:A7:BE:A0:94:F2:05:F6:A5:A2:3A:68:E8:7B:16:E5:09");
        if (!signCheck.check()) {
            ToastUtils.show(this, this.getString(R.string.app_illegal_sign));
            handler.postDelayed(() -> Runtime.getRuntime().exit(0), 2000);
        }
    }

    private void preLoginCheck() {
        // A logged-in user sends the registration id now; a logged-out user sends it after logging
        // in through onPreLoginResult.
        if (isLoginNoStartActivity()) {
            // 已登录时上报 registration id
            uploadRegistrationId();
        }
        // JVerification 预登录
        Single.create((SingleSubscriber<? super Integer> subscriber) -> {
            // Runs on an io thread. Pre-login runs only when JVerification is initialised and
            // enabled, with a 5000 ms timeout. Either failure ends in onError, which passes code
            // 0, and every result reaches onPreLoginResult on the main thread.
            boolean initSuccess = JVerificationInterface.isInitSuccess();
            if (initSuccess) {
                boolean verifyEnable = JVerificationInterface.checkVerifyEnable(MainActivity.this);
                if (verifyEnable) {
                    JVerificationInterface.preLogin(MainActivity.this, 5000, (code, message) -> {
                        subscriber.onSuccess(code);
                    });
                } else {
                    subscriber.onError(new Throwable(""));
                }
            } else {
                subscriber.onError(new Throwable(""));
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<Integer>() {
                    @Override
                    public void onSuccess(Integer integer) {
                        onPreLoginResult(integer);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        onPreLoginResult(0);
                    }
                });
    }

    /**
     * Two back presses within 2000 ms exit the app.
     */
    private static final long EXIT_DOUBLE_CLICK_THRESHOLD_MS = 2000;

    private void handleBackExit() {
        // Presses at 0 ms and 1500 ms exit. Presses at 0 ms and 2500 ms only show the tip again
        // and restart the window.
        if ((System.currentTimeMillis() - lastBackPressTime) > EXIT_DOUBLE_CLICK_THRESHOLD_MS) {
            lastBackPressTime = System.currentTimeMillis();
            showSnackBarTip(getString(R.string.back_exit_mes));
        } else {
            // Exiting stops the background service and caches close_app as true before finishing
            // and ending the process.
            stopService(new Intent(MainActivity.this, BackgroundServiceHandler.class));
            mApplication.saveCacheData("close_app", true);
            finish();
            System.exit(0);
        }
    }
}
