/*
 * Dagger subcomponent that injects a LoginActivity from LoginModule's bindings within the
 * FragmentScoped scope.
 */
package com.cyrotec.ftthemepark.person.login.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.person.login.LoginActivity;

import dagger.Subcomponent;

/**
 * Des: LoginActivity component dagger接口
 */

@Subcomponent(modules = LoginModule.class)
@FragmentScoped
public interface LoginSubcomponent {
    void inject(LoginActivity loginActivity);
}
