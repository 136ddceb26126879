/*
 * A toolbar screen that hosts FreeWifiFragment in the container. It then builds the wifi component
 * with a WifiModule around that fragment and injects the presenter into this activity. The
 * fragment must be created and added before injection, because the module is built from that same
 * instance. Errors reported through DataErrDelegate appear as a snackbar, and error code -2 also
 * closes the screen.
 */
package com.cyrotec.ftthemepark.wifi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.BaseToolBarActivity;
import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;
import com.cyrotec.ftthemepark.utils.StatusBarUtils;
import com.cyrotec.ftthemepark.wifi.di.WifiModule;
import com.cyrotec.ftthemepark.wifi.mvp.WifiPresenterImpl;

import javax.inject.Inject;

public class FreeWifiActivity extends BaseToolBarActivity implements DataErrDelegate {
    @Inject
    WifiPresenterImpl presenter;

    /**
     * Opens this activity from any context; no extras are passed.
     */
    public static void start(Context context){
        Intent intent =new Intent();
        intent.setClass(context,FreeWifiActivity.class);
        context.startActivity(intent);
    }
    @Override
    public void initFragment(Bundle savedInstanceState) {
        StatusBarUtils.setColor(this,ContextCompat.getColor(this,R.color._3a98ff),0);
        toolbar.setNavigationIcon(R.mipmap.back);
        setToolbarBackground(R.color._3a98ff);
        FreeWifiFragment wifiFragment = new FreeWifiFragment();
        ActivityUtils.addFragmentToActivity(
                mFragmentManager, wifiFragment, R.id.container,
                FreeWifiFragment.TAG);
        getApiServiceComponent().wifiComponent(new WifiModule(wifiFragment))
                .inject(this);
    }

    @Override
    public void onError(int errCode, String tip) {
        // Code -2 finishes the activity, and the snackbar call below still runs for that code as
        // well.
        if(errCode==-2){
            finish();
        }
        showSnackBarTip(errCode,tip);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_free_wifi;
    }
}
