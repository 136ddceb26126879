/*
 * Drives the login screen. On start it either opens the JVerification one-key page over the
 * fragment or shows the in-app phone form, and both pages share otherLoginListener for WeChat, QQ
 * and the fetchMutoneAuthSign flow. The phone path asks the presenter for a code, then passes
 * phone, area code and any pending third-party token, authCode, openId and unionId to
 * VerifyActivity; the token and third-party paths call the presenter directly. Success lands in
 * onLoginSuccess, which caches the account, notifies the host through OnContentListener and posts
 * refresh events on EventBus. onAttach must run before onLogicPresenter, and onDetachView releases
 * EventBus, the WeChat API, the presenter and the phone subscription.
 */
package com.cyrotec.ftthemepark.person.login;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindString;
import butterknife.BindView;

import cn.jiguang.verifysdk.api.AuthPageEventListener;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jpush.android.api.JPushInterface;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.fragment.StatisticaBaseHttpFragment;
import com.cyrotec.ftthemepark.bindingmutone.BindingMutoneActivity;
import com.cyrotec.ftthemepark.dialog.HintDialogFragment;
import com.cyrotec.ftthemepark.home.eventbus.LoginRefreshArticle;
import com.cyrotec.ftthemepark.home.eventbus.OnlineTicketShowBusBean;
import com.cyrotec.ftthemepark.home.eventbus.RefreshMemberEventBusBean;
import com.cyrotec.ftthemepark.home.eventbus.UpdateHomeCollectionBusBean;
import com.cyrotec.ftthemepark.home.eventbus.UpdateHomeMessageTipBusBean;
import com.cyrotec.ftthemepark.home.eventbus.WifiBusBean;
import com.cyrotec.ftthemepark.jpush.PushTagManager;
import com.cyrotec.ftthemepark.person.login.extra.OtherLoginView;
import com.cyrotec.ftthemepark.person.login.mvp.LoginBean;
import com.cyrotec.ftthemepark.person.login.mvp.LoginContract;
import com.cyrotec.ftthemepark.person.login.mvp.MutoneAuthSignBean;
import com.cyrotec.ftthemepark.person.login.mvp.WeChatResultBusBean;
import com.cyrotec.ftthemepark.person.login.view.AgreementLinks;
import com.cyrotec.ftthemepark.person.login.view.LoginAgreementActivity;
import com.cyrotec.ftthemepark.person.verification.VerifyActivity;
import com.cyrotec.ftthemepark.person.verification.mvp.ValidBean;
import com.cyrotec.ftthemepark.phonearea.PhoneAreaCodeActivity;
import com.cyrotec.ftthemepark.utils.AppConstants;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.LogUtils;
import com.cyrotec.ftthemepark.widget.toast.ToastUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * describe：登录Fragment
 */

public class LoginFragment extends StatisticaBaseHttpFragment implements LoginContract.View, View.OnClickListener {

    public static final String TAG = LoginFragment.class.getSimpleName();

    /**
     * Request codes routed back through onActivityResult: REQUEST_MUTONE expects result code 2
     * with a mutone_token extra, while the other two expect RESULT_OK.
     */
    public static final int REQUEST_MUTONE = 1;
    public static final int REQUEST_PHONE_AREA = 2;
    public static final int REQUEST_VERIFY = 3;


    @BindView(R.id.login_close)
    ImageView login_close;
    @BindView(R.id.login_next)
    Button login_next;
    @BindView(R.id.login_title)
    TextView login_title;
    @BindView(R.id.phone_et)
    EditText phone_et;
    @BindView(R.id.phone_area)
    TextView phone_area;
    @BindView(R.id.cb_agree)
    AppCompatCheckBox cb_agree;
    @BindView(R.id.other_login_view)
    OtherLoginView otherLoginView;
    @BindString(R.string.login_pass_err)
    String login_pass_err;
    @BindString(R.string.login_phone_err1)
    String login_phone_err1;
    @BindString(R.string.logining_str)
    String logining_str;
    @BindView(R.id.tv_protocol)
    TextView tv_protocol;

