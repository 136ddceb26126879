/*
 * Runs the activity that hosts the verification step. startVerify packs the phone, code and
 * account details into the intent extras. initFragment unpacks them into a VerifyFragment,
 * attaches it to the container and only then injects the presenter through a VerificationModule
 * built from that same fragment. The fragment calls back onVerifySuccess after a login.
 * completeVerify records the login time, then either opens MainActivity or posts a PersonEvent,
 * and finishes with RESULT_OK. Errors reported through DataErrDelegate appear as a snackbar.
 */
package com.cyrotec.ftthemepark.person.verification;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.StatisticalNoToolBarBaseActivity;
import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;
import com.cyrotec.ftthemepark.home.MainActivity;
import com.cyrotec.ftthemepark.person.login.extra.PersonEvent;
import com.cyrotec.ftthemepark.person.verification.di.VerificationModule;
import com.cyrotec.ftthemepark.person.verification.mvp.VerificationPresenter;
import com.cyrotec.ftthemepark.utils.StatusBarUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class VerifyActivity extends StatisticalNoToolBarBaseActivity implements DataErrDelegate,VerifyFragment.OnVerifyListener{

    @Inject
    VerificationPresenter presenter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_login_base;
    }

    /**
     * The activity is started through fragment.startActivityForResult, so the result and
     * requestCode go back to that fragment. The fragment must be attached, because getContext
     * supplies the launch context. The bundle keys are VerifyFragment's constants, the same ones
     * initFragment reads back.
     */
    public static void startVerify(Fragment fragment, String code, String phoneAreaCode, String phoneNum,
                                   String openId, String loginType, String nickName, String headImgUrl,
                                   int requestCode){
        Bundle bundle = new Bundle();
        bundle.putString(VerifyFragment.PHONE_AREA_CODE,phoneAreaCode);
        bundle.putString(VerifyFragment.PHONE_NUM,phoneNum);
        bundle.putString(VerifyFragment.CODE, code);
        bundle.putString(VerifyFragment.OPEN_ID,openId);
        bundle.putString(VerifyFragment.ACCOUNT_TYPE,loginType);
        bundle.putString(VerifyFragment.NICK_NAME,nickName);
        bundle.putString(VerifyFragment.HEAD_IMG_URL,headImgUrl);

        Intent intent = new Intent();
        intent.setClass(fragment.getContext(), VerifyActivity.class);
        intent.setAction("com.cyrotec.ftthemepark.verify");
        intent.putExtras(bundle);
        fragment.startActivityForResult(intent,requestCode);
    }

    @Override
    public void onError(int errorCode, String errString) {
        switch (errorCode) {
            // Error code -2 also closes the screen. The snackbar call after the switch still runs
            // for it, as it does for every other code.
            case -2:
                finish();
                break;
        }
        showSnackBarTip(errString);
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {

        // Before API 23 the status bar gets color_disable, and from API 23 on it gets white. It is
        // made translucent in both cases.
        if (android.os.Build.VERSION.SDK_INT < 23) {
            StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.color_disable), 0);
        }else{
            StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white), 0);
        }

        StatusBarUtils.setStatusBarTranslucent(this);

        // The extras are expected to come from startVerify. Each value is read back under its own
        // key and passed to newInstance, whose parameter order starts with code.
        Bundle bundle = getIntent().getExtras();

        String phoneAreaCode = bundle.getString(VerifyFragment.PHONE_AREA_CODE);
        String phoneNum = bundle.getString(VerifyFragment.PHONE_NUM);
        String openId = bundle.getString(VerifyFragment.OPEN_ID);
        String code = bundle.getString(VerifyFragment.CODE);
        String accountType = bundle.getString(VerifyFragment.ACCOUNT_TYPE);
        String nickName = bundle.getString(VerifyFragment.NICK_NAME);
        String headImgUrl = bundle.getString(VerifyFragment.HEAD_IMG_URL);

        final VerifyFragment verifyFragment = VerifyFragment.newInstance(code,phoneAreaCode,phoneNum,openId,accountType,nickName,headImgUrl);

        ActivityUtils.addFragmentToActivity(mFragmentManager,verifyFragment, R.id
                .container,VerifyFragment.TAG);

        // Injection needs the fragment instance, because the module is built from it, so it must
        // run after the fragment exists. It fills the presenter field.
        getApiServiceComponent()
                .verifyComponent(new VerificationModule(verifyFragment))
                .inject(this);
    }

    @Override
    public void onVerifySuccess() {
        completeVerify();
    }

    private void completeVerify() {
        // The current time is cached under "pre_login_time" before any navigation happens.
        long loginTime = System.currentTimeMillis();
        mApplication.saveCacheData("pre_login_time",loginTime);

        // VerifyFragment.onLoginSuccess caches "login_phone" before it calls the listener, so this
        // check sees the fresh value. "0" is the default when nothing is stored, and the + ""
        // turns the cached Object into a String so it can be compared.
        if(ActivityUtils.isLoginLast()){
            Intent intent = new Intent();
            intent.setClass(VerifyActivity.this, MainActivity.class);
            startActivity(intent);
        }else if(!(mApplication.getCacheData("login_phone","0")+"")
                .equals("0")){
            //登录phone不为0
            PersonEvent personEvent = new PersonEvent();
            personEvent.phone = (String) mApplication.getCacheData("login_phone","0");
            personEvent.url = (String) mApplication.getCacheData("login_img","0");
            personEvent.isRefreshOrder = true;
            EventBus.getDefault().post(personEvent);
        }

        // RESULT_OK is set on every branch, including the one that has just started MainActivity.
        setResult(RESULT_OK);
        finish();
    }

}
