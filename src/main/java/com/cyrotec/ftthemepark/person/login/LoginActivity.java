/*
 * Starts the login screen and handles what follows a login. The static launch path drops repeated
 * taps and checks whether JVerification one-key login is ready, calling preLogin when needed. It
 * passes that result to the activity as an intent extra. initFragment hands the flag to
 * LoginFragment and injects the presenter through a LoginModule built around that fragment. QQ
 * login runs in two steps: the login listener stores the openid and token on the Tencent instance,
 * then a user-info request passes openid, nickname and avatar to the fragment.
 */
package com.cyrotec.ftthemepark.person.login;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.KeyEvent;

import cn.jiguang.verifysdk.api.JVerificationInterface;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.BaseNoToolBarActivity;
import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;
import com.cyrotec.ftthemepark.callback.CloseListener;
import com.cyrotec.ftthemepark.home.MainActivity;
import com.cyrotec.ftthemepark.person.login.di.LoginModule;
import com.cyrotec.ftthemepark.person.login.extra.PersonEvent;
import com.cyrotec.ftthemepark.person.login.mvp.LoginPresenter;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;
import com.cyrotec.ftthemepark.utils.AppConstants;
import com.cyrotec.ftthemepark.utils.LogUtils;
import com.cyrotec.ftthemepark.utils.StatusBarUtils;
import com.tencent.connect.UserInfo;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 登录界面
 *
 */
