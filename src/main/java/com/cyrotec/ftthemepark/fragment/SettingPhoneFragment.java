/*
 * Binds a phone number to the logged-in account through an image captcha and an SMS code.
 * onLogicPresenter reads the LoginModel argument, shows a captcha and keeps its text in textCode,
 * and creates a 60-second resend timer. clickYZM checks the number, asks the server to send an SMS
 * through validate and starts the countdown. A successful reply stores the expected code and
 * number in phoneCode and phoneNumber. clickComfirm compares the inputs with these stored values,
 * then bindPhone posts the binding; on success bindUserInfo caches the login details and the
 * activity closes. Network and server errors reset the resend button at once through onFinish
 * followed by cancel.
 */
package com.cyrotec.ftthemepark.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TextInputEditText;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.http.HttpManager;
import com.cyrotec.ftthemepark.base.fragment.BaseFragment;
import com.cyrotec.ftthemepark.person.login.extra.LoginModel;
import com.cyrotec.ftthemepark.login.LoginActivity;
import com.cyrotec.ftthemepark.utils.CaptchaManager;
import com.cyrotec.ftthemepark.utils.LogUtils;
import com.cyrotec.ftthemepark.utils.PhoneValidator;
import com.linfp.okhttp_manager_library.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

public class SettingPhoneFragment extends BaseFragment {
    /**
     * Key under which newInstance puts the LoginModel and onLogicPresenter reads it back.
     */
    public static final String LOGIN_INFO = "login_info";
    @BindView(R.id.image_code)
    ImageView image_code;
    @BindView(R.id.tv_yzm)
    TextView tv_yzm;
    @BindView(R.id.edit_phone)
    TextInputEditText edit_phone;
    Context mContext;
    @BindView(R.id.edit_code)
    TextInputEditText edit_code;
    @BindView(R.id.edit_phone_code)
    TextInputEditText edit_phone_code;
    private LoginModel mLoginModel;
    /**
     * 60000 ms in 1000 ms ticks; the button stays disabled for about a minute.
     */
    private final int CountTIME = 60000;//获取验证码等待时间
    private final int CountSingleTime = 1000;
    /**
     * Refreshed on every captcha regeneration and compared against edit_code on confirm.
     */
    String textCode;//内部存储动态生成的验证码
    /**
     * Both stay null until an SMS request succeeds, so confirming earlier only asks the user to
     * request a code.
     */
    String phoneCode;
    String phoneNumber;
    /**
     * One timer is reused for every send; a new start restarts the countdown.
     */
    TimeCount timeCount;

    public static SettingPhoneFragment newInstance(LoginModel loginModel){
        SettingPhoneFragment settingHeadFragment = new SettingPhoneFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(LOGIN_INFO,loginModel);
        settingHeadFragment.setArguments(bundle);
        return settingHeadFragment;
    }
    @Override
    public int getLayoutResId() {
        return R.layout.frgment_setting_phone;
    }

