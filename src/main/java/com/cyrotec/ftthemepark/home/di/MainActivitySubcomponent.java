/*
 * Dagger subcomponent with the FragmentScoped scope that uses HomeModule's bindings to inject the
 * fields of a MainActivity.
 */
package com.cyrotec.ftthemepark.home.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.home.MainActivity;

import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = HomeModule.class)
public interface MainActivitySubcomponent {

    void inject(MainActivity mainActivity);
}
