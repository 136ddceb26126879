/*
 * Handles the code-entry step of either a direct phone login or a phone binding. onCreate reads
 * the argument bundle. onLogicPresenter shows the number, starts a 60-second resend countdown,
 * wires the click handlers and watches the input so the login button is enabled only for a
 * full-length code. Clicking login calls presenter.quickLogin when neither openId nor code was
 * given, and presenter.bindPhone otherwise. The presenter answers through the View callbacks. On
 * success the login data is cached, the host listener is told, background services start and
 * EventBus events go out. onDetachView stops the timer and releases the presenter and the text
 * subscription.
 */
package com.cyrotec.ftthemepark.person.verification;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.articledetail.NoticeWebActivity;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.base.fragment.BaseHttpFragment;
import com.cyrotec.ftthemepark.dialog.HintDialogFragment;
import com.cyrotec.ftthemepark.home.eventbus.LoginRefreshArticle;
import com.cyrotec.ftthemepark.home.eventbus.OnlineTicketShowBusBean;
import com.cyrotec.ftthemepark.home.eventbus.RefreshMemberEventBusBean;
import com.cyrotec.ftthemepark.home.eventbus.WifiBusBean;
import com.cyrotec.ftthemepark.jpush.PushTagManager;
import com.cyrotec.ftthemepark.person.login.mvp.LoginBean;
import com.cyrotec.ftthemepark.person.verification.mvp.VerificationContract;
import com.cyrotec.ftthemepark.person.verification.mvp.ValidBean;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;
import com.cyrotec.ftthemepark.utils.DeviceUtils;
import com.cyrotec.ftthemepark.utils.NetworkUtils;
import com.cyrotec.ftthemepark.widget.VerifyCodeView;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;