    @Override
    public void onLogicPresenter() {
        if (getArguments() != null){
            mLoginModel = getArguments().getParcelable(LOGIN_INFO);
        }
        mContext = getActivity();
        // The bitmap and its code are read in the same order as in click(), so the text shown
        // matches what textCode holds.
        image_code.setImageBitmap(CaptchaManager.getInstance().getBitmap());
        textCode = CaptchaManager.getInstance().getCode();
        // Created but not started; clickYZM starts it.
        timeCount = new TimeCount(CountTIME,CountSingleTime);
    }
    //生成新验证码
    @OnClick(R.id.image_code)
    void click(){
        image_code.setImageBitmap(CaptchaManager.getInstance().getBitmap());
        textCode = CaptchaManager.getInstance().getCode();
    }
    //发送短信验证码
    @OnClick(R.id.tv_yzm)
    void clickYZM(){
        String phone = edit_phone.getText().toString();
        if (TextUtils.isEmpty(phone)){
            Toast.makeText(getActivity(),"手机号码不能为空",Toast.LENGTH_SHORT).show();
        } else if (!PhoneValidator.isValid(phone)){
            Toast.makeText(getActivity(),"请输入正确的手机号码",Toast.LENGTH_SHORT).show();
        } else {
            // The countdown starts as soon as the request is issued, not when the reply arrives;
            // the failure paths in validate stop it again.
            validate(phone);
            timeCount.start();
        }
    }
    //提交绑定信息
    @OnClick(R.id.text_comfirm)
    void clickComfirm(){
        String code = edit_code.getText().toString(),
                phone = edit_phone.getText().toString(),
                yzmCode = edit_phone_code.getText().toString();
        // All three inputs are required before any code is checked.
        if (TextUtils.isEmpty(code)||TextUtils.isEmpty(phone)||TextUtils.isEmpty(yzmCode)){
            Toast.makeText(getActivity(),"输入信息不能为空",Toast.LENGTH_SHORT).show();

        } else if (!textCode.equalsIgnoreCase(code)){
            Toast.makeText(getActivity(),"图文验证码错误",Toast.LENGTH_SHORT).show();
        } else if(phoneNumber!= null){
            // If the number was edited after the SMS was sent, the user must request a new code.
            if(!phoneNumber.equals(phone)){
                Toast.makeText(getActivity(),"请重新获取验证码",Toast.LENGTH_SHORT).show();
            } else if (!yzmCode.equals(phoneCode)){
                Toast.makeText(getActivity(),"短信验证码错误",Toast.LENGTH_SHORT).show();
            } else {
                String user_id = (String) mFTThemeParkApplication.getCacheData("login_id", "");
                // Without a cached login_id nothing happens and no message is shown.
                if (!TextUtils.isEmpty(user_id)) {
                    String token = (String) mFTThemeParkApplication.getCacheData("login_token", "");
                    // Sends the number echoed by the server, which equals the typed one at this
                    // point.
                    bindPhone(user_id, phoneNumber, token);

                }
            }
        } else {
            Toast.makeText(getActivity(),"请重新获取验证码",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops further ticks from writing to tv_yzm once the fragment is destroyed.
        if (timeCount != null) {
            timeCount.cancel();
        }
    }

    /**时间获取计时器
     */
    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division gives whole seconds: 45500 ms remaining shows "45".
            tv_yzm.setText(millisUntilFinished /1000 + "秒可重发");
            tv_yzm.setEnabled(false);
            tv_yzm.setBackgroundResource(R.drawable.bg_gray_solid);
        }

        @Override
        public void onFinish() {
            // Also called directly by the error paths so the button is usable again at once, with
            // cancel then stopping the pending ticks.
            tv_yzm.setEnabled(true);
            tv_yzm.setText("获取验证码");
            tv_yzm.setBackgroundResource(R.drawable.bg_oranger_solid);
        }
    }

