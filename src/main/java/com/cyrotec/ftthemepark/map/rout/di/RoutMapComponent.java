/*
 * Dagger subcomponent that uses RoutMapModule to inject RoutMapActivity, with bindings cached per
 * FragmentScoped instance.
 */
package com.cyrotec.ftthemepark.map.rout.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.map.rout.RoutMapActivity;

import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = RoutMapModule.class)
public interface RoutMapComponent {

	void inject(RoutMapActivity activity);

}
