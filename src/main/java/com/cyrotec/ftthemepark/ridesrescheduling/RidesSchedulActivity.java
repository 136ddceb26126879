/*
 * Hosts the ride rescheduling screen: it sets the title, creates RidesSchedulFragment from the
 * JSON string passed in the intent, adds it to the container, and injects the presenter through a
 * RideScheduleModule built around that fragment. It also receives data errors as a
 * DataErrDelegate.
 */
package com.cyrotec.ftthemepark.ridesrescheduling;

import android.os.Bundle;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.BaseToolBarActivity;
import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;
import com.cyrotec.ftthemepark.ridesrescheduling.di.RideScheduleModule;
import com.cyrotec.ftthemepark.ridesrescheduling.mvp.RideSchedulePresenterImpl;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;

import javax.inject.Inject;

public class RidesSchedulActivity extends BaseToolBarActivity implements DataErrDelegate {

    @Inject
    RideSchedulePresenterImpl presenter;

    private RidesSchedulFragment fragment;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        ActivityUtils.addPayActs(this);
        setTitleCenter(getResources().getString(R.string.scheduling));
        fragment = RidesSchedulFragment.newInstance(getIntent().getStringExtra(RidesSchedulFragment.ARG_DATA));
        ActivityUtils.addFragmentToActivity(mFragmentManager,
                fragment, R.id.container, RidesSchedulFragment.TAG);
        // The fragment must exist before this line because the module takes it as the view.
        getApiServiceComponent().ridesComponent(new RideScheduleModule(fragment)).inject(this);
        AnalyticsUtils.trackEvent(this, "reschduleTicket");

    }

    @Override
    public void onError(int type, String content) {
        // Error type -2 closes the screen; the tip is still shown for every type, including -2.
        if (type == -2){
            finish();
        }
        showSnackBarTip(type, content);
    }
}
