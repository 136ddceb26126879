/*
 * Supplies the view held by SearchModule to Dagger. Every get returns that same object, so
 * anything injected with View in this graph talks to the one view given to the module's
 * constructor.
 */
package com.cyrotec.ftthemepark.map.rout.search.di;

import com.cyrotec.ftthemepark.map.rout.search.mvp.SearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchViewFactory implements Factory<SearchContract.View> {
    private final SearchModule module;

    public SearchViewFactory(SearchModule module) {
        this.module = module;
    }

    @Override
    public SearchContract.View get() {
        return Preconditions.checkNotNull(
                module.provideSearchView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SearchContract.View> create(SearchModule module) {
        return new SearchViewFactory(module);
    }
}
