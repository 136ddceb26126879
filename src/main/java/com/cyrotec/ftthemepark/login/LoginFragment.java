/*
 * Shows the login form and starts either a phone-and-password login or a QQ, Weibo or WeChat login
 * through the UMeng share SDK. Third-party login is a chain of steps. A button click starts
 * authorization with ShareAuthListener, whose completion posts MSG_AUTH_COMPLETE to LoginHandler.
 * The handler then fetches profile info through ThirdPartyLoginListener, which posts
 * MSG_THIRD_PARTY_LOGIN so the handler calls the presenter. loadSuccess parses the JSON reply,
 * caches account fields in the application and reports ACTION_LOGIN to the host through
 * LoginListener. The fields isThirdPartyLogin, thirdPartyFlag and thirdPartyUid are written by the
 * listeners and decide how loadSuccess stores the result.
 */
package com.cyrotec.ftthemepark.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageButton;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import butterknife.BindView;
import butterknife.BindString;
import butterknife.OnClick;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.fragment.BaseHttpFragment;
import com.cyrotec.ftthemepark.bean.gson.LoginBean;
import com.cyrotec.ftthemepark.person.login.extra.LoginModel;
import com.cyrotec.ftthemepark.utils.DeviceUtils;
import com.cyrotec.ftthemepark.utils.GsonHelper;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.utils.StringUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.lang.ref.WeakReference;

import okhttp3.Call;

