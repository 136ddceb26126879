/*
 * Dagger subcomponent, marked FragmentScoped, that uses RideScheduleModule to fill the injected
 * members of RidesSchedulActivity.
 */
package com.cyrotec.ftthemepark.ridesrescheduling.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.ridesrescheduling.RidesSchedulActivity;

import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = RideScheduleModule.class)
public interface RideScheduleComponent {

    void inject(RidesSchedulActivity ridesSchedulActivity);
}
