/*
 * A full-screen host for FreeWifiConnectFragment. It adds the fragment, then injects the presenter
 * through a WifiModule built from that fragment, so the fragment exists before the presenter is
 * created. It picks the status-bar colour by API level, closes itself on error code -2, and turns
 * the back key into the fragment's cancel dialog.
 */
package com.cyrotec.ftthemepark.wifi;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.BaseNoToolBarActivity;
import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;
import com.cyrotec.ftthemepark.utils.StatusBarUtils;
import com.cyrotec.ftthemepark.wifi.di.WifiModule;
import com.cyrotec.ftthemepark.wifi.mvp.ConnectPresenterImpl;

import javax.inject.Inject;

public class FreeWifiConnetActivity extends BaseNoToolBarActivity implements DataErrDelegate {
    @Inject
    ConnectPresenterImpl presenter;
    private FreeWifiConnectFragment connectFragment;

    @Override
    public void initFragment(Bundle savedInstanceState) {
        // The status bar is color_disable below API 23 and white from API 23 on.
        if (Build.VERSION.SDK_INT < 23) {
            StatusBarUtils.setColor(this,ContextCompat.getColor(this,R.color.color_disable),0);
        }else{
            StatusBarUtils.setColor(this,ContextCompat.getColor(this,R.color.white),0);
        }
        connectFragment = FreeWifiConnectFragment.newInstance();
        ActivityUtils.addFragmentToActivity(
                mFragmentManager, connectFragment, R.id.container,
                FreeWifiConnectFragment.TAG);
        getApiServiceComponent().wifiComponent(new WifiModule(connectFragment))
                .inject(this);
    }

    @Override
    public void onError(int errCode, String tip) {
        // Other codes are not acted on here; the fragment has already switched to its retry state
        // before reporting.
        if(errCode==-2){
            finish();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_login_base;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back opens the cancel dialog and returns true, so the default back handling never closes
        // the screen; other keys go to the superclass.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                connectFragment.showCancelDialog();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
