/*
 * Declares a fragment-scoped Dagger subcomponent, built from RentListModule, that injects the
 * dependencies of RentListActivity through inject.
 */
package com.cyrotec.ftthemepark.onlinerent.rentlist.injection;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.onlinerent.rentlist.RentListActivity;

import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = RentListModule.class)
public interface RentListComponent {

    void inject(RentListActivity rentListActivity);
}