import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class VerifyFragment extends BaseHttpFragment
        implements VerificationContract.View, View.OnClickListener {

    /**
     * VerifyActivity uses this as the tag when it adds the fragment to its container.
     */
    public static final String TAG = VerifyFragment.class.getSimpleName();

    private Context context;

    /**
     * Holds the host activity cast in onAttach, and stays set from then on.
     */
    private OnVerifyListener listener;

    private String verifyCode;

    /**
     * A new timer is built in onLogicPresenter and again after each resend succeeds. The field is
     * null until onLogicPresenter runs.
     */
    private CodeCountDownTimer countDownTimer;

    private Subscription textWatchSubscription;

    @BindView(R.id.verifyCodeView)
    VerifyCodeView verifyCodeView;

    @BindView(R.id.verify_count_text)
    TextView verify_count_text;

    @BindView(R.id.login_btn)
    Button login_btn;

    @BindView(R.id.verify_back)
    ImageView verify_back;

    @BindView(R.id.phone_text)
    TextView phone_text;

    private String defaultCodeText = "";

    /**
     * Assigned through setPresenter and nulled in onDetachView.
     */
    private VerificationContract.Presenter presenter;

    /**
     * Set in onLoginSuccess just before afterLogin, which reads it.
     */
    private LoginBean loginBean;

    /**
     * 手机号码区域编码
     */
    public static final String PHONE_AREA_CODE = "phoneAreaCode";

    /**
     * 手机号码
     */
    public static final String PHONE_NUM = "phoneNum";

    /**
     * 用于绑定登录
     */
    public static final String CODE = "code";

    private String phoneAreaCode;

    private String phoneNum;

    /**
     * 第三方账号的openId
     */
    public static final String OPEN_ID = "openId";

    private String openId;

    /**
     * 登录类型
     */
    public static final String ACCOUNT_TYPE = "accountType";

    private String accountType;

    /**
     * 第三方账号的昵称
     */
    public static final String NICK_NAME = "nickName";

    private String nickName;

    /**
     * 第三方账号的头像地址
     */
    public static final String HEAD_IMG_URL = "headImgUrl";

    private String headImgUrl;

    /**
     * When either this or openId is non-empty, the login button follows the bindPhone path instead
     * of quickLogin.
     */
    private String code;

    private boolean isVerifying;

    private int requestCode;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_verify_layout;
    }

    interface OnVerifyListener{
        void onVerifySuccess();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host must implement OnVerifyListener, otherwise attaching throws. VerifyActivity
        // implements it.
        if (!(context instanceof OnVerifyListener)) {
            throw new RuntimeException(context.toString()
                    + " must implement OnContentListener");
        }

        listener = (OnVerifyListener) context;
    }

    /**
     * The arguments are stored under the public key constants, which onCreate reads back.
     */
    public static VerifyFragment newInstance(String code,String phoneAreaCode,String phoneNum,
                                             String openId,String loginType,
                                             String nickName,String headImgUrl){

        VerifyFragment fragment = new VerifyFragment();

        Bundle bundle = new Bundle();
        bundle.putString(PHONE_AREA_CODE,phoneAreaCode);
        bundle.putString(PHONE_NUM,phoneNum);
        bundle.putString(OPEN_ID,openId);
        bundle.putString(CODE,code);
        bundle.putString(ACCOUNT_TYPE,loginType);
        bundle.putString(NICK_NAME,nickName);
        bundle.putString(HEAD_IMG_URL,headImgUrl);

        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()){

            case R.id.verify_back:

                // The host finishes without calling setResult, so the caller receives
                // RESULT_CANCELED.
                getActivity().finish();

                break;

            case R.id.verify_count_text:

                // showSendCodeLoading runs first, then onSendCodeSuccess or onSendCodeFail.
                presenter.sendValidateCode(phoneAreaCode,phoneNum);

                break;

            case R.id.login_btn:

                verifyCode = verifyCodeView.getEditContent().trim();

                // With openId and code both null or empty (a plain phone login), quickLogin is
                // called. With, say, openId "abc", bindPhone is called and passes every account
                // detail. An empty device model or token is replaced with "" so null is never
                // sent. The cached location defaults to "".
                if (TextUtils.isEmpty(openId)
                        && TextUtils.isEmpty(code)){
                    String deviceModel = DeviceUtils.getModel();

                    String deviceToken = DeviceUtils.getDeviceId();

                    String networkType = NetworkUtils.getNetworkType();

                    String locationAddress = (String) ThemeParkApplication.getInstance().getCacheData("location_address","");

                    presenter.quickLogin(phoneAreaCode, phoneNum, verifyCode,
                            TextUtils.isEmpty(deviceModel)?"":deviceModel,
                            TextUtils.isEmpty(deviceToken)?"":deviceToken,
                            networkType,
                            locationAddress);

                    // This event is tracked on every phone attempt, before the result is known.
                    AnalyticsUtils.trackEvent(context,"loginPhone");
                }else {
                    presenter.bindPhone(code,phoneAreaCode,phoneNum,verifyCode,openId,accountType,nickName,headImgUrl);
                }

                break;

        }

    }

    @Override
    public void showSendCodeLoading() {
        verify_count_text.setTextColor(getResources().getColor(R.color
                .verify_count_grey));
        // The resend link stays disabled while the request is in flight.
        verify_count_text.setEnabled(false);
        verify_count_text.setText("正在发送...");
    }

    @Override
    public void hideSendCodeLoading() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = getContext();

        // Requires arguments set by newInstance, because getArguments is dereferenced directly.
        phoneAreaCode = getArguments().getString(PHONE_AREA_CODE);
        phoneNum = getArguments().getString(PHONE_NUM);
        code = getArguments().getString(CODE);
        openId = getArguments().getString(OPEN_ID);
        accountType = getArguments().getString(ACCOUNT_TYPE);
        nickName = getArguments().getString(NICK_NAME);
        headImgUrl = getArguments().getString(HEAD_IMG_URL);
    }

    @Override
    public void onSendCodeSuccess(ValidBean validBean) {

        // 60,000 ms with 1,000 ms ticks. onTick shows the whole seconds left, and onFinish
        // re-enables the link.
        countDownTimer = new CodeCountDownTimer(60*1000,1000);

        verify_count_text.setTextColor(getResources().getColor(R.color
                .verify_count_grey));
        verify_count_text.setEnabled(false);
        countDownTimer.start();

    }

    @Override
    public void onSendCodeFail(ErrorBean errorBean) {

        // Restores and re-enables the resend link so the user can try again.
        countDownTimer.onFinish();

        // Errors are forwarded to mDataErrDelegate. VerifyActivity implements the same interface
        // and finishes on code -2.
        mDataErrDelegate.onError(errorBean.getErrCode(),errorBean.getErrMessage());
    }

    @Override
    public void showLoading() {
        login_btn.setEnabled(false);
        login_btn.setText("正在登录...");
    }

    @Override
    public void hideLoading() {
        login_btn.setEnabled(true);
        login_btn.setText("注册/登录");
    }

    @Override
    public void onLoginSuccess(LoginBean loginBean) {

        // The id is stored as a String by concatenation. These writes come before afterLogin
        // because VerifyActivity.completeVerify, reached through the listener, reads
        // "login_phone".
        mApplication.saveCacheData("login_id", loginBean.getId() + "");

        mApplication.saveCacheData("login_phone",loginBean.getPhone());

        mApplication.saveCacheData("login_token",loginBean.getToken());

        boolean isnew = loginBean.isNew();

        mApplication.saveCacheData("usertype",isnew);

        String userId = loginBean.getUserId();

        mApplication.saveCacheData("user_id",userId);

        // An empty area code leaves any previously cached value in place.
        if (!TextUtils.isEmpty(loginBean.getPhoneAreaCode())) {
            mApplication.saveCacheData("phoneAreaCode",loginBean.getPhoneAreaCode());
        }

        // 清除所有通知
        JPushInterface.clearAllNotifications(getActivity());

        mApplication.startBackService("service.action.unread_message", null);

        this.loginBean = loginBean;

        afterLogin();

    }

    private void afterLogin() {

        // The order matters: the push alias is updated, then the host is told through
        // onVerifySuccess. The host calls finish(), but finish does not stop the current call, so
        // the services and events below still run.
        PushTagManager.updateAliasAndTags(getActivity(),false);

        listener.onVerifySuccess();

        Bundle bundle = new Bundle();
        // The key "coust_Id" must stay spelled exactly this way for the service to read it.
        bundle.putString("coust_Id", loginBean.getId() + "");
        mApplication.startBackService("service.action.personinfo", bundle);
        Bundle b = new Bundle();
        mApplication.startBackService("service.action.loginInsertInvitation", b);

        // The LoginBean itself is posted together with several refresh events for other
        // subscribers.
        EventBus.getDefault().post(loginBean);
        EventBus.getDefault().post(new WifiBusBean());
        EventBus.getDefault().post(new OnlineTicketShowBusBean());
        EventBus.getDefault().post(new RefreshMemberEventBusBean());

        EventBus.getDefault().post(new LoginRefreshArticle());

        // A phone login tracks one success event. Bound accounts track an event picked by
        // accountType "1", "2" or "4", and any other type tracks nothing.
        if (TextUtils.isEmpty(openId)
                && TextUtils.isEmpty(code)){
            AnalyticsUtils.trackEvent(context,"loginPhoneSuccess");
        }else {
            if ("1".equals(accountType)){
                AnalyticsUtils.trackEvent(context,"loginWechatSuccess");
            }else if ("2".equals(accountType)){
                AnalyticsUtils.trackEvent(context,"loginQQSuccess");
            }else if ("4".equals(accountType)){
                AnalyticsUtils.trackEvent(context,"loginBindMtSuccess");
            }
        }
    }

    private void openNoticeWeb(String title, String url) {
        AnalyticsUtils.trackEvent(getContext(),"noticeUser");
        NoticeWebActivity.start(context, title, url);
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {

        // CountDownTimer.cancel does not invoke onFinish. Calling onFinish directly restores and
        // re-enables the resend link right away.
        countDownTimer.cancel();
        countDownTimer.onFinish();

        // msgShowType 0 goes to the error delegate. Any other value shows a dialog that cannot be
        // cancelled.
        if (errorBean.getMsgShowType() == 0){
            mDataErrDelegate.onError(errorBean.getErrCode(),errorBean.getErrMessage());
        }else {
            showHintDialog(errorBean.getErrMessage());

        }
    }

    @Override
    public void onDetachView() {
        // The timer is stopped the same way as in onLoadFail, then the presenter is unbound and
        // released.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer.onFinish();
        }

        presenter.unBindPresent();

        presenter = null;

        if (textWatchSubscription != null){
            textWatchSubscription.unsubscribe();
        }
    }

    private void showHintDialog(String msg){

        // The dialog is shown on the child fragment manager, and only its confirm button closes
        // it.
        new HintDialogFragment.Builder(getContext())
                .setMessage(msg)
                .setConfirmButton(getString(R.string.app_base_know),null)
                .setCancelable(false)
                .build().show(mChildFragmentManager);

    }

    @Override
    public void onLogicPresenter() {

        phone_text.setText(phoneNum);

        // The countdown starts as soon as the screen is set up, so the resend link begins
        // disabled.
        countDownTimer = new CodeCountDownTimer(60*1000,1000);
        verify_count_text.setEnabled(false);
        verify_count_text.setTextColor(getResources().getColor(R.color.verify_count_grey));

        countDownTimer.start();

        login_btn.setOnClickListener(this);
        verify_back.setOnClickListener(this);
        verify_count_text.setOnClickListener(this);

        WatchLoginBtnEnable();
    }

    private void WatchLoginBtnEnable() {

        // RxBinding's textChanges also emits the current text when subscribed, so the button state
        // is correct from the start.
        textWatchSubscription = RxTextView.textChanges(verifyCodeView.getEditText())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<CharSequence>() {
                    @Override
                    public void call(CharSequence charSequence) {

                        String content = charSequence.toString();
                        // The length is checked on the untrimmed text, and trim only rules out an
                        // all-blank entry. A complete code enables the button and hides the
                        // keyboard.
                        if (!TextUtils.isEmpty(content.trim())
                                && content.length() == VerifyCodeView.CODE_LENGTH) {
                            RxView.enabled(login_btn).call(true);

                            hideKeyboard();
                        } else {
                            RxView.enabled(login_btn).call(false);
                        }
                    }
                });
    }

    private void hideKeyboard() {
        Activity activity = getActivity();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService
                (Context.INPUT_METHOD_SERVICE);
        // Uses the decor view's window token, so the keyboard is hidden whatever view has focus.
        imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }

    /**
     * Empty or null gives false. Otherwise the whole string must be digits: "0123" gives true and
     * "12a" gives false.
     */
    private boolean isNumeric(String text) {
        if (TextUtils.isEmpty(text))
            return false;
        Pattern pattern = Pattern.compile("[0-9]*");
        return pattern.matcher(text).matches();
    }

    @Override
    public void setPresenter(@NonNull VerificationContract.Presenter presenter) {
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    /**
     * Updates the fragment's views directly, so it must be cancelled before those views go away.
     */
    class CodeCountDownTimer extends CountDownTimer{

        public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {

            verify_count_text.setText(R.string.register_tip1_phone);

            verify_count_text.setEnabled(true);
            verify_count_text.setTextColor(getResources().getColor(R.color.low_blue));

        }

        @Override
        public void onTick(long millisUntilFinished) {

            // For example, 42,700 ms left gives 42 through integer division.
            verify_count_text.setText(getString(R.string.register_count_time,millisUntilFinished/1000));

        }
    }

}
