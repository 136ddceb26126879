/*
 * Dagger subcomponent that installs ChangePhoneModule under FragmentScoped and fills
 * ChangePhoneActivity's injected fields by field injection.
 */
package com.cyrotec.ftthemepark.mine.setting.security.changephone.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.mine.setting.security.changephone.ChangePhoneActivity;

import dagger.Subcomponent;

@Subcomponent(modules = ChangePhoneModule.class)
@FragmentScoped
public interface ChangePhoneComponent {
    void inject(ChangePhoneActivity activity);
}
