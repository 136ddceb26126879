/*
 * Hosts LoginFragment in the shared container layout, creates a LoginPresenter for it, and answers
 * the fragment's LoginListener callbacks by opening the register, forget-password or phone-setting
 * screen or by finishing. Leaving by the back key or the toolbar's navigation button goes through
 * finishToMain, which reopens MainActivity only when the application reports isLoginLast. Activity
 * results are forwarded to the fragment so the social-login SDK can complete its authorization
 * flow.
 */
package com.cyrotec.ftthemepark.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.activity.MainActivity;
import com.cyrotec.ftthemepark.activity.SettingPhoneActivity;
import com.cyrotec.ftthemepark.base.activity.BaseToolAppCompatActivity;
import com.cyrotec.ftthemepark.bean.event.PersonEvent;
import com.cyrotec.ftthemepark.person.login.extra.LoginModel;
import com.cyrotec.ftthemepark.callback.OnErrorListener;
import com.cyrotec.ftthemepark.forget.ForgetActivity;
import com.cyrotec.ftthemepark.register.Registerctivity;
import com.cyrotec.ftthemepark.utils.ActivityUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 登录页面 Activity
 */
public class LoginActivity extends BaseToolAppCompatActivity implements OnErrorListener,LoginFragment.LoginListener {


    /**
     * Set in initFragment and kept so onActivityResult can forward results to it.
     */
    private LoginFragment fragment;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        setTitleCenter(R.string.login_title);

        toolbar.setNavigationOnClickListener(new NavigationClickListener(this));

        fragment = LoginFragment.newInstance();
        ActivityUtils.addFragmentToActivity(mFragmentManager, fragment,R.id.container, LoginFragment.TAG);

        new LoginPresenter(fragment);

    }

    /**
     * Shared exit path for the back key, toolbar navigation and a finished login. It starts
     * MainActivity first only when isLoginLast is true, then finishes this activity in every case.
     */
    final void finishToMain() {
        if(mFTThemeParkApplication.isLoginLast()) {
            Intent intent = new Intent();
            intent.setClass(LoginActivity.this,MainActivity.class);
            startActivity(intent);
        }

        finish();

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch(keyCode) {
            // Back is consumed by returning true, so the default finish cannot skip finishToMain.
            case KeyEvent.KEYCODE_BACK:
                finishToMain();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onError(String error) {
        showSnackbarTip(error);
    }

    @Override
    public void onLoginAction(int Action,LoginModel model) {
        Intent intent = new Intent();
        switch(Action) {
            case LoginFragment.ACTION_LOGIN:
                // Prefixing an empty string turns the cached value, whatever its type, into a
                // String. "0" is both the default when nothing is cached and what a third-party
                // login without a bound phone stores.
                String login_phone = ""+mFTThemeParkApplication.getCacheData("login_phone","0");

                // No bound phone yet, so the login model goes on to the phone-setting screen and
                // this activity stays open.
                if(login_phone.equals("0")) {

                    intent.setClass(this,SettingPhoneActivity.class);
                    intent.putExtra("login_info",model);
                    startActivity(intent);
                } else {

                    // Publishes the cached name and avatar so subscribers can refresh their user
                    // display, then leaves.
                    PersonEvent event = new PersonEvent();
                    event.name = (String)mFTThemeParkApplication.getCacheData("user_name","0");
                    event.url = (String)mFTThemeParkApplication.getCacheData("login_img","0");
                    EventBus.getDefault().post(event);
                    finishToMain();
                }

                break;
            case LoginFragment.ACTION_REGISTER:
                intent.setClass(this,Registerctivity.class);
                startActivity(intent);

                break;
            case LoginFragment.ACTION_FORGET:
                intent.setClass(this,ForgetActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Only a fragment that is not hidden receives the result, and it hands the result to the
        // share API.
        if (fragment != null && !fragment.isHidden()) {
            fragment.onShareActivityResult(requestCode,resultCode,data);
        }

    }
}
