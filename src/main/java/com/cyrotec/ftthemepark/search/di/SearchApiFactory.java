/*
 * Dagger factory for SearchApi: every get() takes a Retrofit from its provider and passes it to
 * SearchModule.provideSearchApi.
 */
package com.cyrotec.ftthemepark.search.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import com.cyrotec.ftthemepark.search.api.SearchApi;

public final class SearchApiFactory implements Factory<SearchApi> {
  private final SearchModule module;
  private final Provider<Retrofit> retrofitProvider;

  public SearchApiFactory(SearchModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override 
  public SearchApi get() {
    // The Retrofit provider is called here, not in the constructor, so it is only used when an API
    // is actually requested; a null API makes this throw.
    return Preconditions.checkNotNull(
        module.provideSearchApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchApi> create(SearchModule module, Provider<Retrofit> retrofitProvider) {
    return new SearchApiFactory(module, retrofitProvider);
  }
}
