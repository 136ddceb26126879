/*
 * Hosts the head-icon picker screen. initFragment shows a confirm button in the title bar, adds
 * SettingHeadFragment to the container and injects the presenter through a module built from that
 * fragment. The confirm tap asks the fragment to save; the fragment reports the saved URL back
 * through SettingHeadListener, and the activity then broadcasts it and closes.
 */
package com.cyrotec.ftthemepark.person.setting.settinghead;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.StatusImmersionBaseActivity;
import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;
import com.cyrotec.ftthemepark.person.login.extra.PersonEvent;
import com.cyrotec.ftthemepark.person.setting.settinghead.di.SettingHeadModule;
import com.cyrotec.ftthemepark.person.setting.settinghead.mvp.SettingHeadPresenter;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class SettingHeadActivity extends StatusImmersionBaseActivity implements DataErrDelegate,SettingHeadFragment.SettingHeadListener {

    @Inject
    SettingHeadPresenter presenter;

    private SettingHeadFragment fragment;

    @Override
    protected int getToolbarMode() {
        return 1;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {

        titleRight.setVisibility(View.VISIBLE);
        titleRight.setText(R.string.app_base_confirm);
        fragment = SettingHeadFragment.newInstance();
        ActivityUtils.addFragmentToActivity(mFragmentManager, fragment, R.id.container, SettingHeadFragment.TAG);

        // Injection has to come after the fragment is created, because SettingHeadModule is
        // constructed from it.
        getApiServiceComponent()
                .settingHeadComponent(new SettingHeadModule(fragment))
                .inject(this);

        AnalyticsUtils.trackEvent(this, "headIcon");
    }

    @Override
    public void onIconSaved(String url) {
        PersonEvent personEvent = new PersonEvent();
        personEvent.url = url;
        // The phone comes from the application cache, with "0" as the default when nothing is
        // stored.
        personEvent.phone = (String) mApplication.getCacheData("login_phone", "0");
        // Subscribers receive the new head URL together with the phone before this screen
        // finishes.
        EventBus.getDefault().post(personEvent);
        finish();
    }

    @Override
    public void onError(int code, String errorMessage) {
        // Error code -2 closes the screen, and the snackbar call below still runs for it.
        if (code == -2) {
            finish();
        }
        showSnackBarTip(code,errorMessage);
    }

    @OnClick(R.id.tv_right)
    public void OnClick() {
        // The fragment decides whether anything needs saving; when it does, the result arrives
        // later through onIconSaved.
        fragment.saveHead();
        AnalyticsUtils.trackEvent(this, "headIconSave");
    }
}
