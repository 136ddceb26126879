/*
 * Dagger subcomponent that fills the plan activity's injected members from GardenPlanModule,
 * sharing one scoped instance per binding within it.
 */
package com.cyrotec.ftthemepark.gardenplan.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.gardenplan.GardenPlanActivity;

import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(
        modules = GardenPlanModule.class
)
public interface GardenPlanSubcomponent {
    void inject(GardenPlanActivity gardenPlanFragment);
}
