/*
 * Provides a process-wide entry point for carrier-based phone number verification and one-tap
 * login. Callers run localInit (or init) first; it stores the application context, checks the app
 * key and obtains the CM, CU and CT helper singletons. Each request flow (getToken, verifyNumber,
 * loginAuth, preLogin) first checks the environment and a running flag. It then builds a
 * VerifyCall bound to a handler on one shared background HandlerThread, schedules a timeout and
 * submits a runnable to a five-thread pool. MainHandler and LoginHandler turn each result code
 * into a message, encrypting tokens on success, and forward the final code to mainHandler on the
 * main looper. The flows share the running flags, verifyType, currentVerifyType and tokenMap.
 */
package cn.jiguang.verifysdk.api;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Pair;

import cn.jiguang.api.JCoreInterface;
import cn.jiguang.verifysdk.CtLoginActivity;
import cn.jiguang.verifysdk.SdkConfig;
import cn.jiguang.verifysdk.auth.ActivityLifecycleHook;
import cn.jiguang.verifysdk.auth.AuthHelper;
import cn.jiguang.verifysdk.auth.AuthHelperFactory;
import cn.jiguang.verifysdk.auth.AuthPageEventHolder;
import cn.jiguang.verifysdk.auth.ConfigChangeCallback;
import cn.jiguang.verifysdk.auth.MobileAuthHelper;
import cn.jiguang.verifysdk.auth.TelecomAuthHelper;
import cn.jiguang.verifysdk.auth.UIConfigManager;
import cn.jiguang.verifysdk.auth.UnicomAuthHelper;
import cn.jiguang.verifysdk.core.ConfigManager;
import cn.jiguang.verifysdk.core.SdkCache;
import cn.jiguang.verifysdk.core.ServerUrls;
import cn.jiguang.verifysdk.core.VerifyCall;
import cn.jiguang.verifysdk.core.VerifyConfig;
import cn.jiguang.verifysdk.core.VerifyResult;
import cn.jiguang.verifysdk.util.DeviceUtils;
import cn.jiguang.verifysdk.util.HttpRequest;
import cn.jiguang.verifysdk.util.Logger;
import cn.jiguang.verifysdk.util.SdkInfo;
import cn.jiguang.verifysdk.util.StringUtils;
import cn.jiguang.verifysdk.util.TokenCipher;

