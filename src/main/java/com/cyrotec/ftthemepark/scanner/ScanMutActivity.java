/*
 * Multi-mode scanner screen that shows a code scanner, an AR scanner, or both behind two bottom
 * tabs. initFragment reads the open mode from the intent, injects the presenter, picks the
 * fragments and the first tab, adds the current fragment, and then requests the park's AR
 * settings; these come back through showParkArSetting to fill in the prompts. Scans reported by
 * the AR fragment go to the presenter's key check, and its answer returns through showH5Page.
 * currentFragment, currentTab, lastScannedKey and lastSwitchedKey are shared state that tab
 * clicks, back presses and restarts all read and reset.
 */
package com.cyrotec.ftthemepark.scanner;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.ar.pro.ARFragment;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.ar.ArWebActivity;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;
import com.cyrotec.ftthemepark.scanner.codemppas.ScanMPCodeFragment;
import com.cyrotec.ftthemepark.scanner.module.ScanModule;
import com.cyrotec.ftthemepark.scanner.mvp.ParkArSettingBean;
import com.cyrotec.ftthemepark.scanner.mvp.ScanContract;
import com.cyrotec.ftthemepark.scanner.mvp.ScanPresenter;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;

import javax.inject.Inject;

/**
 * 多功能扫描页
 */

public class ScanMutActivity extends BaseScanActivity implements DataErrDelegate, ScanContract.View {
    private static final String TAG = "ScanMutActivity";

    /**
     * Open modes read from EXTRA_OPEN_MODE. DEFAULT and AR_FIRST both wire the two tabs and differ
     * only in which tab is selected first. CODE_ONLY and AR_ONLY show a single fragment with no
     * tab listeners and keep the event cover hidden.
     */
    public static final int MODE_DEFAULT = 0;
    public static final int MODE_AR_FIRST = 1;
    public static final int MODE_CODE_ONLY = 2;
    public static final int MODE_AR_ONLY = 3;
    private static final String EXTRA_OPEN_MODE = "open_mode";
    /**
     * Request code of the system settings page opened to grant a refused permission.
     */
    public static final int settingsRequestCode = 11;
    /**
     * Values held by currentTab. recreateArFragment writes the literal 1, which equals TAB_AR.
     */
    private static final int TAB_CODE = 0;
    private static final int TAB_AR = 1;
    /**
     * Stays MODE_DEFAULT when the intent carries no extras.
     */
    private int openMode = MODE_DEFAULT;
    private int currentTab = TAB_CODE;

    @BindView(R.id.ll_scan_code)
    LinearLayout vgScanCode;
    @BindView(R.id.iv_scan_code)
    ImageView ivScanCode;
    @BindView(R.id.tv_scan_code)
    TextView tvScanCode;
    @BindView(R.id.ll_scan_ar)
    LinearLayout vgScanAr;
    @BindView(R.id.iv_scan_ar)
    ImageView ivScanAr;
    @BindView(R.id.tv_scan_ar)
    TextView tvScanAr;
    @BindView(R.id.tv_activity_prompt)
    TextView tvActivityPrompt;
    @BindView(R.id.tv_bt_prompt)
    TextView tvBtPrompt;
    @BindView(R.id.iv_bt_prompt)
    ImageView ivBtPrompt;
    @BindView(R.id.vg_event_cover)
    ViewGroup vgEventCover;

    /**
     * 当前显示的兄弟 Fragment
     */
    private Fragment currentFragment;
    /**
     * 支付码的Fragment
     */
    private ScanMPCodeFragment codeFragment;
    /**
     * Replaced by recreateArFragment, so callbacks and comparisons must read this field rather
     * than keep their own copy.
     */
    private ARFragment arFragment;
    @Inject
    ScanPresenter presenter;
    /**
     * 园区ID
     */
    private String parkId;
    /**
     * 用户最后扫描的物体
     */
    private String lastScannedKey;
    /**
     * Scan type paired with lastScannedKey and passed to switchCase. It is reset to 0 once a URL
     * has been found for the key.
     */
    private int lastScanType;
    /**
     * 用户最后按下切换实物而生成的 Key，用于判断用户后继扫描的内容与造成切换的内容是否一致
     */
    private String lastSwitchedKey;
    /**
     * AR 相关的 URL 地址
     */
    private String arUrl;
    /**
     * 活动详情页的 URL 地址
     */
    private String activityDetailUrl;
    /**
     * Null until the presenter delivers settings, so both tab-styling methods check it before
     * showing any prompt.
     */
    private ParkArSettingBean arSetting;
    int highlightColor = Color.parseColor("#3398FF");

    @Override
    public int getLayoutResId() {
        return R.layout.activity_multi_scan;
    }

