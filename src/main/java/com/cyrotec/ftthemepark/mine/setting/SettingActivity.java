/*
 * Hosts the settings screen. It shows a titled toolbar over the shared base layout and adds one
 * SettingFragment into its container. It then builds an AboutModule around that fragment and
 * injects the presenter into this activity. Load errors that the fragment reports reach this
 * activity through DataErrDelegate and are shown as a snackbar.
 */
package com.cyrotec.ftthemepark.mine.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.BaseToolBarActivity;
import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;
import com.cyrotec.ftthemepark.mine.setting.about.contract.AboutPresenter;
import com.cyrotec.ftthemepark.mine.setting.about.di.AboutModule;

import javax.inject.Inject;

public class SettingActivity extends BaseToolBarActivity implements DataErrDelegate {

    /**
     * Filled by the inject call in initFragment. The module takes the fragment as its argument, so
     * injection can only run after the fragment exists.
     */
    @Inject
    AboutPresenter presenter;

    /**
     * Opens the screen with a plain intent that carries no extras.
     */
    public static void start(Context context){
        Intent intent = new Intent(context, SettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        setTitleCenter(getString(R.string.kf_setting));

        SettingFragment seetingFragment = SettingFragment.newInstance();
        ActivityUtils.addFragmentToActivity(
                mFragmentManager, seetingFragment,R.id.container, SettingFragment.TAG);

        // This line must stay after the fragment is created, because the module is built from that
        // instance.
        getApiServiceComponent().noticeComponent(new AboutModule(seetingFragment))
                .inject(this);
    }

    @Override
    public void onError(int errCode, String errMsg) {
        showSnackBarTip(errCode,errMsg);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }
}
