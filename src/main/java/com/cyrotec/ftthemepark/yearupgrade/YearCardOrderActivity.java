/*
 * Shows the year-card order confirmation screen. It sets up a white toolbar with a black centred
 * title and back icon, then adds the order fragment built from the intent's "data" string. Next it
 * injects the presenter through a component created from a module that wraps that same fragment.
 * Errors passed to it through DataErrDelegate end up here.
 */
package com.cyrotec.ftthemepark.yearupgrade;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.BaseToolBarActivity;
import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;
import com.cyrotec.ftthemepark.yearupgrade.mvp.YearUpgradePresenter;
import com.cyrotec.ftthemepark.yearupgrade.di.YearCardModule;

import javax.inject.Inject;

/**
 * @Description :确认激活页面
 */
public class YearCardOrderActivity extends BaseToolBarActivity implements DataErrDelegate
{

    @Inject
    YearUpgradePresenter presenter;

    @Override
    public void initFragment(Bundle savedInstanceState) {

        setToolbarBackground(R.color.white);
        setTitleCenter(getString(R.string.comfire_order));
        setTitleCenterColor(ContextCompat.getColor(this,R.color.black));
        setNavigationIcon(R.mipmap.back_black);

        String data = getIntent().getStringExtra("data");
        YearCardOrderFragment fragment = YearCardOrderFragment.newInstance(data);
        ActivityUtils.addFragmentToActivity(mFragmentManager,fragment, R.id.container,YearCardOrderFragment.TAG);
        // This runs after the fragment exists, because the module is built around that fragment
        // instance.
        getApiServiceComponent().yearCardComponent(new YearCardModule(fragment)).inject(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    public void onError(int errCode, String errStr) {
        // Error code -2 closes the screen. The snackbar below is still requested for every code,
        // including -2.
        if (errCode == -2) {
            finish();
        }
        showSnackBarTip(errCode,errStr);
    }
}