    /**
     * Only chooses the fragment and the tab; initFragment adds it afterwards.
     */
    private void showArOnly() {
        currentFragment = arFragment = createArFragment();
        currentTab = TAB_AR;
        vgEventCover.setVisibility(View.GONE);
    }

    /**
     * Builds only the code fragment and hides the event cover. The bottom tabs get no click
     * listeners in this mode.
     */
    private void showCodeOnly() {
        codeFragment = ScanMPCodeFragment.newInstance();
        //用于告知Fragment当前模式
        Bundle codeArgs = getIntent().getExtras();
        codeFragment.setArguments(codeArgs);
        currentFragment = codeFragment;
        vgEventCover.setVisibility(View.GONE);
    }

    /**
     * Restyles the tab bar and prompts but does not switch fragments. The activity prompt is shown
     * only when the settings carry an AR tip.
     */
    private void showArTab() {
        if (arSetting != null && !TextUtils.isEmpty(arSetting.getArScanTip())) {
            tvActivityPrompt.setVisibility(View.VISIBLE);
        }
        tvBtPrompt.setVisibility(View.GONE);
        ivBtPrompt.setVisibility(View.GONE);
        ivScanCode.setImageResource(R.mipmap.bg_bt_scancode_out);
        tvScanCode.setTextColor(Color.WHITE);
        ivScanAr.setImageResource(R.mipmap.bg_bt_scanar_in);
        tvScanAr.setTextColor(highlightColor);
    }

    /**
     * Mirror of showArTab: it hides the activity prompt and shows the bottom prompt only if the
     * settings carry a common tip.
     */
    private void showCodeTab() {
        tvActivityPrompt.setVisibility(View.GONE);
        if (arSetting != null && !TextUtils.isEmpty(arSetting.getCommonScanTip())) {
            tvBtPrompt.setVisibility(View.VISIBLE);
            ivBtPrompt.setVisibility(View.VISIBLE);
        }
        ivScanCode.setImageResource(R.mipmap.bg_bt_scancode_in);
        tvScanCode.setTextColor(highlightColor);
        ivScanAr.setImageResource(R.mipmap.bg_bt_scanar_out);
        tvScanAr.setTextColor(Color.WHITE);
    }

    /**
     * Colors only the suffix. For example, a 4-character prefix plus a 6-character suffix gives a
     * 10-character text whose span runs from index 4 to 10. The click handler reads
     * activityDetailUrl when the click happens, so a URL set after this call is still used.
     */
    private void showActivityPrompt(String prefix, String text2) {
        String text = prefix + text2;
        SpannableString ss = new SpannableString(text);
        int start = prefix.length();
        int end = text.length();
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#FF5029")), start, end,
                   Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvActivityPrompt.setMovementMethod(LinkMovementMethod.getInstance());
        tvActivityPrompt.setText(ss);
        tvActivityPrompt.setOnClickListener(v -> {
            if (activityDetailUrl != null) {
                ArWebActivity.start(this, activityDetailUrl);
            }
        });
    }

