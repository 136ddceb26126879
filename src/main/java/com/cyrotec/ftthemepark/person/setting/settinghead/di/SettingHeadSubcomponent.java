/*
 * Dagger subcomponent, scoped by FragmentScoped, that injects SettingHeadActivity using the
 * bindings from SettingHeadModule.
 */
package com.cyrotec.ftthemepark.person.setting.settinghead.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.person.setting.settinghead.SettingHeadActivity;

import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = SettingHeadModule.class)
public interface SettingHeadSubcomponent {

	void inject(SettingHeadActivity activity);
}
