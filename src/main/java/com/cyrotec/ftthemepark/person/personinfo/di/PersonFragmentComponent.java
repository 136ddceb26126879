/*
 * Dagger subcomponent, in fragment scope, that builds its graph from PersonModule and fills the
 * injected members of NPersonalFragment.
 */
package com.cyrotec.ftthemepark.person.personinfo.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.person.personinfo.NPersonalFragment;

import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = PersonModule.class)
public interface PersonFragmentComponent {

    void inject(NPersonalFragment personFragment);

}