    private LoginContract.Presenter presenter;
    private InputMethodManager inputMethodManager;
    private OnContentListener listener;
    /**
     * loginType, token, authCode, openId and unionId hold the pending third-party identity and
     * stay empty for a plain phone login; onVerificationSent forwards all of them. loginType
     * becomes "1" after a WeChat result, "2" in loginWithBindInfo and "4" in loginWithMutoneToken.
     */
    private String loginType = "";
    private String token = "";
    private String authCode = "";
    private String openId = "";
    private String unionId = "";
    private Activity activity;
    private IWXAPI wxApi;
    private int loginMode;

    /**
     * Read from the arguments in onCreate; initProtocolAndAuth uses it to choose between opening
     * the one-key page and showing the phone form.
     */
    private boolean jpverifyAvailable = false;

    /**
     * Packs the one-key flag under the jpverify_avaible key that onCreate reads back, so the key
     * spelling must match in both places.
     */
    public static LoginFragment newInstance(boolean jpverifyAvible){
        LoginFragment fragment = new LoginFragment();
        Bundle arguments = new Bundle();
        arguments.putString("action", "com.cyrotec.ftthemepark.loginIn");
        arguments.putBoolean("jpverify_avaible",jpverifyAvible);

        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        // Without arguments the flag keeps its false default, so the phone form is shown directly.
        if (arguments != null) {
            jpverifyAvailable = arguments.getBoolean("jpverify_avaible");
        }
    }