    /**
     * The cover is shown only in the two tabbed modes. Single-fragment modes keep it hidden even
     * when the AR fragment asks for it.
     */
    private void showEventCover2() {
        if (openMode == MODE_AR_FIRST || openMode == MODE_DEFAULT) {
            vgEventCover.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 默认模式
     *
     * @param context
     */
    public static void startDefault(Context context) {
        Intent intent = createModeIntent(context, MODE_DEFAULT);
        context.startActivity(intent);
    }

    /**
     * AR 优先模式
     *
     * @param context
     */
    public static void startArMode(Context context) {
        // Builds the same intent that createModeIntent would build for MODE_AR_FIRST.
        Intent intent = new Intent(context, ScanMutActivity.class);
        intent.putExtra(EXTRA_OPEN_MODE, MODE_AR_FIRST);
        context.startActivity(intent);
    }

    /**
     * AR 专用模式
     *
     * @param context
     */
    public static void startArOnly(Context context) {
        Intent intent = createModeIntent(context, MODE_AR_ONLY);
        context.startActivity(intent);
    }

    /**
     * 码专用模式
     *
     * @param context
     */
    public static void startCodeOnly(Context context) {
        Intent intent = createModeIntent(context, MODE_CODE_ONLY);
        context.startActivity(intent);
    }

    /**
     * Swaps an AR fragment that has already recognized something for a fresh one. It calls pause
     * and destroy by hand only while the old fragment is visible, removes it, and then switches
     * the new one in on the AR tab. Because the new instance differs from currentFragment,
     * switchFragment always runs its replace. commitAllowingStateLoss lets this run from onRestart
     * or a back press without throwing after the state has been saved.
     */
    private void recreateArFragment() {
        if (arFragment.isVisible()) {
            arFragment.onPause();
            arFragment.onDestroy();
        }
        FragmentTransaction ft = mFragmentManager.beginTransaction();
        ft.remove(arFragment);
        ft.commitAllowingStateLoss();
        arFragment = createArFragment();
        showArTab();
        currentTab = 1;
        switchFragment(arFragment, "ARFragment");
        showEventCover2();
    }

    /**
     * Called only from initFragment. It sets the tab state without a transaction, because
     * initFragment adds currentFragment right afterwards.
     */
    private void selectArTab() {
        currentTab = TAB_AR;
        showArTab();
        currentFragment = arFragment;
    }

    private void selectCodeTab() {
        currentTab = TAB_CODE;
        showCodeTab();
        currentFragment = codeFragment;
    }

    /**
     * Each new AR fragment gets its own listener. The throttle timestamps live inside that
     * listener, so recreating the fragment resets them.
     */
    private ARFragment createArFragment() {
        ARFragment arFragment = new ARFragment();

        ARFragment.IArScanEvent ce = new ARFragment.IArScanEvent() {
            /**
             * 成功获取了跳转地址
             *
             * @param url
             */
            @Override
            public void openUrl(String url) {
                // Ignores repeat callbacks that arrive within 1000 ms. With the last open at 4400,
                // a call at 5000 returns early and a call at 5400 opens. The page opened is arUrl,
                // which showH5Page set from the presenter's result.
                long cutimer = System.currentTimeMillis();
                if (cutimer - lastOpenUrlTime < 1000) {
                    return;
                }
                lastOpenUrlTime = cutimer;
                ArWebActivity.start(ScanMutActivity.this, arUrl);
            }

            /**
             * 用户扫描了物体
             */
            @Override
            public void scanedKey(String key, int type) {
                String logMessage = "scanedKey() called with: key = [" + key + "], type = [" + type + "]";
                long currentTimer = System.currentTimeMillis();
                // Applies the same 1000 ms throttle to scans. The key is stored before the login
                // check, so onRestart can check it again after the user logs in.
                if (currentTimer - lastScanTime < 1000) {
                    return;
                }
                lastScanTime = currentTimer;
                lastScannedKey = key;
                lastScanType = type;
                if (isLogin()) {
                    // A key equal to lastSwitchedKey was already checked with no URL found (see
                    // showH5Page). It is not sent again until a tab switch or back press clears
                    // lastSwitchedKey.
                    if (key.equals(lastSwitchedKey)) {
                        return;
                    }
                    presenter.checkArPicKey2(parkId, lastScannedKey);
                }
            }

            /**
             * 需要显示封面
             */
            @Override
            public void showEventCover() {
                showEventCover2();
            }

            /**
             * 需要隐藏封面
             */
            @Override
            public void showingAr() {
                vgEventCover.setVisibility(View.GONE);
            }

            // Both timestamps start at 0, so the first callback always passes the 1000 ms check.
            long lastScanTime;
            long lastOpenUrlTime;
        };
        arFragment.setScanEvent(ce);
        return arFragment;
    }

    public static Intent createModeIntent(Context context, int mode) {
        Intent intent = new Intent(context, ScanMutActivity.class);
        intent.putExtra(EXTRA_OPEN_MODE, mode);
        return intent;
    }

    /**
     * 在两个模式下配置底部的 tab
     */
    private void setupTabs() {
        // A tab click is ignored when that tab is already selected or the current fragment is not
        // visible. Otherwise it updates currentTab, restyles the tabs, and swaps fragments.
        vgScanCode.setOnClickListener(v->{
            if (currentTab == TAB_CODE || !currentFragment.isVisible()) {
                return;
            }
            currentTab = TAB_CODE;
            showCodeTab();
            switchFragment(codeFragment, ScanMPCodeFragment.TAG);
        });
        vgScanAr.setOnClickListener(v -> {
            if (currentTab == TAB_AR || !currentFragment.isVisible()) {
                //如果当前显示的是ar或者当前不可见，则忽略
                return;
            }
            showArTab();
            currentTab = TAB_AR;
            switchFragment(arFragment, "ARFragment");
            AnalyticsUtils.trackEvent(this, "homeTapScantAR");
        });
        // Both fragments are created here, but neither is added. initFragment adds whichever one
        // select*Tab made current, and switchFragment swaps in the other one later.
        codeFragment = ScanMPCodeFragment.newInstance();
        Bundle codeFragmentArgs = getIntent().getExtras();
        codeFragment.setArguments(codeFragmentArgs);
        arFragment = createArFragment();
    }

    /**
     * Handles the presenter's answer for lastScannedKey. An empty URL marks that key as switched
     * so scanedKey stops resending it. A non-empty URL is stored for openUrl, the AR fragment is
     * switched to the scanned case, and the last scan is cleared so onRestart does not check it
     * again.
     */
    @Override
    public void showH5Page(String url) {
        if (TextUtils.isEmpty(url)) {
            //没有数据也记录 key
            lastSwitchedKey = lastScannedKey;
        } else {
            arUrl = url;
            arFragment.switchCase(lastScannedKey, lastScanType);
            lastScannedKey = null;
            lastScanType = 0;
        }
    }

    @Override
    public void showParkArSetting(ParkArSettingBean bean) {
        // The settings are stored first because showCodeTab and showArTab read them when the
        // current tab is restyled at the end.
        arSetting = bean;
        String btPrompt = bean.getCommonScanTip();
        if (!TextUtils.isEmpty(btPrompt)) {
            tvBtPrompt.setText(btPrompt);
        }
        if (!TextUtils.isEmpty(bean.getArScanTip())) {
            // The AR tip becomes the plain prefix, and the fixed detail label becomes the colored
            // suffix.
            showActivityPrompt(bean.getArScanTip(), "查看活动详情");
        }
        activityDetailUrl = bean.getActivityDetailUrl();
        if (currentTab == TAB_CODE) {
            showCodeTab();
        } else {
            showArTab();
        }
    }

    @Override
    public void setPresenter(@NonNull ScanContract.Presenter presenter) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    /**
     * @param fragment
     * @param fragmentTAG
     */
    public void switchFragment(Fragment fragment, String fragmentTAG) {
        // Every tab switch clears lastSwitchedKey, so a key that was marked as having no URL will
        // be checked again.
        lastSwitchedKey = "";
        //添加判断，不会因为重复点击而崩溃
        if (currentFragment != fragment) {
            currentFragment = fragment;
            // replace removes whatever fragment the container holds, so a fragment that is
            // switched back to is added again each time.
            mFragmentManager.beginTransaction()
                    .replace(R.id.container, fragment)
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        // The guard skips the whole setup when the current fragment is already attached.
        if (currentFragment == null || !currentFragment.isAdded()) {
            Bundle bundle = getIntent().getExtras();
            // Injection comes before anything that can reach the presenter, including the settings
            // request at the end of this method.
            getApiServiceComponent()
                    .scanComponent(new ScanModule(this))
                    .inject(this);

            if (bundle != null) {
                openMode = bundle.getInt(EXTRA_OPEN_MODE, MODE_DEFAULT);
            }
            // default is grouped with MODE_DEFAULT, so an unknown mode value gets the two-tab
            // layout with the code tab selected.
            switch (openMode){
                default:
                case MODE_DEFAULT:
                    setupTabs();
                    selectCodeTab();
                    break;
                case MODE_AR_FIRST:
                    setupTabs();
                    selectArTab();
                    break;
                case MODE_CODE_ONLY:
                    //只显示指定的一个 Fragment
                    showCodeOnly();
                    break;
                case MODE_AR_ONLY:
                    showArOnly();
                    break;
            }

            FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
            // The enter and exit animations apply only to this first addition; switchFragment sets
            // no animations.
            fragmentTransaction.setCustomAnimations(R.anim.scan_enter, R.anim.scan_exit);
            fragmentTransaction.add(R.id.container, currentFragment, ScanMPCodeFragment.TAG)
                    .commitAllowingStateLoss();
            // The cached park id, with 0 passed as the default, is joined with an empty string to
            // give the text sent in the presenter calls.
            parkId = ThemeParkApplication.getInstance().getCacheData("last_parkid", 0) + "";
            presenter.requestParkArSetting(parkId);
        }
    }

    @Override
    public void onBackPressed() {
        // A back press first resets an AR fragment that has recognized something, instead of
        // leaving the screen. On API level 23 and below the fragment is rebuilt; on newer levels
        // it is asked to rescan. Clearing lastSwitchedKey lets the same object trigger a new
        // check.
        if (currentFragment == arFragment && arFragment.isHadReconige()) {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                //hack mode
                recreateArFragment();
            } else {
                arFragment.reScan();
            }
            lastSwitchedKey = "";
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter is null when initFragment never ran, for example when camera permission was
        // refused and the screen finished.
        if (presenter != null) {
            presenter.unBindPresent();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // On return to this screen, a scan that was stored while the user was logged out is
        // checked once a login exists, and a finished AR fragment is replaced so scanning starts
        // fresh.
        if (isLoginNoStartLogin() && lastScannedKey != null) {
            presenter.checkArPicKey2(parkId, lastScannedKey);
        }
        if (currentFragment == arFragment && arFragment != null && arFragment.isHadReconige()) {
            recreateArFragment();
        }
    }

    @Override
    public void onError(int type, String error) {

    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {

    }

}
