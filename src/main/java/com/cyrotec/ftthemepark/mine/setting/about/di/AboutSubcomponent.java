/*
 * Dagger subcomponent that builds the about graph from AboutModule in the fragment scope and fills
 * the injected members of both the settings activity and the about activity.
 */
package com.cyrotec.ftthemepark.mine.setting.about.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.mine.setting.SettingActivity;
import com.cyrotec.ftthemepark.mine.setting.about.AboutActivity;
import com.cyrotec.ftthemepark.mine.setting.about.PrivacyNoticeActivity;

import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = AboutModule.class)
public interface AboutSubcomponent {

    void inject(SettingActivity activity);

    void inject(AboutActivity aboutActivity);

    void inject(PrivacyNoticeActivity privacyNoticeActivity);
}
