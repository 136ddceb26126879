/*
 * Declares a fragment-scoped Dagger subcomponent, built from CardActivateListModule, that injects
 * CardActivateListActivity and CardHomeFragment.
 */
package com.cyrotec.ftthemepark.yearcard.cardactivitelist.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.yearcard.cardactivitelist.CardActivateListActivity;
import com.cyrotec.ftthemepark.yearcard.cardactivitelist.CardHomeFragment;

import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = {CardActivateListModule.class})
public interface CardActivateListSubcomponent {

    // Both targets share this subcomponent's bindings.
    void inject(CardActivateListActivity view);

    void inject(CardHomeFragment view);

}
