/*
 * Fragment-scoped Dagger subcomponent that builds its graph from SearchModule and injects
 * SearchItemActivity's fields.
 */
package com.cyrotec.ftthemepark.map.rout.search.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.map.rout.search.SearchItemActivity;

import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = SearchModule.class)
public interface SearchSubcomponent {
    void inject(SearchItemActivity searchItemActivity);
}
