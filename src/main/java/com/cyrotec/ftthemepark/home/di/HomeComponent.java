/*
 * Dagger subcomponent that fills MainActivity's injected fields from HomeModule's FragmentScoped
 * bindings.
 */
package com.cyrotec.ftthemepark.home.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.home.MainActivity;

import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = HomeModule.class)
public interface HomeComponent {

    void inject(MainActivity activity);
}
