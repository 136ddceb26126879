/*
 * Runs the launch sequence: analytics and the home-key watcher start, the presenter is injected
 * and asked for base info and the agreement, and the agreement reply decides whether
 * ProtocolFragment is shown first. After agreement, or when no newer one exists, the flow goes to
 * the permission prompt or straight to the permission request, whose callback ends in
 * finishSplash. finishSplash registers link routing, starts background services, then opens the
 * guide or MainActivity, or asks the presenter for the advert, which showAdvert turns into
 * MainActivity. The steps share the isFirstTime, isFirstPermission and protocolShown fields and
 * the application cache.
 */
package com.cyrotec.ftthemepark.start.welcome;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import cn.jiguang.jmlinksdk.api.JMLinkAPI;

import com.baidu.ar.pro.Config;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.BaseNoToolBarActivity;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.home.MainActivity;
import com.cyrotec.ftthemepark.home.mvp.HomeAdvertBean;
import com.cyrotec.ftthemepark.start.guide.GuidePageActivity;
import com.cyrotec.ftthemepark.start.welcome.di.WelcomeModule;
import com.cyrotec.ftthemepark.start.welcome.mvp.ProtocolBean;
import com.cyrotec.ftthemepark.start.welcome.mvp.WelcomeContract;
import com.cyrotec.ftthemepark.start.welcome.mvp.WelcomePresenter;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;
import com.cyrotec.ftthemepark.utils.HomeWatcher;
import com.cyrotec.ftthemepark.utils.JsonUtils;
import com.cyrotec.ftthemepark.utils.LogUtils;
import com.cyrotec.ftthemepark.utils.StatusBarUtils;
import com.permissionx.guolindev.PermissionX;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class WelcomeActivity extends BaseNoToolBarActivity implements WelcomeContract.View {

    private static final String TAG = WelcomeActivity.class.getSimpleName();

    @Inject
    WelcomePresenter presenter;

    /**
     * Overwritten from the cache in showPermissionOrContinue before finishSplash or
     * requestPermissions read them.
     */
    private boolean isFirstTime = true;
    private boolean isFirstPermission = true;
    private HomeWatcher homeWatcher;
    /**
     * Set only when a newer agreement is shown; finishSplash then opens MainActivity directly
     * instead of asking the presenter for the advert.
     */
    private boolean protocolShown = false;

    @Override
    public void initFragment(Bundle savedInstanceState) {
        startHomeWatcher();

        getApiServiceComponent()
                .welcomeComponent(new WelcomeModule(this))
                .inject(this);

        // Both requests start together; the rest of the flow moves on only when
        // showProtocol(ProtocolBean) is called.
        presenter.loadBaseInfo();
        presenter.getProtocol();
    }

    private void showPermissionOrContinue() {
        // 第一次加载app调入的引导
        isFirstTime = (boolean) mApplication.getCacheData("is_first_time",true);
        isFirstPermission = (boolean) mApplication.getCacheData("is_first_permission", true);
        // The prompt appears only while neither the guide nor the first permission pass has
        // completed; otherwise permissions are requested without it.
        if (isFirstTime && isFirstPermission) {
            PermissionFragment permissionFragment = PermissionFragment.newInstance();
            permissionFragment.setSkipListener(() -> {
                // Skipping stores the current time, so on a later launch within two days
                // requestPermissions builds an empty list.
                mApplication.saveCacheData("splash_permission_again_time", System.currentTimeMillis());
                finishSplash();
            });
            permissionFragment.setAgreeListener(WelcomeActivity.this::requestPermissions);

            StatusBarUtils.resetStatusBar(this);
            ActivityUtils.replaceFragmentToActivity(mFragmentManager, permissionFragment, R.id.container,
                    PermissionFragment.TAG);
        } else {
            requestPermissions();
        }
    }

    private void finishSplash() {
        registerJMLink();

        mApplication.startBackService("service.action.welcome.start", new Bundle());
        mApplication.startBackService("service.action.park_wait_area", new Bundle());

        boolean hasPostRegisterId = (boolean) mApplication.getCacheData("post_jpush_id_login", false);
        // Cleared on every pass so no earlier advert is reused; showAdvert writes a fresh one when
        // it receives a non-null bean.
        mApplication.saveCacheData("all_data", "");

        if(isFirstPermission){
            mApplication.saveCacheData("is_first_permission", false);
        }

        if (!hasPostRegisterId) {
            // 如果没有注册极光id，则在启动的时候，再走一次
            mApplication.startBackService("service.action.post.jpush.id", null);
        }

        // Example: a fresh install has is_first_time true, so the guide opens; once the guide's
        // last page stores false, later launches go to MainActivity or the advert request.
        if (isFirstTime) {
            launchGuide();
        } else {
            if (protocolShown) {
                launchMain();
            } else {
                // The cached city code, or the string "0" when none is stored, goes to the
                // presenter; this branch starts no activity, so the launch ends only when
                // showAdvert runs.
                String lastCityCode = (String) mApplication.getCacheData("LAST_NEWCITYGDCODE", "0");
                presenter.handleInput(lastCityCode);
            }
        }
    }


    private void requestPermissions() {
        List<String> requestPermissions = new ArrayList<>();
        // app再次拉取权限的时间
        long nowAgainTime = (long) mApplication.getCacheData("splash_permission_again_time", 0L);
        // 第一次加载app，或距上次拉取权限已超过两天
        if (isFirstPermission || nowAgainTime == 0L || (System.currentTimeMillis() - nowAgainTime) > 172800000L) {
            requestPermissions.add(android.Manifest.permission.ACCESS_COARSE_LOCATION);
            requestPermissions.add(android.Manifest.permission.ACCESS_FINE_LOCATION);
            requestPermissions.add(android.Manifest.permission.READ_PHONE_STATE);
            mApplication.saveCacheData("splash_permission_again_time", System.currentTimeMillis());
        }

        // The callback ignores its three arguments, so whatever outcome is reported the launch
        // continues to finishSplash.
        PermissionX.init(this).permissions(requestPermissions).request((allGranted, grantedPermissions, deniedPermissions) -> {
            finishSplash();
        });
    }

    /**
     * 如果当前协议比较新
     */
    private void showProtocol(String title, String message, int versionCode) {
        // Set before the fragment is shown so finishSplash later skips the advert request.
        protocolShown = true;
        ProtocolFragment fragment = ProtocolFragment.newInstance(title, message);
        fragment.setDialogListener(WelcomeActivity.this::finish);
        fragment.setAgreeCallback(() -> {
            // Stored only on agreement, so a user who leaves without agreeing sees the same
            // agreement on the next launch.
            mApplication.saveCacheData("curr_personal_protocol_version_code", versionCode);
            showPermissionOrContinue();
        });
        StatusBarUtils.resetStatusBar(this);
        ActivityUtils.replaceFragmentToActivity(mFragmentManager,
                fragment,
                R.id.container,
                ProtocolFragment.TAG);
    }

    @Override
    public void showAdvert(HomeAdvertBean homeAdvertBean) {
        if (homeAdvertBean != null) {
            mApplication.saveCacheData("all_data", JsonUtils.toJson2(homeAdvertBean));
        }
        launchMain();
    }

    public void launchGuide(){
        GuidePageActivity.start(this);
        finish();
    }

    public void launchMain() {
        Intent intent = new Intent(this, MainActivity.class);
        // Only a non-empty mipush_extra string from the launching intent is passed on; no other
        // extras are copied.
        String mipushExtra = getIntent().getStringExtra("mipush_extra");
        if (!TextUtils.isEmpty(mipushExtra)) {
            intent.putExtra("mipush_extra", getIntent().getStringExtra("mipush_extra"));
        }
        startActivity(intent);
        finish();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_welcome;
    }

    @Override
    public void setPresenter(@NonNull WelcomeContract.Presenter presenter) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //初始化百度AR
        Config.setConfig(getApplicationContext());
        StatusBarUtils.initStatusBar(this);
        // A stored close flag is reported once as FTAPPClose and then reset, so each close is
        // counted a single time.
        boolean isCloseApp = (boolean) mApplication.getCacheData("close_app", false);
        if (isCloseApp) {
            AnalyticsUtils.trackEvent(this, "FTAPPClose");
            mApplication.saveCacheData("close_app", false);
        }

        // finish is requested when the intent carries FLAG_ACTIVITY_BROUGHT_TO_FRONT, that is when
        // an existing task was brought forward.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
        }
        AnalyticsUtils.trackEvent(this, "FTAPPStart");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterJMLink();
        if (homeWatcher != null) {
            homeWatcher.stopWatch();
        }
        presenter.unBindPresent();
        presenter = null;
    }


    private void startHomeWatcher(){
        homeWatcher = new HomeWatcher(this);
        homeWatcher.setOnHomePressedListener(() -> AnalyticsUtils.trackEvent(this, "splashHome"));
        homeWatcher.startWatch();
    }

    private void registerJMLink(){
        // Both handlers are registered before router and deferredRouter are called, so any link
        // they dispatch has a receiver; unregisterJMLink in onDestroy removes both.
        JMLinkAPI.getInstance().registerDefault((params, optionalUri) -> {
            LogUtils.log("无码分享：registerDefault" + params.toString());
        });
        JMLinkAPI.getInstance().register("FTJMLink", (params, optionalUri) -> {
            LogUtils.log("无码分享：register" + params.toString());
            String h5url = params.get("h5url");
            // Only a non-empty h5url replaces the value stored in the application.
            if(!TextUtils.isEmpty(h5url)){
                mApplication.setJmlink_Url(h5url);
            }
        });
        Uri data = getIntent().getData();
        JMLinkAPI.getInstance().router(data);

        JMLinkAPI.getInstance().deferredRouter();
    }

    private void unregisterJMLink(){
        JMLinkAPI.getInstance().unregisterDefault();
        JMLinkAPI.getInstance().unregister("FTJMLink");
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {
        showSnackBarTip(errorBean.getErrMessage());
    }

    @Override
    public void showProtocol(ProtocolBean protocolBean) {
        if(protocolBean != null){
            String message = protocolBean.getContent();
            String title = protocolBean.getTitle();
            int version = protocolBean.getVersion();

            // 用户协议
            mApplication.saveCacheData("personal_protocol_h5url", protocolBean.getH5Url());
            // 服务协议
            mApplication.saveCacheData("personal_service_h5url", protocolBean.getServiceAgreementUrl());

            int currentVersionCode = (int) mApplication.getCacheData("curr_personal_protocol_version_code", 0);
            // Example: cached 2 and server 3 shows the agreement; cached 3 and server 3 continues;
            // with nothing cached, the 0 default makes any positive version show it.
            if (version > currentVersionCode) {
                showProtocol(title, message, version);
            } else {
                showPermissionOrContinue();
            }
        } else {
            showPermissionOrContinue();
        }
    }

}
