/*
 * Dagger subcomponent that draws on ParkActiveModule's service, view and cache string to inject
 * ParkActiveActivity.
 */
package com.cyrotec.ftthemepark.parkactive.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.parkactive.ParkActiveActivity;

import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = ParkActiveModule.class)
public interface ParkActiveComponent {

	void inject(ParkActiveActivity parkActiveActivity);
}
