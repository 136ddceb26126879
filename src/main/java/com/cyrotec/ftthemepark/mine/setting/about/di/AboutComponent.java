/*
 * Dagger subcomponent, scoped with FragmentScoped and built from AboutModule, that fills the
 * injected fields of the settings screen and the privacy notice screen.
 */
package com.cyrotec.ftthemepark.mine.setting.about.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.mine.setting.SettingActivity;
import com.cyrotec.ftthemepark.mine.setting.about.PrivacyNoticeActivity;

import dagger.Subcomponent;

/**
 * @Description: 关于组件
 */
@FragmentScoped
@Subcomponent(modules = AboutModule.class)
public interface AboutComponent {

    void inject(SettingActivity settingActivity);

    void inject(PrivacyNoticeActivity privacyNoticeActivity);
}