/**
 * 登录界面
 * Use the {@link LoginFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class LoginFragment extends BaseHttpFragment implements LoginContract.LoginView {


    /**
     * Message what codes for LoginHandler. Each is negative and each is handled in handleMessage.
     */
    public static final int MSG_HIDE_PROGRESS = -1;
    public static final int MSG_THIRD_PARTY_LOGIN = -2;
    public static final int MSG_AUTH_COMPLETE = -3;

    /**
     * Action codes passed to LoginListener.onLoginAction. Only ACTION_LOGIN carries a model.
     */
    public final static int ACTION_LOGIN = 0;
    public final static int ACTION_REGISTER = 1;
    public final static int ACTION_FORGET = 2;


    public final static String TAG = LoginFragment.class.getSimpleName();

    @BindView(R.id.lg_phone)
    protected AppCompatEditText lg_phone;

    @BindView(R.id.lg_pass)
    protected AppCompatEditText lg_pass;

    /**
     * One handler serves all six bound views and dispatches on the view id.
     */
    @OnClick({R.id.lg_btn,R.id.lg_register,R.id.lg_forget,R.id.lg_qq,R.id.lg_weibo,R.id.lg_weixin})
    void onClick(View view) {
        switch(view.getId()) {
            case R.id.lg_qq:
                // Disabling the button blocks repeated authorization until MSG_HIDE_PROGRESS or
                // MSG_AUTH_COMPLETE re-enables all three social buttons.
                lg_qq.setClickable(false);
                svProgressHUD.showWithStatus(getString(R.string.wait_str));
                shareApi.doOauthVerify(getActivity(), SHARE_MEDIA.QQ, authListener);
                break;
            case R.id.lg_weibo:
                lg_weibo.setClickable(false);
                svProgressHUD.showWithStatus(getString(R.string.wait_str));
                shareApi.doOauthVerify(getActivity(), SHARE_MEDIA.SINA, authListener);
                break;
            case R.id.lg_weixin:
                lg_weixin.setClickable(false);
                // Unlike QQ and Weibo, no progress HUD is shown before WeChat authorization.
                shareApi.doOauthVerify(getActivity(), SHARE_MEDIA.WEIXIN, authListener);
                break;
            case R.id.lg_register:
                listener.onLoginAction(ACTION_REGISTER,null);
                break;

            case R.id.lg_forget:
                 listener.onLoginAction(ACTION_FORGET, null);
                 break;

            case R.id.lg_btn:
                 // Validation stops at the first failing field, sets that field's error and
                 // focuses it, so only one error shows at a time.
                 if(StringUtils.isEmpty(getPhoneText())) {
                     lg_phone.setError(getString(R.string.login_phone_err));
                     lg_phone.requestFocus();
                     return;
                 }

                 //验证手机号格式
                 if(!StringUtils.isPhoneValid(getPhoneText())) {
                     lg_phone.setError(getString(R.string.login_phone_err1));
                     lg_phone.requestFocus();
                     return;
                 }

                 if(StringUtils.isEmpty(getPassText())) {
                     lg_pass.setError(getString(R.string.login_pass_err));
                     lg_pass.requestFocus();
                     return;
                 }

                 // Clears earlier errors and marks the login as phone-based, which selects the
                 // phone branch in loadSuccess.
                 lg_phone.setError(null);
                 lg_pass.setError(null);
                 isThirdPartyLogin = false;

                 inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);

                 showProgressDialog(getString(R.string.logining_str));
                 // Both texts are trimmed, and the application's network IP and the device id are
                 // sent along with them.
                 presenter.loginByPhone(getPhoneText(),getPassText(),
                         mFTThemeParkApplication.getNetWorkIp(),
                         DeviceUtils.getDeviceId());

                 break;
        }
    }

    @Override
    public void onLogicPresenter() {

        // The handler is created here. onResume, onDetach and both UMeng listeners use it without
        // a null check, so this must run before any of them.
        inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        shareApi = UMShareAPI.get(getActivity().getApplicationContext());

        handler = new LoginHandler(this);

    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_login;

    }

    /**
     * Factory that attaches an empty argument bundle.
     */
    public static LoginFragment newInstance() {
        LoginFragment fragment = new LoginFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Both getters trim, so input made only of spaces counts as empty in the click checks.
     */
    private String getPhoneText(){
        return lg_phone.getText().toString().trim();

    }

    private String getPassText() {
        return lg_pass.getText().toString().trim();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement LoginListener, otherwise attaching fails at once with a
        // RuntimeException.
        if (context instanceof LoginListener) {
            listener = (LoginListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnContentListener");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning from an SDK screen lands here. Hiding progress and re-enabling the social
        // buttons resets any authorization that never called back.
        handler.sendEmptyMessage(MSG_HIDE_PROGRESS);
    }


    @Override
    public void setPresenter(LoginContract.LoginPresenter presenter) {
        this.attachPresenter(presenter);
    }

    public void attachPresenter(LoginContract.LoginPresenter presenter) {
        this.presenter = Preconditions.requireNonNull(presenter);
    }

    @Override
    public void loadSuccess(String result) {
        // Progress is dismissed first, whatever the outcome.
        dismiss();
        LoginBean loginBean = new GsonHelper()
                .fromJson(result, LoginBean.class);
        // Success needs a parsed bean whose inner result code is 0. A null parse or any other code
        // shows the generic error instead.
        if(loginBean!=null
                &&loginBean.getResult().getResult()==0) {
            // The model stays empty except in the third-party branch without a phone. The activity
            // forwards it only when no phone is cached.
            LoginModel model = new LoginModel();
            String phone = loginBean.getResult().getCustInfo().getPhone();
            // Phone login caches the account profile and token, with login_pass set to "1".
            if(!isThirdPartyLogin) { //手机号密码登录


                mFTThemeParkApplication.saveCacheData("login_id",loginBean.getResult().getCustInfo().getId()+"");
                mFTThemeParkApplication.saveCacheData("login_pass","1");

                mFTThemeParkApplication.saveCacheData("user_name",loginBean.getResult().getCustInfo().getCustName());
                mFTThemeParkApplication.saveCacheData("login_phone",phone);
                mFTThemeParkApplication.saveCacheData("login_img",loginBean.getResult().getCustInfo().getCustIcon());
                mFTThemeParkApplication.saveCacheData("login_token",loginBean.getResult().getToken());

            } else {
                // A third-party account with no bound phone fills the model for phone binding and
                // caches "0" for most fields. The activity then reads login_phone as "0" and opens
                // SettingPhoneActivity.
                if(phone==null) {
                    model.setFlag(thirdPartyFlag);
                    model.setLoginIcon(loginBean.getResult().getCustInfo().getCustIcon());
                    model.setLoginId(loginBean.getResult().getCustInfo().getId() + "");
                    model.setLoginName(loginBean.getResult().getCustInfo().getCustName());
                    // A null password becomes "0".
                    model.setLoginPass(loginBean.getResult().getCustInfo().getPassword()==null?"0":loginBean.getResult().getCustInfo().getPassword());
                    model.setLoginPhone("0");
                    model.setLoginToken(loginBean.getResult().getToken());
                    model.setThirdId(thirdPartyUid);

                    mFTThemeParkApplication.saveCacheData("login_id",loginBean.getResult().getCustInfo().getId()+"");
                    mFTThemeParkApplication.saveCacheData("uid","0");
                    mFTThemeParkApplication.saveCacheData("flag","0");
                    mFTThemeParkApplication.saveCacheData("login_pass","0");
                    mFTThemeParkApplication.saveCacheData("user_name","0");
                    mFTThemeParkApplication.saveCacheData("login_phone","0");
                    mFTThemeParkApplication.saveCacheData("login_img","0");
                    mFTThemeParkApplication.saveCacheData("login_token",loginBean.getResult().getToken());
                } else {
                    // The phone is already bound, so the third-party uid and flag are cached with
                    // the profile and the activity can finish directly.
                    mFTThemeParkApplication.saveCacheData("login_id",loginBean.getResult().getCustInfo().getId()+"");
                    mFTThemeParkApplication.saveCacheData("uid",thirdPartyUid);
                    mFTThemeParkApplication.saveCacheData("flag",thirdPartyFlag);

                    mFTThemeParkApplication.saveCacheData("login_pass",loginBean.getResult().getCustInfo().getPassword());
                    mFTThemeParkApplication.saveCacheData("user_name",loginBean.getResult().getCustInfo().getCustName());
                    mFTThemeParkApplication.saveCacheData("login_phone",phone);
                    mFTThemeParkApplication.saveCacheData("login_img",loginBean.getResult().getCustInfo().getCustIcon());
                    mFTThemeParkApplication.saveCacheData("login_token",loginBean.getResult().getToken());
                }
            }


            listener.onLoginAction(ACTION_LOGIN,model);
        } else {
            mDataErrDelegate.onError(getString(R.string.error_str1));
        }
    }

    @Override
    public void loadFail(Call call, Exception e) {
        // Request failure dismisses progress and reports a generic error string.
        dismiss();
        mDataErrDelegate.onError(getString(R.string.error_str));
    }

    @Override
    public boolean isActive() {
        // Counts as active only while added to an activity.
        return isAdded();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the listener and all queued messages keeps pending handler work from touching a
        // detached fragment.
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }


    /**
     * Second SDK step after authorization. The profile arrives in infoListener.
     */
    private void fetchPlatformInfo(SHARE_MEDIA share_media) {
        shareApi.getPlatformInfo(getActivity(), share_media, infoListener);
    }

    /**
     * Both listeners are built along with the fragment. They read handler, which exists only after
     * onLogicPresenter.
     */
    private UMAuthListener authListener = new ShareAuthListener(this);

    /**
     * ThirdPartyLoginListener sets these three fields before posting MSG_THIRD_PARTY_LOGIN, and
     * "0" and false are their starting values.
     */
    String thirdPartyFlag = "0";
    String thirdPartyUid = "0";
    boolean isThirdPartyLogin = false;

    private UMAuthListener infoListener = new ThirdPartyLoginListener(this);

    /**
     * Holds the fragment weakly so queued messages do not keep it alive. Messages that arrive
     * after it is collected are dropped.
     */
    static class LoginHandler extends Handler {
        WeakReference<LoginFragment> fragmentRef;

        public LoginHandler(LoginFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            LoginFragment fragment = fragmentRef.get();
            if(fragment!=null) {
                switch (msg.what) {
                    case MSG_HIDE_PROGRESS:
                        fragment.dismiss();
                        fragment.lg_qq.setClickable(true);
                        fragment.lg_weixin.setClickable(true);
                        fragment.lg_weibo.setClickable(true);
                        break;
                    case MSG_THIRD_PARTY_LOGIN:

                        // The bundle keys read below match the ones ThirdPartyLoginListener puts.
                        // peekData returns that bundle without creating a new one.
                        fragment.showProgressDialog(fragment.logining_str);

                        Bundle bundle = msg.peekData();
                        fragment.presenter.loginByThirdParty(bundle.getString("uid")
                                , bundle.getString("screen_name"),
                                bundle.getString("profile_image_url"),
                                fragment.mFTThemeParkApplication.getNetWorkIp(),
                                bundle.getString("flag"),
                                DeviceUtils.getDeviceId());
                        break;
                    case MSG_AUTH_COMPLETE:

                        // obj carries the platform that finished authorizing, as set by
                        // ShareAuthListener.
                        SHARE_MEDIA media = (SHARE_MEDIA) msg.obj;
                        fragment.dismiss();
                        fragment.lg_qq.setClickable(true);
                        fragment.lg_weixin.setClickable(true);
                        fragment.lg_weibo.setClickable(true);
                        //授权完成
                        fragment.fetchPlatformInfo((SHARE_MEDIA) msg.obj);
                        break;
                }
            }
        }
    }


    /**
     * 登录接口，点击不同的事件返回
     */
    public interface LoginListener {
        void onLoginAction(int Action,LoginModel model);
    }

    @BindString(R.string.logining_str)
    String logining_str;


    @BindView(R.id.lg_qq)
    AppCompatImageButton lg_qq;
    @BindView(R.id.lg_weibo)
    AppCompatImageButton lg_weibo;
    @BindView(R.id.lg_weixin)
    AppCompatImageButton lg_weixin;

    private LoginListener listener;
    private LoginContract.LoginPresenter presenter;

    InputMethodManager inputMethodManager;
    private UMShareAPI shareApi = null;

    /**
     * Created in onLogicPresenter.
     */
    LoginHandler handler;


    /**
     * Called from LoginActivity.onActivityResult. It hands the result to the share API so a
     * pending authorization can finish.
     */
    public void onShareActivityResult(int requestCode, int resultCode,
                                      Intent data) {
        shareApi.onActivityResult(requestCode, resultCode,
                data);
    }
}
