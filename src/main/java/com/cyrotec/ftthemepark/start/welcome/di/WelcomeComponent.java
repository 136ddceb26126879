/*
 * Dagger subcomponent that injects WelcomeActivity using WelcomeModule's bindings, one instance
 * per FragmentScoped scope.
 */
package com.cyrotec.ftthemepark.start.welcome.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.start.welcome.WelcomeActivity;

import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = WelcomeModule.class)
public interface WelcomeComponent {

    void inject(WelcomeActivity welcomeActivity);

}
