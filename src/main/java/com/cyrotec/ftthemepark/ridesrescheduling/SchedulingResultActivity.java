/*
 * Shows the outcome of a successful reschedule: it reads the ticket list, order name and date
 * string from the intent and passes them to SchedulingResultFragment.
 */
package com.cyrotec.ftthemepark.ridesrescheduling;

import android.os.Bundle;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.BaseToolBarActivity;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;

public class SchedulingResultActivity  extends BaseToolBarActivity{
    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        setTitleCenter(getResources().getString(R.string.scheduling_succeed));
        // The keys list, name and date match those written by
        // RidesSchedulFragment.onChangeSuccess; changing one side alone yields null extras.
        SchedulingResultFragment fragment = SchedulingResultFragment.newInstance(getIntent().getParcelableArrayListExtra("list"),
                getIntent().getStringExtra("name"),
                getIntent().getStringExtra("date"));
        ActivityUtils.addFragmentToActivity(mFragmentManager,fragment,R.id.container,SchedulingResultFragment.TAG);
        AnalyticsUtils.trackEvent(this,"reschduleSuccess");
    }
}
