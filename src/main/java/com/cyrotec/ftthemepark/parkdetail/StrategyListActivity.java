/*
 * Hosts StrategyListFragment under a white toolbar titled with the strategy string and passes on
 * the park id from the intent. It then injects the presenter through a ParkDetailModule built
 * around that fragment. Errors reported by the fragment come back through onError.
 */
package com.cyrotec.ftthemepark.parkdetail;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.BaseToolBarActivity;
import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;
import com.cyrotec.ftthemepark.parkdetail.mvp.TravelStrategyPresenterImpl;
import com.cyrotec.ftthemepark.parkdetail.di.ParkDetailModule;

import javax.inject.Inject;

public class StrategyListActivity extends BaseToolBarActivity implements DataErrDelegate {

    @Inject
    TravelStrategyPresenterImpl presenter;

    @Override
    public void initFragment(Bundle savedInstanceState) {
        ActivityUtils.addPayActs(this);
        setToolbarBackground(R.color.white);
        setTitleCenter(getString(R.string.play_strategy));
        setTitleCenterColor(ContextCompat.getColor(this,R.color.black));
        setNavigationIcon(R.mipmap.back_black);

        // The park id is passed on unchecked; a missing extra reaches the fragment as null.
        StrategyListFragment strategyListFragment =
                StrategyListFragment.newInstance(getIntent().getStringExtra("parkId"));


        ActivityUtils.addFragmentToActivity(
                mFragmentManager, strategyListFragment, R.id.container, StrategyListFragment.TAG);

        getApiServiceComponent()
                .parkDetialComponent(new ParkDetailModule(strategyListFragment))
                .inject(this);
    }


    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    public void onError(int errorCode, String msg) {
        // Error code -2 closes the screen, and the snack bar tip is still requested afterwards for
        // every code.
        if (errorCode==-2){
            finish();
        }
        showSnackBarTip(errorCode, msg);
    }
}