public class LoginActivity extends BaseNoToolBarActivity implements DataErrDelegate,
        LoginFragment.OnContentListener {
    private final static String TAG = "LoginActivity";
    /**
     * Static, so the 2000 ms tap window holds across every caller of launch.
     */
    private static long lastLoginClickTime = 0;

    /**
     * Static because launchWithListener runs before any activity exists. Only one listener is held
     * at a time, and it is fired and cleared in onDestroy.
     */
    private static CloseListener closeListener;

    /**
     * Stays null until the component injection in initFragment has run.
     */
    @Inject
    LoginPresenter presenter;
    private LoginFragment fragment;

    // JVerificationInterface是否可用的intent key
    public static final String EXTRA_JVERIFY_AVAILABLE = "jpverify_avaible";

    private Tencent tencent;
    private QqLoginListener qqLoginListener;
    private UserInfo qqUserInfo;

    /**
     * 检查极光认证结果，并且启动LoginActivity
     *
     * @param context
     */
    private static void checkOneKeyLogin(final Context context) {
        // The timestamp is updated only when a tap is accepted. Example: an accepted tap at 10000
        // ms stores 10000; a tap at 11500 gives 1500 < 2000 and returns; a tap at 12100 gives 2100
        // and goes ahead.
        long nowTime = System.currentTimeMillis();
        if (nowTime - lastLoginClickTime < 2000) {
            return;
        }
        lastLoginClickTime = nowTime;

        int isInitialized = AppConstants.sIsInitialized;
        boolean isVerifyEnable = JVerificationInterface.checkVerifyEnable(context);

        // Fast path: a status of 7000 saved by an earlier preLogin, together with an enabled
        // environment, starts the activity with the one-key flag set and skips preLogin.
        if (isInitialized == 7000 && isVerifyEnable) {
            startLoginActivity(context, true);
        } else {
            if (JVerificationInterface.isInitSuccess()) {
                //当验证环境满足，且初始化成功，开始验证
                isVerifyEnable = JVerificationInterface.checkVerifyEnable(context);
                String logStr = "startActivity checkVerifyEnable:" + isVerifyEnable;
                if (isVerifyEnable) {
                    //调用预登录接口
                    JVerificationInterface.preLogin(context, 5000, (i, s) -> {
                        AppConstants.sIsInitialized = i;
                        startLoginActivity(context, i == 7000);
                        String message = "startActivity 是否支持一键登入: " + i;
                    });
                } else {
                    startLoginActivity(context, false);
                }
            } else {
                //初始化失败，不支持一键登录
                startLoginActivity(context, false);
            }
        }
    }

    @Override
    public void onLoginFinished() {
        // Called by LoginFragment through OnContentListener once login succeeds.
        navigateAfterLogin();
    }

    private void navigateAfterLogin() {

        // Cached under "pre_login_time" before any navigation.
        mApplication.saveCacheData("pre_login_time", System.currentTimeMillis());

        // If isLoginLast holds, the user goes back to MainActivity. Otherwise, if the cache has a
        // login phone other than the "0" default, a PersonEvent with phone, image and
        // isRefreshOrder is posted for subscribers. Adding "" makes the comparison work whatever
        // type the cache returns. The activity finishes in every case.
        if (ActivityUtils.isLoginLast()) {

            Intent intent = new Intent();
            intent.setClass(this, MainActivity.class);
            startActivity(intent);
        } else if (!(mApplication.getCacheData("login_phone", "0") + "").equals("0")) {

            PersonEvent event = new PersonEvent();
            event.phone = (String) mApplication.getCacheData("login_phone", "0");
            event.url = (String) mApplication.getCacheData("login_img", "0");
            event.isRefreshOrder = true;
            EventBus.getDefault().post(event);
        }
        finish();
    }

    /**
     * 启动LoginActivity
     *
     * @param context
     */
    public static void launch(Context context) {
        checkOneKeyLogin(context);
    }

    /**
     * 启动LoginActivity，并添加关闭的回调
     *
     * @param context
     * @param listener
     */
    public static void launchWithListener(Context context, CloseListener listener) {
        // The listener is stored even if the tap window in launch then drops the start.
        closeListener = listener;
        launch(context);
    }

    /**
     * 启动LoginActivity
     *
     * @param context
     * @param isVerifyEnable 极光认证结果
     */
    public static void startLoginActivity(Context context, boolean isVerifyEnable) {
        Intent intent = new Intent(context, LoginActivity.class);
        // Read back in initFragment; a missing extra counts as false.
        intent.putExtra(EXTRA_JVERIFY_AVAILABLE, isVerifyEnable);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_login_base;
    }

    @Override
    public void initFragment(Bundle bundle) {
        //设置状态栏颜色
        if (Build.VERSION.SDK_INT < 23) {
            StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.color_disable), 0);
        } else {
            StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white), 0);
        }

        StatusBarUtils.adjustNavigationBar(this);

        // LoginFragment：登录界面
        fragment = LoginFragment.newInstance(getIntent().getBooleanExtra(EXTRA_JVERIFY_AVAILABLE, false));
        ActivityUtils.addFragmentToActivity(mFragmentManager, fragment, R.id.container, LoginFragment.TAG);

        // LoginComponent：登录功能的组件注入
        getApiServiceComponent()
                .loginComponent(new LoginModule(fragment))
                .inject(this);

        AnalyticsUtils.trackEvent(this, "loginPage");
    }

    /*--------------------------------------QQ登录相关方法---------------------------------------*/

    public void loginWithQq() {

        if (tencent == null) {
            // The Tencent instance and login listener are created on first use and reused on later
            // attempts.
            tencent = Tencent.createInstance("YOUR_QQ_APP_ID", getApplicationContext());
        }

        if (qqLoginListener == null) {
            qqLoginListener = new QqLoginListener();
        }

        // onActivityResult sends the SDK's result back to this same qqLoginListener.
        tencent.login(this, "all", qqLoginListener);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // QQ登录的请求码
        if (requestCode == 11101) {
            Tencent.onActivityResultData(requestCode, resultCode, data, qqLoginListener);
        }

    }

    /**
     * Keeps the openId from the login step so the fragment receives it together with the profile
     * fields.
     */
    private class QqUserInfoListener implements IUiListener{

        String openId;
        public QqUserInfoListener(String openId) {
            this.openId = openId;
        }

        @Override
        public void onComplete(Object response) {
            if (response == null) {
                return;
            }

            try {
                // A response that is not a JSONObject, or lacks nickname or figureurl_qq, throws
                // here. The exception is only printed, so the fragment is not called.
                JSONObject jsonResponse = (JSONObject)response;
                String nickName = jsonResponse.getString("nickname");
                String headImageUrl = jsonResponse.getString("figureurl_qq");


                LogUtils.log("QQ数据UserInfo："+response.toString());

                // fragment is set in initFragment; the check skips the handoff when it is not
                // there.
                if (fragment != null) {
                    fragment.loginWithBindInfo(openId, nickName, headImageUrl);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onError(UiError uiError) {

        }

        @Override
        public void onCancel() {

        }
    }

    private class QqLoginListener implements IUiListener{

        @Override
        public void onComplete(Object response) {
            if (response == null) {
                return;
            }

            try {
                JSONObject jsonResponse = (JSONObject)response;
                String openId = jsonResponse.getString("openid");
                String accessToken = jsonResponse.getString("access_token");
                String expiresIn = jsonResponse.getString("expires_in");

                // The openid and token must be set on tencent before getQQToken, so the user-info
                // request carries them.
                tencent.setOpenId(openId);
                tencent.setAccessToken(accessToken, expiresIn);

                qqUserInfo = new UserInfo(LoginActivity.this, tencent.getQQToken());
                qqUserInfo.getUserInfo(new QqUserInfoListener(openId));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onError(UiError uiError) {

            // Errors are only logged, and cancel does nothing, so the user stays on the login
            // screen.
            LogUtils.log("QQ数据：uiError="+uiError.errorCode+","+uiError.errorMessage);
        }

        @Override
        public void onCancel() {

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The callback fires once and is then cleared, so the static field does not keep it for a
        // later activity.
        if (closeListener != null) {
            closeListener.onClose();
        }
        closeListener = null;
    }

    @Override
    public void onError(int requestCode, String msg) {
        // requestCode is ignored; every data error is shown as a snackbar message.
        showSnackBarTip(msg);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 通过intent传入的token登录
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return;
        }
        // A missing or empty token does nothing. A non-empty one goes to the fragment created in
        // initFragment.
        String token = bundle.getString("token", "");
        if (!TextUtils.isEmpty(token)) {
            fragment.loginWithMutoneToken(token);
        }
    }

}