    @Override
    public void onDetachView() {
        // Pairs with the register call in onLogicPresenter; the WeChat API is released and nulled,
        // so a later sendWechatAuth would build a new one.
        EventBus.getDefault().unregister(this);
        if(wxApi != null){
            wxApi.unregisterApp();
            wxApi.detach();
            wxApi = null;
        }
        presenter.unBindPresent();
        listener = null;
        presenter = null;
        // phoneSubscription is only assigned in observePhoneInput, so it is null if the view is
        // detached before onLogicPresenter ran.
        if(phoneSubscription != null){
            phoneSubscription.unsubscribe();
        }
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {
        // Error code -8 takes a separate branch that puts the screen into bind mode: it hides the
        // third-party buttons, changes the title and shows the bindText stored by the
        // otherLoginListener branch that started the login.
        if (errorBean.getErrCode() == -8){
            // The views may already be unbound when this callback arrives, so it returns without
            // touching them.
            if (otherLoginView == null || login_title == null || tvBind == null){
                return;
            }
            otherLoginView.setVisibility(View.INVISIBLE);
            login_title.setText(R.string.login_welcome_back_str);
            tvBind.setText(bindText);
        } else {
            if(errorBean.getMsgShowType() == 0){// 数据返回为toast显示
                mDataErrDelegate.onError(errorBean.getErrCode(), errorBean.getErrMessage());
            }else { // alertDialog显示
                showErrorDialog(errorBean.getErrMessage());
            }
        }
    }

    @Override
    public void onLogicPresenter() {
        // Clears cached data first, then refreshes push alias and tags with false.
        mApplication.cleanCache();

        PushTagManager.updateAliasAndTags(activity, false);


        // Registration is needed here so that wechatLoginResult receives WeChatResultBusBean; the
        // three posts ask other screens to refresh their message tip, collection and member data.
        EventBus.getDefault().register(this);
        EventBus.getDefault().post(new UpdateHomeMessageTipBusBean());
        EventBus.getDefault().post(new UpdateHomeCollectionBusBean());
        EventBus.getDefault().post(new RefreshMemberEventBusBean());

        inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        login_close.setOnClickListener(this);
        login_next.setOnClickListener(this);
        phone_area.setOnClickListener(this);
        // agreeChecked is written only by this listener, so setAgreeChecked changes it by toggling
        // the box rather than by assigning the field.
        cb_agree.setOnCheckedChangeListener((buttonView, isChecked) -> agreeChecked = isChecked);
        otherLoginView.setOtherLoginListener(otherLoginListener);
        // initProtocolAndAuth may open the one-key page; observePhoneInput then evaluates the
        // button state for the text already in the field.
        initProtocolAndAuth();
        observePhoneInput();
    }

    /**
     * 启动QQ登录
     */
    private void startQqLogin() {
        ((LoginActivity)activity).loginWithQq();
    }
    /**
     * 启动微信登录
     */
    private void sendWechatAuth() {
        // Created on the first WeChat tap and reused until onDetachView releases it.
        if(wxApi == null){
            wxApi = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID", true);
            wxApi.registerApp("YOUR_WECHAT_APP_ID");
        }
        //发送授权
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "com.cyrotec.ftthemepark";
        wxApi.sendReq(req);
    }

    /**
     * 微信登录授权返回 code
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wechatLoginResult(WeChatResultBusBean wechatResult){
        // loginType and the flags cache are set even when the code is empty, but the presenter is
        // called only with a non-empty code.
        authCode = wechatResult.getCode();
        loginType = "1";//微信登录
        mApplication.saveCacheData("flags", "1");

        if(!TextUtils.isEmpty(authCode)){
            presenter.loginByWeChat(authCode);
        }
    }
    /**
     * 点击OhterLoginView:
     * 秒通登录、微信登录、QQ登录
     */
    OtherLoginView.OtherLoginListener otherLoginListener = new OtherLoginView.OtherLoginListener() {
        // Each branch first passes checkAgreementThen. It then sets hasPendingBind, so that
        // cancelling the one-key page returns to the phone form instead of finishing, switches to
        // the phone form and ticks cb_agree. It also stores bindText, which onLoadFail shows in
        // bind mode.
        @Override
        public void muToneLogin() {
            // 秒通登录
            checkAgreementThen(() -> {
                bindText = activity.getString(R.string.login_bind_text, "秒通");
                hasPendingBind = true;
                showLoginPage();
                setAgreeChecked(true);

                // The auth sign request is answered through onMutoneAuthSignLoaded.
                AnalyticsUtils.trackEvent(activity, "loginBindMt");
                // 获取秒通的授权信息
                presenter.fetchMutoneAuthSign();
            });
        }

        @Override
        public void qqLogin() {
            // QQ登录
            checkAgreementThen(() -> {
                hasPendingBind = true;
                showLoginPage();
                setAgreeChecked(true);
                bindText = activity.getString(R.string.login_bind_text, "QQ");
                AnalyticsUtils.trackEvent(activity, "loginQQ");
                // startQqLogin casts the host to LoginActivity, so this path needs that activity
                // as host.
                startQqLogin();
            });
        }

        @Override
        public void wechatLogin() {
            // 微信登录
            checkAgreementThen(() -> {
                hasPendingBind = true;
                showLoginPage();
                setAgreeChecked(true);
                bindText = activity.getString(R.string.login_bind_text, "微信");
                AnalyticsUtils.trackEvent(activity, "loginWechat");
                sendWechatAuth();
            });
        }
    };

    /**
     * False while the presenter's loading state is shown; during that time the one-key result
     * callback returns without acting.
     */
    private boolean isActive = true;

    /**
     * Filled with the provider name by the third-party branches, and shown in tv_bind when
     * onLoadFail gets error -8.
     */
    private String bindText = "";

    /**
     * Set by any third-party tap or by the one-key page's switch text. When the one-key page ends
     * with code 6002, it decides between showing the phone form and finishing the activity.
     */
    private boolean hasPendingBind = false;
    /**
     * agreeChecked mirrors cb_agree on the phone form; privacyChecked mirrors the checkbox inside
     * the one-key page and is fed by AuthPageEventListener events.
     */
    private boolean agreeChecked = false;
    private boolean privacyChecked = false;
    private String privacyUrl = null;
    private String serviceUrl = null;
    @BindView(R.id.rl_parent)
    RelativeLayout rlParent;
    @BindView(R.id.tv_bind)
    TextView tvBind;
    private Subscription phoneSubscription;

    /**
     * The URLs fall back to built-in defaults when nothing is cached. They must be read before
     * startOneKeyLogin, because buildVerifyUiConfig passes them to the one-key page's agreement
     * links.
     */
    private void initProtocolAndAuth() {
        serviceUrl = (String) (mApplication.getCacheData("personal_service_h5url",
                "https://static.example/UploadFiles/H5/RichText/index.html?id=E2FAF90818994741CFEBEE72269AFB8F&dir=Agreement&style=comm-notice"));
        privacyUrl = (String) (mApplication.getCacheData("personal_protocol_h5url",
                "https://static.example/UploadFiles/H5/RichText/index.html?id=0C91DCD9E2EA43B17E852D7FDBF27BB7&dir=Agreement&style=comm-notice"));
        if(jpverifyAvailable){
            startOneKeyLogin();
        }else{
            showLoginPage();
        }
        // The spans are applied to tv_protocol even when the one-key page opens, since the phone
        // form stays underneath it.
        AgreementLinks.applyAgreementSpans(tv_protocol, serviceUrl, privacyUrl, false);
    }

    private void checkAgreementThen(Runnable run) {
        // A visible phone form means consent comes from cb_agree; otherwise the one-key page is in
        // front and its own checkbox counts. Example: with the one-key page open and its box
        // ticked, privacyChecked is true and run executes at once, even if cb_agree is unticked.
        boolean agree = rlParent.getVisibility() == View.VISIBLE ? agreeChecked : privacyChecked;
        if (!agree) {
            // Without consent the action is not run here; it is handed to
            // LoginAgreementActivity.launch together with both agreement URLs.
            LoginAgreementActivity.launch(
                    activity,
                    serviceUrl,
                    privacyUrl,
                    run
            );
            return;
        }
        if (run != null) {
            run.run();
        }
    }

    private void showLoginPage() {
        // Closes the one-key page first so the phone form beneath is what remains; rlParent is
        // null-checked because the view may be unbound.
        JVerificationInterface.dismissLoginAuthActivity();
        if (rlParent != null) {
            rlParent.setVisibility(View.VISIBLE);
        }
    }

    private void onLoginSucceeded() {
        // Reached only from onLoginSuccess after loginBean is stored; this method reads it for the
        // id and posts it on EventBus.
        PushTagManager.updateAliasAndTags(activity, false);

        // listener is set in onAttach and cleared in onDetachView.
        listener.onLoginFinished();
        Bundle bundle = new Bundle();
        bundle.putString("coust_Id", loginBean.getId() + "");
        mApplication.startBackService("service.action.personinfo", bundle);
        mApplication.startBackService("service.action.loginInsertInvitation", new Bundle());
        EventBus.getDefault().post(loginBean);
        EventBus.getDefault().post(new WifiBusBean());
        EventBus.getDefault().post(new OnlineTicketShowBusBean());
        EventBus.getDefault().post(new RefreshMemberEventBusBean());
        EventBus.getDefault().post(new LoginRefreshArticle());
        // Only loginType "1" and "2" send a success event here; phone and "4" logins send none.
        if (loginType.equals("1")) {
            AnalyticsUtils.trackEvent(activity, "loginWechatSuccess");
        } else if (loginType.equals("2")) {
            AnalyticsUtils.trackEvent(activity, "loginQQSuccess");
        }
    }

    /**
     * Builds the centered toast that the one-key page receives as its agreement hint toast.
     */
    private Toast createCenterToast(int resId) {
        Toast toast = new Toast(mApplication);
        @SuppressLint("InflateParams") View view =
                View.inflate(activity, R.layout.layout_toast_center, null); // 引入自定义布局
        TextView tv = (TextView) view.findViewById(R.id.tv_content_custom);
        tv.setText(resId);
        toast.setView(view);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        return toast;
    }

    /**
     * Skips when the box already has the wanted state, because cb_agree's listener is what updates
     * agreeChecked.
     */
    private void setAgreeChecked(boolean checked) {
        if (agreeChecked == checked) {
            return;
        }
        cb_agree.setChecked(checked);
    }

    /**
     * Vertical positions are in dp and chained from the logo downwards. Example: if 15% of screen
     * height is 100 dp, then phoneTop = 100 + 45 + 27 = 172, sloganTop = 172 + 25 + 9 = 206, reTop
     * = 206 + 54 = 260, privacyTop = 260 + 45 + 18 = 323, and the custom buttons sit at 323 + 34 +
     * 60 = 417 dp.
     */
    private JVerifyUIConfig buildVerifyUiConfig() {
        JVerifyUIConfig.Builder b = new JVerifyUIConfig.Builder();
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int screenHeight = getResources().getDisplayMetrics().heightPixels;

        int logoImgH = 45;
        int logoImgW = 151;
        int logoOffsetY = DensityUtils.px2dp(activity, screenHeight * 0.15f);
        int phoneTop = logoOffsetY + logoImgH + 9 * 3;
        int phoneSize = 18;
        int phoneNextSpace = 9;
        int switchSize = 14;
        // Horizontal layout is in pixels: the sample number text, a 5 dp gap and the switch text
        // are centered as one block. Example: a 1080 px screen with a 300 px block gives lefStart
        // = 540 - 150 = 390, so the number field starts there and the switch text starts after the
        // number width plus 5 dp.
        float phoneWidth = DensityUtils.getTextWidth(activity, "188****6688", phoneSize);
        float switchWidth = DensityUtils.getTextWidth(activity, "切换", switchSize);
        float centerGap = DensityUtils.dp2px(activity, 5f);
        float totalWidth = switchWidth + phoneWidth + centerGap;
        float leftStartValue = ((screenWidth / 2) - (totalWidth / 2));
        int lefStart = (int) leftStartValue;
        int phoneXValue = lefStart;
        int reBtnWidth = 303;
        int reBtnHeight = 45;
        int sloganTop = phoneTop + 25 + phoneNextSpace;
        int reTop = sloganTop + 18 + 36;
        int btnPrivacyInterval = 18;
        int privacyTop = reTop + reBtnHeight + btnPrivacyInterval;
        // The switch offset stays in pixels because setMargins takes pixels, while the number
        // field offset is converted back to dp for the SDK.
        int switchXValue = (int) (lefStart + phoneWidth + DensityUtils.dp2px(activity, 5f));

        // This local OtherLoginView shadows the bound field; it is placed inside the one-key page
        // and reuses the same otherLoginListener.
        OtherLoginView otherLoginView = new OtherLoginView(activity);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int height = 34;// 三个登录按钮高度34dp
        int tvPro = 60;
        int mTop = privacyTop + height + tvPro;
        params.setMargins(0, DensityUtils.dp2px(activity, mTop), 0, 0);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        otherLoginView.setLayoutParams(params);
        otherLoginView.setOtherLoginListener(otherLoginListener);

        TextView switchTextView = new TextView(activity);
        switchTextView.setText("切换");
        switchTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        switchTextView.setTextColor(Color.parseColor("#3398FF"));

        RelativeLayout.LayoutParams switchParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Placed 2 dp below phoneTop at the switchXValue pixel offset.
        switchParams.setMargins(switchXValue, DensityUtils.dp2px(activity, phoneTop + 2), 0, 0);
        switchTextView.setLayoutParams(switchParams);
        // The SDK checkbox starts unticked through setPrivacyState(false), which matches the false
        // default of privacyChecked.
        b.setStatusBarColorWithNav(true)
                // ---------- 导航栏 ----------
                .setNavColor(Color.WHITE)
                .setNavText("")
                .setNavReturnImgPath("back_icon")
                .setNavTransparent(false)
                // ---------- Logo ----------
                .setLogoWidth(logoImgW)
                .setLogoHeight(logoImgH)
                .setLogoHidden(false)
                .setLogoOffsetY(logoOffsetY)
                .setLogoImgPath("ft_verify_logo")
                // ---------- 号码栏 ----------
                .setNumberColor(0xFF333333)
                .setNumberSize(phoneSize)
                .setNumFieldOffsetY(phoneTop)
                .setNumFieldOffsetX(DensityUtils.px2dp(activity, phoneXValue))
                // ---------- 品牌文案 ----------
                .setSloganOffsetY(sloganTop)
                .setSloganTextSize(13)
                .setSloganTextColor(0xFFCCCCCC)
                // ---------- 登录按钮 ----------
                .setLogBtnText("")
                .setLogBtnTextColor(Color.WHITE)
                .setLogBtnImgPath("ft_verify_bt")
                .setLogBtnWidth(reBtnWidth)
                .setLogBtnHeight(reBtnHeight)
                .setLogBtnOffsetY(reTop)
                // ---------- 协议栏 ----------
                .setAppPrivacyColor(0xFF999999, 0xFF3398FF)
                .setPrivacyTextSize(12)
                .setPrivacyTextCenterGravity(true)
                // ---------- 协议勾选框 ----------
                .setPrivacyCheckboxSize(16)
                .setPrivacyCheckboxInCenter(false)
                .setUncheckedImgPath("ft_uncheck_icon")
                .setCheckedImgPath("ft_check_icon")
                .enableHintToast(true, createCenterToast(R.string.please_agree_login_agreement))
                .setPrivacyState(false)
                .setPrivacyTopOffsetY(privacyTop)
                .setPrivacyText("已认真阅读并同意", "、", "及", "");
        // The first custom view has an empty handler because OtherLoginView reports its own taps
        // through otherLoginListener. The switch text sets hasPendingBind and moves to the phone
        // form.
        b.setAppPrivacyOne("用户服务协议", serviceUrl)
                .setAppPrivacyTwo("个人信息保护政策", privacyUrl)
                .addCustomView(otherLoginView, false, (context, customView) -> {
                })
                .addCustomView(switchTextView, true, (context, customView) -> {
                    hasPendingBind = true;
                    showLoginPage();
                });
        return b.build();
    }

    private void observePhoneInput() {
        // textChanges emits the current text on subscription, so the button state is evaluated at
        // once; the subscription is released in onDetachView.
        phoneSubscription = RxTextView.textChanges(phone_et)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(charSequence1 -> updateLoginButtonState(charSequence1.toString()));
    }

    /**
     * Used when msgShowType is not 0: a non-cancelable dialog with one confirm button, shown in
     * the child fragment manager.
     */
    private void showErrorDialog(String message) {
        new HintDialogFragment.Builder(activity)
                .setMessage(message)
                .setConfirmButton(this.getString(R.string.app_base_know), null)
                .setCancelable(false)
                .build()
                .show(mChildFragmentManager);
    }

    // 一键登录
    private void startOneKeyLogin() {

        // The UI config must be installed before loginAuth opens the page.
        JVerificationInterface.setCustomUIWithConfig(buildVerifyUiConfig());
        JVerificationInterface.loginAuth(activity, false, (code, content, operator) -> {
            String str = "onResult called with: code = [" + code + "], content = [" + content + "], operator = [" + operator + "]";

            if(!isActive){
                // 正在登录中，忽略回调
                return;
            }
            if(presenter == null){
                // 防护：页面已销毁，忽略回调
                return;
            }
            // Only code 6000 passes content to the presenter as the login token; every other code
            // resets AppConstants.sIsInitialized to 0 before choosing a fallback.
            if (code == 6000) {
                presenter.loginByToken(content, mApplication.getAppVersion());
            } else {
                AppConstants.sIsInitialized = 0;
                // 6002 returns to the phone form when hasPendingBind is set and otherwise closes
                // the activity; any other code shows a network toast and falls back to the phone
                // form.
                if(code == 6002) {
                    if (hasPendingBind) {
                        showLoginPage();
                    } else {
                        activity.finish();
                    }
                }else{
                    ToastUtils.showShort(activity, "网络异常，为您切换登录方式");
                    showLoginPage();
                }
            }
        }, new AuthPageEventListener() {

            @Override
            public void onEvent(int cmd, String msg) {
                String tag = TAG;
                String str = "onEvent() called with: cmd = [" + cmd + "], msg = [" + msg + "]";

                // These events keep privacyChecked and cb_agree in step with the one-key page's
                // checkbox, so consent given there carries over to the phone form.
                if (cmd == 6) {
                    privacyChecked = true;
                    setAgreeChecked(true);
                } else if (cmd == 7) { // 协议checkbox取消勾选
                    privacyChecked = false;
                    setAgreeChecked(false);
                }
            }
        });
    }

    @Override
    public void onTokenLoginSuccess(LoginBean loginBean) {
        // The one-key page is closed before the shared success path caches the account.
        JVerificationInterface.dismissLoginAuthActivity();
        onLoginSuccess(loginBean);
    }

    @Override
    public void onTokenLoginFail(ErrorBean errorBean) {
        // A failed token login falls back to the phone form instead of retrying.
        showLoginPage();
        ToastUtils.showShort(activity, "网络异常，为您切换登录方式");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_login;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_close:
                AnalyticsUtils.trackEvent(activity, "loginPageExit");
                activity.finish();
                break;
            case R.id.phone_area:
                // The chosen code comes back in onActivityResult under REQUEST_PHONE_AREA.
                PhoneAreaCodeActivity.startFromFragment(this, REQUEST_PHONE_AREA);
                break;
            case R.id.login_next:
                // The keyboard is hidden before the agreement check, which may open
                // LoginAgreementActivity.
                inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);

                checkAgreementThen(() -> {
                    // The getCode event is tracked only for a plain phone login, that is, with no
                    // pending token or WeChat code.
                    if (TextUtils.isEmpty(token) && TextUtils.isEmpty(authCode)) {
                        AnalyticsUtils.trackEvent(activity, "getCode");
                    }
                    setAgreeChecked(true);
                    // Area code and number are trimmed here and again in onVerificationSent, which
                    // opens VerifyActivity with the same values.
                    presenter.sendVerificationCode(
                            phone_area.getText().toString().trim(),
                            phone_et.getText().toString().trim()
                    );
                });
                break;
        }
    }
    /**
     * Keeps the token as the pending identity, so a later onVerificationSent forwards it together
     * with loginType "4".
     */
    void loginWithMutoneToken(String token) {
        this.token = token;
        this.loginType = "4";
        presenter.loginByThirdParty(token, "4", "", "");
    }


    @Override
    public void showLoading() {
        // Setting isActive to false makes the one-key callback ignore results while a request
        // runs.
        isActive = false;
        phone_et.setEnabled(false);
        login_next.setEnabled(false);
        login_next.setText(R.string.logining_str);
    }

    @Override
    public void hideLoading() {
        isActive = true;
        phone_et.setEnabled(true);
        login_next.setText(R.string.next_str);
        updateLoginButtonState(phone_et.getText().toString());
    }

    private LoginBean loginBean;

    @Override
    public void showSendingCode() {
        // Locks input while the code request runs; hideSendingCode restores both views and the
        // button text.
        phone_et.setEnabled(false);
        login_next.setEnabled(false);
        login_next.setText(R.string.verfing_str);
    }

    @Override
    public void hideSendingCode() {
        phone_et.setEnabled(true);
        login_next.setEnabled(true);
        login_next.setText(R.string.next_str);
    }

    @Override
    public void showMutoneLoading() {
        show("正在获取秒通授权信息...");
    }

    @Override
    public void hideMutoneLoading() {
        dismiss();
    }

    @Override
    public void setPresenter(@NonNull LoginContract.Presenter presenter) {
        // Rejects null, so presenter stays non-null from here until onDetachView clears it.
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The bind activity reports success with result code 2 and the token under mutone_token; a
        // missing token arrives as an empty string and is still passed on.
        if (resultCode == 2 && requestCode == REQUEST_MUTONE) {
            Bundle bundle = data.getExtras();
            String token = bundle.getString("mutone_token", "");
            loginWithMutoneToken(token);
        } else if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_PHONE_AREA) {
            String phoneAreaCode = data.getStringExtra("phone_area_code");
            // A new area code re-evaluates the button because the length rule differs for +86.
            if (!TextUtils.isEmpty(phoneAreaCode)) {
                phone_area.setText(phoneAreaCode);
                updateLoginButtonState(phone_et.getText().toString());
            }
        }

        // A successful return from VerifyActivity ends the login activity.
        if(resultCode == Activity.RESULT_OK && requestCode == REQUEST_VERIFY){
            activity.finish();
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The activity reference cached here is used by the click, SDK and toast code, so onAttach
        // must come before onLogicPresenter.
        activity = getActivity();
        // The host must implement OnContentListener; otherwise attaching fails with a
        // RuntimeException.
        if (context instanceof OnContentListener) {
            listener = ((OnContentListener) context);
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnContentListener");
        }
    }


    /**
     * 根据手机号输入更新下一步按钮状态
     */
    private void updateLoginButtonState(String text) {
        // For +86, input is capped at 11 characters and the button is enabled only for 11
        // characters that pass DensityUtils.isMobile; the keyboard is hidden once 11 are typed.
        // Other areas allow 20 characters and need only non-blank text. Example: "1381234" under
        // +86 has 7 characters, so the button stays disabled.
        boolean isChinaPhone = phone_area.getText().toString().trim().equals("+86");
        if (isChinaPhone) {
            phone_et.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
            RxView.enabled(login_next).call(!TextUtils.isEmpty(text.trim())
                    && DensityUtils.isMobile(text.trim()) && text.trim().length() == 11);
            if (!TextUtils.isEmpty(text) && text.length() == 11) {
                inputMethodManager.hideSoftInputFromWindow(phone_et.getWindowToken(), 0);
            }
        } else {
            phone_et.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
            RxView.enabled(login_next).call(!TextUtils.isEmpty(text.trim()));
        }
    }

    /**
     * 显示登录信息
     */
    @Override
    public void onLoginSuccess(LoginBean loginBean) {
        // loginBean is stored first because onLoginSucceeded reads it; phoneAreaCode is cached
        // only when the response carries one.
        this.loginBean = loginBean;
        mApplication.saveCacheData("login_id", loginBean.getId()+"");
        mApplication.saveCacheData("login_phone", loginBean.getPhone());
        mApplication.saveCacheData("login_token", loginBean.getToken());
        mApplication.saveCacheData("usertype", loginBean.isNew());
        mApplication.saveCacheData("user_id", loginBean.getUserId());
        if(!TextUtils.isEmpty(loginBean.getPhoneAreaCode())){
            mApplication.saveCacheData("phoneAreaCode", loginBean.getPhoneAreaCode());
        }

        //登录后删除保存的Alerts
        JPushInterface.clearAllNotifications(activity);
        mApplication.startBackService("service.action.unread_message", null);// 重置消息Badge
        onLoginSucceeded();
    }

    @Override
    public void onVerificationSent(ValidBean validBean) {
        // Forwards the pending third-party fields with the phone, so VerifyActivity receives both
        // a plain phone login and a bind the same way; its result returns under REQUEST_VERIFY.
        VerifyActivity.startVerify(this, authCode, phone_area.getText().toString().trim(), phone_et.getText().toString().trim(),
                token, loginType, openId, unionId, REQUEST_VERIFY);
        LogUtils.debug("code: " + validBean.getCode());
    }

    @Override
    public void onMutoneAuthSignLoaded(MutoneAuthSignBean authBean) {
        Intent intent = new Intent();
        // If the package is installed, the sign, appId and random are sent through a deep link
        // with startActivity, with no result expected here. If the package is missing, or no
        // activity handles the link, BindingMutoneActivity is started for result under
        // REQUEST_MUTONE.
        boolean isApkInstalled = DensityUtils.isAppInstalled(activity, "com.cyrotec.mutone");
        String sign = authBean.getSign();
        String appId = authBean.getAppID();
        String random = authBean.getRandom();
        if (isApkInstalled) {
            try {
                Bundle bundle = new Bundle();
                bundle.putString("AppID", appId);
                bundle.putString("Sign", sign);
                bundle.putString("Random", random);
                bundle.putString("CustomerRemark", "1");
                intent.putExtras(bundle);
                intent.setData(Uri.parse("mutone://dl/mutoneaccount"));
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
                showSnackbarTip("您当前的秒通版本不支持授权登录，请更新到最新版本！");
                intent.setClass(activity, BindingMutoneActivity.class);
                startActivityForResult(intent, REQUEST_MUTONE);
            }
        } else {
            intent.setClass(activity, BindingMutoneActivity.class);
            startActivityForResult(intent, REQUEST_MUTONE);
        }
    }

    /**
     * loginType "2" is what onLoginSucceeded reports as a QQ success; the three values are kept so
     * onVerificationSent can forward them.
     */
    public void loginWithBindInfo(String token, String openId, String unionId) {
        this.loginType = "2";
        mApplication.saveCacheData("flags", "2");
        this.token = token;
        this.openId = openId;
        this.unionId = unionId;
        presenter.loginByThirdParty(this.token, this.loginType, this.openId, this.unionId);
    }

    /**
     * The host activity must implement this, as checked in onAttach; onLoginSucceeded calls it
     * once a login completes.
     */
    interface OnContentListener {
        void onLoginFinished();//登录成功之后
    }
}
