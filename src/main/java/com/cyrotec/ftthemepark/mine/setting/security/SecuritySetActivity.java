/*
 * Hosts the security settings list. start opens the screen from any Context. initFragment sets the
 * toolbar title, adds the list fragment into the container and makes the navigation button close
 * the screen. Data errors reported through DataErrDelegate appear as a snackbar.
 */
package com.cyrotec.ftthemepark.mine.setting.security;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.BaseToolBarActivity;
import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;
import com.cyrotec.ftthemepark.mine.setting.SettingFragment;

public class SecuritySetActivity extends BaseToolBarActivity implements DataErrDelegate {

    public static void start(Context context){
        Intent intent = new Intent(context, SecuritySetActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        setTitleCenter(getString(R.string.security_set));

        SecuritySetListFragment listFragment = SecuritySetListFragment.newInstance();
        ActivityUtils.addFragmentToActivity(mFragmentManager, listFragment, R.id.container, SettingFragment.TAG);

        getFragmentManager();
        // The back arrow finishes the activity directly and does not rely on default up
        // navigation.
        toolbar.setNavigationOnClickListener(view -> finish());
    }

    @Override
    public void onError(int requestType, String message) {
        showSnackBarTip(requestType, message);
    }

    @Override
    public int getLayoutResId() {
        // This layout must contain the R.id.container that initFragment fills with the list
        // fragment.
        return R.layout.activity_base;
    }
}