    //请求发送短信验证码
    private void validate(String phone) {
        HashMap<String,String> map = new HashMap<>();
        map.put("phoneNumber",phone);
        map.put("flag","1");
        HttpManager.getInstance()
                .post("http://api.themepark.example/api/services/Assistant/customer/SendMessage", map, new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // mContext is used here, taken from getActivity() in onLogicPresenter.
                        Toast.makeText(mContext,mContext.getString(R.string.net_fail),Toast.LENGTH_SHORT).show();
                        timeCount.onFinish();
                        timeCount.cancel();
                    }

                    @Override
                    public void onResponse(String s) {
                        JSONObject jsonObject;
                        try {
                            jsonObject = new JSONObject(s);
                            // The reply nests a "result" object inside a top-level "success" flag;
                            // an inner "result" of 0 means the SMS was sent, and any other value
                            // resets the button and shows the server's message.
                            if (jsonObject.getBoolean("success")) {
                                jsonObject = jsonObject.getJSONObject("result");
                                if (jsonObject.getInt("result") != 0) {
                                    timeCount.onFinish();
                                    timeCount.cancel();
                                    Toast.makeText(getActivity(), jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                                } else {
                                    //存储验证码和验证手机号
                                    phoneCode = jsonObject.getString("code");
                                    phoneNumber = jsonObject.getString("phone");
                                }
                            } else {
                                Toast.makeText(getActivity(), getString(R.string.net_success_false), Toast.LENGTH_SHORT).show();
                                timeCount.onFinish();
                                timeCount.cancel();
                            }
                        } catch (JSONException e){
                            // A malformed reply is only logged, so the countdown keeps running.
                            e.printStackTrace();
                        }
                    }
                });
    }
    //手机绑定
    private void bindPhone(String user_id,String phone,String token) {
        HashMap<String,String> map = new HashMap<>();
        map.put("custId",user_id);
        map.put("phoneNumber",phone);
        map.put("operIp",mFTThemeParkApplication.getNetWorkIp());
        // The progress HUD is shown before the request and dismissed in onError or in the finally
        // block below.
        final SVProgressHUD hud = new SVProgressHUD(getActivity());
        hud.showWithStatus(getString(R.string.ft_require));
        map.put("token",token);
        HttpManager.getInstance()
                .post("https://api.themepark.example/api/services/Assistant/customer/BindPhone", map, new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        Toast.makeText(mContext,mContext.getString(R.string.net_fail),Toast.LENGTH_SHORT).show();
                        timeCount.onFinish();
                        timeCount.cancel();
                        hud.dismiss();
                    }

                    @Override
                    public void onResponse(String s) {
                        LogUtils.debug(s);
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(s);
                            if (jsonObject.getBoolean("success")){
                                jsonObject = jsonObject.getJSONObject("result");
                                // Result 0 caches the login details, shows the server message and
                                // closes the activity.
                                if (jsonObject.getInt("result")==0){
                                    bindUserInfo(phoneNumber);
                                    Toast.makeText(getActivity(),jsonObject.getString("message"),Toast.LENGTH_SHORT).show();
                                    getActivity().finish();
                                } else {
                                    timeCount.onFinish();
                                    timeCount.cancel();
                                    // -2 shows a login snackbar whose action opens LoginActivity;
                                    // every other code shows the server message.
                                    if( jsonObject.getInt("result") == -2 ){
                                        showSnackbatTipAction(R.string.no_login, R.string.login_go_str,
                                                new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        mContext.startActivity(new Intent(mContext, LoginActivity.class));
                                                    }
                                                });
                                    } else {
                                        Snackbar.make(tv_yzm, jsonObject.getString("message"), Snackbar.LENGTH_SHORT).show();

                                    }
                                }
                            } else{
                                Toast.makeText(getActivity(),getString(R.string.net_success_false),Toast.LENGTH_SHORT).show();

                            }

                        } catch (JSONException e) {
                            e.printStackTrace();

                        } finally {
                            // Runs on every response path, including a parse failure, so the HUD
                            // never stays on screen.
                            hud.dismiss();
                        }
                    }
                });
    }

    /**
     * 绑定成功存储相应的信息
     */
    final void bindUserInfo(String phone){
        // Copies the LoginModel fields into the cache only when the cached "uid" reads "0", which
        // is also the default when it is missing. Prefixing "" turns any stored type into text
        // before comparing. This path needs the LoginModel argument, since mLoginModel is
        // dereferenced here.
        if ("0".equals("" + mFTThemeParkApplication.getCacheData("uid", "0"))) {//是否登录
            mFTThemeParkApplication.saveCacheData("uid", mLoginModel.getThirdId());
            mFTThemeParkApplication.saveCacheData("flag", mLoginModel.getFlag());
            mFTThemeParkApplication.saveCacheData("login_pass",mLoginModel.getLoginPass());
            mFTThemeParkApplication.saveCacheData("user_name",mLoginModel.getLoginName());
            mFTThemeParkApplication.saveCacheData("login_phone",phone);
            mFTThemeParkApplication.saveCacheData("login_img",mLoginModel.getLoginIcon());
        }
    }

}
