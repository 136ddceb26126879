/*
 * Hosts the visit-plan list. initFragment sets the centred title and adds GardenPlanFragment to
 * R.id.container. It then builds a GardenPlanModule around that fragment and injects the presenter
 * field through the API service component. The fragment must exist before the injection call,
 * because the module is constructed from it.
 */
package com.cyrotec.ftthemepark.gardenplan;

import android.os.Bundle;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.BaseToolBarActivity;
import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;
import com.cyrotec.ftthemepark.gardenplan.di.GardenPlanModule;
import com.cyrotec.ftthemepark.gardenplan.mvp.GardenPlanPresenter;

import javax.inject.Inject;

public class GardenPlanActivity extends BaseToolBarActivity implements DataErrDelegate {

    @Inject
    GardenPlanPresenter presenter;

    @Override
    public void initFragment(Bundle savedInstanceState) {
        setTitleCenter( "游园计划" );
        GardenPlanFragment gardenPlanFragment = GardenPlanFragment.newInstance();

        ActivityUtils.addFragmentToActivity(mFragmentManager, gardenPlanFragment, R.id.container,
                GardenPlanFragment.TAG);

        getApiServiceComponent().gardenComponent( new GardenPlanModule(gardenPlanFragment) ).inject(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    public void onError(int code, String errorMsg) {

    }
}
