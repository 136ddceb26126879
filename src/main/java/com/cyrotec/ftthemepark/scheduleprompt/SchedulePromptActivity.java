/*
 * Hosts the schedule reminder screen. On setup it adds a SchedulePromptFragment to the container
 * and builds a ScheduleReminderModule around that fragment. It then injects the presenter through
 * the API service component, so the fragment must exist before the module is built. Each time the
 * screen stops, it posts an UpdateHomeMessageTipBusBean on the default EventBus.
 */
package com.cyrotec.ftthemepark.scheduleprompt;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.StatisticalBaseActivity;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;
import com.cyrotec.ftthemepark.home.eventbus.UpdateHomeMessageTipBusBean;
import com.cyrotec.ftthemepark.scheduleprompt.di.ScheduleReminderModule;
import com.cyrotec.ftthemepark.scheduleprompt.mvp.SchedulePromptPresenter;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 *
 * @desc 行程提醒
 */

public class SchedulePromptActivity extends StatisticalBaseActivity implements DataErrDelegate{

    /**
     * Filled by the inject call at the end of initFragment and not read anywhere else in this
     * class.
     */
    @Inject
    SchedulePromptPresenter presenter;

    public static void start(Context context)
    {
        Intent starter = new Intent(context, SchedulePromptActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void initFragment(Bundle bundle) {
        mApplication = ThemeParkApplication.getInstance();

        setTitleCenter(getString(R.string.message_remain));


        SchedulePromptFragment mFragment = SchedulePromptFragment.newInstance();
        ActivityUtils.addFragmentToActivity(mFragmentManager, mFragment,
                R.id.container, SchedulePromptFragment.TAG);

        // The module is given the fragment instance itself, so this step must follow the
        // fragment's creation and come before inject runs.
        ScheduleReminderModule mModule = new ScheduleReminderModule(mFragment);

        getApiServiceComponent().scheduleComponent(mModule)
                .inject(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_schedule_prompt;
    }

    @Override
    public void onError(int errorCode, String errorMsg) {

    }

    @Override
    protected void onStop() {
        super.onStop();
        // onStop also runs when another screen covers this one, so the event goes out then as
        // well, not only when the user leaves.
        EventBus.getDefault().post(new UpdateHomeMessageTipBusBean());
    }
}
