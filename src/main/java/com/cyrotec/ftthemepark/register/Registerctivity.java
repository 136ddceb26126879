/*
 * Hosts RegisterFragment: it creates the fragment, pairs it with a RegisterPresenterImpl and adds
 * it to the container. Errors reported through OnErrorListener appear as a snackbar. After
 * registration it closes any open login screen, then either starts MainActivity or, if one is
 * already open, posts a PersonEvent with the cached name and avatar. It then finishes itself.
 */
package com.cyrotec.ftthemepark.register;

import android.content.Intent;
import android.os.Bundle;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.activity.MainActivity;
import com.cyrotec.ftthemepark.base.activity.BaseToolAppCompatActivity;
import com.cyrotec.ftthemepark.bean.event.PersonEvent;
import com.cyrotec.ftthemepark.callback.OnErrorListener;
import com.cyrotec.ftthemepark.login.LoginActivity;
import com.cyrotec.ftthemepark.utils.ActivityUtils;

import org.greenrobot.eventbus.EventBus;

public class Registerctivity extends BaseToolAppCompatActivity
        implements OnErrorListener, RegisterFragment.OnContentListener{

    private RegisterFragment fragment;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        setTitleCenter(R.string.login_reg_err);
        fragment =  RegisterFragment.newInstance(null, null);
        // The presenter is not stored here. Its constructor hands it to the fragment through
        // setPresenter, and the fragment keeps the reference.
        new RegisterPresenterImpl(fragment);
        ActivityUtils.addFragmentToActivity(mFragmentManager, fragment, R.id.container, RegisterFragment.TAG);
    }

    @Override
    public void onError(String error) {
        showSnackbarTip(error);
    }

    @Override
    public void onRegistered() {
        LoginActivity loginActivity = (LoginActivity) com.cyrotec.ftthemepark.base.activity.ActivityUtils.getActivity(LoginActivity.class.getSimpleName());
        if (loginActivity != null){
            loginActivity.finish();
        }

        // An existing MainActivity is updated by an event rather than started again.
        MainActivity mainActivity = (MainActivity) com.cyrotec.ftthemepark.base.activity.ActivityUtils.getActivity(MainActivity.class.getSimpleName());
        if (mainActivity == null){
            startActivity(new Intent(this, MainActivity.class));
        }else{
            PersonEvent personEvent = new PersonEvent();
            // handleRegisterResult cached these values just before this callback, and "0" is only
            // the fallback.
            personEvent.name = (String) mFTThemeParkApplication.getCacheData("user_name", "0");
            personEvent.url = (String) mFTThemeParkApplication.getCacheData("login_img", "0");
            EventBus.getDefault().post(personEvent);
        }
        finish();
    }
}
