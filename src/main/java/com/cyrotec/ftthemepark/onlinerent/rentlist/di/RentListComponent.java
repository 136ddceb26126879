/*
 * Dagger subcomponent that uses RentListModule's bindings to fill the injected members of the
 * RentListActivity passed to inject.
 */
package com.cyrotec.ftthemepark.onlinerent.rentlist.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.onlinerent.rentlist.RentListActivity;

import dagger.Subcomponent;

/**
 * @Desc RentListActivity的Component
 *
 */
@FragmentScoped
@Subcomponent(modules = RentListModule.class)
public interface RentListComponent {

    void inject(RentListActivity activity);

}
