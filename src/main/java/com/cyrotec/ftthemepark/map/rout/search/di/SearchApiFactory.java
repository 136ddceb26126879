/*
 * Supplies SearchApi to Dagger. Each get pulls Retrofit from its provider and passes it to
 * SearchModule.provideSearchApi.
 */
package com.cyrotec.ftthemepark.map.rout.search.di;

import com.cyrotec.ftthemepark.map.rout.search.api.SearchApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SearchApiFactory implements Factory<SearchApi> {
    private final SearchModule module;
    private final Provider<Retrofit> retrofitProvider;

    public SearchApiFactory(SearchModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public SearchApi get() {
        // Dagger's checkNotNull throws NullPointerException with this message if the module
        // returns null, so null never reaches an injection target.
        return Preconditions.checkNotNull(
                module.provideSearchApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SearchApi> create(SearchModule module, Provider<Retrofit> retrofitProvider) {
        return new SearchApiFactory(module, retrofitProvider);
    }
}
