/*
 * Puts SettingPhoneFragment into the container of the shared base layout, handing it the
 * parcelable passed in under the fragment's LOGIN_INFO key.
 */
package com.cyrotec.ftthemepark.activity;

import android.os.Bundle;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.BaseToolAppCompatActivity;
import com.cyrotec.ftthemepark.fragment.SettingPhoneFragment;

/**
 * Binds a phone number to an account that has none, for the login given in "login_info".
 */
public class SettingPhoneActivity extends BaseToolAppCompatActivity {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        // The fragment is tagged with its simple class name; mFragmentManager is inherited from
        // the base activity.
        ActivityUtils.addFragmentToActivity(mFragmentManager,
                SettingPhoneFragment.newInstance(getIntent().getParcelableExtra(SettingPhoneFragment.LOGIN_INFO)),
                R.id.container, SettingPhoneFragment.class.getSimpleName());
    }
}
