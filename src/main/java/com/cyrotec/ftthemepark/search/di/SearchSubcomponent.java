/*
 * Dagger subcomponent, scoped to a fragment, that builds the search bindings from SearchModule and
 * injects them into SearchFragment.
 */
package com.cyrotec.ftthemepark.search.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.search.SearchFragment;

import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = SearchModule.class)
public interface SearchSubcomponent {

    void inject(SearchFragment searchFragment);
}
