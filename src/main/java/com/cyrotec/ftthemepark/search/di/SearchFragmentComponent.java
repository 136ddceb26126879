/*
 * Declares the fragment-scoped injection graph built from SearchModule and its single entry point,
 * which fills a SearchFragment's injected members.
 */
package com.cyrotec.ftthemepark.search.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.search.SearchFragment;

import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = SearchModule.class)
public interface SearchFragmentComponent {
    void inject(SearchFragment fragment);
}
