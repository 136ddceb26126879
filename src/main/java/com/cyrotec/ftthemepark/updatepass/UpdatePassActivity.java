/*
 * Hosts the password-change screen. It builds an UpdatePassFragment with the customer id from the
 * launching intent, creates a presenter that registers itself on the fragment, and adds the
 * fragment to the container. Errors appear as snackbars. On a reported success it finishes any
 * open LoginActivity. If a ForgetActivity is open, it also starts MainActivity and finishes
 * ForgetActivity, then closes itself.
 */
package com.cyrotec.ftthemepark.updatepass;

import android.content.Intent;
import android.os.Bundle;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.activity.MainActivity;
import com.cyrotec.ftthemepark.base.activity.BaseToolAppCompatActivity;
import com.cyrotec.ftthemepark.callback.OnErrorListener;
import com.cyrotec.ftthemepark.forget.ForgetActivity;
import com.cyrotec.ftthemepark.login.LoginActivity;
import com.cyrotec.ftthemepark.utils.ActivityUtils;

/**
 * 类描述：修改密码
 */
public class UpdatePassActivity extends BaseToolAppCompatActivity implements OnErrorListener, UpdatePassFragment.OnContentListener{

    /**
     * Intent key for the customer id; launchers must put the id under this key.
     */
    public static final String EXTRA_CUSTOM_ID = "cunstom_id";

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        setTitleCenter(R.string.update_title);

        // getStringExtra gives null when the extra is absent, and that null goes into the
        // fragment's arguments.
        UpdatePassFragment updatePassFragment = UpdatePassFragment.newInstance(getIntent().getStringExtra(UpdatePassActivity.EXTRA_CUSTOM_ID));
        // 创建的Presenter会自行注册到Fragment
        new UpdatePassPresenterImpl(updatePassFragment);
        ActivityUtils.addFragmentToActivity(mFragmentManager,updatePassFragment,
                R.id.container,UpdatePassFragment.TAG);
    }

    @Override
    public void onError(String errMsg) {
        showSnackbarTip(errMsg);
    }

    @Override
    public void onPasswordUpdated() {
        // 关闭LoginActivity
        LoginActivity activity = (LoginActivity) com.cyrotec.ftthemepark.base.activity.ActivityUtils.getActivity(LoginActivity.class.getSimpleName());
        if (activity != null){
            activity.finish();
        }
        // 关闭ForgetActivity并跳转至MainActivity
        ForgetActivity forgetActivity = (ForgetActivity) com.cyrotec.ftthemepark.base.activity.ActivityUtils.getActivity(ForgetActivity.class.getSimpleName());
        // MainActivity opens only when a ForgetActivity is still open; otherwise only the login
        // screen and this screen close.
        if (forgetActivity != null){
            startActivity(new Intent(UpdatePassActivity.this, MainActivity.class));
            forgetActivity.finish();
        }
        // 关闭本Activity
        finish();
    }
}
