/*
 * Fragment-scoped Dagger subcomponent that builds its graph from ServiceTimeModule and fills the
 * injected fields of a ParkServiceTimeFragment through inject.
 */
package com.cyrotec.ftthemepark.servicetime.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.servicetime.ParkServiceTimeFragment;

import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = ServiceTimeModule.class)
public interface ServiceTimeComponent {
    void inject(ParkServiceTimeFragment parkServiceTimeFragment);
}