import com.cmic.sso.sdk.activity.LoginAuthActivity;
import com.cmic.sso.sdk.activity.OAuthActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public class VerifySDK {

    /**
     * Log tag for every Logger call in this class and its nested classes; its value does not match
     * the class name.
     */
    private final static String TAG = "JVerificationInterface";
    /**
     * Application context saved by localInit. It stays null until localInit gets past the
     * JCoreInterface step, and the carrier helper lookups and checkManifest read it.
     */
    Context context;
    /**
     * When true, changeWifi returns at once. It starts false and nothing in this class assigns it.
     */
    private boolean controlWifiSwitch = false;
    /**
     * Token-flow handler created lazily by getHandler on the looper of handlerThread.
     */
    private Handler handler;
    /**
     * One background thread whose looper serves both handler and loginHandler. Each getter
     * restarts it when it is null or no longer alive.
     */
    private HandlerThread handlerThread;
    /**
     * Handler for the login and preLogin flows, created lazily by getLoginHandler on the same
     * handlerThread looper as handler.
     */
    private Handler loginHandler;
    /**
     * Message codes for one carrier's token failure. MainHandler answers them by resolving the
     * carrier again and calling callOperator, and LoginHandler maps them to a login or preLogin
     * failure code.
     */
    public static final int WHAT_CM_TOKEN_FAIL = 1;
    public static final int WHAT_CU_TOKEN_FAIL = 2;
    public static final int WHAT_CT_TOKEN_FAIL = 3;
    /**
     * callOperator posts this what to mainHandler for the CU carrier instead of calling the CU
     * helper on the worker thread; cuGetToken performs the actual CU token request.
     */
    public static final int WHAT_CU_GET_TOKEN = 10;
    /**
     * What values of the messages that MainHandler (GOT_RESULT) and LoginHandler
     * (GOT_LOGIN_RESULT) forward to mainHandler, with the final result code in arg1.
     */
    private static final int GOT_RESULT = 11;
    private static final int GOT_LOGIN_RESULT = 12;
    /**
     * Result codes handed to caller callbacks and error reports. The 2000 range covers token and
     * verify, 6000 login, 7000 preLogin and 8000 init.
     */
    public static final int CODE_GET_TOKEN_SUCCEED = 2000;
    public static final int CODE_GET_TOKEN_FAILED = 2001;
    public static final int CODE_INIT_FAILED = 2002;
    public static final int CODE_NO_NETWORK = 2003;
    public static final int CODE_MISSING_UID = 2004;
    public static final int CODE_TIME_OUT = 2005;
    public static final int CODE_CONFIG_INVALID = 2006;
    public static final int CODE_PRE_LOGIN_SUCCEED = 7000;
    private static final int CONFIG_TIMEOUT = 3000;
    public static final int CODE_VERIFY_CONSISTENT = 1000;
    public static final int CODE_VERIFY_NOT_CONSISTENT = 1001;
    public static final int CODE_VERIFY_EXCEPTION = 2007;
    public static final int CODE_IS_GET_TOKEN_RUNNING = 2008;
    public static final int CODE_IS_VERIFY_RUNNING = 2009;
    public static final int CODE_NOT_VERIFY_USER = 4031;
    public static final int CODE_NOT_LOGIN_USER = 4033;
    public static final int CODE_NO_READ_PHONE_PERMISSION = 2010;
    public static final int CODE_CONFIG_EXCEPTION = 2011;
    public static final int CODE_GET_TOKEN_EXCEPTION = 2012;
    public static final int CODE_PRE_LOGIN_FAILED = 7001;
    public static final int CODE_LOGIN_SUCCEED = 6000;
    public static final int CODE_LOGIN_FAILED = 6001;
    public static final int CODE_LOGIN_CANCLED = 6002;
    public static final int CODE_LOGIN_UI_ERROR = 6003;
    public static final int CODE_IS_LOGIN_RUNNING = 6004;
    public static final int CODE_IS_PRE_LOGIN_RUNNING = 7002;
    public static final int CODE_INIT_SUCCESS = 8000;
    public static final int CODE_INIT_FAIL = 8004;
    public static final int CODE_INIT_TIMEOUT = 8005;
    /**
     * Bounds used to clamp caller timeouts in getToken and preLogin: a value of zero or less
     * becomes 5000 ms, and a value above 10000 ms becomes 10000 ms.
     */
    public static final int CUSTOM_TIME_OUT_MIN = 0;
    public static final int CUSTOM_TIME_OUT_MAX = 10000;
    public static final int CUSTOM_TIME_OUT_DEFAULT = 5000;
    /**
     * Flow labels stored in verifyType and currentVerifyType. currentVerifyType goes into every
     * error report, and LoginHandler reads verifyType to pick a failure code.
     */
    public static final String VERIFY_TYPE_MOBILE = "verify_info";
    public static final String VERIFY_TYPE_LOGIN = "logintoken_info";
    public static final String VERIFY_TYPE_PRE_LOGIN = "prelogin_info";
    public static final int CODE_NET_EXCEPTION = 2013;


    public static final int CODE_INTERNAL_ENCRYPT_ERROR = 2014;
    /**
     * Fixed 30,000 ms timeout for verifyNumber, which takes no caller timeout.
     */
    private final static long TIME_OUT = 30000L;
    /**
     * Fixed 15,000 ms timeout for loginAuth; callers cannot change it.
     */
    public static final long LOGIN_TIME_OUT = 15 * 1000;
    public final static long PRE_LOGIN_TIME_OUT = 15 * 1000;
    public static final int CODE_LOGIN_PRELOGIN_EXPIRE = 6006;
    public final static int CODE_NETWORK_NOT_SUPPORT_ERROR = 2016;
    public static final int CODE_APP_NOT_EXIST = 2017;
    public static final int CODE_LOGIN_CANCEL_MANUAL = 6010;
    /**
     * Logo names that callLogin passes to each helper's setLogo before login. They stay null until
     * one of the setLoginAuthLogo overloads runs.
     */
    private String logoNameCM;
    private String logoNameCU;
    private String logoNameCT;

    /**
     * Worker pool of five threads for every flow runnable, the config preload task and the
     * carrier-config tasks, so at most five of them run at the same time.
     */
    ExecutorService VERIFYCATION_EXECUTOR = Executors.newFixedThreadPool(5);
    /**
     * Single thread for ConfigTimeoutRunnable, so config-preload waits run one after another and
     * do not take worker pool threads.
     */
    ExecutorService TIMEOUT_EXECUTOR = Executors.newSingleThreadExecutor();

    /**
     * volatile so that the double-checked locking in getInstance never hands out a reference
     * before construction has finished.
     */
    private static volatile VerifySDK instance = null;

    private VerifySDK() {
    }

    /**
     * Lazily creates the singleton. The second null check inside the lock stops two threads that
     * both saw null from each creating an instance.
     */
    public static VerifySDK getInstance() {
        if (instance == null) {
            synchronized (VerifySDK.class) {
                if (instance == null) {
                    instance = new VerifySDK();
                }
            }
        }
        return instance;
    }

    /**
     * Results of the three helper lookups in localInit. Each is overwritten on every localInit
     * attempt that reaches it.
     */
    private boolean cmSucceed = false;
    private boolean cuSucceed = false;
    private boolean ctSucceed = false;


    /**
     * Holds the portrait and landscape UI configs for the login page; the setCustomUIWithConfig,
     * getCustomUIConfig and releaseUIConfig methods delegate to it.
     */
    private UIConfigManager uiConfig = new UIConfigManager();

    /**
     * Set outside this class; inInitSuccess reports success only when both this flag and localInit
     * are true.
     */
    public final AtomicBoolean configInit = new AtomicBoolean();
    /**
     * Becomes true only after all three carrier helpers have been obtained. Once true, localInit
     * returns immediately and the request flows may run.
     */
    final AtomicBoolean localInit = new AtomicBoolean();
    /**
     * CT helper saved by localInit; callOperator uses this field instead of looking the helper up
     * again.
     */
    private TelecomAuthHelper ctAuthHelper;

    /**
     * Pushes the debug flag to JCoreInterface and SdkConfig. localInit passes SdkConfig.isDebug to
     * the CM helper, so calling this before init makes it take effect there.
     */
    public static void setDebugMode(boolean isDebug) {
        JCoreInterface.setDebugMode(isDebug);
        SdkConfig.isDebug = isDebug;
    }

    /**
     * Runs localInit first. On failure it reports CODE_INIT_FAIL (8004) to a non-null callback and
     * stops; otherwise InitRequestCallback runs synchronously, and only in the main process.
     */
    public void init(Context context, final RequestCallback<String> callback) {
        if (!localInit(context)) {
            if (callback != null) {
                callback.onResult(CODE_INIT_FAIL, "init failed.");
            }
            return;
        }
        doInMainProcess(context, new InitRequestCallback(VerifySDK.this, context, callback));
    }

    /**
     * Returns true at once after an earlier success and false for a null context. Otherwise it
     * runs JCoreInterface.init, the app key check, the main-process callback and the three helper
     * lookups. Any failure returns false without setting the flag, so the next call repeats the
     * whole sequence from JCoreInterface.init.
     */
    public boolean localInit(Context context) {
        if (localInit.get()) {
            return true;
        }
        if (context == null) {
            return false;
        }
        Logger.info(TAG, TAG + " localInit...version:" + SdkInfo.versionName + " ,buildId:" + (SdkInfo.buildPrefix + SdkInfo.buildCode));
        // Keeps the application context instead of the caller's, so the singleton does not hold a
        // reference to an Activity.
        context = context.getApplicationContext();
        this.context = context;
        boolean ret = JCoreInterface.init(context, true);
        if (!ret) {
            Logger.error(TAG, "localInit failed, please check integration");
            return false;
        }
        // Runs before the helpers are created, so cached data left by a different app key is
        // cleared before it can be used.
        checkAppKeyChanged(context);
        doInMainProcess(context, new LocalInitRequestCallback(VerifySDK.this, context));
        MobileAuthHelper mobileAuthHelper = MobileAuthHelper.getInstance(context);
        cmSucceed = mobileAuthHelper != null;
        if (!cmSucceed) {
            Logger.info(TAG, "localInit sdk failed: cm localInit failed");
            return false;
        }
        // Only the CM helper receives the debug flag here; setCMDebug can change it later.
        mobileAuthHelper.setDebug(SdkConfig.isDebug);
        UnicomAuthHelper unicomAuthHelper = UnicomAuthHelper.getInstance(context);
        cuSucceed = unicomAuthHelper != null;
        if (!cuSucceed) {
            Logger.info(TAG, "localInit sdk failed: cu localInit failed");
            return false;
        }
        ctAuthHelper = TelecomAuthHelper.getInstance();
        ctSucceed = ctAuthHelper != null;
        if (!ctSucceed) {
            Logger.info(TAG, "localInit sdk failed: ct localInit failed");
            return false;
        }

        Logger.info(TAG, "localInit sdk result: cm=" + cmSucceed + " cu=" + cuSucceed + " ct=" + ctSucceed);

        // Set after all three lookups succeed. If CU or CT fails, the CM helper is created but the
        // flag stays false.
        localInit.set(true);

        Logger.info(TAG, "localInit sdk done");
        JCoreInterface.register(context);
        return true;
    }

    /**
     * Runs the callback synchronously with (0, null), but only when the current process name
     * equals the package name, which is the default main process name on Android. In any other
     * process, or when either name is null, it only logs. It is synchronized on the instance.
     */
    private synchronized void doInMainProcess(Context context, final RequestCallback<Void> callback) {
        String mainProcessName;
        String curProcessName = DeviceUtils.getCurrentProcessName(context);
        String pkgName = context.getPackageName();

        if (curProcessName == null ||
                pkgName == null ||
                !context.getPackageName().equals(curProcessName)) {
            mainProcessName = curProcessName;
            Logger.debug(TAG, "need not do this in other process :" + mainProcessName);
            return;
        }
        callback.onResult(0, null);
    }

    /**
     * Registers lifecycle and configuration callbacks only while the static flag
     * isInstrumentationHookFailed is true, the API level is at least 14 and the context is an
     * Application. Clearing the flag after success keeps repeated calls from registering twice,
     * and a thrown error sets it back to true so a later call tries again.
     */
    final void registerLifeCircleCallback(Context context) {
        try {
            int currentOrientation;
            if (isInstrumentationHookFailed && Build.VERSION.SDK_INT >= 14 && context instanceof Application) {
                String currentProcessName = DeviceUtils.getCurrentProcessName(context);
                String mainProcessName = context.getPackageName();
                // The current orientation seeds both the lifecycle hook and the configuration
                // callback, and the callback is linked to the hook.
                currentOrientation = context.getResources().getConfiguration().orientation;
                ActivityLifecycleHook hook = new ActivityLifecycleHook(currentOrientation);
                ConfigChangeCallback configChangeCallback = new ConfigChangeCallback(currentOrientation);
                configChangeCallback.setLifecycleHook(hook);
                ((Application) context).registerActivityLifecycleCallbacks(hook);
                context.registerComponentCallbacks(configChangeCallback);
                isInstrumentationHookFailed = false;
                Logger.debug(TAG, "registerActivityLifecycleCallbacks in main process,packageName:" + mainProcessName + ",currentProcessName:" + currentProcessName);
            }
        } catch (Throwable e) {
            Logger.error(TAG, "registerActivityLifecycleCallbacks failed:" + e);
            isInstrumentationHookFailed = true;
        }
    }

    /**
     * Compares the cached app key with the one JCoreInterface reports. An empty cached key, the
     * literal text "null", or a key that differs ignoring case clears the SDK cache and saves the
     * new key. For example, cached "ABC" against current "abc" counts as unchanged.
     */
    private synchronized void checkAppKeyChanged(Context context) {
        String configedAppKey = SdkCache.getInstance().getAppKey(context);
        String appKey = JCoreInterface.getAppKey();
        if (StringUtils.isEmpty(configedAppKey) || "null".equals(configedAppKey) || !configedAppKey.equalsIgnoreCase(appKey)) {
            Logger.info(TAG, "We found the appKey is changed, will re-register");
            SdkCache.getInstance().clear(context);
            SdkCache.getInstance().saveAppKey(context, appKey);
        }
    }

    /**
     * When a config is cached, it reports CODE_INIT_SUCCESS at once, still refreshes in the
     * background and applies the cached wifiSwitch. Otherwise it starts the preload task and
     * leaves the callback to ConfigTimeoutRunnable on the timeout executor. The callback must be
     * non-null on the cached path.
     */
    final void configPreload(Context context, final RequestCallback<Boolean> callback) {
        FutureTask<Boolean> task = ConfigManager.getInstance().createPreloadTask(context);
        if (ConfigManager.getInstance().isConfigCached()) {
            callback.onResult(CODE_INIT_SUCCESS, true);
            runInExecutor(task);
            changeWifi(context, ConfigManager.getInstance().getConfig().wifiSwitch);
        } else {
            this.runInExecutor(task);
            TIMEOUT_EXECUTOR.execute(new ConfigTimeoutRunnable(this, task, context, callback));
        }
    }


    /**
     * Sends a token request to the helper for the resolved carrier string. CT uses the helper
     * saved by localInit, CM looks its helper up again, and CU goes through mainHandler with code
     * 0. Any other carrier finishes with CODE_GET_TOKEN_FAILED.
     */
    private void callOperator(VerifyConfig config, String operator, VerifyCall cb) {
        if ("CT".equals(operator)) {
            ctAuthHelper.getToken(cb.context, config.tokenConfig.ctAppId, config.tokenConfig.ctAppKey, cb);
        } else if ("CM".equals(operator)) {
            MobileAuthHelper mobileAuthHelper = MobileAuthHelper.getInstance(context);
            if (null != mobileAuthHelper) {
                mobileAuthHelper.getToken(config.tokenConfig.cmAppId, config.tokenConfig.cmAppKey, cb);
            } else {
                // Finishing with WHAT_CM_TOKEN_FAIL sends the call back through MainHandler, which
                // resolves the carrier again and retries.
                cb.finish(WHAT_CM_TOKEN_FAIL);
            }

        } else if ("CU".equals(operator)) {
            send2MainHandler(cb, WHAT_CU_GET_TOKEN, 0);
        } else {
            cb.finish(CODE_GET_TOKEN_FAILED);
        }
    }

    /**
     * Starts login through the helper for the given carrier, setting that carrier's logo just
     * before login. CM also needs READ_PHONE_STATE. A null CM or CU helper, or an unknown carrier,
     * finishes with CODE_LOGIN_FAILED.
     */
    final void callLogin(VerifyConfig config, String operator, VerifyCall cb) {
        Logger.debug(TAG, "callLogin  11 ,operator is :" + operator);
        if ("CT".equals(operator)) {
            TelecomAuthHelper ct = TelecomAuthHelper.getInstance();
            if (null != ct) {
                ct.setLogo(logoNameCT);
                ct.login(this.context, config.loginConfig.ctAppId, config.loginConfig.ctAppKey, cb);
            }
        } else if ("CM".equals(operator)) {
            MobileAuthHelper cm = MobileAuthHelper.getInstance(context);
            if (null != cm) {
                // The permission failure sets the result code and the message before finishing, so
                // the listener sees CODE_NO_READ_PHONE_PERMISSION (2010) and not a generic
                // failure.
                if (DeviceUtils.lacksReadPhoneStatePermission(cb.context)) {
                    cb.result.code = CODE_NO_READ_PHONE_PERMISSION;
                    cb.message = "don't have READ_PHONE_STATE permission";
                    cb.finish(CODE_NO_READ_PHONE_PERMISSION);
                    return;
                }

                Logger.debug(TAG, "callLogin ,operator is :" + operator);

                cm.setLogo(logoNameCM);
                cm.login(config.loginConfig.cmAppId, config.loginConfig.cmAppKey, cb);
            } else {
                cb.finish(CODE_LOGIN_FAILED);
            }
        } else if ("CU".equals(operator)) {
            UnicomAuthHelper cu = UnicomAuthHelper.getInstance(context);
            if (null != cu) {
                cu.setLogo(logoNameCU);
                cu.login(config.loginConfig.cuAppId, config.loginConfig.cuAppKey, cb);
            } else {
                cb.finish(CODE_LOGIN_FAILED);
            }
        } else {
            cb.finish(CODE_LOGIN_FAILED);
        }
    }

    /**
     * Takes the config from the VerifyCall; a null config finishes with CODE_CONFIG_INVALID
     * (2006). It then dispatches preLogin by carrier like callLogin, with the same CM permission
     * check, and finishes with CODE_PRE_LOGIN_FAILED for a null CM or CU helper or an unknown
     * carrier.
     */
    private void callPreLogin(String network, VerifyCall cb) {
        Logger.debug(TAG, "callPreLogin  ,operator is :" + network);

        VerifyConfig config = cb.config;
        if (config == null) {
            cb.finish(CODE_CONFIG_INVALID);
            return;
        }
        if ("CT".equals(network)) {
            TelecomAuthHelper ct = TelecomAuthHelper.getInstance();
            if (null != ct) {
                ct.preLogin(context, config.loginConfig.ctAppId, config.loginConfig.ctAppKey, cb, null);
            }
        } else if ("CM".equals(network)) {
            MobileAuthHelper cm = MobileAuthHelper.getInstance(context);
            if (null != cm) {
                if (DeviceUtils.lacksReadPhoneStatePermission(cb.context)) {
                    cb.result.code = CODE_NO_READ_PHONE_PERMISSION;
                    cb.message = "don't have READ_PHONE_STATE permission";
                    cb.finish(CODE_NO_READ_PHONE_PERMISSION);
                    return;
                }

                Logger.debug(TAG, "callPreLogin ,operator is :" + network);

                // The CM helper is the only one whose preLogin takes an extra leading boolean,
                // passed as true here.
                cm.preLogin(true, config.loginConfig.cmAppId, config.loginConfig.cmAppKey, cb, null);
            } else {
                cb.finish(CODE_PRE_LOGIN_FAILED);
            }
        } else if ("CU".equals(network)) {
            UnicomAuthHelper cu = UnicomAuthHelper.getInstance(context);
            if (null != cu) {
                cu.preLogin(config.loginConfig.cuAppId, config.loginConfig.cuAppKey, cb, null);
            } else {
                cb.finish(CODE_PRE_LOGIN_FAILED);
            }
        } else {
            cb.finish(CODE_PRE_LOGIN_FAILED);
        }
    }

    /**
     * Thin wrappers around reportErrorInfo that fix the code and message for common failures.
     */
    private void reportNetworkError(Context context) {
        reportErrorInfo(context, CODE_NO_NETWORK, "network not reachable");
    }

    private void reportInitError(Context context) {
        reportErrorInfo(context, CODE_INIT_FAILED, "sdk localInit failed");
    }

    private void reportVerifyRuningError(Context context) {
        reportErrorInfo(context, CODE_IS_VERIFY_RUNNING, "verifying, please try again later");
    }

    private void reportTokenRunningError(Context context) {
        reportErrorInfo(context, CODE_IS_GET_TOKEN_RUNNING, "Token requesting, please try again later");
    }

    /**
     * Builds a JSON report with the code, the message and the current time in seconds. It adds
     * base fields for currentVerifyType through JCoreInterface and sends the report. Any error is
     * logged and swallowed, so reporting never throws into the calling flow.
     */
    private void reportErrorInfo(Context context, int code, String message) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("code", code);
            jsonObject.put("message", message);
            jsonObject.put("time", System.currentTimeMillis() / 1000);
            JSONObject result = JCoreInterface.fillBaseReport(jsonObject, currentVerifyType);
            Logger.debug(TAG, "report=" + result.toString());
            JCoreInterface.report(context, result, true);
        } catch (Throwable e) {
            Logger.warnForce(TAG, "reportErrorInfo error:" + e);
        }
    }

    /**
     * Label of the flow most recently past its checks. It is a single field shared by all flows,
     * and LoginHandler reads it to choose between the login and preLogin failure codes.
     */
    String verifyType;

    /**
     * Set at the very start of each flow, before the checks, so that even an environment failure
     * is reported under that flow's label.
     */
    private String currentVerifyType;

    /**
     * Checks in this order: init, connectivity, then mobile network support. The first failure is
     * reported, passed to the callback and returns false; full success returns true with no
     * callback. Because the left side of the condition short-circuits, this only tests the
     * localInit flag and never runs initialization itself.
     */
    private boolean checkVerifyEnvironment(Context context, ListenerWrapper callback) {
        boolean result = false;
        int code;
        String message;
        if (context == null || !localInit.get() || !localInit(context)) {
            result = false;
            code = CODE_INIT_FAILED;
            message = "sdk init failed";
        } else if (!DeviceUtils.isNetworkConnected(context)) {
            result = false;
            code = CODE_NO_NETWORK;
            message = "network not reachable";
        } else if (!checkVerifyEnable(context)) {
            result = false;
            code = CODE_NETWORK_NOT_SUPPORT_ERROR;
            message = "network type not supported";
        } else {
            return true;
        }
        if (!result) {
            if (context != null) {
                reportErrorInfo(context, code, message);
            }
            if (callback != null) {
                callback.safetyCallback(code, message);
            }
        }
        return result;
    }

    /**
     * Requires a valid SIM, airplane mode off and mobile data available. After that, a null
     * operator or a network type of 0 is accepted, and otherwise each carrier has a minimum type
     * value. For example, CM with type 2 passes, CU with type 2 fails because it needs 3, and CT
     * needs 4.
     */
    public boolean checkVerifyEnable(Context context) {
        if (context == null) {
            Logger.errorForce(TAG, "[checkVerifyEnable] - context is null!");
            return false;
        }
        if (!DeviceUtils.isSimCardValid(context)) {
            Logger.info(TAG, "mobile sim card is invalid!");
            return false;
        }

        if (DeviceUtils.isAirplaneModeOn(context)) {
            Logger.info(TAG, "mobile airplane mode is open!");
            return false;
        }

        if (!DeviceUtils.isMobileDataAvailable(context)) {
            Logger.info(TAG, "mobile network is invalid");
            return false;
        }
        String netOperator = DeviceUtils.getNetworkOperator(context);
        int netWorkType = DeviceUtils.getNetworkType(context);
        if (netOperator == null) {
            return true;
        }
        // an unknown network type is not rejected
        if (netWorkType == 0) {
            return true;
        }

        Logger.debug(TAG, "check netOperator is :" + netOperator + ",  network type :" + netWorkType);

        if (netOperator.equals("CM") && netWorkType >= 2) {
            return true;
        }
        if (netOperator.equals("CU") && netWorkType >= 3) {
            return true;
        }
        if (netOperator.equals("CT") && netWorkType >= 4) {
            return true;
        }
        return false;

    }

    /**
     * Last value given to setCMDebug.
     */
    private boolean cmDebugMode = false;
    /**
     * Plain boolean guard for getToken, checked and set on the calling thread. getToken itself
     * clears it only when setup throws.
     */
    boolean isGetTokenRunning = false;
    /**
     * Maps a token to its carrier. verifyNumber verifies directly only when the token has a
     * non-empty entry here, and VerifyNumberTask reads the carrier from it.
     */
    Map<String, String> tokenMap = new HashMap<String, String>();

    boolean isVerifyRunning = false;
    /**
     * Atomic guards for preLogin and loginAuth. getAndSet claims a flag in one step, and each flow
     * also refuses to start while the other's flag is set.
     */
    AtomicBoolean isPreLoginRunning = new AtomicBoolean(false);
    public AtomicBoolean isLoginRunning = new AtomicBoolean(false);

    /**
     * Result handler on the main looper, created with the instance. It receives GOT_RESULT,
     * GOT_LOGIN_RESULT and the WHAT_CU_GET_TOKEN posts.
     */
    private Handler mainHandler = new ResultHandler(this, Looper.getMainLooper());

    /**
     * Does nothing before localInit succeeds; after that it clears the cache of each helper it can
     * obtain.
     */
    public void clearPreLoginCache() {
        if (!localInit.get()) {
            return;
        }
        MobileAuthHelper cm = MobileAuthHelper.getInstance(context);
        if (null != cm) {
            cm.clearCache();
        }

        UnicomAuthHelper cu = UnicomAuthHelper.getInstance(context);
        if (null != cu) {
            cu.clearCache();
        }

        TelecomAuthHelper ct = TelecomAuthHelper.getInstance();
        if (null != ct) {
            ct.clearCache();
        }

    }

    /**
     * 是否初始化成功
     *
     * @return 是否初始化成功
     */

    public boolean inInitSuccess() {
        // Both flags are needed: local setup and a loaded config.
        return localInit.get() && configInit.get();
    }

    /**
     * Shared entry to the five-thread pool; the handlers use it to run the carrier-config tasks
     * off their looper.
     */
    public void runInExecutor(Runnable runnable) {
        VERIFYCATION_EXECUTOR.execute(runnable);
    }

    /**
     * Picks a helper from the operator reported right now, so it dismisses the login page of that
     * carrier only.
     */
    public void dismissLoginAuthActivity() {
        if (!localInit.get()) {
            return;
        }
        AuthHelper authHelper = AuthHelperFactory.getHelper(context, DeviceUtils.getNetworkOperator(context));
        if (null != authHelper) {
            authHelper.dismissLoginPage();
        }
    }

    @SuppressLint("MissingPermission")
    final void changeWifi(Context context, int code) {
        if (controlWifiSwitch) {
            return;
        }
        if (code == 0) {
            return;
        }

        try {
            boolean hasCache = SdkCache.getInstance().hasCache(context);
            boolean canVisitCellular = DeviceUtils.isMobileDataAvailable(context);
            String manufacturer = Build.MANUFACTURER;
            // The major version is the first character of the release string, for example "8.1.0"
            // gives 8.
            int version = Integer.parseInt(Build.VERSION.RELEASE.substring(0, 1));
            boolean wifiConnected = DeviceUtils.isWifiConnected(context);

            /*
             * OPPO devices on Android 6 ~ 9: with no cache, mobile data available
             * and wifi connected, reconnect the wifi
             */
            if (null != manufacturer
                    && manufacturer.toLowerCase().equals("oppo")
                    && version >= 6
                    && version <= 9) {
                if (!hasCache && canVisitCellular && wifiConnected) {
                    WifiManager manager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                    manager.disconnect();
                    manager.reconnect();
                }
            }
        } catch (Throwable e) {
            Logger.warnForce(TAG, "change wifi error:" + e.getMessage());
        }
    }

    /**
     * Starts true so that the first registerLifeCircleCallback call tries to register.
     */
    private static boolean isInstrumentationHookFailed = true;

    /**
     * Always stores the flag, and pushes it to the CM helper only when localInit has already
     * stored a context.
     */
    public void setCMDebug(boolean isDebug) {
        this.cmDebugMode = isDebug;
        if (context != null) {
            MobileAuthHelper mobileAuthHelper = MobileAuthHelper.getInstance(context);
            if (mobileAuthHelper != null) {
                mobileAuthHelper.setDebug(isDebug);
            }
        }
    }

    /**
     * Performs the CU token request for a call. A null config or a missing helper finishes with
     * WHAT_CU_TOKEN_FAIL, which MainHandler treats as a cue to resolve the carrier again.
     */
    final void cuGetToken(VerifyCall vc) {
        VerifyConfig config = vc.config;
        if (config != null) {
            UnicomAuthHelper unicomAuthHelper = UnicomAuthHelper.getInstance(context);
            if (unicomAuthHelper != null) {
                unicomAuthHelper.getToken(config.tokenConfig.cuAppId, config.tokenConfig.cuAppKey, vc);
                return;
            }
        }
        vc.finish(WHAT_CU_TOKEN_FAIL);
    }

    /**
     * Takes a pooled Message that carries the VerifyCall as obj, the what value, and the code as
     * arg1.
     */
    private void send2MainHandler(VerifyCall vc, int what, int code) {
        Message msg = Message.obtain();
        msg.obj = vc;
        msg.what = what;
        msg.arg1 = code;
        mainHandler.sendMessage(msg);
    }

    /**
     * Public token flow. It checks the environment and the running flag, claims the flag, and sets
     * a GetTokenListener and a result stamped in seconds. It clamps the timeout, schedules it, and
     * then runs GetTokenRunnable on the pool. A throw during setup clears the flag and reports
     * CODE_GET_TOKEN_EXCEPTION (2012).
     */
    public void getToken(Context context, final int timeOut, final ListenerWrapper callback) {
        try {
            String verifyType = VERIFY_TYPE_MOBILE;
            currentVerifyType = VERIFY_TYPE_MOBILE;
            if (!checkVerifyEnvironment(context, callback)) {
                return;
            }
            if (isGetTokenRunning) {
                callback.safetyCallback(CODE_IS_GET_TOKEN_RUNNING, "Token requesting, please try again later");
                reportTokenRunningError(context);
                return;
            }
            this.verifyType = verifyType;

            Handler handler = getHandler();
            final VerifyCall vc = new VerifyCall(context, handler, VerifyCall.VerifyAction.GetToken);

            // Claimed only after every check has passed, so a rejected call never leaves the flag
            // set.
            isGetTokenRunning = true;

            vc.setListener(new GetTokenListener(this, vc, callback));

            vc.result = new VerifyResult(System.currentTimeMillis() / 1000);

            // Clamps the timeout, for example 0 becomes 5000, 20000 becomes 10000 and 3000 stays
            // 3000.
            final int finalTimeOut;
            if (timeOut <= 0) {
                finalTimeOut = CUSTOM_TIME_OUT_DEFAULT;
            } else if (timeOut > CUSTOM_TIME_OUT_MAX) {
                finalTimeOut = CUSTOM_TIME_OUT_MAX;
            } else {
                finalTimeOut = timeOut;
            }
            // Scheduled before the work is submitted, so a request that stalls still ends with
            // CODE_TIME_OUT.
            vc.scheduleTimeout(CODE_TIME_OUT, finalTimeOut);

            VERIFYCATION_EXECUTOR.execute(new GetTokenRunnable(this, vc, finalTimeOut));

        } catch (Throwable e) {
            isGetTokenRunning = false;
            Logger.warn(TAG, "getToken e：" + e);
            callback.safetyCallback(CODE_GET_TOKEN_EXCEPTION, e.toString());
        }
    }

    /**
     * Loads the mobile config, refreshing when refresh is true, and stops if loading fails. It
     * finishes with CODE_NOT_VERIFY_USER (4031) when the config does not support verify_info.
     * Otherwise it resolves the carrier from the current operator and calls callOperator.
     */
    private void getToken(boolean refresh, VerifyCall cb) {
        if (!ConfigManager.getInstance().loadConfig(refresh, VERIFY_TYPE_MOBILE, cb)) {
            return;
        }

        // The literal text "appkey" only prefixes the message, giving "appkey is not support
        // verify".
        String appkey = "appkey";
        if (!cb.config.isTypeSupported("verify_info")) {
            cb.message = appkey + " is not support verify";
            cb.finish(CODE_NOT_VERIFY_USER);
            return;
        }

        String netOperator = DeviceUtils.getNetworkOperator(cb.context);
        Logger.debug(TAG, "android get net operator=" + netOperator);
        String carrier = cb.resolveOperator(netOperator);
        this.callOperator(cb.config, carrier, cb);
    }

    /**
     * Public verify flow with a fixed 30-second timeout. Unlike getToken, a busy rejection is not
     * reported. An empty token, or one with no non-empty carrier in tokenMap, first fetches a
     * token; otherwise the token is verified directly.
     */
    public void verifyNumber(Context context, final String token, final String phone, final ListenerWrapper callback) {
        try {
            String verifyType = VERIFY_TYPE_MOBILE;
            currentVerifyType = VERIFY_TYPE_MOBILE;
            boolean isValid = checkVerifyEnvironment(context, callback);
            if (!isValid) {
                return;
            }

            if (isVerifyRunning) {
                callback.safetyCallback(CODE_IS_VERIFY_RUNNING, "verifying, please try again later");
                return;
            }
            this.verifyType = verifyType;


            Handler handler = getHandler();
            final VerifyCall vc = new VerifyCall(context, handler, VerifyCall.VerifyAction.VerifyNumber);

            isVerifyRunning = true;
            vc.setListener(new VerifyNumberListener(this, phone, vc, callback));
            vc.result = new VerifyResult();
            vc.scheduleTimeout(CODE_TIME_OUT, TIME_OUT);


            if (TextUtils.isEmpty(token) || TextUtils.isEmpty(tokenMap.get(token))) {
                // The start time is stamped only on the path that fetches a token; the direct path
                // leaves it unset.
                vc.result.startTime = System.currentTimeMillis() / 1000;
                VERIFYCATION_EXECUTOR.execute(new FetchTokenAndVerifyRunnable(this, vc));
            } else {
                VERIFYCATION_EXECUTOR.execute(new VerifyNumberRunnable(this, token, phone, vc));
            }
        } catch (Throwable e) {
            isVerifyRunning = false;
            Logger.warn(TAG, "verifyNumber e：" + e);
            callback.safetyCallback(CODE_VERIFY_EXCEPTION, e.toString());
        }
    }

    /**
     * Posts appKey, phone, token, carrier, the platform "a" and the uid as JSON to the verify URL.
     * The response code becomes the result and the response body the message. A null response or
     * any thrown error gives CODE_VERIFY_EXCEPTION (2007), and every path ends in exactly one
     * finish call.
     */
    final void realVerifyNumber(String token, String phone, String carrier, VerifyCall vc) {
        String verifySchema = ServerUrls.getVerifyUrl();
        int verifyCode;
        try {
            vc.carrier = carrier;
            String appKey = JCoreInterface.getAppKey();

            JSONObject json = new JSONObject();
            json.put("appKey", appKey);
            json.put("phone", phone);
            json.put("token", token);
            json.put("operator", carrier);
            json.put("platform", "a");
            json.put("uid", JCoreInterface.getUid());
            HttpRequest request = new HttpRequest(verifySchema);
            Logger.debug(TAG, "start verify number, phone=" + phone + " at " + verifySchema);
            Pair<Integer, String> response = request.post(json.toString(), appKey, false);

            if (null != response) {
                Logger.debug(TAG, "verify number, code=" + response.first + " content=" + response.second);
                verifyCode = response.first;
                // These four server codes become CODE_NET_EXCEPTION, so 3001 ends as 2013; every
                // other code passes through unchanged.
                if (verifyCode == 2998 || verifyCode == 3001 || verifyCode == 3003 || verifyCode == 3004) {
                    verifyCode = CODE_NET_EXCEPTION;
                }

                vc.message = response.second;
            } else {
                verifyCode = CODE_VERIFY_EXCEPTION;
                vc.message = "http error, can't get response";
            }
        } catch (Throwable e) {
            verifyCode = CODE_VERIFY_EXCEPTION;
            Logger.warn(TAG, "phone validate e:" + e);
            vc.message = e.toString();
        }
        vc.finish(verifyCode);
    }

    /**
     * Public login flow. It checks the environment and the manifest, refuses while preLogin or
     * login is running, stores the page event listener and the advance-config flag, and runs
     * LoginAuthRunnable with the fixed 15-second timeout. preCallback must be non-null.
     */
    public void loginAuth(Context context, boolean isSetAdvanceConfig, final ListenerWrapper callback, final ListenerWrapper<AuthPageEventListener> preCallback) {
        // Records whether this call claimed isLoginRunning, so the catch block releases the flag
        // and calls back only when it was this call that set it.
        boolean loginClaimed = false;
        try {
            String verifyType = VERIFY_TYPE_LOGIN;
            currentVerifyType = verifyType;
            if (!checkVerifyEnvironment(context, callback)) {
                return;
            }

            if (!checkManifest(callback)) {
                return;
            }

            if (isPreLoginRunning.get()) {
                callback.safetyCallback(CODE_IS_PRE_LOGIN_RUNNING, "preLogin requesting, please try again later");
                reportErrorInfo(context, CODE_IS_PRE_LOGIN_RUNNING, "preLogin requesting, please try again later");
                return;
            }
            // getAndSet both tests and claims the flag, so two racing callers cannot both pass.
            if (isLoginRunning.getAndSet(true)) {
                callback.safetyCallback(CODE_IS_LOGIN_RUNNING, "authorization requesting, please try again later");
                reportErrorInfo(context, CODE_IS_LOGIN_RUNNING, "authorization requesting, please try again later");
                return;
            }
            loginClaimed = true;
            this.verifyType = verifyType;

            Handler loginHandler = getLoginHandler();
            final VerifyCall vc = new VerifyCall(context, loginHandler, VerifyCall.VerifyAction.LoginAuth);
            vc.advanceConfig = isSetAdvanceConfig;
            Logger.debug(TAG, "loginAuth verifyCall:" + vc);
            AuthPageEventHolder.setListener(preCallback.getListener());
            vc.setListener(new LoginAuthListener(this, vc, callback));

            vc.result = new VerifyResult(System.currentTimeMillis() / 1000);
            vc.scheduleTimeout(CODE_TIME_OUT, LOGIN_TIME_OUT);


            VERIFYCATION_EXECUTOR.execute(new LoginAuthRunnable(VerifySDK.this, vc));


        } catch (Throwable e) {
            Logger.debug(TAG, "loginAuth error:" + e);
            if (loginClaimed) {
                isLoginRunning.set(false);
                callback.safetyCallback(CODE_LOGIN_FAILED, e.toString());
            }
        }
    }

    /**
     * Public preLogin flow. It makes the same checks as loginAuth, clamps the caller timeout like
     * getToken, and runs PreLoginRunnable. A caught exception is only logged with errorForce.
     */
    public void preLogin(final Context context, final int timeOut, final ListenerWrapper callback) {
        try {
            currentVerifyType = VERIFY_TYPE_PRE_LOGIN;
            if (!checkVerifyEnvironment(context, callback)) {
                return;
            }
            if (!checkManifest(callback)) {
                return;
            }
            // If login is running, the short circuit skips getAndSet, so the preLogin flag is left
            // untouched.
            if (isLoginRunning.get() || isPreLoginRunning.getAndSet(true)) {
                callback.safetyCallback(CODE_IS_PRE_LOGIN_RUNNING, "preLogin requesting, please try again later");
                reportErrorInfo(context, CODE_IS_PRE_LOGIN_RUNNING, "preLogin requesting, please try again later");
                return;
            }
            this.verifyType = VERIFY_TYPE_PRE_LOGIN;

            Handler loginHandler = getLoginHandler();
            final VerifyCall vc = new VerifyCall(context, loginHandler, VerifyCall.VerifyAction.PreLogin);
            vc.setListener(new PreLoginListener(this, vc, callback));

            vc.result = new VerifyResult(System.currentTimeMillis() / 1000);
            Logger.debug(TAG, "preLogin verifyCall:" + vc);

            final int finalTimeOut;
            if (timeOut <= 0) {
                finalTimeOut = CUSTOM_TIME_OUT_DEFAULT;
            } else if (timeOut > CUSTOM_TIME_OUT_MAX) {
                finalTimeOut = CUSTOM_TIME_OUT_MAX;
            } else {
                finalTimeOut = timeOut;
            }
            vc.scheduleTimeout(CODE_TIME_OUT, finalTimeOut);

            VERIFYCATION_EXECUTOR.execute(new PreLoginRunnable(VerifySDK.this, vc, finalTimeOut));
        } catch (Throwable e) {
            Logger.errorForce(TAG, "preLogin unknown error :" + e.getMessage());
        }
    }

    /**
     * Looks for the three login activities in a fixed order and stops at the first one missing,
     * which gives CODE_INIT_FAILED. It reads the stored context, not a caller argument, so it
     * relies on localInit having run.
     */
    private boolean checkManifest(ListenerWrapper callback) {
        boolean valid = true;
        int code = 0;
        String codeMessage = "";
        if (!DeviceUtils.hasActivity(context, CtLoginActivity.class)) {
            valid = false;
            code = CODE_INIT_FAILED;
            codeMessage = "sdk init failed";
            Logger.errorForce(TAG, "AndroidManifest.xml missing required activity: " + CtLoginActivity.class.getCanonicalName());
        } else if (!DeviceUtils.hasActivity(context, OAuthActivity.class)) {
            valid = false;
            code = CODE_INIT_FAILED;
            codeMessage = "sdk init failed";
            Logger.errorForce(TAG, "AndroidManifest.xml missing required activity: " + OAuthActivity.class.getCanonicalName());
        } else if (!DeviceUtils.hasActivity(context, LoginAuthActivity.class)) {
            valid = false;
            code = CODE_INIT_FAILED;
            codeMessage = "sdk init failed";
            Logger.errorForce(TAG, "AndroidManifest.xml missing required activity: " + LoginAuthActivity.class.getCanonicalName());
        }
        if (!valid) {
            callback.safetyCallback(code, codeMessage);
        }
        return valid;
    }

    /**
     * Starts a new VERIFY_HANDLE thread when the current one is null or dead, and creates a new
     * MainHandler whenever the handler or the thread needs replacing. HandlerThread.getLooper
     * waits until the looper is ready and returns null if the thread is no longer alive, and that
     * case falls back to the main looper.
     */
    private Handler getHandler() {
        if (handler == null || handlerThread == null || !handlerThread.isAlive()) {
            if (handlerThread == null || !handlerThread.isAlive()) {
                handlerThread = new VerifyHandlerThread("VERIFY_HANDLE");
                handlerThread.start();
            }
            Looper looper = handlerThread.getLooper();
            if (looper == null) {
                looper = Looper.getMainLooper();
            }
            handler = new MainHandler(looper);
        }
        return handler;
    }

    /**
     * Same as getHandler, but builds a LoginHandler on the shared thread.
     */
    private Handler getLoginHandler() {
        if (loginHandler == null || handlerThread == null || !handlerThread.isAlive()) {
            if (handlerThread == null || !handlerThread.isAlive()) {
                handlerThread = new VerifyHandlerThread("VERIFY_HANDLE");
                handlerThread.start();
            }
            Looper looper = handlerThread.getLooper();
            if (looper == null) {
                looper = Looper.getMainLooper();
            }
            loginHandler = new LoginHandler(looper);
        }
        return loginHandler;
    }

    /**
     * Catches anything thrown out of the looper loop and logs it. The thread then ends, and the
     * next getHandler or getLoginHandler call sees it is not alive and starts a new one.
     */
    static class VerifyHandlerThread extends HandlerThread {

        VerifyHandlerThread(String name) {
            super(name);
        }

        @Override
        public void run() {
            try {
                super.run();
            } catch (Throwable e) {
                Logger.warnForce(TAG, "handler thread run e:" + e);
            }
        }
    }

    /**
     * Handles token and verify results on the background looper. Carrier failure codes are retried
     * through callOperator. Any other code sets the result code and the message, encrypts a
     * successful token, and may retry a failed token once with a fresh result. It then cancels the
     * pending timeout and forwards GOT_RESULT to mainHandler.
     */
    class MainHandler extends Handler {
        MainHandler(Looper looper) {
            super(looper);
        }


        @Override
        public void handleMessage(Message msg) {
            VerifyCall vc = (VerifyCall) msg.obj;
            switch (msg.what) {
                case WHAT_CM_TOKEN_FAIL:
                case WHAT_CU_TOKEN_FAIL:
                case WHAT_CT_TOKEN_FAIL:
                    // a carrier request failed: resolve the carrier again and call it
                    String carrier = vc.resolveOperator(vc.carrier);
                    VerifySDK.getInstance().callOperator(vc.config, carrier, vc);
                    return;
                default:
                    break;
            }
            // From here msg.what is treated as a result code; the carrier-failure codes above have
            // already returned.
            vc.result.code = msg.what;
            boolean isEncryptFailed = false;
            boolean hasPermission = true;
            String veryfycationMessage;
            switch (msg.what) {
                case CODE_GET_TOKEN_SUCCEED:
                    // Records a success in the SDK cache, and changeWifi reads that cache.
                    SdkCache.getInstance().setSucceeded(VerifySDK.this.context, true);
                    String appKey = JCoreInterface.getAppKey();
                    long uid = JCoreInterface.getUid();
                    veryfycationMessage = "";
                    if (!TextUtils.isEmpty(appKey)) {
                        try {
                            JSONObject jobj = new JSONObject();
                            jobj.put("uid", uid);
                            jobj.put("token", vc.message);
                            jobj.put("carrier", vc.carrier);
                            jobj.put("platform", "a");
                            jobj.put("type", "verify");
                            // The cipher key is characters 8 to 23 of the app key's md5 string, 16
                            // characters, so the md5 string must be at least 24 characters long.
                            final String key = StringUtils.md5(appKey).substring(8, 24);
                            veryfycationMessage = TokenCipher.encrypt(jobj.toString(), key);
                        } catch (Throwable e) {
                            Logger.debug(TAG, "token encrypt error:" + e.getMessage());
                        }
                    } else {
                        Logger.debug(TAG, "token not encrypted , appKey is:  " + appKey + " , uid is :  " + uid);
                    }

                    // An empty cipher text, from a missing app key or a thrown encrypt, turns the
                    // success into CODE_INTERNAL_ENCRYPT_ERROR (2014).
                    if (!TextUtils.isEmpty(veryfycationMessage)) {
                        vc.message = veryfycationMessage;
                    } else {
                        vc.result.code = CODE_INTERNAL_ENCRYPT_ERROR;
                        vc.result.message = "internal error while requesting token";
                        isEncryptFailed = true;
                    }
                    break;
                case CODE_GET_TOKEN_FAILED:
                    // A missing READ_PHONE_STATE permission changes the failure to 2010 and blocks
                    // the retry.
                    if (DeviceUtils.lacksReadPhoneStatePermission(vc.context)) {
                        vc.result.code = CODE_NO_READ_PHONE_PERMISSION;
                        vc.message = "don't have READ_PHONE_STATE permission";
                        hasPermission = false;
                    } else {
                        vc.message = "fetch token failed";
                        // Retries once, only while the config has not been refreshed and the
                        // result allows it. The retry calls getToken with refresh false and
                        // returns before a result is forwarded.
                        if (!vc.configRefreshed && vc.result.canRetry()) {
                            vc.result.code = CODE_CONFIG_INVALID;
                            vc.message = "fetch config failed";

                            vc.reset();

                            // request the token again with a new result record
                            vc.result = new VerifyResult(System.currentTimeMillis() / 1000);
                            VerifySDK.getInstance().getToken(false, vc);
                            return;
                        }
                    }
                    break;
                case CODE_TIME_OUT:
                    vc.message = "request timeout";
                    break;
                case CODE_CONFIG_INVALID:
                    vc.message = "fetch config failed";
                    break;
                case CODE_APP_NOT_EXIST: {
                    vc.message = "carrier config invalid.";
                    // The carrier-config task runs on the pool so it does not block this looper.
                    VerifySDK.this.runInExecutor(new CarrierConfigInvalidTask(this));
                }
                break;
                case CODE_LOGIN_PRELOGIN_EXPIRE: {
                    vc.message = "prelogin scrip expired.";
                }
                break;
                default:
                    break;
            }
            // Drops any queued CODE_TIME_OUT message whose obj is this call, so a result that
            // arrives first is not followed by a timeout result.
            removeMessages(CODE_TIME_OUT, vc);
            Message lj = VerifySDK.getInstance().mainHandler.obtainMessage();
            lj.what = GOT_RESULT;
            lj.obj = vc;
            // arg1 precedence: an encrypt failure first, then a missing permission, otherwise the
            // original what. For example, CODE_GET_TOKEN_FAILED without the permission forwards
            // 2010.
            if (isEncryptFailed) {
                lj.arg1 = CODE_INTERNAL_ENCRYPT_ERROR;
            } else if (hasPermission) {
                lj.arg1 = msg.what;
            } else {
                lj.arg1 = CODE_NO_READ_PHONE_PERMISSION;
            }
            VerifySDK.getInstance().mainHandler.sendMessage(lj);

        }

    }

    /**
     * Handles login and preLogin results. It sets a message for each code, encrypts a login token
     * on success, cancels the pending timeout, and forwards GOT_LOGIN_RESULT with the mapped code.
     * Unlike MainHandler, it never retries.
     */
    class LoginHandler extends Handler {

        LoginHandler(Looper looper) {
            super(looper);
        }


        @Override
        public void handleMessage(Message msg) {
            VerifyCall vc = (VerifyCall) msg.obj;
            vc.result.code = msg.what;
            Logger.debug(TAG, "login handler got msg:" + msg.what);
            // resultCode can differ from vc.result.code: only the forwarded code is remapped for
            // failures.
            int resultCode = msg.what;
            boolean isEncryptFailed = false;
            String veryfycationMessage;
            switch (msg.what) {
                case CODE_LOGIN_PRELOGIN_EXPIRE: {
                    vc.message = "prelogin scrip expired.";
                }
                break;
                case WHAT_CM_TOKEN_FAIL:
                case WHAT_CU_TOKEN_FAIL:
                case WHAT_CT_TOKEN_FAIL:
                case CODE_LOGIN_FAILED: {
                    // Failure codes are mapped by the shared verifyType. For example,
                    // WHAT_CM_TOKEN_FAIL (1) becomes 6001 during login and 7001 during preLogin,
                    // and stays 1 under any other type.
                    if (VERIFY_TYPE_LOGIN.equals(verifyType)) {
                        resultCode = CODE_LOGIN_FAILED;
                        vc.message = "fetch loginToken failed";
                    } else if (VERIFY_TYPE_PRE_LOGIN.equals(verifyType)) {
                        resultCode = CODE_PRE_LOGIN_FAILED;
                        vc.message = "preLogin failed";
                    }
                }
                break;
                case CODE_TIME_OUT: {
                    vc.message = "request timeout";
                }
                break;
                case CODE_CONFIG_INVALID: {
                    vc.message = "fetch config failed";
                }
                break;
                case CODE_APP_NOT_EXIST: {
                    vc.message = "carrier config invalid.";
                    VerifySDK.this.runInExecutor(new LoginCarrierConfigInvalidTask(this));
                }
                break;
                case CODE_PRE_LOGIN_FAILED: {
                    vc.message = "preLogin failed";
                }
                break;
                case CODE_LOGIN_CANCLED: {
                    vc.message = "fetch loginToken canceled";
                }
                break;
                case CODE_LOGIN_SUCCEED: {
                    SdkCache.getInstance().setSucceeded(VerifySDK.this.context, true);
                    String appKey = JCoreInterface.getAppKey();
                    long uid = JCoreInterface.getUid();
                    veryfycationMessage = "";
                    if (!TextUtils.isEmpty(appKey)) {
                        try {
                            JSONObject jobj = new JSONObject();
                            jobj.put("uid", uid);
                            jobj.put("token", vc.message);
                            jobj.put("carrier", vc.carrier);
                            jobj.put("platform", "a");
                            // The login payload adds a time in seconds and uses the type "login",
                            // unlike the verify payload.
                            jobj.put("time", System.currentTimeMillis() / 1000);
                            jobj.put("type", "login");
                            final String key = StringUtils.md5(appKey).substring(8, 24);
                            veryfycationMessage = TokenCipher.encrypt(jobj.toString(), key);
                        } catch (Throwable e) {
                            Logger.debug(TAG, "token encrypt error:" + e.getMessage());
                        }
                    } else {
                        Logger.debug(TAG, "token not encrypted , appKey is:  " + appKey + " , uid is :  " + uid);
                    }

                    if (!TextUtils.isEmpty(veryfycationMessage)) {
                        vc.message = veryfycationMessage;
                    } else {
                        vc.result.code = CODE_INTERNAL_ENCRYPT_ERROR;
                        vc.result.message = "internal error while requesting token";
                        isEncryptFailed = true;
                    }
                    break;
                }
                // A preLogin success only records success and sets a message; there is no token to
                // encrypt.
                case CODE_PRE_LOGIN_SUCCEED: {
                    SdkCache.getInstance().setSucceeded(VerifySDK.this.context, true);
                    vc.message = "preLogin success";
                    break;
                }
                default:
                    break;
            }
            removeMessages(CODE_TIME_OUT, vc);

            Message lj = VerifySDK.getInstance().mainHandler.obtainMessage();
            lj.what = GOT_LOGIN_RESULT;
            lj.obj = vc;
            if (isEncryptFailed) {
                lj.arg1 = CODE_INTERNAL_ENCRYPT_ERROR;
            } else {
                lj.arg1 = resultCode;
            }
            VerifySDK.getInstance().mainHandler.sendMessage(lj);

        }
    }

    /**
     * 预取号
     */
    class PreLoginTask implements Callable {

        private VerifyCall verifyCall;

        public PreLoginTask(VerifyCall v) {
            this.verifyCall = v;
        }

        public Boolean executePreLogin() {
            try {
                boolean refresh = true;
                String verifyType = VERIFY_TYPE_LOGIN;
                if (!ConfigManager.getInstance().loadConfig(refresh, "logintoken_info", this.verifyCall)) {
                    return false;
                }
                // This null check runs after loadConfig has already been given the same reference.
                if (this.verifyCall == null) {
                    return false;
                }
                if (!this.verifyCall.config.isTypeSupported(verifyType)) {
                    this.verifyCall.message = "appkey is not support login";
                    this.verifyCall.finish(CODE_NOT_LOGIN_USER);
                    return false;
                }

                final String netWorkOperater = DeviceUtils.getNetworkOperator(this.verifyCall.context);
                Logger.debug(TAG, "android get net operator=" + netWorkOperater);

                callPreLogin(netWorkOperater, this.verifyCall);
                return true;
            } catch (Throwable e) {
                Logger.warnForce(TAG, "run PreLoginTaskCallable error:" + e);
                return false;
            }
        }

        @Override
        public Object call() throws Exception {
            return executePreLogin();
        }
    }

    /**
     * Runs the private getToken with refresh true and always returns true; results come back
     * through the call's handler, not this return value.
     */
    class GetTokenTask implements Callable {
        private VerifyCall verifyCall;

        GetTokenTask(VerifyCall verifyCall) {
            this.verifyCall = verifyCall;
        }

        public Boolean executeGetToken() {
            getToken(true, verifyCall);
            return true;
        }

        @Override
        public Object call() throws Exception {
            return executeGetToken();
        }
    }

    /**
     * Verifies a token with the carrier stored for it in tokenMap. A missing entry gives a null
     * carrier, and org.json put with a null value leaves the operator key out of the request.
     */
    class VerifyNumberTask implements Callable {
        private String token;
        private String phone;
        private VerifyCall verifyCall;

        public VerifyNumberTask(String token, String phone, VerifyCall verifyCall) {
            this.token = token;
            this.phone = phone;
            this.verifyCall = verifyCall;
        }

        public Boolean executeVerifyNumber() {
            try {
                String carrier = tokenMap.get(token);
                realVerifyNumber(token, phone, carrier, verifyCall);
                return true;
            } catch (Throwable e) {
                Logger.warnForce(TAG, "run VerifyNumTaskCallable error:" + e);
                return false;
            }
        }

        @Override
        public Object call() throws Exception {
            return executeVerifyNumber();
        }
    }

    /**
     * A single config is used as the portrait config, with no landscape config.
     */
    public void setCustomUIWithConfig(JVerifyUIConfig builder) {
        uiConfig.setConfig(builder, null);
    }

    public void setCustomUIWithConfig(JVerifyUIConfig portraitConfig, JVerifyUIConfig landscapeConfig) {
        uiConfig.setConfig(portraitConfig, landscapeConfig);
    }

    /**
     * Looks up a stored UI config by id through uiConfig.
     */
    public JVerifyUIConfig getCustomUIConfig(int id) {
        return uiConfig.getConfig(id);
    }

    /**
     * Releases the stored UI config with the given id through uiConfig.
     */
    public void releaseUIConfig(long id) {
        uiConfig.release(id);
    }

    /**
     * setLoginAuthLogo
     *
     * @param loginAuthLogo logo name used for every carrier
     */

    public void setLoginAuthLogo(String loginAuthLogo) {
        // Gives all three carriers the same logo name; the three-argument overload sets them one
        // by one.
        logoNameCT = loginAuthLogo;
        logoNameCU = loginAuthLogo;
        logoNameCM = loginAuthLogo;
    }

    /**
     * Sets a separate logo per carrier; a null leaves that carrier without a logo name for the
     * next login.
     */
    public void setLoginAuthLogo(String logoNameCM, String logoNameCU, String logoNameCT) {
        this.logoNameCM = logoNameCM;
        this.logoNameCU = logoNameCU;
        this.logoNameCT = logoNameCT;
    }

}
